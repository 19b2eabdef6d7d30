/*
 * Holds a coupon response of five values and writes them out through a visitor supplied by the
 * caller. A body is filled either by the two-argument constructor from a VisitSource or through
 * the setters. It is then rendered by encode, whose overloads all funnel into the four-argument
 * form with sequence 1 and level 1. That form concatenates what the visitor returns for the object
 * start, for each field's begin, value and end, and for the object end, in that fixed order, so
 * the visitor alone decides the output text. The app name, id and mapping constants feed the
 * WebAPIBody accessors and createResponseBody.
 */
package com.meldaza.webapi.bizcoup.v1.model;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 领券应用优惠券应答体
 */
public class Coupon extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned by appName(); CardDetail and QuestionDetail carry the same three constant values.
	 */
	public final static String appName_ = "bizcoup";
	
	public final static String appId_ = "40";
	
	/**
	 * Returned by mapping() and passed to context.createResponseBody.
	 */
	public static final String mapping_ = "/api/object";
	
	private String id;
	
	private String agent;
	
	private String type;
	
	private String name;
	
	/**
	 * The one non-string field: the constructor converts the raw text with String2Integer, and
	 * encode turns it back into text with object2String before the visitor sees it.
	 */
	private Integer coupAmount;
	
	public Coupon() {
		
	}
	
	/**
	 * Reads the sign parameter first, then copies each field from the VisitSource under the same
	 * name encode emits; for example, the key coupAmount feeds the fifth field.
	 */
	public Coupon(VisitSource visitSource,Map<String,SecureKey> secureKeys) {		 
		String string_sSign = visitSource.getValue("sign"); // 读取签名参数
		isEmpty(string_sSign);

		// read field 1
		this.id = visitSource.getValue("id");
		// read field 2
		this.agent = visitSource.getValue("agent");
		// read field 3
		this.type = visitSource.getValue("type");
		// read field 4
		this.name = visitSource.getValue("name");
		// read field 5
		this.coupAmount = String2Integer(visitSource.getValue("coupAmount"));
	}
	
	/**
	 * Takes both the visitor and the key map from context, so context must be set before this is
	 * called or the call fails with a NullPointerException.
	 */
	@Override
	public String encode() {
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	/**
	 * Wraps the single key in a new one-entry map keyed by secureKey.getName(), which replaces the
	 * context's key map for this call only.
	 */
	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return this.encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Every field call uses the fixed arguments (1, index, 5), where index counts from 1 to 5 and
	 * 5 is the field total. Adding a field therefore means changing that total in all fifteen
	 * field calls.
	 */
	public String encode(int seq, int level, VisitObject visitObject,Map<String, SecureKey> secureKeys) {
		String _id = this.id;
		String _agent = this.agent;
		String _type = this.type;
		String _name = this.name;
		String _coupAmount = object2String(this.coupAmount);
		
		StringBuffer sb = new StringBuffer();

		// seq and level reach only the object begin and end calls, so a caller that nests this
		// body changes only these two values.
		sb.append(visitObject.onObjectBegin(seq, level, "Coupon", this));

		// 1 显示id
		sb.append(visitObject.onFieldBegin(1, 1, 5, "id", this));// default string
		sb.append(visitObject.onFieldValue(1, 1, 5, _id, this));// default string
		sb.append(visitObject.onFieldEnd(1, 1, 5, "id", this));// default string

		// 2 agent
		sb.append(visitObject.onFieldBegin(1, 2, 5, "agent", this));// default string
		sb.append(visitObject.onFieldValue(1, 2, 5, _agent, this));// default string
		sb.append(visitObject.onFieldEnd(1, 2, 5, "agent", this));// default string

		// 3 type
		sb.append(visitObject.onFieldBegin(1, 3, 5, "type", this));// default string
		sb.append(visitObject.onFieldValue(1, 3, 5, _type, this));// default string
		sb.append(visitObject.onFieldEnd(1, 3, 5, "type", this));// default string
		
		// 4 name
		sb.append(visitObject.onFieldBegin(1, 4, 5, "name", this));// default string
		sb.append(visitObject.onFieldValue(1, 4, 5, _name, this));// default string
		sb.append(visitObject.onFieldEnd(1, 4, 5, "name", this));// default string
		
		// 5 显示优惠券金额
		sb.append(visitObject.onFieldBegin(1, 5, 5, "coupAmount", this));// default string
		sb.append(visitObject.onFieldValue(1, 5, 5, _coupAmount, this));// default string
		sb.append(visitObject.onFieldEnd(1, 5, 5, "coupAmount", this));// default string

		sb.append(visitObject.onObjectEnd(seq, level, "Coupon", this));

		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this check always throws and the context
		// call is never reached; the same holds for the overload that takes appVersion.
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appVersion) {
		if(!this.isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody(mapping_, appVersion);
	}

	@Override
	public String appId() {
		return Coupon.appId_;
	}

	@Override
	public String appName() {
		return Coupon.appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return Coupon.mapping_;
	}

	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// coupAmount is formatted with %s, so an unset amount prints as null, for example
		// {id:7,agent:a,type:t,name:n,coupAmount:null}.
		return String.format("{id:%s,agent:%s,type:%s,name:%s,coupAmount:%s}",
				this.id,this.agent,this.type,this.name,this.coupAmount);
	}

	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the agent
	 */
	public String getAgent() {
		return agent;
	}

	/**
	 * @param agent the agent to set
	 */
	public void setAgent(String agent) {
		this.agent = agent;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the coupAmount
	 */
	public Integer getCoupAmount() {
		return coupAmount;
	}

	/**
	 * @param coupAmount the coupAmount to set
	 */
	public void setCoupAmount(Integer coupAmount) {
		this.coupAmount = coupAmount;
	}
	
}
