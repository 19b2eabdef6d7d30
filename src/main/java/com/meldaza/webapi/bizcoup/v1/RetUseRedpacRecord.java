/*
 * Models the reply of the red-packet redemption record query at
 * /api/coupon/redpac/useRedpacRecord: three string fields plus a list of nested UseRedpacRecord
 * entries. Parsing runs through the VisitSource constructors, which read each value by name and
 * build one nested entry per "data" child. Serialising runs the other way: every encode overload
 * ends in the four-argument encode, which emits begin/value/end visitor callbacks for each field
 * in a fixed order and recurses into each list entry. Both classes report themselves as
 * non-request bodies, so createResponseBody can only throw.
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

/**
 * 红包核销记录查询 /api/coupon/redpac/useRedpacRecord
 * 
 */
public class RetUseRedpacRecord extends AbstractWebAPIBody
{

	private static final long serialVersionUID = 1L;

	/**
	 * appId(), appName() and mapping() return these constants; mapping() is the key handed to the
	 * context when creating a response body, and appId() + '.' + mapping() is the switch key in
	 * getServerMode and isRequestBody.
	 */
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";

	@Override
	public String encode() {
		// Encodes this reply as a standalone object (position 1 of 1), taking both the visitor and
		// the full key map from the inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey) {
		// A single key is wrapped in a fresh map keyed by its name, so only that key is passed
		// down to the nested entries.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * orderIndex and orderTotal are this object's position among its siblings and go straight to
	 * onObjectBegin/onObjectEnd. The visitor's returned fragments are joined in call order, so
	 * reordering the calls changes the output. secureKeys is forwarded to each nested entry's
	 * encode.
	 */
	public String encode(int orderIndex, int orderTotal, VisitObject visitObject, Map<String,SecureKey> secureKeys) {
	
		//获取要编码的各个字段的值
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		
		StringBuffer code = new StringBuffer();
		
		code.append(visitObject.onObjectBegin(orderIndex, orderTotal, "RetUseRedpacRecord", this));
		
		{
			// Each field call passes (group, position, fieldCount): the three scalar fields use
			// group 1 and positions 1 to 3 out of 4, leaving position 4 for the list.
			code.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
			code.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
			code.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
			
			code.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
			code.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
			code.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
			
			code.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
			code.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
			code.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		}
		
		// The list field is opened with group 2, and its entries are encoded between this
		// onFieldBegin and the matching onFieldEnd. Each entry gets a 1-based index out of the
		// list size; for example, two records are encoded as (1, 2) and then (2, 2). An empty list
		// yields only the begin and end fragments.
		code.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		{
			int total = data.size();
			int index = 1;
			if(data != null)
			for(UseRedpacRecord item : data)
			{
				code.append(item.encode(index, total, visitObject, secureKeys));
				++index;
			}
		}
		code.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		
		code.append(visitObject.onObjectEnd(orderIndex, orderTotal, "RetUseRedpacRecord", this));
		
		return code.toString();
	}
	
	public RetUseRedpacRecord(){
		super();
	}
	
	/**
	 * Fills the fields from a parsed source. Each nested "data" source becomes one
	 * UseRedpacRecord, appended in source order; because UseRedpacRecord is an inner class, every
	 * entry is bound to this enclosing instance.
	 */
	public RetUseRedpacRecord(VisitSource visitSource , Map<String,SecureKey> secureKeys) {
	
		if(this.isEmpty(visitSource.getValue("sign")))
		{
			;
		}
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.datacount = visitSource.getValue("datacount");
		
		List<VisitSource> dataList = visitSource.getNestVisitSources("data");
		for(VisitSource traverse : dataList)
		{
			data.add(new UseRedpacRecord(traverse, secureKeys));
		}
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for every key in this class, so this check always throws
		// here; the delegation to the context is reached only when isRequestBody returns true.
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping());
	}
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retToken) {
		if(!isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T>createResponseBody(mapping(), retToken);
	}
	private String retcode; //公共异常代码
	
	private String retmsg; //错误提示信息
	
	/**
	 * Stored as the string received, not computed from data, so it can differ from data.size()
	 * when either one is changed on its own.
	 */
	private String datacount; //data中数据项的数量
	
	/**
	 * Created eagerly so the parsing constructor and addData can append without a null check;
	 * getData returns this same list, so changes made by callers appear in the next encode.
	 */
	private List<UseRedpacRecord> data = new ArrayList<UseRedpacRecord>(); //调用的返回值
	
	public String getRetcode() {
		return this.retcode;
	}
	
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	public String getRetmsg() {
		return this.retmsg;
	}
	
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String getDatacount() {
		return this.datacount;
	}
	
	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}
	
	public void addData(UseRedpacRecord data) {
		this.data.add(data);
	}
	
	public List<UseRedpacRecord> getData() {
		return this.data;
	}
	
	@Override
	public String toString() {
		// The list is formatted through its own toString, which prints each entry through
		// UseRedpacRecord.toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, data);
	}
	
	/**
	 * Non-static inner class: each instance holds a reference to an enclosing RetUseRedpacRecord,
	 * so it can only be created through an outer instance, as the parsing constructor does. It
	 * carries the same app id and mapping as the outer reply.
	 */
	public class UseRedpacRecord extends AbstractWebAPIBody
	{
	
		private static final long serialVersionUID = 1L;
	
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/redpac/useRedpacRecord";
	
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}
		
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			
			return encode(1, 1, visitObject, secureKeys);
		}
		
		/**
		 * Uses the same visitor protocol as the outer encode, with four scalar fields in group 1
		 * at positions 1 to 4 of 4 and no nested list; orderIndex and orderTotal are this entry's
		 * position in the outer data list.
		 */
		public String encode(int orderIndex, int orderTotal, VisitObject visitObject, Map<String,SecureKey> secureKeys) {
		
			//获取要编码的各个字段的值
			String useChannel = this.useChannel;
			String useRedpacNum = this.useRedpacNum;
			String createTime = this.createTime;
			String status = this.status;
			
			StringBuffer code = new StringBuffer();
			
			code.append(visitObject.onObjectBegin(orderIndex, orderTotal, "UseRedpacRecord", this));
			
			{
				code.append(visitObject.onFieldBegin(1, 1, 4, "useChannel", this));
				code.append(visitObject.onFieldValue(1, 1, 4, useChannel, this));
				code.append(visitObject.onFieldEnd(1, 1, 4, "useChannel", this));
				
				code.append(visitObject.onFieldBegin(1, 2, 4, "useRedpacNum", this));
				code.append(visitObject.onFieldValue(1, 2, 4, useRedpacNum, this));
				code.append(visitObject.onFieldEnd(1, 2, 4, "useRedpacNum", this));
				
				code.append(visitObject.onFieldBegin(1, 3, 4, "createTime", this));
				code.append(visitObject.onFieldValue(1, 3, 4, createTime, this));
				code.append(visitObject.onFieldEnd(1, 3, 4, "createTime", this));
				
				code.append(visitObject.onFieldBegin(1, 4, 4, "status", this));
				code.append(visitObject.onFieldValue(1, 4, 4, status, this));
				code.append(visitObject.onFieldEnd(1, 4, 4, "status", this));
			}
			
			code.append(visitObject.onObjectEnd(orderIndex, orderTotal, "UseRedpacRecord", this));
			
			return code.toString();
		}
		
		public UseRedpacRecord(){
			super();
		}
		
		public UseRedpacRecord(VisitSource visitSource , Map<String,SecureKey> secureKeys) {
		
			if(this.isEmpty(visitSource.getValue("sign")))
			{
				;
			}
			
			// Reads the four values by name from one child source of the outer "data" list.
			this.useChannel = visitSource.getValue("useChannel");
			this.useRedpacNum = visitSource.getValue("useRedpacNum");
			this.createTime = visitSource.getValue("createTime");
			this.status = visitSource.getValue("status");
			
		}
		@Override
		public int getServerMode() {
			// The switch has only a default branch, so every app id and mapping combination gives
			// server mode 0.
			switch(appId() + '.' + mapping()) {
				default:
					return 0;
			}
		}
		
		@Override
		public boolean isRequestBody() {
			switch(appId() + '.' + mapping()) {
				default:
					return false;
			}
		}
		private String useChannel; //使用的渠道
		
		private String useRedpacNum; //使用的红包的数量
		
		private String createTime; //核销时间
		
		private String status; //订单状态
		
		public String getUseChannel() {
			return this.useChannel;
		}
		
		public void setUseChannel(String useChannel) {
			this.useChannel = useChannel;
		}
		
		public String getUseRedpacNum() {
			return this.useRedpacNum;
		}
		
		public void setUseRedpacNum(String useRedpacNum) {
			this.useRedpacNum = useRedpacNum;
		}
		
		public String getCreateTime() {
			return this.createTime;
		}
		
		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
		
		public String getStatus() {
			return this.status;
		}
		
		public void setStatus(String status) {
			this.status = status;
		}
		
		@Override
		public String toString() {
			return String.format("{useChannel:%s,useRedpacNum:%s,createTime:%s,status:%s}", useChannel, useRedpacNum, createTime, status);
		}
		
		public String appId() {
			return appId_;
		}
		
		public String appName() {
			return appName_;
		}
		
		public String mapping() {
			return mapping_;
		}
	}
	
	
	@Override
	public int getServerMode() {
		// Only the default branch exists, so the outer reply also always reports server mode 0.
		switch(appId() + '.' + mapping()) {
			default:
				return 0;
		}
	}
	
	@Override
	public boolean isRequestBody() {
		// Always false, which is what makes both createResponseBody overloads throw.
		switch(appId() + '.' + mapping()) {
			default:
				return false;
		}
	}
	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}
	
	public String mapping() {
		return mapping_;
	}
}
