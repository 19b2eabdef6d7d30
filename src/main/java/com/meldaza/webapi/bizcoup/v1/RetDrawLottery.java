/*
 * Holds the six-string outcome of /api/coupon/business/drawLottery: the retcode and retmsg pair
 * plus name, cardNo, userCoupId and description. Fields are set either one by one through setters
 * or all at once from a VisitSource read by field name. Each encode overload funnels into the
 * four-argument encode, which sends every field to a VisitObject as a begin/value/end triple
 * numbered out of six, framed by object begin and end. The instance reports itself as a response,
 * so both createResponseBody overloads throw.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetDrawLottery extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public final static String appId_ = "40";
	public final static String appName_ = "bizcoup";
	public final static String mapping_ = "/api/coupon/business/drawLottery";
    public RetDrawLottery() {}

    /**
     * Reads all six values by the names encode writes; any field missing here would not survive an
     * encode/decode round trip.
     */
    public RetDrawLottery(VisitSource visitSource, Map<String, SecureKey> keys) {
	isEmpty(visitSource.getValue("sign"));

	retcode = visitSource.getValue("retcode");

	retmsg = visitSource.getValue("retmsg");

	name = visitSource.getValue("name");

	cardNo = visitSource.getValue("cardNo");

	userCoupId = visitSource.getValue("userCoupId");

	description = visitSource.getValue("description");
	}

    public String encode() {
	// Uses level 1, order 1 and the visitor and keys of the shared context, which must be set
	// beforehand.
	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    public String encode(VisitObject visitor) {
	return encode(1, 1, visitor, context.getSecureKeys());
    }

    public String encode(SecureKey secureKey) {
	// Builds a map holding only this key, stored under the key's name, in place of the context's
	// keys.
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(VisitObject visitor, SecureKey secureKey) {
	Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
	secureKeys.put(secureKey.getName(), secureKey);
	return encode(1, 1, visitor, secureKeys);
    }

    /**
     * Copies the fields into locals first, then asks the visitor for each piece and concatenates
     * the results in a StringBuffer.
     */
    public String encode(int level, int order, VisitObject visitor, Map<String, SecureKey> secureKeys) {
	
	String l_retcode = retcode;
	String l_retmsg = retmsg;
	String l_name = name;
	String l_cardNo = cardNo;
	String l_userCoupId = userCoupId;
	String l_description = description;
	StringBuffer sb = new StringBuffer();
	// The caller's level and order reach only the object-begin and object-end calls; field calls
	// below always use level 1.
	sb.append(visitor.onObjectBegin(level, order, "RetDrawLottery", this));
	// Each triple passes (1, position, 6): retcode is 1 of 6, name 3 of 6, description 6 of 6, so
	// adding a seventh field means changing every 6 here.
	sb.append(visitor.onFieldBegin(1, 1, 6, "retcode", this));
	sb.append(visitor.onFieldValue(1, 1, 6, l_retcode, this));
	sb.append(visitor.onFieldEnd(1, 1, 6, "retcode", this));
	sb.append(visitor.onFieldBegin(1, 2, 6, "retmsg", this));
	sb.append(visitor.onFieldValue(1, 2, 6, l_retmsg, this));
	sb.append(visitor.onFieldEnd(1, 2, 6, "retmsg", this));
	sb.append(visitor.onFieldBegin(1, 3, 6, "name", this));
	sb.append(visitor.onFieldValue(1, 3, 6, l_name, this));
	sb.append(visitor.onFieldEnd(1, 3, 6, "name", this));
	sb.append(visitor.onFieldBegin(1, 4, 6, "cardNo", this));
	sb.append(visitor.onFieldValue(1, 4, 6, l_cardNo, this));
	sb.append(visitor.onFieldEnd(1, 4, 6, "cardNo", this));
	sb.append(visitor.onFieldBegin(1, 5, 6, "userCoupId", this));
	sb.append(visitor.onFieldValue(1, 5, 6, l_userCoupId, this));
	sb.append(visitor.onFieldEnd(1, 5, 6, "userCoupId", this));
	// Last field, so position equals the total of 6; a visitor can use this to end its field list.
	sb.append(visitor.onFieldBegin(1, 6, 6, "description", this));
	sb.append(visitor.onFieldValue(1, 6, 6, l_description, this));
	sb.append(visitor.onFieldEnd(1, 6, 6, "description", this));
	// Same level, order and name as the opening call, closing the object for the visitor.
	sb.append(visitor.onObjectEnd(level, order, "RetDrawLottery", this));
	return sb.toString();
    }

   
    public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this always throws and the mapping is never passed to
		// the context.
		if (!this.isRequestBody()) {
	    	throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
    }

    public <T extends WebAPIBody> T createResponseBody(String appName) {
		if (!this.isRequestBody()) {
	    	throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_,appName);
    }

    public String appId() {
		return appId_;
    }

    public String appName() {
		return appName_;
    }

    public int getServerMode() {
		return 0;
    }

    public String mapping() {
		return mapping_;
    }

    public boolean isRequestBody() {
		return false;
    }


    private String retcode;

    public String getRetcode() {
		return retcode;
    }

    public void setRetcode(String var) {
		retcode = var;
    }

    private String retmsg;

    public String getRetmsg() {
		return retmsg;
    }

    public void setRetmsg(String var) {
		retmsg = var;
    }

    private String name;

    public String getName() {
		return name;
    }

    public void setName(String var) {
		name = var;
    }

    private String cardNo;

    public String getCardNo() {
		return cardNo;
    }

    public void setCardNo(String var) {
		cardNo = var;
    }

    private String userCoupId;

    public String getUserCoupId() {
		return userCoupId;
    }

    public void setUserCoupId(String var) {
		userCoupId = var;
    }

    private String description;

    public String getDescription() {
		return description;
    }

    public void setDescription(String var) {
		description = var;
    }


    public String toString() {
	// Lists all six fields in encode order; null ones print as "null", e.g. a losing draw with
	// only retcode "0" set gives
	// {retcode:0,retmsg:null,name:null,cardNo:null,userCoupId:null,description:null}.
	return String.format("{retcode:%s,retmsg:%s,name:%s,cardNo:%s,userCoupId:%s,description:%s}", this.retcode, this.retmsg, this.name, this.cardNo, this.userCoupId, this.description);
    }
}
