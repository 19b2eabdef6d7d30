/*
 * Holds the twelve string values returned by the bizcoup draw endpoint and writes them back out
 * through a visitor. The VisitSource constructor fills each field by key, after first passing the
 * "sign" value to the inherited isEmpty. The no-argument constructor leaves every field null so it
 * can be filled through setters. Every public encode overload ends in
 * encode(int,int,VisitObject,Map), which emits an object-begin marker, a begin/value/end triple
 * per field and an object-end marker. Because isRequestBody() returns false, both
 * createResponseBody methods always throw.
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
 * 新春游戏接口-用户抽奖接口 response
 */
public class RetNewYearUserDraw extends AbstractWebAPIBody 
{	
	private static final long serialVersionUID = 1L;
	/**
	 * All twelve fields are plain strings taken unchanged from the source; numeric-looking values
	 * such as steps, coins or remaining times are neither parsed nor range-checked here.
	 */
	private String retcode;
	private String retmsg;
	private String finallyStep;
	private String forwardStep;
	private String awardType;
	private String dingCoin;
	private String coupTitle;
	private String stepType;
	private String goods;
	private String treasureBox;
	private String remaindTimes;
	private String giftURL;

	public RetNewYearUserDraw(){
	}
	
	/**
	 * These constants back appId(), appName() and mapping(); only the mapping path differs from
	 * the other draw response in this package.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	public static final String mapping_ = "/api/coupon/activity/newYearUserDraw";

		
    /**
     * 构造器
     * @param pair
     * @param keys
     */
    public RetNewYearUserDraw(VisitSource pair,Map<String,SecureKey> keys){
	
				// The sign value is handed to isEmpty and then dropped: it is not kept on the
				// object, encoded again or shown by toString.
				String sign = pair.getValue("sign");
				isEmpty(sign);
	
				// Each key matches the name encode writes for the same field, so a value read here
				// leaves encode under the same key; renaming a field means changing both places.
				this.retcode = pair.getValue("retcode");
					
				this.retmsg = pair.getValue("retmsg");
					
				this.finallyStep = pair.getValue("finallyStep");
					
				this.forwardStep = pair.getValue("forwardStep");
					
				this.awardType = pair.getValue("awardType");
					
				this.dingCoin = pair.getValue("dingCoin");
					
				this.coupTitle = pair.getValue("coupTitle");
					
				this.stepType = pair.getValue("stepType");
					
				this.goods = pair.getValue("goods");
					
				this.treasureBox = pair.getValue("treasureBox");
					
				this.remaindTimes = pair.getValue("remaindTimes");
					
				this.giftURL = pair.getValue("giftURL");
					

    }
	
     
	/**
     * 将本对象编码成字符串协议
     * @return 字符串协议
     */
    @Override
    public String encode(){
    	// Top-level encoding always starts at level 0x01, order 0x01, with the visitor and key map
    	// taken from the inherited context.
    	return encode(0x01,0x01,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }

    /**
     * 将本对象编码成字符串协议
     * @param visitorObject
     * @return 字符串协议
     */
    @Override
	public String encode(VisitObject visitorObject) {
		// Lets the caller pick the visitor while the keys still come from the context.
		return encode(0x01,0x01,visitorObject,context.getSecureKeys());
	}
    
	/**
     * 将本对象编码成字符串协议
     * @param seckey
     * @return 字符串协议
     */
	@Override
	public String encode(SecureKey seckey) {
		// Builds a new one-entry map keyed by the key's own name; a null key throws
		// NullPointerException at getName() before any encoding starts.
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
		// Uses the caller's visitor and a one-entry key map built the same way as in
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
    	// Field values are copied into locals before the first visitor call; a visitor that
    	// changed this object through the reference it receives would not affect the values
    	// already captured.
    	String retcode = this.retcode;
    	
    	String retmsg = this.retmsg;
    	
    	String finallyStep = this.finallyStep;
    	
    	String forwardStep = this.forwardStep;
    	
    	String awardType = this.awardType;
    	
    	String dingCoin = this.dingCoin;
    	
    	String coupTitle = this.coupTitle;
    	
    	String stepType = this.stepType;
    	
    	String goods = this.goods;
    	
    	String treasureBox = this.treasureBox;
    	
    	String remaindTimes = this.remaindTimes;
    	
    	String giftURL = this.giftURL;
    	
    	
    	
		// Output is the concatenation of the visitor's returned strings in exactly the order of
		// the calls below, so the field order here is the field order on the wire.
		StringBuffer result = new StringBuffer();				
			
    // Only the object begin and end markers carry the caller's level and order; nested use would
    // pass other values here while field calls stay fixed at 0x01.
    result.append(visitorObject.onObjectBegin(level,order, "RetNewYearUserDraw",this));
    
    
    	
    // Field calls pass (0x01, position, total) with total 0x0C for the twelve fields: retcode is
    // 0x01, treasureBox 0x0A, remaindTimes 0x0B and giftURL 0x0C, so inserting a field shifts
    // every later position and changes the total in all calls.
    result.append(visitorObject.onFieldBegin(0x01,0x01,0x0C,"retcode",this));
    result.append(visitorObject.onFieldValue(0x01,0x01,0x0C, retcode,this));
    result.append(visitorObject.onFieldEnd(0x01,0x01,0x0C,"retcode",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x02,0x0C,"retmsg",this));
    result.append(visitorObject.onFieldValue(0x01,0x02,0x0C, retmsg,this));
    result.append(visitorObject.onFieldEnd(0x01,0x02,0x0C,"retmsg",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x03,0x0C,"finallyStep",this));
    result.append(visitorObject.onFieldValue(0x01,0x03,0x0C, finallyStep,this));
    result.append(visitorObject.onFieldEnd(0x01,0x03,0x0C,"finallyStep",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x04,0x0C,"forwardStep",this));
    result.append(visitorObject.onFieldValue(0x01,0x04,0x0C, forwardStep,this));
    result.append(visitorObject.onFieldEnd(0x01,0x04,0x0C,"forwardStep",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x05,0x0C,"awardType",this));
    result.append(visitorObject.onFieldValue(0x01,0x05,0x0C, awardType,this));
    result.append(visitorObject.onFieldEnd(0x01,0x05,0x0C,"awardType",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x06,0x0C,"dingCoin",this));
    result.append(visitorObject.onFieldValue(0x01,0x06,0x0C, dingCoin,this));
    result.append(visitorObject.onFieldEnd(0x01,0x06,0x0C,"dingCoin",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x07,0x0C,"coupTitle",this));
    result.append(visitorObject.onFieldValue(0x01,0x07,0x0C, coupTitle,this));
    result.append(visitorObject.onFieldEnd(0x01,0x07,0x0C,"coupTitle",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x08,0x0C,"stepType",this));
    result.append(visitorObject.onFieldValue(0x01,0x08,0x0C, stepType,this));
    result.append(visitorObject.onFieldEnd(0x01,0x08,0x0C,"stepType",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x09,0x0C,"goods",this));
    result.append(visitorObject.onFieldValue(0x01,0x09,0x0C, goods,this));
    result.append(visitorObject.onFieldEnd(0x01,0x09,0x0C,"goods",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x0A,0x0C,"treasureBox",this));
    result.append(visitorObject.onFieldValue(0x01,0x0A,0x0C, treasureBox,this));
    result.append(visitorObject.onFieldEnd(0x01,0x0A,0x0C,"treasureBox",this));
    
    	
    result.append(visitorObject.onFieldBegin(0x01,0x0B,0x0C,"remaindTimes",this));
    result.append(visitorObject.onFieldValue(0x01,0x0B,0x0C, remaindTimes,this));
    result.append(visitorObject.onFieldEnd(0x01,0x0B,0x0C,"remaindTimes",this));
    
    	
    // giftURL is the last field, so its position equals the total, 0x0C.
    result.append(visitorObject.onFieldBegin(0x01,0x0C,0x0C,"giftURL",this));
    result.append(visitorObject.onFieldValue(0x01,0x0C,0x0C, giftURL,this));
    result.append(visitorObject.onFieldEnd(0x01,0x0C,0x0C,"giftURL",this));
    
    // Must mirror the begin marker's level, order and object name.
    result.append(visitorObject.onObjectEnd(level,order, "RetNewYearUserDraw",this));
	
		return result.toString();
	}
    
		
    /**
     * 根据请求使用同样的服务版本号创建一个响应消息对象实例
     * @return null || WebAPIBody
     */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody() returns false here, so this always throws RuntimeException; the cast and
		// context call below are never reached.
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
		// The serial variant has the same guard and so also always throws for this class.
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) context.createResponseBody(mapping(),serial);
	}
    
    
	
		/**
		 * retcode and retmsg are overrides of inherited accessors, usable through the base type;
		 * the draw-specific accessors below exist only on this class.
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
	    				
	
		public String getFinallyStep(){ 
	    	return finallyStep;
	    }

	    public void setFinallyStep(String finallyStep){ 
	    	this.finallyStep = finallyStep;
	    }
	    				
	
		public String getForwardStep(){ 
	    	return forwardStep;
	    }

	    public void setForwardStep(String forwardStep){ 
	    	this.forwardStep = forwardStep;
	    }
	    				
	
		public String getAwardType(){ 
	    	return awardType;
	    }

	    public void setAwardType(String awardType){ 
	    	this.awardType = awardType;
	    }
	    				
	
		public String getDingCoin(){ 
	    	return dingCoin;
	    }

	    public void setDingCoin(String dingCoin){ 
	    	this.dingCoin = dingCoin;
	    }
	    				
	
		public String getCoupTitle(){ 
	    	return coupTitle;
	    }

	    public void setCoupTitle(String coupTitle){ 
	    	this.coupTitle = coupTitle;
	    }
	    				
	
		public String getStepType(){ 
	    	return stepType;
	    }

	    public void setStepType(String stepType){ 
	    	this.stepType = stepType;
	    }
	    				
	
		public String getGoods(){ 
	    	return goods;
	    }

	    public void setGoods(String goods){ 
	    	this.goods = goods;
	    }
	    				
	
		public String getTreasureBox(){ 
	    	return treasureBox;
	    }

	    public void setTreasureBox(String treasureBox){ 
	    	this.treasureBox = treasureBox;
	    }
	    				
	
		public String getRemaindTimes(){ 
	    	return remaindTimes;
	    }

	    public void setRemaindTimes(String remaindTimes){ 
	    	this.remaindTimes = remaindTimes;
	    }
	    				
	
		public String getGiftURL(){ 
	    	return giftURL;
	    }

	    public void setGiftURL(String giftURL){ 
	    	this.giftURL = giftURL;
	    }
	    				


	
	@Override
	public String toString(){
		// Lists the twelve fields in declaration order, the same order encode uses; a null field
		// appears as the text null.
		return String.format("{retcode:%s,retmsg:%s,finallyStep:%s,forwardStep:%s,awardType:%s,dingCoin:%s,coupTitle:%s,stepType:%s,goods:%s,treasureBox:%s,remaindTimes:%s,giftURL:%s}",
		retcode,retmsg,finallyStep,forwardStep,awardType,dingCoin,coupTitle,stepType,goods,treasureBox,remaindTimes,giftURL);		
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
		// Returning false marks this as a response body, which is what makes both
		// createResponseBody methods throw.
		return false;
	}		


}
