/*
 * Carries the request for querying nearby usable devices, with seven string fields that are read
 * from or written to the wire. The VisitSource constructor checks an optional MD5 sign over the
 * raw received values, decrypts six fields when an "AES" key is supplied, and then checks the
 * access token. The four-argument encode runs that path in reverse: it encrypts the same six
 * fields, recomputes sign over the encrypted values, and streams every field plus sign through the
 * VisitObject callbacks. The other encode overloads only choose the port and key map before
 * delegating to it.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

/**
* 查询附近可使用设备
*/
public class PostQueryDevices extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1L;
	/**
	 * Request path; mapping() returns it, and createResponseBody uses it to obtain the matching
	 * response body.
	 */
	public static final String mapping_ = "/api/bikeca/business/querydevices";
	public static final String appId_ = "37";
	public static final String appName_ = "bikeca";
	///
	//-----------------------------------------------
	//	输入字段
	//-----------------------------------------------
	/** 应用ID*/
	private String appId;
	/** 服务商ID*/
	private String serviceId;
	/** 车辆编号*/
	private String keyword;
	/** 坐标值*/
	private String coordinate;
	/** 坐标类型*/
	private String coordType;
	/** 扫描半径*/
	private String range;
	/** 程序类型*/
	private String type;
	///
	//-----------------------------------------------
	//	构造函数
	//-----------------------------------------------
	///	
	public PostQueryDevices()
	{
	}
	/**
	 * Builds the body from received values; keys may lack "AES", in which case values are stored
	 * as they arrive.
	 */
	public PostQueryDevices(VisitSource source,Map<String,SecureKey> keys)
	{
		// The digest comparison runs only when a sign is present; with no sign the values are
		// accepted unchecked.
		if(!isEmpty(source.getValue("sign")))
		{
			// The string is built from the values as received, before decryption, in the same key
			// order encode uses, so a body encoded with the same AES key verifies here. An absent
			// value concatenates as the text null, so a missing range gives "&range=null".
			StringBuffer s = new StringBuffer();
			s.append("appId="+source.getValue("appId") );
			s.append("&serviceId="+source.getValue("serviceId") );
			s.append("&keyword="+source.getValue("keyword") );
			s.append("&coordinate="+source.getValue("coordinate") );
			s.append("&coordType="+source.getValue("coordType") );
			s.append("&range="+source.getValue("range") );
			s.append("&type="+source.getValue("type") );

			// MD5 of the joined string, which commons-codec renders as 32 lowercase hex
			// characters, compared exactly with the received sign.
			String sign = new String(Hex.encodeHex(DigestUtils.md5(s.toString())));
			isValid = sign.equals(source.getValue("sign"));
			// On a mismatch, isValid stays false, every field stays null, and the access token
			// check below is skipped.
			if(!isValid)
				return;
		}
		
		//接收字段入栈
		this.appId = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("appId")):source.getValue("appId");
		// Like appId above, each field through range is decrypted when the map holds an "AES" key;
		// otherwise the received text is kept.
		this.serviceId = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("serviceId")):source.getValue("serviceId");
		this.keyword = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("keyword")):source.getValue("keyword");
		this.coordinate = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("coordinate")):source.getValue("coordinate");
		this.coordType = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("coordType")):source.getValue("coordType");
		this.range = (keys.get("AES")!=null)?keys.get("AES").decrypt( source.getValue("range")):source.getValue("range");
		// type is not decrypted here or encrypted in encode, yet it is still part of the signed
		// string. The token check that follows runs only after all fields are set, using the
		// authorizeKey entry, which may be absent.
		this.type = source.getValue("type");
		///
		//校验访问令牌
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	///
	//-----------------------------------------------
	//	组装函数
	//-----------------------------------------------
	///	
	@Override public String encode()
	{
		// Uses the context's own visitor and key map; every overload passes 1,1 as the object
		// position.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	@Override public String encode(VisitObject port)
	{
		return encode(1,1,port,context.getSecureKeys());
	}
	/**
	 * The single key is stored under its own name, so it encrypts fields only if that name is
	 * "AES".
	 */
	@Override public String encode(SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	@Override public String encode(VisitObject port,SecureKey key)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,port,keys);
	}
	
	/**
	 * When keys hold "AES", the first six fields are encrypted before anything else happens. The
	 * sign is then recomputed, and the object is wrapped in begin and end callbacks, with each
	 * field emitted as begin, value, end.
	 */
	public String encode(int x1,int y1,VisitObject port,Map<String,SecureKey> keys)
	{
		///
		//编码时的字段赋值
		String appId = (keys.get("AES")==null)?this.appId:keys.get("AES").encrypt(this.appId);
		String serviceId = (keys.get("AES")==null)?this.serviceId:keys.get("AES").encrypt(this.serviceId);
		String keyword = (keys.get("AES")==null)?this.keyword:keys.get("AES").encrypt(this.keyword);
		String coordinate = (keys.get("AES")==null)?this.coordinate:keys.get("AES").encrypt(this.coordinate);
		String coordType = (keys.get("AES")==null)?this.coordType:keys.get("AES").encrypt(this.coordType);
		String range = (keys.get("AES")==null)?this.range:keys.get("AES").encrypt(this.range);
		String type = this.type;
		///
		//计算签名
		StringBuffer s = new StringBuffer();
		// Signed over the values actually sent, which are ciphertext when encrypting; this matches
		// the constructor, which hashes before decrypting.
		s.append("appId="+appId );
		s.append("&serviceId="+serviceId );
		s.append("&keyword="+keyword );
		s.append("&coordinate="+coordinate );
		s.append("&coordType="+coordType );
		s.append("&range="+range );
		s.append("&type="+type );

		// Overwrites the inherited sign field, so calling encode changes this object's state.
		sign = new String(Hex.encodeHex(DigestUtils.md5(s.toString())));
		
		StringBuffer _returnObject = new StringBuffer();
		_returnObject.append(port.onObjectBegin(x1,y1,"PostQueryDevices",this));
		///
		//字段及值
		_returnObject.append(port.onFieldBegin(1,1,8,"appId",this) );
		_returnObject.append(port.onFieldValue( 1,1,8,appId,this) );
		_returnObject.append(port.onFieldEnd(1,1,8,"appId",this) );
		// The second argument is the field index (2 here) and counts up to the third (8), the
		// number of emitted fields including sign; keep both in step if a field is added or
		// removed.
		_returnObject.append(port.onFieldBegin(1,2,8,"serviceId",this) );
		_returnObject.append(port.onFieldValue( 1,2,8,serviceId,this) );
		_returnObject.append(port.onFieldEnd(1,2,8,"serviceId",this) );
		_returnObject.append(port.onFieldBegin(1,3,8,"keyword",this) );
		_returnObject.append(port.onFieldValue( 1,3,8,keyword,this) );
		_returnObject.append(port.onFieldEnd(1,3,8,"keyword",this) );
		_returnObject.append(port.onFieldBegin(1,4,8,"coordinate",this) );
		_returnObject.append(port.onFieldValue( 1,4,8,coordinate,this) );
		_returnObject.append(port.onFieldEnd(1,4,8,"coordinate",this) );
		_returnObject.append(port.onFieldBegin(1,5,8,"coordType",this) );
		_returnObject.append(port.onFieldValue( 1,5,8,coordType,this) );
		_returnObject.append(port.onFieldEnd(1,5,8,"coordType",this) );
		_returnObject.append(port.onFieldBegin(1,6,8,"range",this) );
		_returnObject.append(port.onFieldValue( 1,6,8,range,this) );
		_returnObject.append(port.onFieldEnd(1,6,8,"range",this) );
		_returnObject.append(port.onFieldBegin(1,7,8,"type",this) );
		_returnObject.append(port.onFieldValue( 1,7,8,type,this) );
		_returnObject.append(port.onFieldEnd(1,7,8,"type",this) );
		// sign is emitted last, after the seven data fields.
		_returnObject.append(port.onFieldBegin(1,8,8,"sign",this) );
		_returnObject.append(port.onFieldValue( 1,8,8,sign,this) );
		_returnObject.append(port.onFieldEnd(1,8,8,"sign",this) );
		
		_returnObject.append(port.onObjectEnd(x1,y1,"PostQueryDevices",this));
		return _returnObject.toString();
	}
	
	/**
	* 自动创建对应的响应body
	*/
	@SuppressWarnings("unchecked")
	@Override public <T extends WebAPIBody> T createResponseBody()
	{
		// isRequestBody returns true in this class, so this check passes unless a subclass
		// overrides it.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping());
	}
	@SuppressWarnings("unchecked")
	@Override public <T extends WebAPIBody> T createResponseBody(String protocol)
	{
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping(),protocol);
	}
	///
	//-----------------------------------------------
	//	根据字段名获取字段
	//-----------------------------------------------
	///	
	/**
	* 应用ID
	*/
	public String getAppId()
	{
		return appId;
	}
	public void setAppId(String appId)
	{
		this.appId = appId;
	}
	/**
	* 服务商ID
	*/
	public String getServiceId()
	{
		return serviceId;
	}
	public void setServiceId(String serviceId)
	{
		this.serviceId = serviceId;
	}
	/**
	* 车辆编号
	*/
	public String getKeyword()
	{
		return keyword;
	}
	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}
	/**
	* 坐标值
	*/
	public String getCoordinate()
	{
		return coordinate;
	}
	public void setCoordinate(String coordinate)
	{
		this.coordinate = coordinate;
	}
	/**
	* 坐标类型
	*/
	public String getCoordType()
	{
		return coordType;
	}
	public void setCoordType(String coordType)
	{
		this.coordType = coordType;
	}
	/**
	* 扫描半径
	*/
	public String getRange()
	{
		return range;
	}
	public void setRange(String range)
	{
		this.range = range;
	}
	/**
	* 程序类型
	*/
	public String getType()
	{
		return type;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	
	/**
	 * Prints the stored fields but not sign.
	 */
	@Override public String toString()
	{
		return String.format("{appId:%s,serviceId:%s,keyword:%s,coordinate:%s,coordType:%s,range:%s,type:%s}",
			appId,
			serviceId,
			keyword,
			coordinate,
			coordType,
			range,
			type);
	}
	
	@Override public String appId()
	{
		return appId_;
	}
	
	@Override public String appName()
	{
		return appName_;
	}
	
	@Override public String mapping()
	{
		return mapping_;
	}
	
	@Override public int getServerMode()
	{
		return 3;
	}

	@Override public boolean isRequestBody()
	{
		return true;
	}
	
}
