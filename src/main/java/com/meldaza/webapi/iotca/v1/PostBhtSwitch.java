/*
 * Carries a BHT on/off control request for the iotca application: a device id, a city code and an
 * operating-state type. Unlike plain bodies, it is protected by an MD5 signature over deviceId and
 * type only, so cityCode is not covered. When built from a VisitSource, a present sign is checked
 * first and a mismatch leaves the body unfilled. encode recomputes the same signature, stores it
 * in the inherited sign field and emits it as a fourth field after the three declared ones.
 */
package com.meldaza.webapi.iotca.v1;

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
 * [Web API Visitor Template]<br/>
 * <br/>
 * public static final String appId_="44";<br/>
 * public static final String appName_="iotca";<br/>
 * public static final String mapping_="/api/iotca/business/bhtSwitch";<br/>
 * <br/>
 * @see <pre>BHT开关控制</pre>
 */
public class PostBhtSwitch extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_="44";
	public static final String appName_="iotca";
	public static final String mapping_="/api/iotca/business/bhtSwitch";
	
	public String appId(){return appId_;}
	public String appName(){return appName_;}
	//消息体作用模式:3=WebService服务端模式
	public int getServerMode(){return 3;}
	public boolean isRequestBody(){return true;}
	public String mapping(){return mapping_;}
	
	/**
	 *BHT设备编码
	 */
	private String deviceId;
	
	/**
	 *城市编码
	 */
	private String cityCode;
	
	/**
	 *0=退出营运1=恢复营运
	 */
	private String type;
	
	/**
	 *构造函数 
	 */
	public PostBhtSwitch(){
		
	}
	
	/**
	 *构造函数 
	 */
	public PostBhtSwitch(VisitSource visitSource,Map<String,SecureKey> keys){
		//有签名时校验MD5签名(deviceId与type)
		if(isEmpty(visitSource.getValue("sign"))==false){
			// Builds the signed text deviceId=<id>&type=<type>; for id A1 and type 0 this is
			// deviceId=A1&type=0. If getValue returns null, StringBuffer appends the text null.
			StringBuffer escapeTokenBuffer=new StringBuffer();
			escapeTokenBuffer.append("deviceId=");
			escapeTokenBuffer.append(visitSource.getValue("deviceId"));
			escapeTokenBuffer.append("&type=").append(visitSource.getValue("type"));
			// The digest is hex-encoded in lowercase and compared with equals, so the check is
			// case-sensitive and an uppercase sign does not match.
			isValid=new String(Hex.encodeHex(DigestUtils.md5(escapeTokenBuffer.toString()))).equals(visitSource.getValue("sign"));
			// On a mismatch the constructor returns with every field still null and without
			// calling accessTokenIsValid.
			if(isValid==false) return;
		}
		//BHT设备编码
		deviceId=visitSource.getValue("deviceId");
		//城市编码
		cityCode=visitSource.getValue("cityCode");
		//0=退出运营1=恢复运营
		type=visitSource.getValue("type");
		
		//认证信息
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(VisitObject visitObject){
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	/**
	 *从安全键编码,并返回编码结果
	 */
	public String encode(SecureKey secureKey){
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}
	
	/**
	 *从可视对象和安全键编码,并返回编码结果
	 */
	public String encode(VisitObject visitObject,SecureKey secureKey){
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(),secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * The field total is 4 here because the computed sign is emitted as a fourth field, even
	 * though it is not declared in this class.
	 */
	public String encode(int visitState,int visitCount,VisitObject visitObject,Map<String,SecureKey> keys){
		/*[编码准备#1]*/
		String deviceId=this.deviceId;
		String cityCode=this.cityCode;
		String type=this.type;
		
		/*[编码准备#2]*/
		StringBuffer escapeTokenBuffer=new StringBuffer();
		// This text must match the constructor's exactly, field order and separators included, or
		// a sign made by encode would not verify when decoded.
		escapeTokenBuffer.append("deviceId=");
		escapeTokenBuffer.append(deviceId);
		escapeTokenBuffer.append("&type=").append(type);
		String computedSign=null;
		computedSign=new String(Hex.encodeHex(DigestUtils.md5(escapeTokenBuffer.toString())));
		// encode has a side effect: it overwrites the inherited sign field each time it runs.
		sign=computedSign;
		StringBuffer encode=new StringBuffer();
		
		/*[编码]*/
		encode.append(visitObject.onObjectBegin(visitState,visitCount,"PostBhtSwitch",this));
		/*-[编码:BHT设备编码]-*/
		{
			encode.append(visitObject.onFieldBegin(1,1,4,"deviceId",this));
			encode.append(visitObject.onFieldValue(1,1,4,deviceId,this));
			encode.append(visitObject.onFieldEnd(1,1,4,"deviceId",this));
		}
		/*-[编码:城市编码]-*/
		{
			encode.append(visitObject.onFieldBegin(1,2,4,"cityCode",this));
			encode.append(visitObject.onFieldValue(1,2,4,cityCode,this));
			encode.append(visitObject.onFieldEnd(1,2,4,"cityCode",this));
		}
		/*-[编码:0=退出营运1=恢复营运]-*/
		{
			encode.append(visitObject.onFieldBegin(1,3,4,"type",this));
			encode.append(visitObject.onFieldValue(1,3,4,type,this));
			encode.append(visitObject.onFieldEnd(1,3,4,"type",this));
		}
		/*-[编码:签名]-*/
		{
			// The sign uses the freshly computed value, not any sign read in earlier, as position
			// 4 of 4.
			encode.append(visitObject.onFieldBegin(1,4,4,"sign",this)).append(visitObject.onFieldValue(1,4,4,computedSign,this)).append(visitObject.onFieldEnd(1,4,4,"sign",this));
		}
		encode.append(visitObject.onObjectEnd(visitState,visitCount,"PostBhtSwitch",this));
		return encode.toString();
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody returns true here, so the context is always asked for the response body
		// under this mapping; the cast to T is unchecked.
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String comment){
		if(isRequestBody()==false) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,comment);
	}
	
	/**
	 *获取BHT设备编码
	 */
	public String getDeviceId(){
		return deviceId;
	}
	
	/**
	 *设置BHT设备编码
	 */
	public void setDeviceId(String deviceId){
		this.deviceId=deviceId;
	}
	
	/**
	 *获取城市编码
	 */
	public String getCityCode(){
		return cityCode;
	}
	
	/**
	 *设置城市编码
	 */
	public void setCityCode(String cityCode){
		this.cityCode=cityCode;
	}
	
	/**
	 *获取0=退出营运1=恢复营运
	 */
	public String getType(){
		return type;
	}
	
	/**
	 *设置0=退出营运1=恢复营运
	 */
	public void setType(String type){
		this.type=type;
	}
	/**
	 * Prints only the three declared fields; sign and isValid are left out.
	 */
	public String toString(){
		return String.format(
			"{deviceId:%s,cityCode:%s,type:%s}",
			deviceId,cityCode,type);
	}
}
