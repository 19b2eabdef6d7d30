/*
 * Holds the three string values returned by the bizcoup redpac endpoint and writes them back out
 * through a visitor. The VisitSource constructor reads each field by key, after first passing the
 * "sign" value to the inherited isEmpty. Every public encode overload ends in
 * encode(int,int,VisitObject,Map), filling in any visitor or keys it lacks from the inherited
 * context. Because isRequestBody() returns false, both createResponseBody methods always throw.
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
 * 开红包 response
 */
public class RetOpenRedpac extends AbstractWebAPIBody 
{	
	private static final long serialVersionUID = 1L;
	/**
	 * Each field keeps the source value unchanged as a string; obtainRedpac is not parsed or
	 * validated.
	 */
	private String retcode;
	private String retmsg;
	private String obtainRedpac;

	public RetOpenRedpac(){
	}
	
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	/**
	 * Returned by mapping(); this path is the only constant that differs from the other response
	 * classes in this package.
	 */
	public static final String mapping_ = "/api/coupon/redpac/openRedpac";

		
    /**
     * 构造器
     * @param pair
     * @param keys
     */
    public RetOpenRedpac(VisitSource pair,Map<String,SecureKey> keys){
	
				// The sign value goes to isEmpty only; it is neither stored nor written back by
				// encode.
				String sign = pair.getValue("sign");
				isEmpty(sign);
	
				// Keys match the names encode writes, so values keep the same keys through a
				// read-and-encode round trip.
				this.retcode = pair.getValue("retcode");
					
				this.retmsg = pair.getValue("retmsg");
					
				this.obtainRedpac = pair.getValue("obtainRedpac");
					

    }
	
     
	/**
     * 将本对象编码成字符串协议
     * @return 字符串协议
     */
    @Override
    public String encode(){
    	// Starts at level 0x01, order 0x01, with the visitor and key map both taken from the
    	// inherited context.
    	return encode(0x01,0x01,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    /**
     * 将本对象编码成字符串协议
     * @param visitorObject
     * @return 字符串协议
     */
    @Override
	public String encode(VisitObject visitorObject) {
		return encode(0x01,0x01,visitorObject,context.getSecureKeys());
	}
    
	/**
     * 将本对象编码成字符串协议
     * @param seckey
     * @return 字符串协议
     */
	@Override
	public String encode(SecureKey seckey) {
		// Wraps the key in a new one-entry map keyed by its name; a null key throws
		// NullPointerException at getName().
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(seckey.getName(), seckey);
		return encode(0x01,0x01,context.getVisitPair().getVisitorObject(),keys);
	}
	/**
	 * 将本对象编码成字符串协议
	 * @param visitorObject
	 * @param seckey
	 * @return 字符串协议
	 */
	@Override
	public String encode(VisitObject visitorObject, SecureKey seckey) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(seckey.getName(), seckey);
		return encode(0x01,0x01,visitorObject,keys);
	}
    
	/**
     * 将本对象编码成字符串协议
     * 注意：这是一个构建辅助方法，不建议外部使用
     * @param level 对象层级
     * @param order 对象序号
     * @param visitorObject 编码访问对象
     * @param keys 密钥
     * @return 字符串协议
     */
    public String encode(int level,int order,VisitObject visitorObject, Map<String,SecureKey> keys){
    	// Values are captured into locals once, before any visitor callback runs.
    	String retcode = this.retcode;
    	
    	String retmsg = this.retmsg;
    	
    	String obtainRedpac = this.obtainRedpac;
    	
    	
    	
		// The encoded string is the visitor outputs joined in call order: object begin, three
		// field triples, object end.
		StringBuffer result = new StringBuffer();				
		
    result.append(visitorObject.onObjectBegin(level,order, "RetOpenRedpac",this));
    
    
    	
    // Field calls pass (0x01, position, total) with total 0x03: retcode is 0x01, retmsg 0x02 and
    // obtainRedpac 0x03; a new field needs its own position and a new total in every call.
    result.append(visitorObject.onFieldBegin(0x01,0x01,0x03,"retcode",this));
    result.append(visitorObject.onFieldValue(0x01,0x01,0x03, retcode,this));
    result.append(visitorObject.onFieldEnd(0x01,0x01,0x03,"retcode",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x02,0x03,"retmsg",this));
    result.append(visitorObject.onFieldValue(0x01,0x02,0x03, retmsg,this));
    result.append(visitorObject.onFieldEnd(0x01,0x02,0x03,"retmsg",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x03,0x03,"obtainRedpac",this));
    result.append(visitorObject.onFieldValue(0x01,0x03,0x03, obtainRedpac,this));
    result.append(visitorObject.onFieldEnd(0x01,0x03,0x03,"obtainRedpac",this));
    
    // Closes with the same level, order and object name as the opening call.
    result.append(visitorObject.onObjectEnd(level,order, "RetOpenRedpac",this));
	
		return result.toString();
	}
    
		
    /**
     * 根据请求使用同样的服务版本号创建一个响应消息对象实例
     * @return null || WebAPIBody
     */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false for this class, so this always throws RuntimeException.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping());
	}
    
    /**
	 * 根据请求服务的版本号创建一个响应消息对象实例
	 * @param serial 服务版本号
	 * @return null || <T extends WebAPIBody>
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serial) {
		// The serial variant carries the same guard and also always throws.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(),serial);
	}
    
    
	
		@Override
		public String getRetcode(){ 
	    	return retcode;
	    }

	    @Override
	    public void setRetcode(String retcode){ 
	    	this.retcode = retcode;
	    }
	    				
	
		@Override
		public String getRetmsg(){ 
	    	return retmsg;
	    }

	    @Override
	    public void setRetmsg(String retmsg){ 
	    	this.retmsg = retmsg;
	    }
	    				
	
		public String getObtainRedpac(){ 
	    	return obtainRedpac;
	    }

	    public void setObtainRedpac(String obtainRedpac){ 
	    	this.obtainRedpac = obtainRedpac;
	    }
	    				


	
	@Override
	public String toString(){
		// Prints the three fields in encode order; a null field shows as the text null.
		return String.format("{retcode:%s,retmsg:%s,obtainRedpac:%s}",
		retcode,retmsg,obtainRedpac);		
	}
	
      

    /**
     * 获取互联网应用标识号
     * @return
     */
    @Override
    public String appId(){
    	return appId_;
    }

    /**
     * 获取互联网应用的名称
     * @return
     */
    @Override
    public String appName(){
    	return appName_;
    }
    
	/**
     * 获取映射名称
     * @return
     */
    @Override
    public String mapping(){
		return mapping_;
    }

    /**
     * WebAPI 对象标识
     */
	@Override
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		// Both createResponseBody guards rely on this returning false.
		return false;
	}		


}
