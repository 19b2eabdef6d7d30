/*
 * Models a request body that carries a token plus a list of ActivityCardData items for one call.
 * The visitor constructor reads the token, builds one item from each nested source under
 * "requestData", then checks the token against the "authorizeKey" key. encode writes the token as
 * field 1 of 2. It then writes field 2 of 2 by calling each item's own four-argument encode with
 * its position and the list size. Item output therefore sits between that field's begin and end
 * strings.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.ActivityCardData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//此类为定制输入参数
public class PostSaveOrUpdateActivityCard extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	//WebAPI 附属信息
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/saveOrUpdateActivityCard";


	/**
	 * Starts as an empty list, so the constructor loop and addRequestData can add to it at once.
	 */
	private List<ActivityCardData> requestData = new ArrayList<ActivityCardData>();//抽卡活动数据

	private String accessToken;	//令牌

	public PostSaveOrUpdateActivityCard() {
	}

	public PostSaveOrUpdateActivityCard(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		String tempVal_;
		tempVal_ = visitSource.getValue("sign");
		isEmpty(tempVal_);

		tempVal_ = visitSource.getValue("accessToken");
		this.accessToken = tempVal_;

		// Items keep the order of the nested sources, and each one receives the same key map for
		// its own parsing.
		for(VisitSource nestVisitSource : visitSource.getNestVisitSources("requestData")){
			this.requestData.add(new ActivityCardData(nestVisitSource, secureKeys));
		}

		// Runs after all nested items have been built.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}


	@Override
	public String encode(){
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject){
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey){
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	public String encode(int nestIndex, int nestSize, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		String _jn_accessToken = this.accessToken;
		StringBuffer buffer = new StringBuffer();
		buffer.append(visitObject.onObjectBegin(nestIndex, nestSize, "PostSaveOrUpdateActivityCard", this));
		// This class passes the field position as the first argument too, so the token uses (1, 1,
		// 2) and the list uses (2, 2, 2).
		buffer.append(visitObject.onFieldBegin(1, 1, 2, "accessToken", this));
		buffer.append(visitObject.onFieldValue(1, 1, 2, _jn_accessToken, this));
		buffer.append(visitObject.onFieldEnd(1, 1, 2, "accessToken", this));

		buffer.append(visitObject.onFieldBegin(2, 2, 2, "requestData", this));
		// Positions count from 1 up to the list size; for three cards the items receive (1,3),
		// (2,3) and (3,3). An empty list writes only the field's begin and end.
		int nestIndex_ = 1;
		int nestSize_ = this.requestData.size();
		if(requestData != null){
			for(ActivityCardData nestWebAPIBody : requestData){
				// Items use the same visitor and keys as this object, so their output matches its
				// format.
				buffer.append(nestWebAPIBody.encode(nestIndex_, nestSize_, visitObject, secureKeys));
				nestIndex_ ++;
			}
		}
		buffer.append(visitObject.onFieldEnd(2, 2, 2, "requestData", this));

		buffer.append(visitObject.onObjectEnd(nestIndex, nestSize, "PostSaveOrUpdateActivityCard", this));
		return buffer.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String fieldName){
		if(!isRequestBody()){
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T)context.createResponseBody(mapping_,fieldName);
	}

	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void addRequestData(ActivityCardData nestWebAPIBody) {
		this.requestData.add(nestWebAPIBody);
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in the next encode.
	 */
	public List<ActivityCardData> getRequestData() {
		return this.requestData;
	}

	public String toString(){
		String format_ = "{accessToken:%s,requestData:%s}";
		// The list prints through its own toString, which formats each element with that element's
		// toString.
		return String.format(format_, accessToken, requestData);
	}

	//WebAPI
	@Override
	public boolean isRequestBody(){
		return true;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public int getServerMode(){
		return 0;
	}

}
