/*
 * Holds the result of the bizcoup award query: retcode and retmsg strings plus a list of Award
 * rows, each with user, time and award text. Objects are filled either through setters and addData
 * or by the VisitSource constructors. encode turns them into text by driving a VisitObject through
 * object and field boundaries and concatenating what it returns. The outer encode hands each Award
 * the same visitor and key map and numbers the awards by list position. The shorter encode
 * overloads get the visitor and keys from the inherited context.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class RetQueryAward extends AbstractWebAPIBody {

	/**
	 * appName
	 */
	public final static String appName_ = "bizcoup";
	/**
	 * appId
	 */
	public final static String appId_ = "40";
	/**
	 * mapping
	 */
	public final static String mapping_ = "/api/coupon/activity/queryAward";
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	private String  retcode;
	private String  retmsg;
	/**
	 * Award rows in insertion order; each is encoded as one element of the data field.
	 */
	private List<Award> data=new ArrayList<Award>();
	
	/**
	 * Non-static inner class, so an Award needs an enclosing RetQueryAward instance; its constants
	 * and server mode match the outer class.
	 */
	public class Award extends AbstractWebAPIBody{
		/**
		 * appName
		 */
		public final static String appName_ = "bizcoup";
		/**
		 * appId
		 */
		public final static String appId_ = "40";
		/**
		 * mapping
		 */
		public final static String mapping_ = "/api/coupon/activity/queryAward";
		/**
		 * 序列化ID
		 */
		private static final long serialVersionUID = 1L;
		private  String userId;         //用户id
		private  String createTime;     //获取奖品时间
		private  String awardInfo;      //奖项信息
		
		public Award(){
			
		}
		/**
		 * Reads userId, createTime and awardInfo from the source by those exact names.
		 */
		public Award(VisitSource vsContext_,Map<String,SecureKey> secureKeys_){
			String sign = vsContext_.getValue("sign");
			if(!isEmpty(sign)){
			}
			this.userId = vsContext_.getValue("userId");
			this.createTime = vsContext_.getValue("createTime");
			this.awardInfo = vsContext_.getValue("awardInfo");
		}
		@Override
		public String encode() {
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey secureKey) {
			// A single key is wrapped in a new map under its own name before delegating to the
			// four-argument encode.
			Map<String,SecureKey> secureSet = new HashMap<String,SecureKey>();
			secureSet.put(secureKey.getName(),secureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),secureSet);
		}
		@Override
		public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String,SecureKey> secureSet = new HashMap<String,SecureKey>();
			secureSet.put(secureKey.getName(),secureKey);
			return encode(1,1,visitor,secureSet);
		}
		/**
		 * Emits the three fields in the order userId, createTime, awardInfo, each as
		 * begin/value/end with its position out of 3. The object calls around them carry the row's
		 * place in its list.
		 */
		public  String encode(final int index_,final int count_,final VisitObject vo,final Map<String,SecureKey> secureKeys ) {
			final String  userId_= this.userId;//用户id
			final String  createTime_= this.createTime;
			final String  awardInfo_= this.awardInfo;//奖项信息
			StringBuffer buf=new StringBuffer();
			buf.append(vo.onObjectBegin(index_,count_,"Award",this));
			buf.append(vo.onFieldBegin(1,1,3,"userId",this));
			buf.append(vo.onFieldValue(1,1,3,userId_,this));
			buf.append(vo.onFieldEnd(1,1,3,"userId",this));
			buf.append(vo.onFieldBegin(1,2,3,"createTime",this));
			buf.append(vo.onFieldValue(1,2,3,createTime_,this));
			buf.append(vo.onFieldEnd(1,2,3,"createTime",this));
			buf.append(vo.onFieldBegin(1,3,3,"awardInfo",this));
			buf.append(vo.onFieldValue(1,3,3,awardInfo_,this));
			buf.append(vo.onFieldEnd(1,3,3,"awardInfo",this));
			buf.append(vo.onObjectEnd(index_,count_,"Award",this));
			return buf.toString();
		}

		public String getUserId() {
			return userId;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		public String getCreateTime() {
			return createTime;
		}
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		public String getAwardInfo() {
			return awardInfo;
		}
		public void setAwardInfo(String awardInfo) {
			this.awardInfo = awardInfo;
		}
		@Override
		public String toString(){
			return String.format("{userId:%s,createTime:%s,awardInfo:%s}",userId,createTime,awardInfo);
		}
		@Override
		public String appId() { return appId_; }
		@Override
		public String appName() { return appName_; }
		@Override
		public String mapping() { return mapping_; }
		@Override
		public boolean isRequestBody() { return false; }
		@Override
		public int getServerMode() { return 3; }
	}

	public RetQueryAward() {}
	
	/**
	 * Reads retcode and retmsg, then appends one Award per nested data source, passing the key map
	 * to each.
	 */
	public RetQueryAward(VisitSource vsContext_,Map<String,SecureKey> secureKeys_) {
		String sign = vsContext_.getValue("sign");
		if(!this.isEmpty(sign)){
		}
		this.retcode = vsContext_.getValue("retcode");
		this.retmsg = vsContext_.getValue("retmsg");
		for(VisitSource vs_:vsContext_.getNestVisitSources("data")){
			this.data.add(new Award(vs_,secureKeys_));
		}
	}
	public String encode() {
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject visitor) {
		return encode(1,1,visitor,context.getSecureKeys());
	}
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureSet = new HashMap<String,SecureKey>();
		secureSet.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureSet);
	}
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String,SecureKey> secureSet = new HashMap<String,SecureKey>();
		secureSet.put(secureKey.getName(),secureKey);
		return encode(1,1,visitor,secureSet);
	}
	/**
	 * Writes retcode and retmsg as plain values (first argument 1) and data as a list (first
	 * argument 2), numbered 1 to 3 of 3. The order of these calls is the order the visitor sees.
	 */
	public String encode(final int index_,final int count_,final VisitObject vo,final Map<String,SecureKey> secureKeys ) {
		final String  retcode_= this.retcode;
		final String  retmsg_= this.retmsg;
		StringBuffer buf=new StringBuffer();
		buf.append(vo.onObjectBegin(index_,count_,"RetQueryAward",this));
		buf.append(vo.onFieldBegin(1,1,3,"retcode",this));
		buf.append(vo.onFieldValue(1,1,3,retcode_,this));
		buf.append(vo.onFieldEnd(1,1,3,"retcode",this));
		buf.append(vo.onFieldBegin(1,2,3,"retmsg",this));
		buf.append(vo.onFieldValue(1,2,3,retmsg_,this));
		buf.append(vo.onFieldEnd(1,2,3,"retmsg",this));
		buf.append(vo.onFieldBegin(2,3,3,"data",this));
		// With two awards the visitor sees object calls (1,2) then (2,2); an empty list yields
		// only the begin and end of data.
		int count_tmp=data.size();int index_tmp=1;
		if(data!=null)
			for(final Award obj_ : data)
				buf.append(obj_.encode(index_tmp++,count_tmp,vo,secureKeys));
		buf.append(vo.onFieldEnd(2,3,3,"data",this));
		buf.append(vo.onObjectEnd(index_,count_,"RetQueryAward",this));
		return buf.toString();
	}

	/**
	 * isRequestBody returns false here, so this method and its overload throw before the context
	 * is asked for a response body.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverURI){
		if(!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,serverURI);
	}

	/**
	 * These accessors override declarations in a supertype, so callers holding the supertype read
	 * and set these two fields.
	 */
	@Override
	public String getRetcode(){ return retcode; }
	@Override
	public void setRetcode(final String value){ this.retcode = value; }
	@Override
	public String getRetmsg(){ return retmsg; }
	@Override
	public void setRetmsg(final String value){ this.retmsg = value; }
	public void  addData(final Award  obj_){
		data.add(obj_);
	}
	/**
	 * Returns the live list; changes made through it show up in the next encode.
	 */
	public List<Award>  getData(){
		return data;
	}
	@Override
	public String toString(){
		// Null fields print as null, and data prints through each Award's own toString.
		return String.format("{retcode:%s,retmsg:%s,data:%s}",retcode,retmsg,data);
	}
	@Override
	public String appId() { return appId_; }
	@Override
	public String appName() { return appName_; }
	@Override
	public String mapping() { return mapping_; }
	@Override
	public boolean isRequestBody() { return false; }
	/**
	 * Returns 3 here and on Award, while RetQueryActivityManager and its rows return 0.
	 */
	@Override
	public int getServerMode() { return 3; }
}
