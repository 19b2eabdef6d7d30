/*
 * Holds the reply of the certify listCertConfig endpoint, which is four status strings plus a list
 * of name/value CertConfig entries, and converts it to and from text through the visitor types.
 * Encoding walks the object as a begin, field and end event stream handed to a VisitObject and
 * joins the strings it returns. The list field delegates to each nested CertConfig's own encode
 * with its 1-based position and the list size. Decoding runs the other way in the VisitSource
 * constructor, which reads the same field names and builds one CertConfig per nested source named
 * data. The four convenience encode overloads each funnel into the four-argument encode with
 * sequence 1 of 1.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A reply body whose mapping, app name and app id come from the three static constants;
 * isRequestBody returns false here, so both createResponseBody methods end in their
 * RuntimeException instead of building a reply.
 */
public class RetListCertConfig extends AbstractWebAPIBody{
	public final static String appId_ = "42";
	public final static String appName_ = "certify";
	public final static String mapping_ = "/api/certification/config/listCertConfig";
	private static final long serialVersionUID = 1L;
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String datacount;
	/**
	 * Initialised at declaration, so it exists before any constructor body runs; the decoding
	 * constructor and addData can append to it straight away, and encode emits the entries in list
	 * order.
	 */
	private List<CertConfig> data = new ArrayList<RetListCertConfig.CertConfig>();
	public RetListCertConfig(){
	}
	@Override
	public String mapping() {
		return RetListCertConfig.mapping_;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public String appName() {
		return RetListCertConfig.appName_;
	}
	@Override
	public String appId() {
		return RetListCertConfig.appId_;
	}
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public String encode() {
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1,1,visitObject,this.context.getSecureKeys());
	}
	/**
	 * Wraps the single key in a new one-entry map keyed by its getName(), so that key alone is
	 * what the four-argument encode hands down to every data entry.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(),secureKey);
		return this.encode(1,1,visitObject,secureKeys);
	}
	/**
	 * Joins the visitor's strings in a fixed order: object begin, then each field's begin, value
	 * and end, then object end. In the field calls the first number is 1 beside the single-value
	 * fields and 2 for the list, the second is the field's 1-based position and the third is the
	 * total of five fields. objectSeqNo and objectSeqCount place this object among siblings; the
	 * convenience overloads pass 1 and 1.
	 */
	public String encode(int objectSeqNo,int objectSeqCount,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		String datacount = this.datacount;
		StringBuffer val = new StringBuffer();
		val.append(visitObject.onObjectBegin(objectSeqNo,objectSeqCount,"RetListCertConfig",this));
		// encode 'retcode' field begin
		val.append(visitObject.onFieldBegin(1,1,5,"retcode",this));
		/// encode 'retcode' field,single value
		val.append(visitObject.onFieldValue(1,1,5,retcode,this));
		// encode 'retcode' field end
		val.append(visitObject.onFieldEnd(1,1,5,"retcode",this));
		// encode 'retmsg' field begin
		val.append(visitObject.onFieldBegin(1,2,5,"retmsg",this));
		/// encode 'retmsg' field,single value
		val.append(visitObject.onFieldValue(1,2,5,retmsg,this));
		// encode 'retmsg' field end
		val.append(visitObject.onFieldEnd(1,2,5,"retmsg",this));
		// encode 'bizStatus' field begin
		val.append(visitObject.onFieldBegin(1,3,5,"bizStatus",this));
		/// encode 'bizStatus' field,single value
		val.append(visitObject.onFieldValue(1,3,5,bizStatus,this));
		// encode 'bizStatus' field end
		val.append(visitObject.onFieldEnd(1,3,5,"bizStatus",this));
		// encode 'datacount' field begin
		val.append(visitObject.onFieldBegin(1,4,5,"datacount",this));
		/// encode 'datacount' field,single value
		val.append(visitObject.onFieldValue(1,4,5,datacount,this));
		// encode 'datacount' field end
		val.append(visitObject.onFieldEnd(1,4,5,"datacount",this));
		// encode 'data' field begin multiplicity
		val.append(visitObject.onFieldBegin(2,5,5,"data",this));
		// encode 'data' field,multiplicity value
		int tempCount = this.data.size();
		if(this.data != null){
			// Positions are 1-based and the count is the list size, so with three entries the
			// nested encodes receive (1,3), (2,3) and (3,3).
			int tempSeqNo = 1;
			for(CertConfig tempObj:this.data){
				// Each entry reuses the same visitor and key map, and its own object-begin to
				// object-end output lands between this data field's begin and end strings.
				val.append(tempObj.encode(tempSeqNo,tempCount,visitObject,secureKeys));
				tempSeqNo++;
			}
		}
	
		// encode 'data' field end
		val.append(visitObject.onFieldEnd(2,5,5,"data",this));
		// Closes with the same sequence numbers and name that were passed to onObjectBegin.
		val.append(visitObject.onObjectEnd(objectSeqNo,objectSeqCount,"RetListCertConfig",this));
			return val.toString();
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Because isRequestBody returns false in this class, the guard does not pass and the call
		// falls through to the exception; the versioned overload below behaves the same way.
		if(this.isRequestBody())return this.context.createResponseBody(RetListCertConfig.mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(this.isRequestBody())return this.context.createResponseBody(RetListCertConfig.mapping_,version);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}
	/**
	 * Decoding constructor, the inverse of encode: each single field is read from src by the same
	 * name encode gives the visitor, and the data list is filled in the order getNestVisitSources
	 * yields its entries.
	 */
	public RetListCertConfig(VisitSource src,Map<String,SecureKey> secureKeys){
		this.isEmpty(src.getValue("sign"));
		// decode 'retcode' field
		this.retcode = src.getValue("retcode");
		// decode 'retmsg' field
		this.retmsg = src.getValue("retmsg");
		// decode 'bizStatus' field
		this.bizStatus = src.getValue("bizStatus");
		// decode 'datacount' field
		this.datacount = src.getValue("datacount");
		// decode 'data' field,multiplicity
		for(VisitSource temp:src.getNestVisitSources("data")){
			// CertConfig is a non-static inner class, so each entry is created with this reply as
			// its enclosing instance; the key map is passed through unchanged.
			this.data.add(new CertConfig(temp,secureKeys));
		}
	}
	public String getRetcode() {
		return retcode;
	}
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	public String getRetmsg() {
		return retmsg;
	}
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	public String getBizStatus() {
		return bizStatus;
	}
	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}
	public String getDatacount() {
		return datacount;
	}
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	public void addData(CertConfig data){
		this.data.add(data);
	}
	/**
	 * Returns the live list rather than a copy, so additions or removals made through it show up
	 * in the next encode and toString.
	 */
	public List<CertConfig> getData(){
		return this.data;
	}
	public String toString(){
		// The data list is formatted by its own toString, which prints each entry through
		// CertConfig.toString, e.g. data:[{name:a,value:b}].
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,datacount:%s,data:%s}",this.retcode,this.retmsg,this.bizStatus,this.datacount,this.data);
	}
	/**
	 * One name/value pair of the list; as an inner class it can only be created with an enclosing
	 * RetListCertConfig instance, e.g. outer.new CertConfig().
	 */
	public class CertConfig extends AbstractWebAPIBody{
		public final static String appId_ = "42";
		public final static String appName_ = "certify";
		public final static String mapping_ = "/api/certification/config/listCertConfig";
		private static final long serialVersionUID = 1L;
		private String name;
		private String value;
		public CertConfig(){
		}
		@Override
		public String mapping() {
			return CertConfig.mapping_;
		}
		@Override
		public boolean isRequestBody() {
			return false;
		}
		@Override
		public String appName() {
			return CertConfig.appName_;
		}
		@Override
		public String appId() {
			return CertConfig.appId_;
		}
		@Override
		public int getServerMode() {
			return 0;
		}
		@Override
		public String encode() {
			return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		}
		@Override
		public String encode(VisitObject visitObject) {
			return this.encode(1,1,visitObject,this.context.getSecureKeys());
		}
		@Override
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(),secureKey);
			return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),secureKeys);
		}
		@Override
		public String encode(VisitObject visitObject,SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(),secureKey);
			return this.encode(1,1,visitObject,secureKeys);
		}
		/**
		 * Follows the same event order as the outer encode with two single-value fields at
		 * positions 1 and 2 of 2; when called from the outer list, objectSeqNo and objectSeqCount
		 * carry the entry's place in that list instead of 1 and 1.
		 */
		public String encode(int objectSeqNo,int objectSeqCount,VisitObject visitObject,Map<String,SecureKey> secureKeys) {
			String name = this.name;
			String value = this.value;
			StringBuffer val = new StringBuffer();
			val.append(visitObject.onObjectBegin(objectSeqNo,objectSeqCount,"CertConfig",this));
			// encode 'name' field begin
			val.append(visitObject.onFieldBegin(1,1,2,"name",this));
			/// encode 'name' field,single value
			val.append(visitObject.onFieldValue(1,1,2,name,this));
			// encode 'name' field end
			val.append(visitObject.onFieldEnd(1,1,2,"name",this));
			// encode 'value' field begin
			val.append(visitObject.onFieldBegin(1,2,2,"value",this));
			/// encode 'value' field,single value
			val.append(visitObject.onFieldValue(1,2,2,value,this));
			// encode 'value' field end
			val.append(visitObject.onFieldEnd(1,2,2,"value",this));
			val.append(visitObject.onObjectEnd(objectSeqNo,objectSeqCount,"CertConfig",this));
				return val.toString();
		}
		/**
		 * Reads name and value from one nested source handed over by the outer decoding
		 * constructor, using the same names this class's encode emits.
		 */
		public CertConfig(VisitSource src,Map<String,SecureKey> secureKeys){
			this.isEmpty(src.getValue("sign"));
			// decode 'name' field
			this.name = src.getValue("name");
			// decode 'value' field
			this.value = src.getValue("value");
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getValue() {
			return value;
		}
		public void setValue(String value) {
			this.value = value;
		}
		public String toString(){
			// Prints both fields, e.g. {name:a,value:b}; this is the form that appears inside the
			// outer object's data list.
			return String.format("{name:%s,value:%s}",this.name,this.value);
		}
	}
}
