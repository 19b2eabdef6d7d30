/*
 * Holds the reply to a red-packet record query as three string fields plus a list of records, each
 * record carrying an obtained value, a channel and a creation time. The VisitSource constructor
 * reads the fields and builds one inner record for each nested source under data. Encoding
 * reverses this, handing fields and then records to a VisitObject and joining the strings it
 * returns. Every encode overload leads into the four-argument form, which sets the position and
 * count the visitor receives. The outer and inner classes share one mapping, app name and app id.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description:查询用户获得红包纪录Ret
 */
public class RetGetRedpacObtainRecord extends AbstractWebAPIBody {
	
	public static final String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	
	
	public RetGetRedpacObtainRecord() {		
	}
	/**
	 * Reads retcode, retmsg and datacount by name, then appends one record per nested source under
	 * data, in source order. datacount is kept as given and not checked against the number of
	 * records.
	 */
	public RetGetRedpacObtainRecord(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		
		Collection<VisitSource> visitSources;
		visitSources = visitSource.getNestVisitSources("data");
		for( VisitSource vs : visitSources ){
			// RedpacObtainRecord is a non-static inner class, so each record made here is tied to
			// this reply instance.
			this.data.add(new RedpacObtainRecord(vs,secureKeys));
		}
		
	}
	
	/**
	 * Encodes as a single top-level object, position 1 of 1, taking the visitor and the key map
	 * from the inherited context.
	 */
	public String encode(){
		
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject){
		
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	/**
	 * Puts the one key into a new map under its getName(), so only that key reaches the encode;
	 * the visitor is still the context's.
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<>();
		map.put(secureKey.getName(), secureKey);
		
		return encode(1,1,context.getVisitPair().getVisitorObject(),map);
	}
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> map = new HashMap<>();
		map.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,map);
	}
	/**
	 * Joins the visitor's strings in a fixed order: object begin, a Begin/Value/End triple for
	 * each of the four fields, object end. num and total locate this object among siblings, e.g. 1
	 * and 1 when it is encoded alone.
	 */
	public String encode(int num,int total,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		
		String valretcode = this.retcode;
		String valretmsg = this.retmsg;
		String valdatacount = this.datacount;
		
		
		StringBuffer s = new StringBuffer();
		s.append(visitObject.onObjectBegin(num, total, "RetGetRedpacObtainRecord", this));
		
		// The three string fields pass 1 as the first argument at positions 1 to 3 of 4, while
		// data passes 2 at position 4.
		s.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		s.append(visitObject.onFieldValue(1, 1, 4, valretcode, this));
		s.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		s.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		s.append(visitObject.onFieldValue(1, 2, 4, valretmsg, this));
		s.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		s.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		s.append(visitObject.onFieldValue(1, 3, 4, valdatacount, this));
		s.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
	// Records are emitted between this begin and the matching end, so they appear inside the data
	// field; an empty list leaves only those two strings.
	s.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int childNum = data.size();
		if( data != null ){
			int index = 1;
			Iterator<RedpacObtainRecord> childIterator;
			RedpacObtainRecord childObject;
			for( childIterator = data.iterator(); childIterator.hasNext();){
				childObject = childIterator.next();
				// Each record receives its 1-based index and the list size; two records give
				// encode(1,2,..) and then encode(2,2,..), with the same visitor and keys.
				s.append(childObject.encode(index,childNum,visitObject,secureKeys));
				index++;
			}
		}	
			
		s.append(visitObject.onFieldEnd(2, 4, 4, "data", this));	
		s.append(visitObject.onObjectEnd(num, total, "RetGetRedpacObtainRecord", this));

		return s.toString();
	}
	/**
	 * 创建返回报文体
	 * @return 返回报文体
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody in this class returns false, so the call goes to the else branch and
		// throws RuntimeException.
		if( isRequestBody() ){
			return (T)context.createResponseBody("/api/coupon/redpac/getRedpacObtainRecord");
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * 创建返回报文体
	 * @param version 报文的版本号
	 * @return 返回报文体
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String version){
		// Same check as the no-argument form; the version reaches the context together with the
		// mapping path only if that check passes.
		if( isRequestBody() ){
			return (T)context.createResponseBody("/api/coupon/redpac/getRedpacObtainRecord",version);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	/**
	 * 获取字段 retcode 的数据
	 * @return String
	 */
	public String getRetcode(){
		return this.retcode;
	}
	/**
	 * 设置字段 retcode 的数据
	 * @param retcode 要设置的数据
	 */
	public void setRetcode(String retcode){
		this.retcode = retcode;
	}
	
	/**
	 * 获取字段 retmsg 的数据
	 * @return String
	 */
	public String getRetmsg(){
		return this.retmsg;
	}
	/**
	 * 设置字段 retmsg 的数据
	 * @param retmsg 要设置的数据
	 */
	public void setRetmsg(String retmsg){
		this.retmsg = retmsg;
	}
	
	/**
	 * 获取字段 datacount 的数据
	 * @return String
	 */
	public String getDatacount(){
		return this.datacount;
	}
	/**
	 * 设置字段 datacount 的数据
	 * @param datacount 要设置的数据
	 */
	public void setDatacount(String datacount){
		this.datacount = datacount;
	}
	
	/**
	 * 添加子对象
	 * @param childObject
	 */
	public void addData(RedpacObtainRecord childObject){
		this.data.add(childObject);
	}	
	/**
	 * 当无子对象时,为了避免空指针，本函数会返回空数的List<子对象>。
	 * @return List<子对象>
	 */
	public List<RedpacObtainRecord> getData(){
		return this.data;
	}

	/**
	 * Nested records print through the list and their own toString, e.g.
	 * {retcode:a,retmsg:b,datacount:1,data:[{obtainRedpac:x,obtainChannel:y,createTime:z}]}.
	 */
	public String toString(){ 
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",getRetcode(),getRetmsg(),getDatacount(),getData());
	}

	/**
	 * Raw strings stored as read or set; no parsing, trimming or validation happens in this class.
	 */
	private String retcode;
	private String retmsg;
	private String datacount;
	private List<RedpacObtainRecord> data = new ArrayList<>();
	
	private static final long serialVersionUID = 1L;
	/**
	 * One record of the data list. Code outside the outer class must create it from a reply
	 * instance, as reply.new RedpacObtainRecord(), because the class is not static.
	 */
	public class RedpacObtainRecord extends AbstractWebAPIBody {
		
		public static final String mapping_ = "/api/coupon/redpac/getRedpacObtainRecord";
		public static final String appName_ = "bizcoup";
		public static final String appId_ = "40";
		
		private String obtainRedpac;
		private String obtainChannel;
		private String createTime;
		
		private static final long serialVersionUID = 1L;
		public RedpacObtainRecord() {		
		}
		/**
		 * Reads obtainRedpac, obtainChannel and createTime by name; createTime stays a string and
		 * is not parsed into a time.
		 */
		public RedpacObtainRecord(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.obtainRedpac = visitSource.getValue("obtainRedpac");
			this.obtainChannel = visitSource.getValue("obtainChannel");
			this.createTime = visitSource.getValue("createTime");
			
			
		}
		
		public String encode(){
			
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		
		public String encode(VisitObject visitObject){
			
			return encode(1,1,visitObject,context.getSecureKeys());
		}
		public String encode(SecureKey secureKey){
			Map<String,SecureKey> map = new HashMap<>();
			map.put(secureKey.getName(), secureKey);
			
			return encode(1,1,context.getVisitPair().getVisitorObject(),map);
		}
		public String encode(VisitObject visitObject,SecureKey secureKey){
			Map<String,SecureKey> map = new HashMap<>();
			map.put(secureKey.getName(), secureKey);
			return encode(1,1,visitObject,map);
		}
		/**
		 * Follows the outer encode's callback order with three fields numbered 1 to 3 of 3 and no
		 * nested list; num and total come from the parent's loop.
		 */
		public String encode(int num,int total,VisitObject visitObject,Map<String,SecureKey> secureKeys){
			
			String valobtainRedpac = this.obtainRedpac;
			String valobtainChannel = this.obtainChannel;
			String valcreateTime = this.createTime;
			
			
			StringBuffer s = new StringBuffer();
			s.append(visitObject.onObjectBegin(num, total, "RedpacObtainRecord", this));
			
			s.append(visitObject.onFieldBegin(1, 1, 3, "obtainRedpac", this));
			s.append(visitObject.onFieldValue(1, 1, 3, valobtainRedpac, this));
			s.append(visitObject.onFieldEnd(1, 1, 3, "obtainRedpac", this));
			s.append(visitObject.onFieldBegin(1, 2, 3, "obtainChannel", this));
			s.append(visitObject.onFieldValue(1, 2, 3, valobtainChannel, this));
			s.append(visitObject.onFieldEnd(1, 2, 3, "obtainChannel", this));
			s.append(visitObject.onFieldBegin(1, 3, 3, "createTime", this));
			s.append(visitObject.onFieldValue(1, 3, 3, valcreateTime, this));
			s.append(visitObject.onFieldEnd(1, 3, 3, "createTime", this));
				
			s.append(visitObject.onObjectEnd(num, total, "RedpacObtainRecord", this));

			return s.toString();
		}
		/**
		 * 获取字段 obtainRedpac 的数据
		 * @return String
		 */
		public String getObtainRedpac(){
			return this.obtainRedpac;
		}
		/**
		 * 设置字段 obtainRedpac 的数据
		 * @param obtainRedpac 要设置的数据
		 */
		public void setObtainRedpac(String obtainRedpac){
			this.obtainRedpac = obtainRedpac;
		}
		
		/**
		 * 获取字段 obtainChannel 的数据
		 * @return String
		 */
		public String getObtainChannel(){
			return this.obtainChannel;
		}
		/**
		 * 设置字段 obtainChannel 的数据
		 * @param obtainChannel 要设置的数据
		 */
		public void setObtainChannel(String obtainChannel){
			this.obtainChannel = obtainChannel;
		}
		
		/**
		 * 获取字段 createTime 的数据
		 * @return String
		 */
		public String getCreateTime(){
			return this.createTime;
		}
		/**
		 * 设置字段 createTime 的数据
		 * @param createTime 要设置的数据
		 */
		public void setCreateTime(String createTime){
			this.createTime = createTime;
		}
		
	
		
		public String toString(){ 
			return String.format("{obtainRedpac:%s,obtainChannel:%s,createTime:%s}",getObtainRedpac(),getObtainChannel(),getCreateTime());
		}
		
		public String appId(){
			return appId_;
		}
		/**
		 * 获取Body所属应用的唯一应用名称
		 * @return 应用名称
		 */
		public String appName(){
			return appName_;
		}
		/**
		 * 返回mapping的地址
		 * @return mapping地址
		 */
		public String mapping() {
			return mapping_;
		}
		
		/**
		 * 报文返回服务器端的运行模式
		 * @return 返回运行模式
		 */
		public int getServerMode(){
			return 0;
		}
		/**
		 * 此报文体是否属于请求体
		 * @return 如果是请求体,返回true;否则返回false
		 */
		public boolean isRequestBody(){
			return false;
		}
		
	
	
	}
	
	public String appId(){
		return appId_;
	}
	/**
	 * 获取Body所属应用的唯一应用名称
	 * @return 应用名称
	 */
	public String appName(){
		return appName_;
	}
	/**
	 * 返回mapping的地址
	 * @return mapping地址
	 */
	public String mapping() {
		return mapping_;
	}
	
	/**
	 * 报文返回服务器端的运行模式
	 * @return 返回运行模式
	 */
	public int getServerMode(){
		return 0;
	}
	/**
	 * 此报文体是否属于请求体
	 * @return 如果是请求体,返回true;否则返回false
	 */
	public boolean isRequestBody(){
		return false;
	}
	

	
}
