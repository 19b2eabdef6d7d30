/*
 * Request body for the bizcoup updateRedpacWithDraw mapping, holding id, status, remark,
 * obtainChannel and withdrawOrderNo as strings. The VisitSource constructor fills them by name
 * between the isEmpty call on sign and accessTokenIsValid on the authorizeKey entry. The
 * no-argument constructor leaves them null for setters to fill. encode walks the five fields
 * through a VisitObject in declaration order, and createResponseBody asks the inherited context
 * for the body registered under mapping_.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateRedpacWithDraw extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/updateRedpacWithDraw";
	
	/**
	 * status is kept as free text; nothing here limits it to particular values.
	 */
	private String id;
	private String status;
	private String remark;
	private String obtainChannel;
	private String withdrawOrderNo;
	
	public PostUpdateRedpacWithDraw(){}

	/**
	 * A missing authorizeKey entry reaches accessTokenIsValid as null, since Map.get returns null
	 * for absent keys.
	 */
	public PostUpdateRedpacWithDraw(VisitSource source,Map<String,SecureKey> keys){
		isEmpty(source.getValue("sign"));
		this.id = source.getValue("id");
		this.status = source.getValue("status");
		this.remark = source.getValue("remark");
		this.obtainChannel = source.getValue("obtainChannel");
		this.withdrawOrderNo = source.getValue("withdrawOrderNo");
		accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public String encode(){
		// Both the visitor and the keys come from the inherited context; type and version are
		// fixed at 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1,1,visit,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visit, SecureKey key) {
		// Each call builds a fresh map holding only this key under its name, so repeated calls
		// never share or pile up entries.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visit,keys);
	}
	
	/**
	 * Callback triples run from (1, 1, 5) for id to (1, 5, 5) for withdrawOrderNo. The visitor's
	 * returned strings are appended in that order, and a visitor that returns null adds the text
	 * null, as StringBuffer.append does.
	 */
	public String encode(int type,int version,VisitObject visit,Map<String,SecureKey> keys){
		String id_ = this.id;
		String status_ = this.status;
		String remark_ = this.remark;
		String obtainChannel_ = this.obtainChannel;
		String withdrawOrderNo_ = this.withdrawOrderNo;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(type,version,(PostUpdateRedpacWithDraw.class).getSimpleName(),this));
		sb.append(visit.onFieldBegin(1, 1, 5,"id",this));
		sb.append(visit.onFieldValue(1, 1, 5,id_,this));
		sb.append(visit.onFieldEnd(1, 1, 5,"id",this));
		sb.append(visit.onFieldBegin(1, 2, 5,"status",this));
		sb.append(visit.onFieldValue(1, 2, 5,status_,this));
		sb.append(visit.onFieldEnd(1, 2, 5,"status",this));
		sb.append(visit.onFieldBegin(1, 3, 5,"remark",this));
		sb.append(visit.onFieldValue(1, 3, 5,remark_,this));
		sb.append(visit.onFieldEnd(1, 3, 5,"remark",this));
		sb.append(visit.onFieldBegin(1, 4, 5,"obtainChannel",this));
		sb.append(visit.onFieldValue(1, 4, 5,obtainChannel_,this));
		sb.append(visit.onFieldEnd(1, 4, 5,"obtainChannel",this));
		sb.append(visit.onFieldBegin(1, 5, 5,"withdrawOrderNo",this));
		sb.append(visit.onFieldValue(1, 5, 5,withdrawOrderNo_,this));
		sb.append(visit.onFieldEnd(1, 5, 5,"withdrawOrderNo",this));
		sb.append(visit.onObjectEnd(type,version,(PostUpdateRedpacWithDraw.class).getSimpleName(),this));
		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Throws only if isRequestBody were false, which it never is in this class.
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,version);
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getObtainChannel() {
		return obtainChannel;
	}

	public void setObtainChannel(String obtainChannel) {
		this.obtainChannel = obtainChannel;
	}

	public String getWithdrawOrderNo() {
		return withdrawOrderNo;
	}

	public void setWithdrawOrderNo(String withdrawOrderNo) {
		this.withdrawOrderNo = withdrawOrderNo;
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// The format string and the argument list must stay in the same order; a missing argument
		// makes String.format throw MissingFormatArgumentException.
		sb.append("{id:%s,status:%s,remark:%s,obtainChannel:%s,withdrawOrderNo:%s}");
		return String.format(sb.toString(),id,status,remark,obtainChannel,withdrawOrderNo);
	}
		
	@Override
	public String appId(){
		return appId_;
	}
	
	@Override
	public String appName(){
		return appName_;
	}
	
	@Override
	public String mapping(){
		return mapping_;
	}

	/**
	 * Constant 3, matching PostUpdateCoupStatus.
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody(){
		return true;
	}

}
