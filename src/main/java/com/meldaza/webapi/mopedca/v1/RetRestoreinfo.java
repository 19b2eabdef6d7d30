/*
 * Holds the reply to the restoreinfo call for app "41" (mopedca): a return code, a message and a
 * business status. The parse constructor fills the three fields from a VisitSource after reading
 * sign. Setters can also fill them for an outgoing reply. Every public encode overload leads into
 * the private encode, which walks the fields in a fixed order through a VisitObject and joins the
 * strings the visitor returns. isRequestBody is false, so both createResponseBody methods throw
 * instead of building a reply.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetRestoreinfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * 应用号
	 */
	public static final String appId_ = "41";

	/**
	 * 应用名称
	 */
	public static final String appName_ = "mopedca";

	/**
	 * 映射 or 接口标示
	 */
	public static final String mapping_ = "/mopedca/business/restoreinfo";

	// fields
	/**
	 * 返回码
	 */
	private String retcode;

	/**
	 * 返回信息
	 */
	private String retmsg;

	/**
	 * 业务状态
	 */
	private String bizStatus;

	// defaultConstructor
	/***
	 * 默认构造器
	 */
	public RetRestoreinfo(){
	}

	// parseConstructor
	/***
	 * 接收者的构造器
	 */
	public RetRestoreinfo(VisitSource visitSource, Map<String, SecureKey> secureKeys){
		// check (result is not used)
		this.isEmptyValue(visitSource.getValue("sign"));

		// fields
		this.retcode = visitSource.getValue("retcode");
		// Values are stored exactly as getValue returns them; nothing here trims them or rejects
		// empty ones, and isEmptyValue above only looks at sign.
		this.retmsg = visitSource.getValue("retmsg");
		this.bizStatus = visitSource.getValue("bizStatus");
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
		// Fixed mode value 3, the same value PostBuildDevice returns.
		return 3;
	}

	@Override
    public String encode(){
        // Reads the visitor and the key map from the inherited context, so setContext must have
        // been called first; a top-level call uses level 1 and dataType 1.
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    @Override
	public String encode(VisitObject visitor){
        return this.encode(1, 1, visitor, this.context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey authKey){
        // Puts just the given key, under its own name, into a new map instead of using the
        // context's keys, so the context's map is left unchanged.
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(authKey.getName(), authKey);
        return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    @Override
	public String encode(VisitObject visitor, SecureKey authKey){
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(authKey.getName(), authKey);
        return this.encode(1, 1, visitor, secureKeys);
    }


    // methods
	/***
	 * 将对象序列化
	 */
	private String encode(int level, int dataType, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		// The three fields are read once into locals before any visitor call, so the text written
		// holds the values current at the start.
		String buRetcode = this.retcode;
		String buRetmsg = this.retmsg;
		String buBizStatus = this.bizStatus;

		// The order is object begin, then begin, value and end for each element, then object end.
		// Field calls pass 1, then the position, then the total: bizStatus is (1, 3, 4), and sign
		// is written last as element 4 of 4.
		StringBuffer sb = new StringBuffer();
		// object
		sb.append(visitor.onObjectBegin(level, dataType, "RetRestoreinfo", this));
		// fields
		// element-1
		sb.append(visitor.onFieldBegin(1, 1, 4, "retcode", this)).append(visitor.onFieldValue(1, 1, 4, buRetcode, this)).append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		// element-2
		sb.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitor.onFieldValue(1, 2, 4, buRetmsg, this)).append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		// element-3
		sb.append(visitor.onFieldBegin(1, 3, 4, "bizStatus", this)).append(visitor.onFieldValue(1, 3, 4, buBizStatus, this)).append(visitor.onFieldEnd(1, 3, 4, "bizStatus", this));
		// element-4
		sb.append(visitor.onFieldBegin(1, 4, 4, "sign", this)).append(visitor.onFieldValue(1, 4, 4, sign, this)).append(visitor.onFieldEnd(1, 4, 4, "sign", this));

		// end
		sb.append(visitor.onObjectEnd(level, dataType, "RetRestoreinfo", this));

		return sb.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
        // isRequestBody returns false for this class, so this method and the overload below always
        // throw a RuntimeException.
        if (!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T) (this.context.createResponseBody(mapping_));
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String remotePath) {
        if (!this.isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        return (T) (this.context.createResponseBody(mapping_, remotePath));
    }


	// getter&setter
	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	// help
	private boolean isEmptyValue(Object val){
		// Null, blank text and the word null in any case all count as empty: "  NULL " trims to
		// "NULL", which matches, so the result is true, while "0" gives false.
		if (val == null) return true;

		String text = val.toString();
		return (text == null || text.trim().length() == 0 || "null".equalsIgnoreCase(text.trim())) ;
	}

}
