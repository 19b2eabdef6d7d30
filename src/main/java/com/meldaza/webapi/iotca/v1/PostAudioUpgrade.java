/*
 * Carries an audio-upgrade request for the iotca application: file type codes, file names, target
 * device ids and a save-or-restore flag. All four are held as single strings; the class never
 * splits the multi-value lists, so any splitting is done by whoever reads the fields. The body is
 * filled from setters or a VisitSource. encode replays the four fields in a fixed order through a
 * VisitObject. createResponseBody asks the inherited context for the matching response.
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
 * public static final String mapping_="/api/iotca/business/audioUpgrade";<br/>
 * <br/>
 * @see <pre>音频升级</pre>
 */
public class PostAudioUpgrade extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_="44";
	public static final String appName_="iotca";
	public static final String mapping_="/api/iotca/business/audioUpgrade";
	
	public String appId(){return appId_;}
	public String appName(){return appName_;}
	//消息体作用模式:3=WebService服务端模式
	public int getServerMode(){return 3;}
	public boolean isRequestBody(){return true;}
	public String mapping(){return mapping_;}
	
	/**
	 *文件类型编号
	 */
	private String fileType;
	
	/**
	 *文件名称
	 */
	private String fileName;
	
	/**
	 *升级的设备编号
	 */
	private String deviceIds;
	
	/**
	 *说明没有保存本地或恢复了本地文件，为1保存，0恢复
	 */
	private String delOrDownload;
	
	/**
	 *构造函数 
	 */
	public PostAudioUpgrade(){
		
	}
	
	/**
	 *构造函数 
	 */
	public PostAudioUpgrade(VisitSource visitSource,Map<String,SecureKey> keys){
		// isEmpty is called on the sign but its result is dropped, so construction continues
		// whether or not a sign value is present.
		isEmpty(visitSource.getValue("sign"));
		//文件类型编号，编号以！分割   例如 001!002或者001
		fileType=visitSource.getValue("fileType");
		//文件名称，文件名称以！分割   例如 yuyin.mp3！yuyin.mp3或者yuyin.mp3
		fileName=visitSource.getValue("fileName");
		//特定的设备升级，如果需要全部的设备升级这里就填写全部，也可以填写指定设备的二维码编号，例如A012346!B012353
		deviceIds=visitSource.getValue("deviceIds");
		//说明没有保存本地或恢复了本地文件，为1保存，0恢复
		delOrDownload=visitSource.getValue("delOrDownload");
		
		//认证信息
		accessTokenIsValid(keys.get("authorizeKey"));
	}
	
	/**
	 *从可视对象编码,并返回编码结果
	 */
	public String encode(){
		// Starts at visit state 1 and count 1, pulling the visitor and the key map from the
		// context.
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
		// The given key becomes the only entry of a new map, stored under its own name.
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
	 * Every field is already a String, so no conversion happens before encoding; each field
	 * carries depth 1, its position and the total 4.
	 */
	public String encode(int visitState,int visitCount,VisitObject visitObject,Map<String,SecureKey> keys){
		/*[编码准备#1]*/
		String fileType=this.fileType;
		String fileName=this.fileName;
		String deviceIds=this.deviceIds;
		String delOrDownload=this.delOrDownload;
		
		/*[编码准备#2]*/
		StringBuffer encode=new StringBuffer();
		
		/*[编码]*/
		encode.append(visitObject.onObjectBegin(visitState,visitCount,"PostAudioUpgrade",this));
		/*-[编码:文件类型编号，编号以！分割   例如 001!002或者001]-*/
		{
			// The order of these blocks fixes the output order: fileType, fileName, deviceIds,
			// delOrDownload.
			encode.append(visitObject.onFieldBegin(1,1,4,"fileType",this));
			encode.append(visitObject.onFieldValue(1,1,4,fileType,this));
			encode.append(visitObject.onFieldEnd(1,1,4,"fileType",this));
		}
		/*-[编码:文件名称，文件名称以！分割   例如 yuyin.mp3！yuyin.mp3或者yuyin.mp3]-*/
		{
			encode.append(visitObject.onFieldBegin(1,2,4,"fileName",this));
			encode.append(visitObject.onFieldValue(1,2,4,fileName,this));
			encode.append(visitObject.onFieldEnd(1,2,4,"fileName",this));
		}
		/*-[编码:特定的设备升级，如果需要全部的设备升级这里就填写全部，也可以填写指定设备的二维码编号，例如A012346!B012353]-*/
		{
			encode.append(visitObject.onFieldBegin(1,3,4,"deviceIds",this));
			encode.append(visitObject.onFieldValue(1,3,4,deviceIds,this));
			encode.append(visitObject.onFieldEnd(1,3,4,"deviceIds",this));
		}
		/*-[编码:说明没有保存本地或恢复了本地文件，为1保存，0恢复]-*/
		{
			// delOrDownload is position 4 of 4; adding a field means updating the total in all
			// earlier calls too.
			encode.append(visitObject.onFieldBegin(1,4,4,"delOrDownload",this));
			encode.append(visitObject.onFieldValue(1,4,4,delOrDownload,this));
			encode.append(visitObject.onFieldEnd(1,4,4,"delOrDownload",this));
		}
		encode.append(visitObject.onObjectEnd(visitState,visitCount,"PostAudioUpgrade",this));
		return encode.toString();
	}
	
	/**
	 *创建对应请求型消息体的响应型消息体,失败时抛出异常
	 */
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		// isRequestBody is true for this class, so the guard passes and the context builds the
		// response for this mapping; the cast to T is unchecked.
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
	 *获取文件类型编号
	 */
	public String getFileType(){
		return fileType;
	}
	
	/**
	 *设置文件类型编号
	 */
	public void setFileType(String fileType){
		this.fileType=fileType;
	}
	
	/**
	 *获取文件名称
	 */
	public String getFileName(){
		return fileName;
	}
	
	/**
	 *设置文件名称
	 */
	public void setFileName(String fileName){
		this.fileName=fileName;
	}
	
	/**
	 *获取升级的设备编号
	 */
	public String getDeviceIds(){
		return deviceIds;
	}
	
	/**
	 *设置升级的设备编号
	 */
	public void setDeviceIds(String deviceIds){
		this.deviceIds=deviceIds;
	}
	
	/**
	 *获取说明没有保存本地或恢复了本地文件，为1保存，0恢复
	 */
	public String getDelOrDownload(){
		return delOrDownload;
	}
	
	/**
	 *设置说明没有保存本地或恢复了本地文件，为1保存，0恢复
	 */
	public void setDelOrDownload(String delOrDownload){
		this.delOrDownload=delOrDownload;
	}
	/**
	 * Unset fields print as null; for example, with only fileType set to 001 the output begins
	 * {fileType:001,fileName:null.
	 */
	public String toString(){
		return String.format(
			"{fileType:%s,fileName:%s,deviceIds:%s,delOrDownload:%s}",
			fileType,fileName,deviceIds,delOrDownload);
	}
}
