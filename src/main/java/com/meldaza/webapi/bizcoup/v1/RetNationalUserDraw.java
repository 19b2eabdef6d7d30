/*
 * Holds the nine string values returned by the bizcoup draw endpoint and writes them back out
 * through a visitor. The VisitSource constructor fills each field by key, after first passing the
 * "sign" value to the inherited isEmpty. The no-argument constructor leaves every field null so it
 * can be filled through setters. Every public encode overload ends in
 * encode(int,int,VisitObject,Map), taking any visitor or keys it was not given from the inherited
 * context. The object reports itself as a response body, so both createResponseBody methods throw
 * instead of building anything.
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
 * 国庆活动-用于用户抽奖的接口 response
 */
public class RetNationalUserDraw extends AbstractWebAPIBody 
{	
	private static final long serialVersionUID = 1L;
	/**
	 * Each field is copied as-is from the source and written back by encode in declaration order;
	 * no value is parsed, converted or checked.
	 */
	private String retcode;
	private String retmsg;
	private String cardNo;
	private String cardName;
	private String isDraw;
	private String coupTitle;
	private String coupNum;
	private String coupId;
	private String remaindTimes;

	public RetNationalUserDraw(){
	}
	
	/**
	 * These constants back appId(), appName() and mapping(); the mapping is what would be handed
	 * to the context when a response body is created.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	public static final String mapping_ = "/api/coupon/activity/nationalUserDraw";

		
    /**
     * 构造器
     * @param pair
     * @param keys
     */
    public RetNationalUserDraw(VisitSource pair,Map<String,SecureKey> keys){
	
				// The sign value is passed to isEmpty, but it is not stored on this object and
				// does not appear in the encoded output or in toString.
				String sign = pair.getValue("sign");
				isEmpty(sign);
	
				// The lookup keys are the same names encode later writes, so each value goes back
				// out under the key it came in with.
				this.retcode = pair.getValue("retcode");
					
				this.retmsg = pair.getValue("retmsg");
					
				this.cardNo = pair.getValue("cardNo");
					
				this.cardName = pair.getValue("cardName");
					
				this.isDraw = pair.getValue("isDraw");
					
				this.coupTitle = pair.getValue("coupTitle");
					
				this.coupNum = pair.getValue("coupNum");
					
				this.coupId = pair.getValue("coupId");
					
				this.remaindTimes = pair.getValue("remaindTimes");
					

    }
	
     
	/**
     * 将本对象编码成字符串协议
     * @return 字符串协议
     */
    @Override
    public String encode(){
    	// Top-level encoding always starts at level 0x01, order 0x01, using the visitor and key
    	// map held by the inherited context.
    	return encode(0x01,0x01,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    /**
     * 将本对象编码成字符串协议
     * @param visitorObject
     * @return 字符串协议
     */
    @Override
	public String encode(VisitObject visitorObject) {
		// Same as encode(), but with a caller-supplied visitor; the keys still come from the
		// context.
		return encode(0x01,0x01,visitorObject,context.getSecureKeys());
	}
    
	/**
     * 将本对象编码成字符串协议
     * @param seckey
     * @return 字符串协议
     */
	@Override
	public String encode(SecureKey seckey) {
		// Wraps the single key in a new one-entry map keyed by its name; a null key throws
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
		// Combines the caller's visitor with a one-entry key map built the same way as in
		// encode(SecureKey).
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
    	// Field values are read once into locals; because every visitor call also receives this, a
    	// visitor that changed a field mid-encoding would not change what is written here.
    	String retcode = this.retcode;
    	
    	String retmsg = this.retmsg;
    	
    	String cardNo = this.cardNo;
    	
    	String cardName = this.cardName;
    	
    	String isDraw = this.isDraw;
    	
    	String coupTitle = this.coupTitle;
    	
    	String coupNum = this.coupNum;
    	
    	String coupId = this.coupId;
    	
    	String remaindTimes = this.remaindTimes;
    	
    	
    	
		// The result is the concatenation, in call order, of the strings each visitor callback
		// returns, so reordering these calls reorders the output.
		StringBuffer result = new StringBuffer();				
									
									
    // Only the object begin and end markers use the level and order arguments; every field call
    // below passes a fixed 0x01 as its first argument.
    result.append(visitorObject.onObjectBegin(level,order, "RetNationalUserDraw",this));
    
    
    	
    // Field calls pass (0x01, position, total): retcode is 0x01 of 0x09 and remaindTimes is 0x09
    // of 0x09, so adding or removing a field means renumbering positions and changing the total in
    // every call.
    result.append(visitorObject.onFieldBegin(0x01,0x01,0x09,"retcode",this));
    result.append(visitorObject.onFieldValue(0x01,0x01,0x09, retcode,this));
    result.append(visitorObject.onFieldEnd(0x01,0x01,0x09,"retcode",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x02,0x09,"retmsg",this));
    result.append(visitorObject.onFieldValue(0x01,0x02,0x09, retmsg,this));
    result.append(visitorObject.onFieldEnd(0x01,0x02,0x09,"retmsg",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x03,0x09,"cardNo",this));
    result.append(visitorObject.onFieldValue(0x01,0x03,0x09, cardNo,this));
    result.append(visitorObject.onFieldEnd(0x01,0x03,0x09,"cardNo",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x04,0x09,"cardName",this));
    result.append(visitorObject.onFieldValue(0x01,0x04,0x09, cardName,this));
    result.append(visitorObject.onFieldEnd(0x01,0x04,0x09,"cardName",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x05,0x09,"isDraw",this));
    result.append(visitorObject.onFieldValue(0x01,0x05,0x09, isDraw,this));
    result.append(visitorObject.onFieldEnd(0x01,0x05,0x09,"isDraw",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x06,0x09,"coupTitle",this));
    result.append(visitorObject.onFieldValue(0x01,0x06,0x09, coupTitle,this));
    result.append(visitorObject.onFieldEnd(0x01,0x06,0x09,"coupTitle",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x07,0x09,"coupNum",this));
    result.append(visitorObject.onFieldValue(0x01,0x07,0x09, coupNum,this));
    result.append(visitorObject.onFieldEnd(0x01,0x07,0x09,"coupNum",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x08,0x09,"coupId",this));
    result.append(visitorObject.onFieldValue(0x01,0x08,0x09, coupId,this));
    result.append(visitorObject.onFieldEnd(0x01,0x08,0x09,"coupId",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x09,0x09,"remaindTimes",this));
    result.append(visitorObject.onFieldValue(0x01,0x09,0x09, remaindTimes,this));
    result.append(visitorObject.onFieldEnd(0x01,0x09,0x09,"remaindTimes",this));
    
    // Closes with the same level, order and object name that opened the object.
    result.append(visitorObject.onObjectEnd(level,order, "RetNationalUserDraw",this));
	
		return result.toString();
	}
    
		
    /**
     * 根据请求使用同样的服务版本号创建一个响应消息对象实例
     * @return null || WebAPIBody
     */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false for this class, so this guard always throws
		// RuntimeException and the context call is never reached.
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
		// Same guard as the no-argument version: the serial-specific variant also always throws
		// for this class.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(),serial);
	}
    
    
	
		/**
		 * The retcode and retmsg accessors override inherited ones, so code holding the base type
		 * can read and set them; the remaining accessors exist only on this class.
		 */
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
	    				
	
		public String getCardNo(){ 
	    	return cardNo;
	    }

	    public void setCardNo(String cardNo){ 
	    	this.cardNo = cardNo;
	    }
	    				
	
		public String getCardName(){ 
	    	return cardName;
	    }

	    public void setCardName(String cardName){ 
	    	this.cardName = cardName;
	    }
	    				
	
		public String getIsDraw(){ 
	    	return isDraw;
	    }

	    public void setIsDraw(String isDraw){ 
	    	this.isDraw = isDraw;
	    }
	    				
	
		public String getCoupTitle(){ 
	    	return coupTitle;
	    }

	    public void setCoupTitle(String coupTitle){ 
	    	this.coupTitle = coupTitle;
	    }
	    				
	
		public String getCoupNum(){ 
	    	return coupNum;
	    }

	    public void setCoupNum(String coupNum){ 
	    	this.coupNum = coupNum;
	    }
	    				
	
		public String getCoupId(){ 
	    	return coupId;
	    }

	    public void setCoupId(String coupId){ 
	    	this.coupId = coupId;
	    }
	    				
	
		public String getRemaindTimes(){ 
	    	return remaindTimes;
	    }

	    public void setRemaindTimes(String remaindTimes){ 
	    	this.remaindTimes = remaindTimes;
	    }
	    				


	
	@Override
	public String toString(){
		// Prints every field in declaration order with no quoting; a null field prints as the text
		// null.
		return String.format("{retcode:%s,retmsg:%s,cardNo:%s,cardName:%s,isDraw:%s,coupTitle:%s,coupNum:%s,coupId:%s,remaindTimes:%s}",
		retcode,retmsg,cardNo,cardName,isDraw,coupTitle,coupNum,coupId,remaindTimes);		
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
		// The createResponseBody guards depend on this returning false.
		return false;
	}		


}
