/*
 * Models the request body for the city list info endpoint at mapping_. The constructor copies
 * appid and businesstype from a VisitSource, and encode turns the object back into text by calling
 * a VisitObject. Each public encode overload only chooses the visitor and the key map, then calls
 * the private encode. That method emits appid, businesstype and the inherited sign as three
 * numbered fields between the object-begin and object-end callbacks. No digest is computed in this
 * class, so sign is sent as whatever it already holds.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 * /bikemt/business/citylistinfo
 * 城市列表信息
 * </pre>
 * 
 */
public class postCityListInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public final static String mapping_ = "/bikemt/business/citylistinfo";
	public final static String appName_ = "mt";
	public final static String appId_ = "27";
	
	private String appid;
	private String businesstype;

	//default constructor
	public postCityListInfo (){}
	
	//constructor
	public postCityListInfo (VisitSource source, Map<String,SecureKey> keys){
		//sign无需校验
		isEmpty_2(source.getValue("sign"));
		// Fields are copied straight from the source with no signature comparison, so an absent
		// parameter leaves the field holding whatever getValue returns for it.
		appid = source.getValue("appid");
		businesstype = source.getValue("businesstype");
	}

	@SuppressWarnings("unused")
	public String encode(){
		// Takes both the visitor and the key map from the inherited context, so context must
		// already be set when this overload is called.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	@SuppressWarnings("unused")
	public String encode(VisitObject visitor){
		return encode(1,1,visitor,context.getSecureKeys());
	}

	@SuppressWarnings("unused")
	public String encode(SecureKey key) {
		// The single key goes into a new map under its own getName, giving the private encode the
		// same map shape as the context overloads.
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@SuppressWarnings("unused")
	public String encode(VisitObject visitor,SecureKey key){
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(key.getName(),key);
		return encode(1,1,visitor,keys);
	}
	
	private String encode(int type,int style,VisitObject visitor,Map<String,SecureKey> keys){
			String appid_Value = appid;
			String businesstype_Value = businesstype;

			// each field passes its position and the total field count
			StringBuffer buffer = new StringBuffer();
			// The visitor's return values are joined in call order: begin marker, then appid,
			// businesstype and sign, then end marker. Reordering these lines changes the order of
			// fields in the output.
			buffer.append(visitor.onObjectBegin(type,style,"postCityListInfo",this));
			buffer.append(visitor.onFieldBegin(1,1,3,"appid",this)).append(visitor.onFieldValue(1,1,3,appid_Value,this)).append(visitor.onFieldEnd(1,1,3,"appid",this));
			buffer.append(visitor.onFieldBegin(1,2,3,"businesstype",this)).append(visitor.onFieldValue(1,2,3,businesstype_Value,this)).append(visitor.onFieldEnd(1,2,3,"businesstype",this));
			buffer.append(visitor.onFieldBegin(1,3,3,"sign",this)).append(visitor.onFieldValue(1,3,3,sign,this)).append(visitor.onFieldEnd(1,3,3,"sign",this));
			buffer.append(visitor.onObjectEnd(type,style,"postCityListInfo",this));
			return (buffer.toString());
	}
	
	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(){
		if(isRequestBody()){
			// isRequestBody returns true in this class, so the context builds the response body
			// registered for mapping_ instead of the exception below being thrown.
			return (T) context.createResponseBody(mapping_);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String childMapping){
		if(isRequestBody()){
			return (T) context.createResponseBody(mapping_,childMapping);
		}else{
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getBusinesstype() {
		return businesstype;
	}

	public void setBusinesstype(String businesstype) {
		this.businesstype = businesstype;
	}

	//////////////////////////////////////////////////////	
	private boolean isEmpty_2(Object value){
		// Treats null, blank-after-trim, or the literal text null in any case as empty. For
		// example, "  NULL " trims to "NULL" and returns true, while " a " returns false.
		if(null==value) return true;
		if(null==value.toString()||0==value.toString().trim().length()||"null".equalsIgnoreCase(value.toString().trim())){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public int getServerMode() {
		return 1;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
	
}
