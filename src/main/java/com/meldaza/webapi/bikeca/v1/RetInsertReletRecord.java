/*
 * Holds the reply of the renewal-record insert endpoint, which carries only a return code and a
 * message. A VisitSource constructor fills both fields, and encode walks them through a
 * VisitObject, wrapped in object begin and end callbacks, to produce a string. The encode
 * overloads differ only in whether the visitor and key map come from the caller or from the
 * inherited context. Both createResponseBody methods throw, since the body declares itself a
 * response.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**app_id:37
 *新增续租记录的返回数据：
 *"sign":"签名"
 *"retcode":"返回值"
 *"retmsg":"返回消息"
 */
public class RetInsertReletRecord extends AbstractWebAPIBody{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Constants returned by appId, appName and mapping; mapping_ is also used as the
	 * createResponseBody key.
	 */
	public final static String appId_   = "37";
	public final static String appName_ = "bikeca";
	public final static String mapping_ = "/api/bikeca/business/insertReletRecord";
	
	private String retcode = null;
	private String retmsg = null;
	
	public RetInsertReletRecord() {
		super();
	}
	
	/**
	 * sign is read and passed to isEmpty but not stored; keyMap is not used because there is no
	 * nested field.
	 */
	public RetInsertReletRecord(VisitSource source, Map<String, SecureKey> keyMap) {
		String sign = source.getValue("sign");
		isEmpty(sign);
		
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
	}
	
	@Override
	public String encode() {
		// Needs the inherited context to supply the visitor and the secure keys.
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return this.encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// Builds a one-entry map from the given key, keyed by its name, before delegating to the
		// four-argument encode.
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keyMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey key) {
		Map<String, SecureKey> keyMap = new HashMap<String, SecureKey>();
		keyMap.put(key.getName(), key);
		return this.encode(1, 1, visitor, keyMap);
	}
	
	/**
	 * Emits two fields, each as begin, value and end, with a count of 2: retcode at position 1 and
	 * retmsg at position 2. index and deep are passed only to the object begin and end callbacks;
	 * every field call uses the literal 1.
	 */
	public String encode(int index, int deep, VisitObject visitor, Map<String, SecureKey> keyMap) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer temp = new StringBuffer();
		 temp.append(visitor.onObjectBegin(index, deep, "RetInsertReletRecord", this));
		 
		 temp.append(visitor.onFieldBegin(1, 1, 2, "retcode", this));
		 temp.append(visitor.onFieldValue(1, 1, 2, retcode, this));
		 temp.append(visitor.onFieldEnd(1, 1, 2, "retcode", this));
		 
		 temp.append(visitor.onFieldBegin(1, 2, 2, "retmsg", this));
		 temp.append(visitor.onFieldValue(1, 2, 2, retmsg, this));
		 temp.append(visitor.onFieldEnd(1, 2, 2, "retmsg", this));
		 
		 temp.append(visitor.onObjectEnd(index, deep, "RetInsertReletRecord", this));
		return temp.toString();
	}
	
	/**生成应答体
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false, so this throws RuntimeException every time.
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String retClassName) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, retClassName);
	}
	
	//get /set method--------------------------------------------------------------------------------------
	@Override
	public String getRetcode () {
		return this.retcode;
	}
	
	@Override
	public void setRetcode (String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg () {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg (String retmsg) {
		this.retmsg = retmsg;
	}
	
	
	@Override
	public String toString() {
		// Null fields appear as the text null.
		return String.format("{retcode:%s,retmsg:%s}",
			this.retcode,
			this.retmsg
);
	}
	
	/**业务id：37
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	/**业务名称：bikeca
	 */
	@Override
	public String appName() {
		return appName_;
	}
	
	/**接口地址：/api/bikeca/business/insertReletRecord
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
	
	@Override
	public int getServerMode() {
		return 0;
	}
	
	@Override
	public boolean isRequestBody() {
		return false;
	}

}
