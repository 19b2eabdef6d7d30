/*
 * Holds the reply to a coupon purchase query as four string fields plus a list of entries, each
 * entry carrying a user id and a phone. The VisitSource constructor fills the fields and builds
 * one inner entry for each nested source under data. Encoding walks the same shape back out,
 * handing each field and then each entry to a VisitObject and joining the strings it returns.
 * Every encode overload leads into the four-argument form, which supplies the position and count
 * the visitor sees. The outer and inner classes report the same mapping, app name and app id.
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
 * Description:查询可使用年卡列表的返回报文体
 */
public class RetGetInvalidYearCardList extends AbstractWebAPIBody {
	
	public static final String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";
	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	
	
	public RetGetInvalidYearCardList() {		
	}
	/**
	 * Reads retcode, retmsg, reqStatus and datacount by name, then appends one entry per nested
	 * source under data, in the order the source yields them. datacount is stored as given and is
	 * not compared with the number of entries built.
	 */
	public RetGetInvalidYearCardList(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
		isEmpty(visitSource.getValue("sign"));
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.reqStatus = visitSource.getValue("reqStatus");
		this.datacount = visitSource.getValue("datacount");
		
		Collection<VisitSource> visitSources;
		visitSources = visitSource.getNestVisitSources("data");
		for( VisitSource vs : visitSources ){
			// GetInvalidYearCardList is a non-static inner class, so each entry created here is
			// bound to this reply instance.
			this.data.add(new GetInvalidYearCardList(vs,secureKeys));
		}
		
	}
	
