/*
 * Carries a request for fault voice-package information in the iotca application: an exception
 * code reported by a lock terminal and a file name. The fields come either from setters or from a
 * VisitSource, and both are kept as plain strings. encode replays them through a VisitObject
 * between object begin and end callbacks. createResponseBody asks the inherited context for the
 * matching response body.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * [Web API Visitor Template]<br/>
 * <br/>
 * public static final String appId_="44";<br/>
 * public static final String appName_="iotca";<br/>
 * public static final String mapping_="/api/iotca/business/findAudioConfig";<br/>
 * <br/>
 * @see <pre>获取故障语音包信息</pre>
 */
public class PostAudioConfig extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_="44";
	public static final String appName_="iotca";
	public static final String mapping_="/api/iotca/business/findAudioConfig";
	
	public String appId(){return appId_;}
	public String appName(){return appName_;}
	//消息体作用模式:3=WebService服务端模式
	public int getServerMode(){return 3;}
	public boolean isRequestBody(){return true;}
	public String mapping(){return mapping_;}
	
	/**
	 *车锁终端上报异常代码
	 */
	private String exceptionCode;
	
	/**
	 *保存语音文件名称
	 */
	private String fileName;
	
	/**
	 *构造函数 
	 */
	public PostAudioConfig(){
		
	}
	
	/**
	 *构造函数 
	 */
	public PostAudioConfig(VisitSource visitSource,Map<String,SecureKey> keys){
		// The isEmpty result is discarded, so a missing sign does not stop construction.
		isEmpty(visitSource.getValue("sign"));
		//车锁上报异常代码
		exceptionCode=visitSource.getValue("exceptionCode");
		//第一个代表文件，第二个字符串代表是否强制APP删除旧文件
		fileName=visitSource.getValue("fileName");
		
		//认证信息
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(){
		// Uses visit state 1 and count 1, with the visitor and the keys both taken from the
		// inherited context, which must therefore be set.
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
		// Builds a one-entry map keyed by the key's own name instead of using the context's keys.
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
	 * Field callbacks get depth 1, a 1-based position and the total 2; adding a field means
	 * raising every total and giving the new one its position.
	 */
	public String encode(int visitState,int visitCount,VisitObject visitObject,Map<String,SecureKey> keys){
		/*[编码准备#1]*/
		String exceptionCode=this.exceptionCode;
		String fileName=this.fileName;
		
		/*[编码准备#2]*/
		StringBuffer encode=new StringBuffer();
		
		/*[编码]*/
		encode.append(visitObject.onObjectBegin(visitState,visitCount,"PostAudioConfig",this));
		/*-[编码:车锁上报异常代码]-*/
		{
			encode.append(visitObject.onFieldBegin(1,1,2,"exceptionCode",this));
			encode.append(visitObject.onFieldValue(1,1,2,exceptionCode,this));
			encode.append(visitObject.onFieldEnd(1,1,2,"exceptionCode",this));
		}
		/*-[编码:第一个代表文件，第二个字符串代表是否强制APP删除旧文件]-*/
		{
			encode.append(visitObject.onFieldBegin(1,2,2,"fileName",this));
			encode.append(visitObject.onFieldValue(1,2,2,fileName,this));
			encode.append(visitObject.onFieldEnd(1,2,2,"fileName",this));
		}
		encode.append(visitObject.onObjectEnd(visitState,visitCount,"PostAudioConfig",this));
		return encode.toString();
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// Because isRequestBody returns true here, this always reaches context.createResponseBody
		// with this class's path. A wrong T fails at the caller through the unchecked cast.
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
	 *获取车锁上报异常代码
	 */
	public String getExceptionCode(){
		return exceptionCode;
	}
	
	/**
	 *设置车锁上报异常代码
	 */
	public void setExceptionCode(String exceptionCode){
		this.exceptionCode=exceptionCode;
	}
	
	/**
	 *获取第一个代表文件，第二个字符串代表是否强制APP删除旧文件
	 */
	public String getFileName(){
		return fileName;
	}
	
	/**
	 *设置第一个代表文件，第二个字符串代表是否强制APP删除旧文件
	 */
	public void setFileName(String fileName){
		this.fileName=fileName;
	}
	/**
	 * Unset fields print as null, e.g. {exceptionCode:null,fileName:null}.
	 */
	public String toString(){
		return String.format(
			"{exceptionCode:%s,fileName:%s}",
			exceptionCode,fileName);
	}
}
