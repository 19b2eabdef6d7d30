/*
 * Holds a result of the bizcoup activity-manager query: a header map, a list of ActManagerDetail
 * rows and a dataCount string, filled either through setters or by the constructors that read a
 * VisitSource. Encoding walks that tree in a fixed order, asks a VisitObject for the text of each
 * object and field boundary, and concatenates the pieces, so the visitor alone decides the output
 * format. The outer encode hands the head to WebAPIMapBody and each row to
 * ActManagerDetail.encode, passing the same visitor and key map down. The short encode overloads
 * take the visitor and keys from the inherited context, which must be set before they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIMapBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class RetQueryActivityManager extends AbstractWebAPIBody {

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
	public final static String mapping_ = "/api/coupon/activity/queryActivityManager";
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Header key/value pairs; addHead, getHead and the VisitSource constructor all work on this
	 * one object, and encode writes it as the first field.
	 */
	private WebAPIMapBody head=new WebAPIMapBody();
	/**
	 * Rows in insertion order; encode numbers them from 1 in this order, so reordering the list
	 * reorders the output.
	 */
	private List<ActManagerDetail> data=new ArrayList<ActManagerDetail>();
	/**
	 * Kept as the string read from the source and emitted unchanged; no code here derives it from
	 * data.size().
	 */
	private String  dataCount;
	
	/**
	 * Non-static inner class, so a row can only be created through an enclosing
	 * RetQueryActivityManager instance (outer.new ActManagerDetail()); its app constants repeat
	 * the outer ones.
	 */
	public class ActManagerDetail extends AbstractWebAPIBody{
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
		public final static String mapping_ = "/api/coupon/activity/queryActivityManager";
		/**
		 * 序列化ID
		 */
		private static final long serialVersionUID = 1L;
		private  String  id;//	活动id
		private  String  activityName;//活动名称
		private  String  activityStartTime;//活动开始时间
		private  String  activityEndTime;//		活动结束时间
		private  String  city;//		城市
		private  String  prizeSetting;//		奖项设置
		private  String  status;
		private  String  extParams;//			备用	
		
		public ActManagerDetail(){
			
		}
		/**
		 * Copies each of the eight fields from the source value of the same name.
		 */
		public ActManagerDetail(VisitSource vsContext_,Map<String,SecureKey> secureKeys_){
			String sign = vsContext_.getValue("sign");
			if(!isEmpty(sign)){
			}
			this.id = vsContext_.getValue("id");
			this.activityName = vsContext_.getValue("activityName");
			this.activityStartTime = vsContext_.getValue("activityStartTime");
			this.activityEndTime = vsContext_.getValue("activityEndTime");
			this.city = vsContext_.getValue("city");
			this.prizeSetting = vsContext_.getValue("prizeSetting");
			this.status = vsContext_.getValue("status");
			this.extParams = vsContext_.getValue("extParams");
		}
		@Override
		public String encode() {
			// The four short overloads all end in encode(1,1,...), so a row encoded on its own is
			// reported to the visitor as object 1 of 1.
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject visitor) {
			return encode(1,1,visitor,context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey secureKey) {
			// A single key is wrapped in a new map under its own name, the shape the four-argument
			// encode expects.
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
		 * Emits object-begin, then begin/value/end for each of the eight fields in declaration
		 * order, then object-end. In every field call the second and third arguments give the
		 * field's position and the total of 8. index_ and count_ place this row within its parent
		 * list.
		 */
		public  String encode(final int index_,final int count_,final VisitObject vo,final Map<String,SecureKey> secureKeys ) {
			final String  id_= this.id;//	活动id
			final String  activityName_= this.activityName;//活动名称
			final String  activityStartTime_= this.activityStartTime;//活动开始时间
			final String  activityEndTime_= this.activityEndTime;//		活动结束时间
			final String  city_= this.city;//		城市
			final String  prizeSetting_= this.prizeSetting;//		奖项设置
			final String  status_= this.status;
			final String  extParams_= this.extParams;//			备用	
			StringBuffer buf=new StringBuffer();
			buf.append(vo.onObjectBegin(index_,count_,"ActManagerDetail",this));
			buf.append(vo.onFieldBegin(1,1,8,"id",this));
			buf.append(vo.onFieldValue(1,1,8,id_,this));
			buf.append(vo.onFieldEnd(1,1,8,"id",this));
			buf.append(vo.onFieldBegin(1,2,8,"activityName",this));
			buf.append(vo.onFieldValue(1,2,8,activityName_,this));
			buf.append(vo.onFieldEnd(1,2,8,"activityName",this));
			buf.append(vo.onFieldBegin(1,3,8,"activityStartTime",this));
			buf.append(vo.onFieldValue(1,3,8,activityStartTime_,this));
			buf.append(vo.onFieldEnd(1,3,8,"activityStartTime",this));
			buf.append(vo.onFieldBegin(1,4,8,"activityEndTime",this));
			buf.append(vo.onFieldValue(1,4,8,activityEndTime_,this));
			buf.append(vo.onFieldEnd(1,4,8,"activityEndTime",this));
			buf.append(vo.onFieldBegin(1,5,8,"city",this));
			buf.append(vo.onFieldValue(1,5,8,city_,this));
			buf.append(vo.onFieldEnd(1,5,8,"city",this));
			buf.append(vo.onFieldBegin(1,6,8,"prizeSetting",this));
			buf.append(vo.onFieldValue(1,6,8,prizeSetting_,this));
			buf.append(vo.onFieldEnd(1,6,8,"prizeSetting",this));
			buf.append(vo.onFieldBegin(1,7,8,"status",this));
			buf.append(vo.onFieldValue(1,7,8,status_,this));
			buf.append(vo.onFieldEnd(1,7,8,"status",this));
			buf.append(vo.onFieldBegin(1,8,8,"extParams",this));
			buf.append(vo.onFieldValue(1,8,8,extParams_,this));
			buf.append(vo.onFieldEnd(1,8,8,"extParams",this));
			// Closes with the same index_ and count_ as the opening call, so the visitor can pair
			// the two.
			buf.append(vo.onObjectEnd(index_,count_,"ActManagerDetail",this));
			return buf.toString();
		}

		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getActivityName() {
			return activityName;
		}
		public void setActivityName(String activityName) {
			this.activityName = activityName;
		}
		public String getActivityStartTime() {
			return activityStartTime;
		}
		public void setActivityStartTime(String activityStartTime) {
			this.activityStartTime = activityStartTime;
		}
		public String getActivityEndTime() {
			return activityEndTime;
		}
		public void setActivityEndTime(String activityEndTime) {
			this.activityEndTime = activityEndTime;
		}
		public String getCity() {
			return city;
		}
		public void setCity(String city) {
			this.city = city;
		}
		public String getPrizeSetting() {
			return prizeSetting;
		}
		public void setPrizeSetting(String prizeSetting) {
			this.prizeSetting = prizeSetting;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getExtParams() {
			return extParams;
		}
		public void setExtParams(String extParams) {
			this.extParams = extParams;
		}
		@Override
		public String toString(){
			// Null fields print as the text null through String.format.
			return String.format("{id:%s,activityName:%s,activityStartTime:%s,activityEndTime:%s,city:%s,prizeSetting:%s,status:%s,extParams:%s}",id,activityName,activityStartTime,activityEndTime,city,prizeSetting,status,extParams);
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
		public int getServerMode() { return 0; }
	}

	public RetQueryActivityManager() {}
	
	/**
	 * Fills the response from a VisitSource in the order head, rows, dataCount, passing the key
	 * map on to the head and to each row.
	 */
	public RetQueryActivityManager(VisitSource vsContext_,Map<String,SecureKey> secureKeys_) {
		String sign = vsContext_.getValue("sign");
		if(!this.isEmpty(sign)){
		}
		// Each nested head source is applied in turn to the single existing head object; no new
		// head is created.
		for(VisitSource vs_:vsContext_.getNestVisitSources("head")){
			this.head.setValues(vs_,secureKeys_);
		}
		// Rows are appended after any already in data, one per nested source; with no nested data
		// sources the list stays as it was.
		for(VisitSource vs_:vsContext_.getNestVisitSources("data")){
			this.data.add(new ActManagerDetail(vs_,secureKeys_));
		}
		this.dataCount = vsContext_.getValue("dataCount");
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
	 * Writes three fields in the order head, data, dataCount. The position/total pairs (1 of 3 to
	 * 3 of 3) are written by hand in every call, so adding a field means renumbering them all.
	 */
	public String encode(final int index_,final int count_,final VisitObject vo,final Map<String,SecureKey> secureKeys ) {
		final String dataCount_= dataCount;
		StringBuffer buf=new StringBuffer();
		buf.append(vo.onObjectBegin(index_,count_,"RetQueryActivityManager",this));
		buf.append(vo.onFieldBegin(1,1,3,"head",this));
		// The head writes its own content between this field's begin and end calls, using the same
		// visitor and keys.
		buf.append(head.encode(1,1,vo,secureKeys));
		buf.append(vo.onFieldEnd(1,1,3,"head",this));
		// The list field passes 2 as its first argument, where the plain fields pass 1.
		buf.append(vo.onFieldBegin(2,2,3,"data",this));
		// Rows get indexes 1 to size, with size as the count: with three rows the visitor sees
		// (1,3), (2,3) and (3,3), and with none it sees only the begin and end of data.
		int count_tmp=data.size();int index_tmp=1;
		if(data!=null)
			for(final ActManagerDetail obj_ : data)
				buf.append(obj_.encode(index_tmp++,count_tmp,vo,secureKeys));
		buf.append(vo.onFieldEnd(2,2,3,"data",this));
		buf.append(vo.onFieldBegin(1,3,3,"dataCount",this));
		buf.append(vo.onFieldValue(1,3,3,dataCount_,this));
		buf.append(vo.onFieldEnd(1,3,3,"dataCount",this));
		buf.append(vo.onObjectEnd(index_,count_,"RetQueryActivityManager",this));
		return buf.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns false for this class, so both createResponseBody methods throw
		// here and never reach the context.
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

	public void  addHead(final String key,final String value){
		head.put(key,value);
	}
	public String getHead(final String key){
		return head.get(key);
	}
	public Map<String,String>  getHead(){
		return head.getValues();
	}
	public void  addData(final ActManagerDetail  obj_){
		data.add(obj_);
	}
	/**
	 * Returns the live list, so additions or removals made through it change what encode emits.
	 */
	public List<ActManagerDetail>  getData(){
		return data;
	}
	public String getDataCount() {
		return dataCount;
	}
	public void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}
	@Override
	public String toString(){
		return String.format("{head:%s,data:%s,dataCount:%s}",head,data,dataCount);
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
	public int getServerMode() { return 0; }
}
