/*
 * Models the request body for the iotca hardware-version query path as four strings: hardwareVer,
 * devType, fileType and filePath. A VisitSource constructor or the setters fill them. Each shorter
 * encode overload calls the four-argument encode, which emits the four fields in order through a
 * VisitObject and joins the callback results. createResponseBody asks the inherited context for
 * the response bound to the same path as mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostHardVerQuery extends AbstractWebAPIBody {
	/** 
	 * 参数:  constants definition
	 */
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "44";
	public static final String  appName_  = "iotca" ;
	public static final String  mapping_  = "/api/iotca/business/hardVerQuery" ;
	/** 
	 * 参数:  fields definition
	 */
	private String  hardwareVer ;
	private String  devType ;
	private String  fileType ;
	private String  filePath ;

	/** 
	 * 构造函数
	 */

	public PostHardVerQuery(){
	}
	
	/**
	 * The sign value is checked before the four keys are read, and the token check on the
	 * "authorizeKey" entry of signKey_ comes last. A null signKey_ map fails only at that last
	 * step, after the fields are already set.
	 */
	public PostHardVerQuery(VisitSource Visitor,final Map<String, SecureKey> signKey_){
		isEmpty(Visitor.getValue("sign"));
		hardwareVer = Visitor.getValue("hardwareVer");
		devType = Visitor.getValue("devType");
		fileType = Visitor.getValue("fileType");
		filePath = Visitor.getValue("filePath");

		accessTokenIsValid(signKey_.get("authorizeKey"));
	}
	
	/**
	 * 使用上下文中的访问者及密钥输出对象的字符串
	 */
    public String encode(){
    	// Needs the inherited context to hold a visit pair and keys; it passes parentType 1 and
    	// topLevel 1.
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
	
	/**
	 * 根据指定的输出对象访问者visitorObj输出对象的字符串
	 */
	public String encode(VisitObject visitorObj){
    	return encode(1, 1, visitorObj, context.getSecureKeys());
    }
	
	/**
	 * 指定签名SecureKey, 输出对象的字符串
	 * */
	public String encode(SecureKey signKey_){
		// Puts the one key under its getName() in a new map, so only that key reaches the
		// four-argument encode.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	/**
	 * 指定签名SecureKey及输出对象访问者visitObj_, 输出对象的字符串
	 */
	public String encode(VisitObject visitObj_, SecureKey signKey_){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>() ;
		secureKeys.put(signKey_.getName(), signKey_) ;
		return encode(1, 1, visitObj_, secureKeys);
	}
	
	/**
	 * 接口方法, 显示属性函数
	 */
    public String encode(int parentType ,int topLevel, VisitObject visitorObj, final Map<String, SecureKey> secureKeys){
    	// The field total is 4 and indexes run 1 to 4, e.g. filePath is sent as (1, 4, 4). Null
    	// field values are handed to onFieldValue unchanged.
    	StringBuffer sbBuffer = new StringBuffer() ;
		String nameA = "hardwareVer" ;
		String valueA = hardwareVer ;
		String nameB = "devType" ;
		String valueB = devType ;
		String nameC = "fileType" ;
		String valueC = fileType ;
		String nameD = "filePath" ;
		String valueD = filePath ;

        sbBuffer.append(visitorObj.onObjectBegin(parentType,topLevel,"PostHardVerQuery",this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 1, 4, nameA,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 1, 4, valueA,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 1, 4, nameA,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 2, 4, nameB,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 2, 4, valueB,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 2, 4, nameB,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 3, 4, nameC,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 3, 4, valueC,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 3, 4, nameC,this));
		sbBuffer.append(visitorObj.onFieldBegin(1, 4, 4, nameD,this));
        sbBuffer.append(visitorObj.onFieldValue(1, 4, 4, valueD,this));
        sbBuffer.append(visitorObj.onFieldEnd(1, 4, 4, nameD,this));
		sbBuffer.append(visitorObj.onObjectEnd(parentType,topLevel,"PostHardVerQuery",this));
		return sbBuffer.toString() ;
    }
	

	/** 
	 * 返回对象请求对应的返回对象。（即响应消息）
	 */

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/hardVerQuery");
	}
	
	/**
	 * The session key specifier is forwarded as given, together with the literal path that must
	 * match mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String sessionKeySpecifer){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody("/api/iotca/business/hardVerQuery", sessionKeySpecifer);
	}

	/** 
	 * set/get 函数: 各个属性字段的 set 和 get 函数
	 */

		/**
		 * 属性 hardwareVer 的字段Set/Get函数
		 */
		public String getHardwareVer(){
			return hardwareVer ;
		}
		public void setHardwareVer(String hardwareVer){
			this.hardwareVer = hardwareVer ;
		}
		

		/**
		 * 属性 devType 的字段Set/Get函数
		 */
		public String getDevType(){
			return devType ;
		}
		public void setDevType(String devType){
			this.devType = devType ;
		}
		

		/**
		 * 属性 fileType 的字段Set/Get函数
		 */
		public String getFileType(){
			return fileType ;
		}
		public void setFileType(String fileType){
			this.fileType = fileType ;
		}
		

		/**
		 * 属性 filePath 的字段Set/Get函数
		 */
		public String getFilePath(){
			return filePath ;
		}
		/**
		 * filePath is stored as text; nothing here checks that it names an existing file.
		 */
		public void setFilePath(String filePath){
			this.filePath = filePath ;
		}
		
	/** 
	 * 给出 toString 的函数
	 */
	public String toString(){
		// For example, hardwareVer "H2" and devType "T1" with the rest unset give
		// {hardwareVer:H2,devType:T1,fileType:null,filePath:null}.
		String formatSelfStr_ = "{hardwareVer:%s,devType:%s,fileType:%s,filePath:%s}" ;
		return String.format( formatSelfStr_ , hardwareVer, devType, fileType, filePath );
	}
	

	/** 
	 * 接口函数: appId, appName, serverMode, mapping
	 */
	@Override
	public String appId(){
		return appId_ ;
	}
	
	public String appName(){
		return appName_ ;
	}
	
	/**
	 * Returns 3, as the lock-password and report-fault classes do.
	 */
	public int getServerMode(){
		return 3 ;
	}
	
	public String mapping(){
		return mapping_ ;
	}
	
	public boolean isRequestBody(){
		return true ;
	}
}
