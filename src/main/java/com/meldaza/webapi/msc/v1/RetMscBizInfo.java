/*
 * Holds the response to the business-info query: a return code, a message, a business status and
 * an extra business field, all kept as strings. Fields arrive through the setters or the
 * VisitSource constructor. They leave through the encode overloads, which all delegate to
 * encode(int, int, VisitObject, Map) to emit begin, value and end visitor callbacks for the four
 * fields in a fixed order. isRequestBody returns false, so both createResponseBody methods throw
 * instead of asking the context for a response.
 */
package com.meldaza.webapi.msc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

// 服务器响应数据实体
public class RetMscBizInfo extends AbstractWebAPIBody{

	// 返回码
	private     String  retcode    ;

	// 返回描述
	private     String  retmsg     ;

	// 业务状态
	private     String  bizStatus  ;

	// 业务额外信息
	private     String  bizExtra   ;

	public  	RetMscBizInfo(){
		super();
	}

	/**
	 * Reads the four fields under keys spelled like the field names, so a rename must keep each
	 * wire key unchanged.
	 */
	public 	RetMscBizInfo(VisitSource src,
					final Map<String,SecureKey> keys) {
			String sign = src.getValue("sign");
			if (!isEmpty(sign)) {
				// 签名暂不校验
			}

			this.retcode         	= 	src.getValue("retcode");
			this.retmsg          	= 	src.getValue("retmsg");
			this.bizStatus       	= 	src.getValue("bizStatus");
			this.bizExtra        	= 	src.getValue("bizExtra");
	}

	/**
	 * Encodes this body as the only object, index 1 of 1, with the visitor and keys from the
	 * shared context. The other overloads replace one or both of these, turning a single SecureKey
	 * into a one-entry map keyed by its name.
	 */
	@Override
	public 	String encode() {
			return encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				this.context.getSecureKeys()
			);
	}

	@Override
	public 	String encode(VisitObject visitor) {
			return encode(
				1,
				1,
				visitor,
				this.context.getSecureKeys()
			);
	}

	@Override
	public 	String encode(SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
				1,
				1,
				this.context.getVisitPair().getVisitorObject(),
				keys
			);
	}

	@Override
	public 	String encode(VisitObject visitor, SecureKey key) {
			Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
			keys.put(key.getName(), key);
			return encode(
				1,
				1,
				visitor,
				keys
			);
	}

	/**
	 * Each field is reported as (1, position, 4, ...), with 4 being the field count, so adding a
	 * field means renumbering the positions and raising every 4. The string returned is the
	 * visitor's outputs joined in call order.
	 */
	public 	String encode(int indexNO,
						int indexCount,
						VisitObject visitor,
						final Map<String,SecureKey> keys) {
		String 	e_retcode           = 	retcode ;
		String 	e_retmsg            = 	retmsg ;
		String 	e_bizStatus         = 	bizStatus ;
		String 	e_bizExtra          = 	bizExtra ;

		StringBuffer ret = new StringBuffer();

		// 显示数据
		ret.append(visitor.onObjectBegin(indexNO,indexCount,"RetMscBizInfo",this));

				// 第1个元素
				ret.append(visitor.onFieldBegin(1,1,4,"retcode",this))
					.append(visitor.onFieldValue(1,1,4,e_retcode,this))
					.append(visitor.onFieldEnd(1,1,4,"retcode",this));
				// 第2个元素
				ret.append(visitor.onFieldBegin(1,2,4,"retmsg",this))
					.append(visitor.onFieldValue(1,2,4,e_retmsg,this))
					.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
				// 第3个元素
				ret.append(visitor.onFieldBegin(1,3,4,"bizStatus",this))
					.append(visitor.onFieldValue(1,3,4,e_bizStatus,this))
					.append(visitor.onFieldEnd(1,3,4,"bizStatus",this));
				// 第4个元素
				ret.append(visitor.onFieldBegin(1,4,4,"bizExtra",this))
					.append(visitor.onFieldValue(1,4,4,e_bizExtra,this))
					.append(visitor.onFieldEnd(1,4,4,"bizExtra",this));
		ret.append(visitor.onObjectEnd(indexNO,indexCount,"RetMscBizInfo",this));

		return ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Throws here, since isRequestBody() returns false in this class.
		if (isRequestBody()) {
			return this.context.createResponseBody(mapping());
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (isRequestBody()) {
			return this.context.createResponseBody(mapping(), mapping);
		}else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@Override
	public 	String getRetcode() {
		return retcode;
	}
	
	@Override
	public 	void 	setRetcode(String v) {
			this.retcode = v;
	}

	@Override
	public 	String getRetmsg() {
		return retmsg;
	}
	
	@Override
	public 	void 	setRetmsg(String v) {
			this.retmsg = v;
	}

	public 	String getBizStatus() {
		return bizStatus;
	}
	
	public 	void 	setBizStatus(String v) {
			this.bizStatus = v;
	}

	public 	String getBizExtra() {
		return bizExtra;
	}
	
	public 	void 	setBizExtra(String v) {
			this.bizExtra = v;
	}

	@Override
	public String toString() {

		// Prints null for any unset field, as %s does.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,bizExtra:%s}",
				this.retcode, this.retmsg, this.bizStatus, this.bizExtra);
	}

	private  static final long serialVersionUID = 1L;

	//  应用ID
	public  static final String appId_ = "51";

	//  应用名称
	public  static final String appName_ = "msc";

	//  对外映射路径
	public  static final String mapping_ = "/api/msc/business/getMscBizInfo";

	/**
	 * appId and appName match RetGetChargeRecord's values; only the mapping path differs.
	 */
	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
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
		return mapping_;
	}
}
