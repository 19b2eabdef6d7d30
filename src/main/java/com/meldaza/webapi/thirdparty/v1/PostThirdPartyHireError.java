/*
 * Models the request body sent to the thirdparty app's hireerror endpoint, carrying twelve string
 * fields such as operId, deviceId, coordinate, failBody and failType. When built from a
 * VisitSource, it first checks an optional sign against the MD5 of the token. The fields are
 * copied and the authorizeKey token check runs only when that sign is absent or matches. Encoding
 * recomputes the sign by the same rule from the current token and writes it as a thirteenth field
 * after the twelve data fields, so a receiver applying that rule to the encoded token accepts it.
 * Response bodies come from the shared context keyed by this mapping.
 */
package com.meldaza.webapi.thirdparty.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostThirdPartyHireError extends AbstractWebAPIBody {

    private static final long serialVersionUID = 1L;

    public static final String mapping_ = "/api/thirdparty/business/hireerror";
    public static final String appId_ = "49";
    public static final String appName_ = "thirdparty";

    public PostThirdPartyHireError() {
    }

    /**
     * When a sign is sent, it is compared to the hash computed here. On a mismatch, the inherited
     * isValid is left false and the constructor returns before any field is read: every field
     * stays null and accessTokenIsValid is never called. When isEmpty reports the sign as empty,
     * no comparison is made and the fields are copied regardless.
     */
    public PostThirdPartyHireError(VisitSource visitSource, Map<String, SecureKey> secureKeyMap) {
        String signFrom_ = visitSource.getValue("sign");
        if (!isEmpty(signFrom_)) {
            // the sign is the hex MD5 of "accessToken=<token>"
            StringBuffer signBuilder_ = new StringBuffer();

            // Example: for the token abc, the hashed text is accessToken=abc. DigestUtils.md5
            // hashes its UTF-8 bytes, and encodeHex turns the 16-byte digest into 32 lowercase hex
            // characters. Because equals is case-sensitive, an uppercase sign does not match. A
            // null token is appended as the text null.
            signBuilder_.append("accessToken").append('=').append(visitSource.getValue("accessToken"));
            isValid = new String(Hex.encodeHex(DigestUtils.md5(signBuilder_.toString()))).equals(visitSource.getValue("sign"));
            if (isValid == false) {
                return;
            }
        }

        // Reached only after the sign check passes or is skipped. The sign is computed over
        // accessToken alone, so the other eleven values are copied without any link to it.
        accessToken = visitSource.getValue("accessToken");
        operId = visitSource.getValue("operId");
        deviceId = visitSource.getValue("deviceId");
        coordinate = visitSource.getValue("coordinate");
        coordType = visitSource.getValue("coordType");
        electricity = visitSource.getValue("electricity");
        rentflag = visitSource.getValue("rentflag");
        deviceStakeId = visitSource.getValue("deviceStakeId");
        restoreStationName = visitSource.getValue("restoreStationName");
        failBody = visitSource.getValue("failBody");
        failType = visitSource.getValue("failType");
        kindId = visitSource.getValue("kindId");

        // The token check runs last, after all twelve fields are set, with the map's authorizeKey
        // entry, or null when the map lacks one.
        accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject access) {
        return encode(1, 1, access, context.getSecureKeys());
    }

    /**
     * Builds a one-entry key map named after the given key and encodes from level 1 with the
     * context's visitor.
     */
    @Override
    public String encode(SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeyMap);
    }

    @Override
    public String encode(VisitObject access, SecureKey secureKey) {
        Map<String, SecureKey> secureKeyMap = new HashMap<String, SecureKey>();
        secureKeyMap.put(secureKey.getName(), secureKey);
        return encode(1, 1, access, secureKeyMap);
    }

    /**
     * Takes local copies of the twelve fields, then recomputes the sign from the current token by
     * the rule the constructor checks. A token changed through setAccessToken therefore gets a
     * matching sign on the next encode. The visitor then receives thirteen field frames in
     * declaration order, positions 1 to 13 of 13, with sign last.
     */
    public String encode(int level, int indentLevel, VisitObject access, Map<String, SecureKey> secureKeyMap) {
        String _accessToken = accessToken;
        String _operId = operId;
        String _deviceId = deviceId;
        String _coordinate = coordinate;
        String _coordType = coordType;
        String _electricity = electricity;
        String _rentflag = rentflag;
        String _deviceStakeId = deviceStakeId;
        String _restoreStationName = restoreStationName;
        String _failBody = failBody;
        String _failType = failType;
        String _kindId = kindId;
        {
            StringBuffer signBuilder_ = new StringBuffer();

            signBuilder_.append("accessToken").append('=').append(_accessToken);
            // sign is an inherited field, overwritten on every encode call, so it always reflects
            // the token at the most recent encode.
            sign = new String(Hex.encodeHex(DigestUtils.md5(signBuilder_.toString())));
        }

        // The result is the visitor's return values joined in exactly this order. Reordering the
        // calls or changing the position numbers changes what the visitor is told and the layout
        // it produces.
        StringBuffer returnValue = new StringBuffer()
                .append(access.onObjectBegin(level, indentLevel, "PostThirdPartyHireError", this))
                .append(access.onFieldBegin(1, 1, 13, "accessToken", this))
                .append(access.onFieldValue(1, 1, 13, _accessToken, this))
                .append(access.onFieldEnd(1, 1, 13, "accessToken", this))
                .append(access.onFieldBegin(1, 2, 13, "operId", this))
                .append(access.onFieldValue(1, 2, 13, _operId, this))
                .append(access.onFieldEnd(1, 2, 13, "operId", this))
                .append(access.onFieldBegin(1, 3, 13, "deviceId", this))
                .append(access.onFieldValue(1, 3, 13, _deviceId, this))
                .append(access.onFieldEnd(1, 3, 13, "deviceId", this))
                .append(access.onFieldBegin(1, 4, 13, "coordinate", this))
                .append(access.onFieldValue(1, 4, 13, _coordinate, this))
                .append(access.onFieldEnd(1, 4, 13, "coordinate", this))
                .append(access.onFieldBegin(1, 5, 13, "coordType", this))
                .append(access.onFieldValue(1, 5, 13, _coordType, this))
                .append(access.onFieldEnd(1, 5, 13, "coordType", this))
                .append(access.onFieldBegin(1, 6, 13, "electricity", this))
                .append(access.onFieldValue(1, 6, 13, _electricity, this))
                .append(access.onFieldEnd(1, 6, 13, "electricity", this))
                .append(access.onFieldBegin(1, 7, 13, "rentflag", this))
                .append(access.onFieldValue(1, 7, 13, _rentflag, this))
                .append(access.onFieldEnd(1, 7, 13, "rentflag", this))
                .append(access.onFieldBegin(1, 8, 13, "deviceStakeId", this))
                .append(access.onFieldValue(1, 8, 13, _deviceStakeId, this))
                .append(access.onFieldEnd(1, 8, 13, "deviceStakeId", this))
                .append(access.onFieldBegin(1, 9, 13, "restoreStationName", this))
                .append(access.onFieldValue(1, 9, 13, _restoreStationName, this))
                .append(access.onFieldEnd(1, 9, 13, "restoreStationName", this))
                .append(access.onFieldBegin(1, 10, 13, "failBody", this))
                .append(access.onFieldValue(1, 10, 13, _failBody, this))
                .append(access.onFieldEnd(1, 10, 13, "failBody", this))
                .append(access.onFieldBegin(1, 11, 13, "failType", this))
                .append(access.onFieldValue(1, 11, 13, _failType, this))
                .append(access.onFieldEnd(1, 11, 13, "failType", this))
                .append(access.onFieldBegin(1, 12, 13, "kindId", this))
                .append(access.onFieldValue(1, 12, 13, _kindId, this))
                .append(access.onFieldEnd(1, 12, 13, "kindId", this))
                .append(access.onFieldBegin(1, 13, 13, "sign", this))
                .append(access.onFieldValue(1, 13, 13, sign, this))
                .append(access.onFieldEnd(1, 13, 13, "sign", this))
                .append(access.onObjectEnd(level, indentLevel, "PostThirdPartyHireError", this));

        return returnValue.toString();
    }

    /**
     * Unchecked cast: the caller's T must match the body the context creates for this mapping, or
     * a ClassCastException appears at the assignment. The guard cannot fire here, since
     * isRequestBody returns true.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody() {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context.createResponseBody(mapping());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends WebAPIBody> T createResponseBody(String responseMapping) {
        if (isRequestBody() == false) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T) context.createResponseBody(mapping(), responseMapping);
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public String getElectricity() {
        return electricity;
    }

    public void setElectricity(String electricity) {
        this.electricity = electricity;
    }

    public String getRentflag() {
        return rentflag;
    }

    public void setRentflag(String rentflag) {
        this.rentflag = rentflag;
    }

    public String getDeviceStakeId() {
        return deviceStakeId;
    }

    public void setDeviceStakeId(String deviceStakeId) {
        this.deviceStakeId = deviceStakeId;
    }

    public String getRestoreStationName() {
        return restoreStationName;
    }

    public void setRestoreStationName(String restoreStationName) {
        this.restoreStationName = restoreStationName;
    }

    public String getFailBody() {
        return failBody;
    }

    public void setFailBody(String failBody) {
        this.failBody = failBody;
    }

    public String getFailType() {
        return failType;
    }

    public void setFailType(String failType) {
        this.failType = failType;
    }

    public String getKindId() {
        return kindId;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
    }

    /**
     * Lists the twelve data fields in declaration order but omits sign.
     */
    @Override
    public String toString() {
        return String.format("{accessToken:%s,operId:%s,deviceId:%s,coordinate:%s,coordType:%s,electricity:%s,rentflag:%s,deviceStakeId:%s,restoreStationName:%s,failBody:%s,failType:%s,kindId:%s}", this.accessToken, this.operId, this.deviceId, this.coordinate, this.coordType, this.electricity, this.rentflag, this.deviceStakeId, this.restoreStationName, this.failBody, this.failType, this.kindId);
    }

    /**
     * Every value is kept as the raw string read from the source or set by a caller. Nothing here
     * parses or checks coordinate, electricity or the ids.
     */
    private String accessToken;
    private String operId;
    private String deviceId;
    private String coordinate;
    private String coordType;
    private String electricity;
    private String rentflag;
    private String deviceStakeId;
    private String restoreStationName;
    private String failBody;
    private String failType;
    private String kindId;

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public int getServerMode() {
        return 0;
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }
}
