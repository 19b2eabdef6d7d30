/*
 * Represents the request body for a bizpay order-list query with six string fields: accessToken,
 * ordertype, orderStatus, queryType, start and limit. The VisitSource constructor verifies an
 * optional md5 sign over those six values, then copies them unchanged and checks the access token.
 * Unlike the single-order body it applies no AES handling on either side. encode computes a fresh
 * sign and emits seven fields, the six values plus sign, through VisitObject callbacks.
 * createResponseBody resolves the response via the inherited context and mapping_.
 */
package com.meldaza.webapi.bizpay.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class PostGetOrders extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	public PostGetOrders(){
	      //do nothing
	}

	public PostGetOrders(VisitSource visitSource, Map<String, SecureKey> map){
		// verify the md5 signature over the raw field values when one is present
		if (!isEmpty(visitSource.getValue("sign"))) {
			StringBuffer s2__ = new StringBuffer();
			s2__.append("accessToken=").append(visitSource.getValue("accessToken"));
			s2__.append("&ordertype=").append(visitSource.getValue("ordertype"));
			s2__.append("&orderStatus=").append(visitSource.getValue("orderStatus"));
			s2__.append("&queryType=").append(visitSource.getValue("queryType"));
			s2__.append("&start=").append(visitSource.getValue("start"));
			s2__.append("&limit=").append(visitSource.getValue("limit"));
			// The digest input joins the six received values in a fixed order. For example,
			// accessToken "t", ordertype "1", orderStatus "2", queryType "3", start "0" and limit
			// "10" hash "accessToken=t&ordertype=1&orderStatus=2&queryType=3&start=0&limit=10". A
			// reordered or missing field gives a different digest, and null values append as
			// "null".
			this.isValid = new String(Hex.encodeHex(DigestUtils.md5(s2__.toString()))).equals(visitSource.getValue("sign"));
			// On a failed match no field is assigned and accessTokenIsValid is skipped, leaving
			// the object with isValid false and all properties null.
			if (!this.isValid) {
				return;
			}
		}
		// All six values are stored as received; start and limit stay strings and are not parsed
		// or range-checked here.
		this.accessToken = visitSource.getValue("accessToken");
		this.ordertype = visitSource.getValue("ordertype");
		this.orderStatus = visitSource.getValue("orderStatus");
		this.queryType = visitSource.getValue("queryType");
		this.start = visitSource.getValue("start");
		this.limit = visitSource.getValue("limit");
		// This is passed the "authorizeKey" entry, which is null when the map has none.
		accessTokenIsValid(map.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// The single key is stored under its own name. No key is looked up by encode in this
		// class, so the choice of key does not change the output.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(),map);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, map);
	}
	
    /**
     * All six values are emitted as stored, with no encryption whatever keys are passed. The sign
     * text must keep the constructor's field order and separators, otherwise a receiver
     * recomputing it would reject the body. this.sign is overwritten on every call.
     */
    public String encode(int __idx,int __mno,VisitObject visitor,Map<String,SecureKey> secureKeys){
    	String _accessToken = this.accessToken;/*accessToken：accessToken -> string*/
    	String _ordertype = this.ordertype;/*ordertype：订单类型 -> string*/
    	String _orderStatus = this.orderStatus;/*orderStatus：订单状态 -> string*/
    	String _queryType = this.queryType;/*queryType：查询类型 -> string*/
    	String _start = this.start;/*start：开始条数 -> string*/
    	String _limit = this.limit;/*limit：总条数 -> string*/
    	
		StringBuffer s2__ = new StringBuffer();
		s2__.append("accessToken=").append(_accessToken);
		s2__.append("&ordertype=").append(_ordertype);
		s2__.append("&orderStatus=").append(_orderStatus);
		s2__.append("&queryType=").append(_queryType);
		s2__.append("&start=").append(_start);
		s2__.append("&limit=").append(_limit);
		// The digest is rendered with Hex.encodeHex, which gives lowercase hex, and the
		// constructor compares against it with equals, so an uppercase sign from a sender would
		// not match.
		this.sign = new String(Hex.encodeHex(DigestUtils.md5(s2__.toString())));
		StringBuffer _o_ = new StringBuffer();
		_o_.append(visitor.onObjectBegin(__idx, __mno, "PostGetOrders", this));
		// Fields are reported as positions 1 to 7 of 7. sign is always last, after limit.
		_o_.append(visitor.onFieldBegin(1, 1,7, "accessToken", this)).append(visitor.onFieldValue(1, 1, 7,_accessToken, this)).append(visitor.onFieldEnd(1, 1, 7, "accessToken", this));
_o_.append(visitor.onFieldBegin(1, 2,7, "ordertype", this)).append(visitor.onFieldValue(1, 2, 7,_ordertype, this)).append(visitor.onFieldEnd(1, 2, 7, "ordertype", this));
_o_.append(visitor.onFieldBegin(1, 3,7, "orderStatus", this)).append(visitor.onFieldValue(1, 3, 7,_orderStatus, this)).append(visitor.onFieldEnd(1, 3, 7, "orderStatus", this));
_o_.append(visitor.onFieldBegin(1, 4,7, "queryType", this)).append(visitor.onFieldValue(1, 4, 7,_queryType, this)).append(visitor.onFieldEnd(1, 4, 7, "queryType", this));
_o_.append(visitor.onFieldBegin(1, 5,7, "start", this)).append(visitor.onFieldValue(1, 5, 7,_start, this)).append(visitor.onFieldEnd(1, 5, 7, "start", this));
_o_.append(visitor.onFieldBegin(1, 6,7, "limit", this)).append(visitor.onFieldValue(1, 6, 7,_limit, this)).append(visitor.onFieldEnd(1, 6, 7, "limit", this));
_o_.append(visitor.onFieldBegin(1, 7,7, "sign", this)).append(visitor.onFieldValue(1, 7, 7,sign, this)).append(visitor.onFieldEnd(1, 7, 7, "sign", this));
		_o_.append(visitor.onObjectEnd(__idx, __mno, "PostGetOrders", this));
		return _o_.toString();
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			// isRequestBody is true here, so the response body is created for mapping_
			// "/api/bizpay/payment/getOrders".
			return this.context.<T>createResponseBody(PostGetOrders.mapping_);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if (isRequestBody()) {
			return this.context.<T>createResponseBody(PostGetOrders.mapping_,version);
		}
		throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	@Override
	public String getAccessToken() {return accessToken;}

	@Override
	public void setAccessToken(String value) {this.accessToken = value;}

	public String getOrdertype() {return ordertype;}

	public void setOrdertype(String value) {this.ordertype = value;}

	public String getOrderStatus() {return orderStatus;}

	public void setOrderStatus(String value) {this.orderStatus = value;}

	public String getQueryType() {return queryType;}

	public void setQueryType(String value) {this.queryType = value;}

	public String getStart() {return start;}

	public void setStart(String value) {this.start = value;}

	public String getLimit() {return limit;}

	public void setLimit(String value) {this.limit = value;}

    @Override
    public String toString(){
        return String.format("{accessToken:%s,ordertype:%s,orderStatus:%s,queryType:%s,start:%s,limit:%s}"
        		,accessToken,ordertype,orderStatus,queryType,start,limit);
    }

	@Override
	public String appId() {
		return PostGetOrders.appId_;
	}

	@Override
	public String appName() {
		return PostGetOrders.appName_;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping(){
		return PostGetOrders.mapping_;
    }
	
	/*properties*/
	private String accessToken;
	private String ordertype;
	private String orderStatus;
	private String queryType;
	private String start;
	private String limit;

	public static final String appName_ = "bizpay";
	public static final String appId_ = "26";
	public static final String mapping_ = "/api/bizpay/payment/getOrders";
}
