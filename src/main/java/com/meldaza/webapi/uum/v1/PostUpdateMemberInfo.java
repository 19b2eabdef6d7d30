/*
 * Carries a member-profile update to /api/uum/member/updateMemberInfo: an access token plus seven
 * profile values (nickname, avatar URL, alias, sex, birthday, industry and tags), all plain
 * strings. The VisitSource constructor copies each value by its request name and then runs the
 * inherited access-token check with the "authorizeKey" key. The setters build the same state for
 * an outgoing request. encode walks the eight fields in declaration order through a VisitObject,
 * while the other overloads only pick the visitor and key set. Response bodies come from the
 * shared context under this mapping.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateMemberInfo extends AbstractWebAPIBody {

    public static final String appName_ = "uum";
    public static final String mapping_ = "/api/uum/member/updateMemberInfo";
    public static final String appId_ = "20";
    private static final long serialVersionUID = 1L;
    private String accessToken;
    private String nickName;
    private String avatarURL;
    private String memberAlias;
    private String memberSex;
    private String memberBirthday;
    private String memberIndustry;
    private String memberTags;

    public PostUpdateMemberInfo() {
    }

    /**
     * Nothing is parsed or validated here: memberSex, memberBirthday and memberTags stay as the
     * raw strings from the request, and each field gets exactly what getValue returns for its
     * name.
     */
    public PostUpdateMemberInfo(VisitSource vs, Map<String, SecureKey> secureKeyMap) {
        isEmpty(vs.getValue("sign"));
        accessToken = vs.getValue("accessToken");
        nickName = vs.getValue("nickName");
        avatarURL = vs.getValue("avatarURL");
        memberAlias = vs.getValue("memberAlias");
        memberSex = vs.getValue("memberSex");
        memberBirthday = vs.getValue("memberBirthday");
        memberIndustry = vs.getValue("memberIndustry");
        memberTags = vs.getValue("memberTags");
        // Only the entry named "authorizeKey" is used; other keys in secureKeyMap are ignored, and
        // a missing entry passes null to accessTokenIsValid.
        SecureKey sk = secureKeyMap.get("authorizeKey");
        accessTokenIsValid(sk);
    }

    @Override
    public String encode() {
        // Falls back to the context for both the visitor and the key set, with object id 1 and
        // index 1.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject vo) {
        return encode(1, 1, vo, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey sk) {
        // Swaps the context's key set for a one-entry map keyed by the given key's own name.
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), sks);
    }

    @Override
    public String encode(VisitObject vo, SecureKey sk) {
        Map<String, SecureKey> sks = new HashMap<>();
        sks.put(sk.getName(), sk);
        return encode(1, 1, vo, sks);
    }

    /**
     * Produces onObjectBegin, eight begin/value/end triples and onObjectEnd, concatenated in that
     * order. Every field call passes 8 as the total, with i from 1 (accessToken) to 8
     * (memberTags); the position a visitor sees for a field is its place in this sequence.
     */
    public String encode(int id, int index, VisitObject vo, Map<String, SecureKey> secureKeyMap) {
        String accessToken = this.accessToken;
        String nickName = this.nickName;
        String avatarURL = this.avatarURL;
        String memberAlias = this.memberAlias;
        String memberSex = this.memberSex;
        String memberBirthday = this.memberBirthday;
        String memberIndustry = this.memberIndustry;
        String memberTags = this.memberTags;
        StringBuffer sb = new StringBuffer();
        sb.append(vo.onObjectBegin(id, index, "PostUpdateMemberInfo", this));
        int i = 0;
        // accessToken is sent as an ordinary field, the first of the eight, and no sign field is
        // added for this request.
        sb.append(vo.onFieldBegin(1, ++i, 8, "accessToken", this)).append(vo.onFieldValue(1, i, 8, accessToken, this)).append(vo.onFieldEnd(1, i, 8, "accessToken", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "nickName", this)).append(vo.onFieldValue(1, i, 8, nickName, this)).append(vo.onFieldEnd(1, i, 8, "nickName", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "avatarURL", this)).append(vo.onFieldValue(1, i, 8, avatarURL, this)).append(vo.onFieldEnd(1, i, 8, "avatarURL", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "memberAlias", this)).append(vo.onFieldValue(1, i, 8, memberAlias, this)).append(vo.onFieldEnd(1, i, 8, "memberAlias", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "memberSex", this)).append(vo.onFieldValue(1, i, 8, memberSex, this)).append(vo.onFieldEnd(1, i, 8, "memberSex", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "memberBirthday", this)).append(vo.onFieldValue(1, i, 8, memberBirthday, this)).append(vo.onFieldEnd(1, i, 8, "memberBirthday", this));
        sb.append(vo.onFieldBegin(1, ++i, 8, "memberIndustry", this)).append(vo.onFieldValue(1, i, 8, memberIndustry, this)).append(vo.onFieldEnd(1, i, 8, "memberIndustry", this));
        // i reaches 8 here, equal to the count passed on every line. Inserting a field means
        // raising that count on all the lines and keeping i in step.
        sb.append(vo.onFieldBegin(1, ++i, 8, "memberTags", this)).append(vo.onFieldValue(1, i, 8, memberTags, this)).append(vo.onFieldEnd(1, i, 8, "memberTags", this));
        sb.append(vo.onObjectEnd(id, index, "PostUpdateMemberInfo", this));
        return sb.toString();
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns true in this class, so the throw only matters for a subclass that
        // overrides it.
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping_);
    }

    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The context gets this request's mapping first and the caller's mapping second.
        return context.createResponseBody(mapping_, mapping);
    }

    /**
     * Overrides the inherited accessor so that code holding the base type reads this class's
     * accessToken field.
     */
    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getMemberBirthday() {
        return memberBirthday;
    }

    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    public String getMemberIndustry() {
        return memberIndustry;
    }

    public void setMemberIndustry(String memberIndustry) {
        this.memberIndustry = memberIndustry;
    }

    public String getMemberTags() {
        return memberTags;
    }

    public void setMemberTags(String memberTags) {
        this.memberTags = memberTags;
    }

    @Override
    public String toString() {
        // Lists all eight fields, accessToken included, in declaration order, with each null shown
        // as the text null.
        return String.format("{accessToken:%s,nickName:%s,avatarURL:%s,memberAlias:%s,memberSex:%s,memberBirthday:%s,memberIndustry:%s,memberTags:%s}", accessToken, nickName, avatarURL, memberAlias, memberSex, memberBirthday, memberIndustry, memberTags);
    }

    @Override
    public String appId() {
        return appId_;
    }

    @Override
    public boolean isRequestBody() {
        return true;
    }

    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public String mapping() {
        return mapping_;
    }

    @Override
    public int getServerMode() {
        return 0;
    }
}
