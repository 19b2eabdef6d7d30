package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Result body for the trip call. It holds three string fields, encoded in the fixed order retcode,
 * retmsg, bizStatus.
 */
public class RetIotTrip extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	private String retcode;			//1 retcode  返回码  成功100 非法用户 6  系统错误 7 其它 1001  空指针异常
	private String retmsg;			//2 retmsg  返回信息
	private String bizStatus;			//3 bizStatus  1 车次开始   2 车次结束

	public RetIotTrip(){
	}

	public RetIotTrip(VisitSource visitSource, Map<String, SecureKey> map) {
		// The sign value is looked up first. The fields are then taken from the source as plain
		// strings, so retcode and bizStatus are not checked against the listed codes.
		isEmpty(visitSource.getValue("sign"));
		retcode =  visitSource.getValue("retcode");
		retmsg =  visitSource.getValue("retmsg");
		bizStatus =  visitSource.getValue("bizStatus");
	}

	/**
	 * 使用默认的 SecureKey 对本Body进行加密
	 * 
	 * @return 执行加密结果
	 */
	@Override
	public String encode() {
		// Passing 1 and 1 encodes this body as the single object of its batch.
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys() );
	}
	
	/**
	 * 使用指定的 VisitorObject 对本Body进行加密
	 * 
	 * @param visitorObject 加密数据的按顺序输出者
	 * @return 执行加密结果
	 */
	@Override
	public String encode(VisitObject visitorObject) {
		return encode(1, 1, visitorObject ,context.getSecureKeys() );
	}

	/**
	 * 使用指定的 SecureKey 对本Body进行加密
	 * 
	 * @param secureKey   加密授权钥匙 
	 * @return 执行加密结果
	 */
	@Override
	public String encode(SecureKey secureKey) {
		// The one key is put into a new map under its own name, so the full encode receives the
		// same shape as the context keys.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),map );
	}

	/**
	 * 使用指定的 VisitorObject ,SecureKey 对本Body进行加密
	 * 
	 * @param visitorObject 加密数据的按顺序输出者
	 * @param secureKey     加密授权钥匙
	 * @return 执行加密结果
	 */
	@Override
	public String encode(VisitObject visitorObject, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitorObject ,map);
	}

	/**
	 * 使用本body的数据填写visitorObject对象
	 * 
	 * @param idx			被加密对象在同一批次中的排列位置
	 * @param totalSize		表明本对象是本批次加密的数量
	 * @param visitorObject	加密数据的按顺序输出者
	 * @param secureKeys	加密数据使用的key的集合
	 * @return 加密结果输出
	 */
    public String encode(int idx , int totalSize , VisitObject visitorObject , Map<String,SecureKey> secureKeys ){
		String fieldRetcode  = this.retcode;
		String fieldRetmsg  = this.retmsg;
		String fieldBizStatus  = this.bizStatus;
		StringBuffer sb = new StringBuffer();
		// Visitor output is concatenated in call order, so moving these blocks changes the order
		// of the encoded result.
		sb.append(visitorObject.onObjectBegin(idx,totalSize, "RetIotTrip",this));
		// Each field call passes (1, position, total) with positions 1 to 3 of 3. A new field
		// needs a new position and a new total in every call.
		sb.append(visitorObject.onFieldBegin(1, 1, 3, "retcode",this));
		sb.append(visitorObject.onFieldValue(1, 1, 3,fieldRetcode,this));
		sb.append(visitorObject.onFieldEnd(1, 1, 3, "retcode",this));

		sb.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg",this));
		sb.append(visitorObject.onFieldValue(1, 2, 3,fieldRetmsg,this));
		sb.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg",this));

		sb.append(visitorObject.onFieldBegin(1, 3, 3, "bizStatus",this));
		sb.append(visitorObject.onFieldValue(1, 3, 3,fieldBizStatus,this));
		sb.append(visitorObject.onFieldEnd(1, 3, 3, "bizStatus",this));

        sb.append(visitorObject.onObjectEnd(idx, totalSize, "RetIotTrip",this));
        return sb.toString();
    }
	
	/**
	 * 构造 API Response Body 对象
	 */
	@Override
	public <T extends WebAPIBody>  T createResponseBody() {
		// isRequestBody is always false here, so this always throws instead of building a
		// response.
		if( isRequestBody() == false ) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping());
	}
	
	/**
	 * 根据请求参数构造 API Response Body 对象
	 * 
	 */
	@Override
	public <T extends WebAPIBody > T createResponseBody(String mapping) {
		// This overload hits the same check and always throws as well.
		if( isRequestBody() == false ) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), mapping);
	}
	

	/**
     * 返回1 retcode  返回码  成功100 非法用户 6  系统错误 7 其它 1001  空指针异常
     */
    @Override
    public String getRetcode() {
        return retcode;
    }
 
    /**
     * 设置1 retcode  返回码  成功100 非法用户 6  系统错误 7 其它 1001  空指针异常
     */
	@Override
	public void setRetcode(String retcode) {
	    this.retcode = retcode;
    }

	/**
     * 返回2 retmsg  返回信息
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }
 
    /**
     * 设置2 retmsg  返回信息
     */
	@Override
	public void setRetmsg(String retmsg) {
	    this.retmsg = retmsg;
    }

	/**
     * 返回3 bizStatus  1 车次开始   2 车次结束
     */
    public String getBizStatus() {
        return bizStatus;
    }
 
    /**
     * 设置3 bizStatus  1 车次开始   2 车次结束
     */
	public void setBizStatus(String bizStatus) {
	    this.bizStatus = bizStatus;
    }

	@Override
	public String toString() {
		// Null fields appear as the text null.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode,retmsg,bizStatus);
	}
	
	public static final String mapping_ = "/api/iotca/business/iottrip";
	/**
	 * 得到该消息的请求映射路径
	 * 
	 * @return 消息映射路径
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	public static final String appId_ = "44";
	/**
	 * 得到APPID
	 * 
	 * @return APPID
	 */
    @Override
    public String appId() {
        return appId_;
    }

	public static final String appName_ = "iotca";
	/**
	 * 得到APP应用缩写名称
	 * 
	 * @return APP应用缩写名称
	 */
    @Override
    public String appName() {
        return appName_;
    }

	/**
	 * 该方法返回值说明自身是一个客户端消息还是一个服务器接收的消息。
	 * <ul>
	 * <li>1 服务器发送给客户端的响应消息</li>
	 * <li>2 客户端发送给服务器的请求消息</li>
	 * <li>3 以上皆是</li>
	 * </ul> 
	 * 
	 * @return 使用范围
	 * @see WebAPIBody#SERVER_SEND
	 * @see WebAPIBody#CLIENT_SEND
	 * @see WebAPIBody#SERVER_CLIENT_SEND
	 */
    @Override
    public int getServerMode() {
        // 3 lets this body be sent both by the server and by the client.
        return 3;
    }

	/**
	 * 该方法通知本对象是一个来自客户端的请求消息说明对象
	 * 
	 * @return true 客户端发送的请求消息说明对象
	 */
    @Override
    public boolean isRequestBody() {
        return false;
    }
}
