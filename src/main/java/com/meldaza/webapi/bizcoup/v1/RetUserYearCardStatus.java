/*
 * Holds the result of the year-card status query as seven string fields and moves it between
 * decoded input and visitor-driven output. The VisitSource constructor fills the fields by name,
 * and every encode overload ends in encode(nest, seq, vo, sks), which walks the fields in a fixed
 * order through VisitObject callbacks and joins the strings they return. Because the class marks
 * itself as a response body, its createResponseBody methods throw instead of building a reply.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unused", "rawtypes" })
public class RetUserYearCardStatus extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	// Returned as-is by appId() and appName(); nothing in this class derives or checks them.
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	// Route this body answers to: mapping() returns it, and createResponseBody would hand it to
	// the context as the lookup key.
	public final static String mapping_ = "/api/coupon/purchase/queryUserYearCardStatus";

	// Every value, including the start and end times, stays as the raw string read from the
	// VisitSource; nothing here parses or validates it.
	private String retcode;
	private String retmsg;
	private String reqStatus;
	private String id;
	private String yearCardStartTime;
	private String yearCardEndTime;
	private String yearCardStatus;

	public RetUserYearCardStatus()
	{
	}

	// Reads each field from vs under a key spelled exactly like the field, so renaming a field
	// here also changes the wire key it expects.
	public RetUserYearCardStatus(VisitSource vs, Map<String, SecureKey> sks)
	{
		isEmpty(vs.getValue("sign"));

		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		this.reqStatus = vs.getValue("reqStatus");
		this.id = vs.getValue("id");
		this.yearCardStartTime = vs.getValue("yearCardStartTime");
		this.yearCardEndTime = vs.getValue("yearCardEndTime");
		this.yearCardStatus = vs.getValue("yearCardStatus");

	}

	// Takes both the visitor and the key map from this.context with nest and seq set to 1, so the
	// context must be attached before this is called.
	@Override
	public String encode()
	{
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo)
	{
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	// Wraps the single key in a fresh map under its own name, so the four-argument encode sees the
	// same shape as the context's key map.
	@Override
	public String encode(SecureKey sk)
	{
		Map<String, SecureKey> sks = new HashMap<>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), sks);
	}

	@Override
	public String encode(VisitObject vo, SecureKey sk)
	{
		Map<String, SecureKey> sks = new HashMap<>();
		sks.put(sk.getName(), sk);
		return encode(1, 1, vo, sks);
	}

	// Emits onObjectBegin, then a begin/value/end triple per field, then onObjectEnd, appending
	// each returned string in call order. Field calls carry 1, the field's position and the total
	// count; for example, yearCardEndTime goes out as (1, 6, 7). Only the object begin and end
	// calls receive the caller's nest and seq. Adding a field means adding its triple and raising
	// the total from 7 in every call.
	public String encode(int nest, int seq, VisitObject vo, Map<String, SecureKey> sks)
	{
		// Reads each field once into a local, so a setter called from inside a visitor callback
		// cannot change values partway through the output.
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		final String reqStatus = this.reqStatus;
		final String id = this.id;
		final String yearCardStartTime = this.yearCardStartTime;
		final String yearCardEndTime = this.yearCardEndTime;
		final String yearCardStatus = this.yearCardStatus;

		StringBuffer __ret = new StringBuffer();

		__ret.append(vo.onObjectBegin(nest, seq, "RetUserYearCardStatus", this));

		__ret.append(vo.onFieldBegin(1, 1, 7, "retcode", this));
		__ret.append(vo.onFieldValue(1, 1, 7, retcode, this));
		__ret.append(vo.onFieldEnd(1, 1, 7, "retcode", this));
		__ret.append(vo.onFieldBegin(1, 2, 7, "retmsg", this));
		__ret.append(vo.onFieldValue(1, 2, 7, retmsg, this));
		__ret.append(vo.onFieldEnd(1, 2, 7, "retmsg", this));
		__ret.append(vo.onFieldBegin(1, 3, 7, "reqStatus", this));
		__ret.append(vo.onFieldValue(1, 3, 7, reqStatus, this));
		__ret.append(vo.onFieldEnd(1, 3, 7, "reqStatus", this));
		__ret.append(vo.onFieldBegin(1, 4, 7, "id", this));
		__ret.append(vo.onFieldValue(1, 4, 7, id, this));
		__ret.append(vo.onFieldEnd(1, 4, 7, "id", this));
		__ret.append(vo.onFieldBegin(1, 5, 7, "yearCardStartTime", this));
		__ret.append(vo.onFieldValue(1, 5, 7, yearCardStartTime, this));
		__ret.append(vo.onFieldEnd(1, 5, 7, "yearCardStartTime", this));
		__ret.append(vo.onFieldBegin(1, 6, 7, "yearCardEndTime", this));
		__ret.append(vo.onFieldValue(1, 6, 7, yearCardEndTime, this));
		__ret.append(vo.onFieldEnd(1, 6, 7, "yearCardEndTime", this));
		__ret.append(vo.onFieldBegin(1, 7, 7, "yearCardStatus", this));
		__ret.append(vo.onFieldValue(1, 7, 7, yearCardStatus, this));
		__ret.append(vo.onFieldEnd(1, 7, 7, "yearCardStatus", this));

		__ret.append(vo.onObjectEnd(nest, seq, "RetUserYearCardStatus", this));

		return __ret.toString();
	}

	// isRequestBody() returns false here, so this check fails and the call ends in a
	// RuntimeException.
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if (isRequestBody())
			return this.context.createResponseBody(mapping_);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String data)
	{
		if (isRequestBody())
			return this.context.createResponseBody(mapping_, data);
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getRetcode()
	{
		return this.retcode;
	}

	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg()
	{
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}

	public String getReqStatus()
	{
		return this.reqStatus;
	}

	public void setReqStatus(String reqStatus)
	{
		this.reqStatus = reqStatus;
	}

	public String getId()
	{
		return this.id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getYearCardStartTime()
	{
		return this.yearCardStartTime;
	}

	public void setYearCardStartTime(String yearCardStartTime)
	{
		this.yearCardStartTime = yearCardStartTime;
	}

	public String getYearCardEndTime()
	{
		return this.yearCardEndTime;
	}

	public void setYearCardEndTime(String yearCardEndTime)
	{
		this.yearCardEndTime = yearCardEndTime;
	}

	public String getYearCardStatus()
	{
		return this.yearCardStatus;
	}

	public void setYearCardStatus(String yearCardStatus)
	{
		this.yearCardStatus = yearCardStatus;
	}

	// Values are inserted unquoted, so a null field prints as null and a comma inside a value
	// looks the same as a separator.
	@Override
	public String toString()
	{
		//@formatter:off
		return String.format(
			  "{retcode:%s," +
			   "retmsg:%s," +
			   "reqStatus:%s," +
			   "id:%s," +
			   "yearCardStartTime:%s," +
			   "yearCardEndTime:%s," +
			   "yearCardStatus:%s}",
			  
			  this.retcode,
			  this.retmsg,
			  this.reqStatus,
			  this.id,
			  this.yearCardStartTime,
			  this.yearCardEndTime,
			  this.yearCardStatus);
		//@formatter:on
	}// toString()

	@Override
	public String appId()
	{
		return appId_;
	}

	@Override
	public String appName()
	{
		return appName_;
	}

	@Override
	public int getServerMode()
	{
		return 0;
	}

	// Marks this as a response body; both createResponseBody methods rely on this false to reach
	// their throw.
	@Override
	public boolean isRequestBody()
	{
		return false;
	}

	@Override
	public String mapping()
	{
		return mapping_;
	}

}
