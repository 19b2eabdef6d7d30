/*
 * Carries a reply whose payload is a return code, a message and a single Boolean flag. The
 * VisitSource constructor reads the two strings unchanged and turns the data text into a Boolean
 * with the inherited String2Boolean helper. encode writes the three fields back through a
 * VisitObject, and the shorter encode overloads only choose the visitor and key map before calling
 * it.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询当前商家是否有卡券活动的用户数 的应答消息体.
 */
public class RetQueryActivityCardUser extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/queryActivityCardUser";

	private String retcode;
	private String retmsg;
	private Boolean data; //是否有粉丝

	public RetQueryActivityCardUser() {
	}

	public RetQueryActivityCardUser(VisitSource vs, Map<String, SecureKey> context) {
		isEmpty(vs.getValue("sign"));

		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		// data is the only field converted during decoding; retcode and retmsg keep the received
		// strings.
		data = String2Boolean(vs.getValue("data"));
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0x0;
	}

	public String encode() {
		// The no-argument form takes both the visitor and the keys from the inherited context and
		// encodes this reply as object 1 of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(),sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}
	public String encode(VisitObject vo, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(),sk);
		return encode(1,1,vo,secureKeys);
	}

	/**
	 * With three scalar fields and no list, each field is written as begin, value, end. Each call
	 * passes 1 as the first argument, then the field's position, then a total of 3.
	 */
	public String encode(int prop_index, int props_count, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String retcode_str = retcode;
		String retmsg_str = retmsg;
		// The Boolean is turned into text by the inherited object2String before the visitor sees
		// it.
		String data_str = object2String(data);

		StringBuffer buffer = new StringBuffer();

		//开始输出对象
		buffer.append(visitor.onObjectBegin(prop_index, props_count, "RetQueryActivityCardUser", this));

		//遍历输出属性
		buffer.append(visitor.onFieldBegin(1, 1, 3, "retcode", this));
		buffer.append(visitor.onFieldValue(1, 1, 3, retcode_str, this));
		buffer.append(visitor.onFieldEnd(1, 1, 3, "retcode", this));

		buffer.append(visitor.onFieldBegin(1, 2, 3, "retmsg", this));
		buffer.append(visitor.onFieldValue(1, 2, 3, retmsg_str, this));
		buffer.append(visitor.onFieldEnd(1, 2, 3, "retmsg", this));

		buffer.append(visitor.onFieldBegin(1, 3, 3, "data", this));
		buffer.append(visitor.onFieldValue(1, 3, 3, data_str, this));
		buffer.append(visitor.onFieldEnd(1, 3, 3, "data", this));


		buffer.append(visitor.onObjectEnd(prop_index, props_count, "RetQueryActivityCardUser", this));

		return buffer.toString();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this guard always throws and the context is never asked
		// for a response body.
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String msi) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_, msi);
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
	public Boolean getData() {
		return data;
	}

	public void setData(Boolean data) {
		this.data = data;
	}
	public String toString() {
		// The flag is printed through %s, so it shows as true, false or null.
		return String.format("{retcode:%s,retmsg:%s,data:%s}",retcode,retmsg,data);
	}
}
