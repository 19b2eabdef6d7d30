/*
 * Request body for the bizcoup updateCoupStatus mapping that holds a single id, filled from a
 * VisitSource or by setter and encoded by passing that one field through a VisitObject. All encode
 * overloads end in the four-argument encode with type 1 and version 1, and createResponseBody asks
 * the inherited context for the response registered under the mapping.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUpdateCoupStatus extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/business/updateCoupStatus";
	
	private String id;
	
	public PostUpdateCoupStatus(){}

	/**
	 * No accessToken is read from the source; only id is filled between the isEmpty call on sign
	 * and accessTokenIsValid on the authorizeKey entry.
	 */
	public PostUpdateCoupStatus(VisitSource source,Map<String,SecureKey> keys){
		isEmpty(source.getValue("sign"));
		this.id = source.getValue("id");
		accessTokenIsValid(keys.get("authorizeKey"));
		
	}

	@Override
	public String encode(){
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visit) {
		return encode(1,1,visit,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visit, SecureKey key) {
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(), key);
		return encode(1,1,visit,keys);
	}
	
	public String encode(int type,int version,VisitObject visit,Map<String,SecureKey> keys){
		String id_ = this.id;
		StringBuffer sb = new StringBuffer();
		sb.append(visit.onObjectBegin(type,version,(PostUpdateCoupStatus.class).getSimpleName(),this));
		// With one field, position and count are both 1, so every id callback gets (1, 1, 1).
		sb.append(visit.onFieldBegin(1, 1, 1,"id",this));
		sb.append(visit.onFieldValue(1, 1, 1,id_,this));
		sb.append(visit.onFieldEnd(1, 1, 1,"id",this));
		sb.append(visit.onObjectEnd(type,version,(PostUpdateCoupStatus.class).getSimpleName(),this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns true in this class, so the guard throws only if a subclass overrides
	 * it. The cast to T is unchecked: asking for the wrong body type fails with ClassCastException
	 * where the caller uses the result, not here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String version) {
		if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T)context.createResponseBody(mapping_,version);
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("{id:%s}");
		return String.format(sb.toString(),id);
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
	public String mapping(){
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}
	
	@Override
	public boolean isRequestBody(){
		return true;
	}

}