	/**
	 * Treats this body as a lone top-level object, position 1 of 1, and takes both the visitor and
	 * the key map from the inherited context.
	 */
	public String encode(){
		
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject){
		
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a fresh map keyed by its getName(), so the encode sees exactly that
	 * one key; the visitor still comes from the context.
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
	 * Builds the result from a fixed order of visitor callbacks: onObjectBegin, a Begin/Value/End
	 * triple for each of the five fields, then onObjectEnd. num and total give this object's place
	 * among its siblings, for example 2 and 3 for the second of three entries.
	 */
	public String encode(int num,int total,VisitObject visitObject,Map<String,SecureKey> secureKeys){
		
		String valretcode = this.retcode;
		String valretmsg = this.retmsg;
		String valreqStatus = this.reqStatus;
		String valdatacount = this.datacount;
		
		
		StringBuffer s = new StringBuffer();
		s.append(visitObject.onObjectBegin(num, total, "RetGetInvalidYearCardList", this));
		
		// Plain string fields pass 1 as the first argument and take positions 1 to 4 out of 5; the
		// list field below passes 2 and position 5.
		s.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
		s.append(visitObject.onFieldValue(1, 1, 5, valretcode, this));
		s.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
		s.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
		s.append(visitObject.onFieldValue(1, 2, 5, valretmsg, this));
		s.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
		s.append(visitObject.onFieldBegin(1, 3, 5, "reqStatus", this));
		s.append(visitObject.onFieldValue(1, 3, 5, valreqStatus, this));
		s.append(visitObject.onFieldEnd(1, 3, 5, "reqStatus", this));
		s.append(visitObject.onFieldBegin(1, 4, 5, "datacount", this));
		s.append(visitObject.onFieldValue(1, 4, 5, valdatacount, this));
		s.append(visitObject.onFieldEnd(1, 4, 5, "datacount", this));
	// Entries are written between this onFieldBegin and the matching onFieldEnd, so the visitor
	// sees them nested inside data; an empty list yields only the begin and end strings.
	s.append(visitObject.onFieldBegin(2, 5, 5, "data", this));
		int childNum = data.size();
		if( data != null ){
			int index = 1;
			Iterator<GetInvalidYearCardList> childIterator;
			GetInvalidYearCardList childObject;
			for( childIterator = data.iterator(); childIterator.hasNext();){
				childObject = childIterator.next();
				// Each entry gets its 1-based index and the list size, so three entries produce
				// encode(1,3,..), encode(2,3,..) and encode(3,3,..), all sharing the same visitor
				// and key map.
				s.append(childObject.encode(index,childNum,visitObject,secureKeys));
				index++;
			}
		}	
			
		s.append(visitObject.onFieldEnd(2, 5, 5, "data", this));	
		s.append(visitObject.onObjectEnd(num, total, "RetGetInvalidYearCardList", this));

		return s.toString();
	}
	/**
	 * 创建返回报文体
	 * @return 返回报文体
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if( isRequestBody() ){
			return (T)context.createResponseBody("/api/coupon/purchase/getInvalidYearCardList");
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
		if( isRequestBody() ){
			return (T)context.createResponseBody("/api/coupon/purchase/getInvalidYearCardList",version);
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
	 * 获取字段 reqStatus 的数据
	 * @return String
	 */
	public String getReqStatus(){
		return this.reqStatus;
	}
	/**
	 * 设置字段 reqStatus 的数据
	 * @param reqStatus 要设置的数据
	 */
	public void setReqStatus(String reqStatus){
		this.reqStatus = reqStatus;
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
	public void addData(GetInvalidYearCardList childObject){
		this.data.add(childObject);
	}	
	/**
	 * 当无子对象时,为了避免空指针，本函数会返回空数的List<子对象>。
	 * @return List<子对象>
	 */
	public List<GetInvalidYearCardList> getData(){
		return this.data;
	}

	/**
	 * The data part uses the list's formatting and each entry's toString, e.g.
	 * {retcode:a,retmsg:b,reqStatus:c,datacount:1,data:[{userId:u,userPhone:p}]}.
	 */
	public String toString(){ 
		return String.format("{retcode:%s,retmsg:%s,reqStatus:%s,datacount:%s,data:%s}",getRetcode(),getRetmsg(),getReqStatus(),getDatacount(),getData());
	}

	/**
	 * Kept as raw strings, exactly as read from the source or passed to a setter; nothing here
	 * parses or checks them.
	 */
	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String datacount;
	private List<GetInvalidYearCardList> data = new ArrayList<>();
	
	private static final long serialVersionUID = 1L;
	/**
	 * One list entry holding a user id and a phone. Creating one outside the outer class needs an
	 * existing reply, as in reply.new GetInvalidYearCardList(), because the class is not static.
	 */
	public class GetInvalidYearCardList extends AbstractWebAPIBody {
		
		public static final String mapping_ = "/api/coupon/purchase/getInvalidYearCardList";
		public static final String appName_ = "bizcoup";
		public static final String appId_ = "40";
		
		private String userId;
		private String userPhone;
		
		private static final long serialVersionUID = 1L;
		public GetInvalidYearCardList() {		
		}
		/**
		 * Reads only userId and userPhone by name from the source.
		 */
		public GetInvalidYearCardList(VisitSource visitSource,Map<String,SecureKey> secureKeys) {
			isEmpty(visitSource.getValue("sign"));
			this.userId = visitSource.getValue("userId");
			this.userPhone = visitSource.getValue("userPhone");
			
			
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
		 * Uses the same callback order as the outer encode, with two fields numbered 1 and 2 of 2
		 * and no nested list; num and total come from the parent's loop.
		 */
		public String encode(int num,int total,VisitObject visitObject,Map<String,SecureKey> secureKeys){
			
			String valuserId = this.userId;
			String valuserPhone = this.userPhone;
			
			
			StringBuffer s = new StringBuffer();
			s.append(visitObject.onObjectBegin(num, total, "GetInvalidYearCardList", this));
			
			s.append(visitObject.onFieldBegin(1, 1, 2, "userId", this));
			s.append(visitObject.onFieldValue(1, 1, 2, valuserId, this));
			s.append(visitObject.onFieldEnd(1, 1, 2, "userId", this));
			s.append(visitObject.onFieldBegin(1, 2, 2, "userPhone", this));
			s.append(visitObject.onFieldValue(1, 2, 2, valuserPhone, this));
			s.append(visitObject.onFieldEnd(1, 2, 2, "userPhone", this));
				
			s.append(visitObject.onObjectEnd(num, total, "GetInvalidYearCardList", this));

			return s.toString();
		}
		/**
		 * 获取字段 userId 的数据
		 * @return String
		 */
		public String getUserId(){
			return this.userId;
		}
		/**
		 * 设置字段 userId 的数据
		 * @param userId 要设置的数据
		 */
		public void setUserId(String userId){
			this.userId = userId;
		}
		
		/**
		 * 获取字段 userPhone 的数据
		 * @return String
		 */
		public String getUserPhone(){
			return this.userPhone;
		}
		/**
		 * 设置字段 userPhone 的数据
		 * @param userPhone 要设置的数据
		 */
		public void setUserPhone(String userPhone){
			this.userPhone = userPhone;
		}
		
	
		
		public String toString(){ 
			return String.format("{userId:%s,userPhone:%s}",getUserId(),getUserPhone());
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
			return 3;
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
		return 3;
	}
	/**
	 * 此报文体是否属于请求体
	 * @return 如果是请求体,返回true;否则返回false
	 */
	public boolean isRequestBody(){
		return false;
	}
	

	
}
