package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * Result body for the restore request call. It carries three string fields, encoded in the fixed
 * order retcode, retmsg, bizStatus.
 */
public class RetIotRestoreRequest extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;

	private String retcode;					//BIAS  返回码
	private String retmsg;					//BIAS  返回信息
	private String bizStatus;				//Message  状态  1 已开  2 超时还车

	public RetIotRestoreRequest(){
	}

	public RetIotRestoreRequest(VisitSource visitSource, Map<String, SecureKey> map) {
		// The sign value is looked up first. The three fields are then copied from the source as
		// plain strings, with no parsing or range check.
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
		// Passing 1 and 1 encodes this body as the only object in its batch.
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
		// The single key is wrapped in a new map under its own name, so the full encode gets the
		// same map shape as the context key set.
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
		// Each visitor call's output is appended in call order, so the order of these blocks is
		// the order of the encoded text.
		sb.append(visitorObject.onObjectBegin(idx,totalSize, "RetIotRestoreRequest",this));
		// Field calls pass (1, position, total). Positions run 1 to 3 out of 3, so adding a field
		// means changing the total in every call.
		sb.append(visitorObject.onFieldBegin(1, 1, 3, "retcode",this));
		sb.append(visitorObject.onFieldValue(1, 1, 3,fieldRetcode,this));
		sb.append(visitorObject.onFieldEnd(1, 1, 3, "retcode",this));

		sb.append(visitorObject.onFieldBegin(1, 2, 3, "retmsg",this));
		sb.append(visitorObject.onFieldValue(1, 2, 3,fieldRetmsg,this));
		sb.append(visitorObject.onFieldEnd(1, 2, 3, "retmsg",this));

		sb.append(visitorObject.onFieldBegin(1, 3, 3, "bizStatus",this));
		sb.append(visitorObject.onFieldValue(1, 3, 3,fieldBizStatus,this));
		sb.append(visitorObject.onFieldEnd(1, 3, 3, "bizStatus",this));

        sb.append(visitorObject.onObjectEnd(idx, totalSize, "RetIotRestoreRequest",this));
        return sb.toString();
    }
	
	/**
	 * 构造 API Response Body 对象
	 */
	@Override
	public <T extends WebAPIBody>  T createResponseBody() {
		// isRequestBody always returns false in this class, so this check always throws and no
		// response body is built here.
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
		// Same check as above, so this overload also always throws.
		if( isRequestBody() == false ) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping(), mapping);
	}
	

	/**
     * 返回BIAS  返回码
     */
    @Override
    public String getRetcode() {
        return retcode;
    }
 
    /**
     * 设置BIAS  返回码
     */
	@Override
	public void setRetcode(String retcode) {
	    this.retcode = retcode;
    }

	/**
     * 返回BIAS  返回信息
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }
 
    /**
     * 设置BIAS  返回信息
     */
	@Override
	public void setRetmsg(String retmsg) {
	    this.retmsg = retmsg;
    }

	/**
     * 返回Message  状态  1 已开  2 超时还车
     */
    public String getBizStatus() {
        return bizStatus;
    }
 
    /**
     * 设置Message  状态  1 已开  2 超时还车
     */
	public void setBizStatus(String bizStatus) {
	    this.bizStatus = bizStatus;
    }

	@Override
	public String toString() {
		// Fields that are null print as the text null.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s}", retcode,retmsg,bizStatus);
	}
	
	public static final String mapping_ = "/api/iotca/business/restorerequest";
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
        // 3 marks this body as usable in both directions, server to client and client to server.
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
