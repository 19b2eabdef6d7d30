/*
 * Holds the seven parameters of a device query and moves them between a VisitSource and a
 * VisitObject. On input it verifies an optional MD5 signature over the raw received values, then
 * decrypts those values with the key named "AES" if the map has one. On output it encrypts with
 * that same key, signs the encrypted text, and emits eight fields between object markers labelled
 * PostQueryMopedDevices. The constants, the mapping path and the response factory path are all
 * "/mopedca/business/querydevices".
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostQueryMopedDevices extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	/**
	 * These values are returned by appId(), appName() and mapping() at the end of the class.
	 */
	public final static String appId_ = "41";
	public final static String appName_ = "mopedca";
	public final static String mapping_ = "/mopedca/business/querydevices";

	public PostQueryMopedDevices()
	{
		super();
	}
	
	/**
	 * An absent sign skips verification. A mismatching sign returns early with every field still
	 * null, so callers should check isValid before reading the fields.
	 */
	public PostQueryMopedDevices(VisitSource visitSource, Map<String, SecureKey> secureKeys)
	{
		super();
		
		// Null, whitespace-only and the word "null" in any case all count as no signature.
		if(!isEmpty(visitSource.getValue("sign")))
		{		
			//进行签名验证
			StringBuffer clearText = new StringBuffer("appId=");
			// The pairs are joined in a fixed order from appId to type, e.g.
			// appId=A&serviceId=S&keyword=K&coordinate=C&coordType=T&range=R&type=Y. A missing
			// value becomes the text null in the hashed string.
			clearText.append(visitSource.getValue("appId"));
			clearText.append("&serviceId=").append(visitSource.getValue("serviceId"));
			clearText.append("&keyword=").append(visitSource.getValue("keyword"));
			clearText.append("&coordinate=").append(visitSource.getValue("coordinate"));
			clearText.append("&coordType=").append(visitSource.getValue("coordType"));
			clearText.append("&range=").append(visitSource.getValue("range"));
			clearText.append("&type=").append(visitSource.getValue("type"));
			// The result is a 32-character lowercase hex MD5 digest of the UTF-8 text.
			String calculateValue = new String(Hex.encodeHex(DigestUtils.md5(clearText.toString())));
			// The match is exact and case-sensitive. The outcome is left in the inherited isValid
			// field.
			isValid = calculateValue.equals(visitSource.getValue("sign"));		
			if(!isValid)
			{
				return;
			}
		}
		
		//应用编号
		this.appId = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("appId"))) : (visitSource.getValue("appId")));
		//服务编号
		serviceId = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("serviceId"))) : (visitSource.getValue("serviceId")));
		//关键词
		keyword = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("keyword"))) : (visitSource.getValue("keyword")));
		//经纬度
		coordinate = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("coordinate"))) : (visitSource.getValue("coordinate")));
		//坐标类型
		coordType = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("coordType"))) : (visitSource.getValue("coordType")));
		//区域范围
		range = ((secureKeys.get("AES") != null) ? (secureKeys.get("AES").decrypt(visitSource.getValue("range"))) : (visitSource.getValue("range")));
		//类型（不加密）
		type = visitSource.getValue("type");
	}
	
	public String encode()
	{
		// The visitor and the key map come from the inherited context, which must already be set.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObject)
	{
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}
	
	/**
	 * The key is placed in a new map under getName(). Only a key named "AES" triggers encryption
	 * in encode, so any other name leaves the output unencrypted.
	 */
	public String encode(SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObject, SecureKey secureKey)
	{
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}
	
	/**
	 * The object markers receive objectDepth and objectOrder. Each field uses depth 1, its
	 * position from 1 to 8 and a total of 8. The visitor's text is concatenated and returned.
	 */
	private String encode(int objectDepth, int objectOrder, VisitObject visitObject, Map<String, SecureKey> secureKeys)
	{
		//应用编号
		String encodedAppId = ((secureKeys.get("AES") == null) ? (appId) : secureKeys.get("AES").encrypt(appId));
		//服务编号
		String encodedServiceId = ((secureKeys.get("AES") == null) ? (serviceId) : secureKeys.get("AES").encrypt(serviceId));
		//关键词
		String encodedKeyword = ((secureKeys.get("AES") == null) ? (keyword) : secureKeys.get("AES").encrypt(keyword));
		//经纬度
		String encodedCoordinate = ((secureKeys.get("AES") == null) ? (coordinate) : secureKeys.get("AES").encrypt(coordinate));
		//坐标类型
		String encodedCoordType = ((secureKeys.get("AES") == null) ? (coordType) : secureKeys.get("AES").encrypt(coordType));
		//区域范围
		String encodedRange = ((secureKeys.get("AES") == null) ? (range) : secureKeys.get("AES").encrypt(range));
		//类型（不加密）
		String encodedType = type;

		// The hash input is built from the already encrypted values, which matches what the
		// constructor verifies before decrypting.
		StringBuffer clearText = new StringBuffer("appId=");
		clearText.append(encodedAppId);
		clearText.append("&serviceId=").append(encodedServiceId);
		clearText.append("&keyword=").append(encodedKeyword);
		clearText.append("&coordinate=").append(encodedCoordinate);
		clearText.append("&coordType=").append(encodedCoordType);
		clearText.append("&range=").append(encodedRange);
		clearText.append("&type=").append(encodedType);
		// Assigning the inherited sign field means it holds the value from the latest encode.
		sign = new String(Hex.encodeHex(DigestUtils.md5(clearText.toString())));

		StringBuffer objectContent = new StringBuffer();
		objectContent.append(visitObject.onObjectBegin(objectDepth, objectOrder, "PostQueryMopedDevices", this));
		
		objectContent.append(visitObject.onFieldBegin(1, 1, 8, "appId", this)).
					append(visitObject.onFieldValue(1, 1, 8, encodedAppId, this)).
					append(visitObject.onFieldEnd(1, 1, 8, "appId", this));

		objectContent.append(visitObject.onFieldBegin(1, 2, 8, "serviceId", this)).
					append(visitObject.onFieldValue(1, 2, 8, encodedServiceId, this)).
					append(visitObject.onFieldEnd(1, 2, 8, "serviceId", this));

		objectContent.append(visitObject.onFieldBegin(1, 3, 8, "keyword", this)).
					append(visitObject.onFieldValue(1, 3, 8, encodedKeyword, this)).
					append(visitObject.onFieldEnd(1, 3, 8, "keyword", this));

		objectContent.append(visitObject.onFieldBegin(1, 4, 8, "coordinate", this)).
					append(visitObject.onFieldValue(1, 4, 8, encodedCoordinate, this)).
					append(visitObject.onFieldEnd(1, 4, 8, "coordinate", this));

		objectContent.append(visitObject.onFieldBegin(1, 5, 8, "coordType", this)).
					append(visitObject.onFieldValue(1, 5, 8, encodedCoordType, this)).
					append(visitObject.onFieldEnd(1, 5, 8, "coordType", this));

		objectContent.append(visitObject.onFieldBegin(1, 6, 8, "range", this)).
					append(visitObject.onFieldValue(1, 6, 8, encodedRange, this)).
					append(visitObject.onFieldEnd(1, 6, 8, "range", this));

		objectContent.append(visitObject.onFieldBegin(1, 7, 8, "type", this)).
					append(visitObject.onFieldValue(1, 7, 8, encodedType, this)).
					append(visitObject.onFieldEnd(1, 7, 8, "type", this));

		// sign is appended as the final field, position 8, and is excluded from its own hash
		// input.
		objectContent.append(visitObject.onFieldBegin(1, 8, 8, "sign", this)).
					append(visitObject.onFieldValue(1, 8, 8, sign, this)).
					append(visitObject.onFieldEnd(1, 8, 8, "sign", this));

		objectContent.append(visitObject.onObjectEnd(objectDepth, objectOrder, "PostQueryMopedDevices", this));
		
		return objectContent.toString();
	}
	

	public  <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody()
	{
		// isRequestBody always returns true here, so the exception is reached only if a subclass
		// overrides it.
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return this.context.createResponseBody("/mopedca/business/querydevices");
	}
	
	public  <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(String key)
	{
		if(!this.isRequestBody())
		{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		// The context builds the response for this path, and the supplied key is passed on with
		// it.
		return this.context.createResponseBody("/mopedca/business/querydevices", key);
	}
	
	//应用编号
	private String appId;
	//应用编号get方法
	public String getAppId()
	{
		return appId;
	}
	//应用编号set方法
	public void setAppId(String appId)
	{
		this.appId = appId;
	}

	//服务编号
	private String serviceId;
	//服务编号get方法
	public String getServiceId()
	{
		return serviceId;
	}
	//服务编号set方法
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}

	//关键词
	private String keyword;
	//关键词get方法
	public String getKeyword()
	{
		return keyword;
	}
	//关键词set方法
	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	//经纬度
	private String coordinate;
	//经纬度get方法
	public String getCoordinate()
	{
		return coordinate;
	}
	//经纬度set方法
	public void setCoordinate(String coordinate)
	{
		this.coordinate = coordinate;
	}

	//坐标类型
	private String coordType;
	//坐标类型get方法
	public String getCoordType()
	{
		return coordType;
	}
	//坐标类型set方法
	public void setCoordType(String coordType)
	{
		this.coordType = coordType;
	}

	//区域范围
	private String range;
	//区域范围get方法
	public String getRange()
	{
		return range;
	}
	//区域范围set方法
	public void setRange(String range)
	{
		this.range = range;
	}

	//类型
	private String type;
	//类型get方法
	public String getType()
	{
		return type;
	}
	//类型set方法
	public void setType(String type)
	{
		// Setting any field leaves sign stale until the next encode call.
		this.type = type;
	}

	protected boolean isEmpty(Object object)
	{
		if(object == null)
		{
			return true;
		}
		else
		{
			String value = object.toString();
			// Values are trimmed first, so " Null " is treated as empty.
			if(value == null || value.trim().length() == 0 || "null".equalsIgnoreCase(value.trim()))
			{
				return true;
			}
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

	public int getServerMode()
	{
		// A constant mode value that does not depend on the body's contents.
		return 3;
	}

	public boolean isRequestBody()
	{
		return true;
	}
}
