/*
 * Holds the reply to the certify app's user bind-info query: six user fields (userId, realName,
 * phoneNo, cardNo, idCard, serviceId) followed by retcode and retmsg, all plain strings. The
 * object is filled either by the setters or by the VisitSource constructor, which reads each value
 * by its field name. Every encode overload reaches the four-argument encode, which reports the
 * object and its eight fields to a VisitObject in a fixed order and joins the returned strings.
 * Since isRequestBody() is false, both createResponseBody forms throw instead of building a
 * response.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetUserBindInfo extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * createResponseBody repeats this path as a literal rather than using mapping_, so a path
	 * change must be made in all three places.
	 */
	public static final String mapping_="/api/certification/user/queryUserBindInfo",
							   appName_="certify",appId_="42";
	private String userId,realName,phoneNo,cardNo,idCard,serviceId,retcode,retmsg;

	public RetUserBindInfo(){}
	
	/**
	 * Values are read under the same names and in the same order that encode later emits them; the
	 * key map argument is not read here.
	 */
	public RetUserBindInfo(VisitSource visitSource,Map<String,SecureKey> secureKey)
	{
		String support=visitSource.getValue("sign");
		isEmpty(support);
		userId = visitSource.getValue("userId");
realName = visitSource.getValue("realName");
phoneNo = visitSource.getValue("phoneNo");
cardNo = visitSource.getValue("cardNo");
idCard = visitSource.getValue("idCard");
serviceId = visitSource.getValue("serviceId");
retcode = visitSource.getValue("retcode");
retmsg = visitSource.getValue("retmsg");
	}

	public String encode() {
		// Uses the visitor and key map held by the inherited context; if that context is null,
		// this call fails with a NullPointerException.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> map=new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) {
		// The single key goes into a fresh map under its own name, so this form shares the
		// map-taking encode.
		Map<String,SecureKey> map=new HashMap<String,SecureKey>();
		map.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,map);
	}
	public String encode(int objectLv,int objectIndex,VisitObject visitObject,Map<String,SecureKey> secureKey)
	{
	    // All eight fields are read before the first callback, so a visitor that calls setters on
	    // the passed object during the walk does not change the emitted values.
	    final String local_userId=userId;	    final String local_realName=realName;	    final String local_phoneNo=phoneNo;	    final String local_cardNo=cardNo;	    final String local_idCard=idCard;	    final String local_serviceId=serviceId;	    final String local_retcode=retcode;	    final String local_retmsg=retmsg;
	    return new StringBuffer().append(visitObject.onObjectBegin(objectLv,objectIndex,"RetUserBindInfo",this))
	    	.append(visitObject.onFieldBegin(1,1,8,"userId",this)).append(visitObject.onFieldValue(1,1,8,local_userId,this)).append(visitObject.onFieldEnd(1,1,8,"userId",this))
	.append(visitObject.onFieldBegin(1,2,8,"realName",this)).append(visitObject.onFieldValue(1,2,8,local_realName,this)).append(visitObject.onFieldEnd(1,2,8,"realName",this))
	.append(visitObject.onFieldBegin(1,3,8,"phoneNo",this)).append(visitObject.onFieldValue(1,3,8,local_phoneNo,this)).append(visitObject.onFieldEnd(1,3,8,"phoneNo",this))
	.append(visitObject.onFieldBegin(1,4,8,"cardNo",this)).append(visitObject.onFieldValue(1,4,8,local_cardNo,this)).append(visitObject.onFieldEnd(1,4,8,"cardNo",this))
	.append(visitObject.onFieldBegin(1,5,8,"idCard",this)).append(visitObject.onFieldValue(1,5,8,local_idCard,this)).append(visitObject.onFieldEnd(1,5,8,"idCard",this))
	.append(visitObject.onFieldBegin(1,6,8,"serviceId",this)).append(visitObject.onFieldValue(1,6,8,local_serviceId,this)).append(visitObject.onFieldEnd(1,6,8,"serviceId",this))
	.append(visitObject.onFieldBegin(1,7,8,"retcode",this)).append(visitObject.onFieldValue(1,7,8,local_retcode,this)).append(visitObject.onFieldEnd(1,7,8,"retcode",this))
	.append(visitObject.onFieldBegin(1,8,8,"retmsg",this)).append(visitObject.onFieldValue(1,8,8,local_retmsg,this)).append(visitObject.onFieldEnd(1,8,8,"retmsg",this))
			.append(visitObject.onObjectEnd(objectLv,objectIndex,"RetUserBindInfo",this)).toString();
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() 
	{
		// isRequestBody() returns false in this class, so this always throws before the context is
		// reached.
		if(isRequestBody()==false) {throw new RuntimeException("this object is not a WebAPI RequestBody");} 
		return (T) context.createResponseBody("/api/certification/user/queryUserBindInfo");
	}
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) 
	{
		if(isRequestBody()==false) {throw new RuntimeException("this object is not a WebAPI RequestBody");} 
		return (T) context.createResponseBody("/api/certification/user/queryUserBindInfo",mapping);
	}
	
	/**
	 * These six accessors are plain bean methods; only the retcode and retmsg accessors below
	 * override inherited ones.
	 */
	public String getUserId() {return userId;}
	public void setUserId(String userId) {this.userId=userId;}
	public String getRealName() {return realName;}
	public void setRealName(String realName) {this.realName=realName;}
	public String getPhoneNo() {return phoneNo;}
	public void setPhoneNo(String phoneNo) {this.phoneNo=phoneNo;}
	public String getCardNo() {return cardNo;}
	public void setCardNo(String cardNo) {this.cardNo=cardNo;}
	public String getIdCard() {return idCard;}
	public void setIdCard(String idCard) {this.idCard=idCard;}
	public String getServiceId() {return serviceId;}
	public void setServiceId(String serviceId) {this.serviceId=serviceId;}
	@Override
	public String getRetcode() {return retcode;}
	@Override
	public void setRetcode(String retcode) {this.retcode=retcode;}
	@Override
	public String getRetmsg() {return retmsg;}
	@Override
	public void setRetmsg(String retmsg) {this.retmsg=retmsg;}

	@Override
	public String toString() {
	     // Prints all eight fields in declaration order, with an unset field shown as null, for
	     // example {userId:u1,realName:null,...} when only userId is set.
	     return String.format("{userId:%s,realName:%s,phoneNo:%s,cardNo:%s,idCard:%s,serviceId:%s,retcode:%s,retmsg:%s}",userId,realName,phoneNo,cardNo,idCard,serviceId,retcode,retmsg);
	}
	@Override
	public String appId() {return appId_;}
	@Override
	public String appName() {return appName_;}
	@Override
	public int getServerMode() {return 0;}
	@Override
	public boolean isRequestBody() {return false;}
	@Override
	public String mapping() {return mapping_;}
	
	
	
}
