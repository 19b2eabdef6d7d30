/*
 * Models a request body of six string fields (city code, bike type, service id, app id, hire date
 * and restore date) that is decoded from a VisitSource and encoded through a VisitObject. No field
 * is encrypted or signed. The constructor copies the values straight from the source, and encode
 * passes them through unchanged. The secure key map matters only for the "authorizeKey" lookup in
 * the constructor. The short encode overloads delegate to the four-argument encode with origin
 * mode and layer 1.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.Map;

public class PostCalculationFee extends AbstractWebAPIBody {
	/**
	 * Must stay equal to the literal in mapping(), since createResponseBody hands this constant to
	 * the context.
	 */
	public final static String mapping_ = "/api/bikeca/business/calculationFee";
	public final static String appId_ = "37";
	public final static String appName_ = "bikeca";


	private static final long serialVersionUID = 1L;
	private String cityCode;
	private String bikeType;
	private String serviceId;
	private String appId;
	private String hireDate;
	private String restoreDate;

	public PostCalculationFee() {}
	
	/**
	 * Reads both the visitor and the keys from the inherited context, which has to be set first.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}
	
	/**
	 * Puts the key into a new one-entry map under its own getName(); a null key fails at that
	 * call.
	 */
	public String encode(SecureKey authorizeKey) {
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitor, SecureKey authorizeKey){
		Map<String, SecureKey> secureKeys = new java.util.HashMap<String, SecureKey>();
		secureKeys.put(authorizeKey.getName(), authorizeKey);
		return encode(1, 1, visitor, secureKeys);
	}
	
	/**
	 * secureKeys must be non-null because the constructor fetches "authorizeKey" from it; the
	 * source values are stored exactly as returned.
	 */
	public PostCalculationFee(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		cityCode = source.getValue("cityCode"); 
		bikeType = source.getValue("bikeType"); 
		serviceId = source.getValue("serviceId"); 
		appId = source.getValue("appId"); 
		hireDate = source.getValue("hireDate"); 
		restoreDate = source.getValue("restoreDate");
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}

	/**
	 * Copies each field into a local and emits the fields in declaration order. secureKeys is not
	 * read here, so the output is the same with or without keys.
	 */
	public String encode(int originMode, int originLayer, VisitObject visitor, Map<String, SecureKey> secureKeys) {
		String _cityCode = cityCode;
		String _bikeType = bikeType;
		String _serviceId = serviceId;
		String _appId = appId;
		String _hireDate = hireDate;
		String _restoreDate = restoreDate;
		StringBuffer result = new StringBuffer();
		// The object name given to onObjectBegin and onObjectEnd is a literal copy of the class's
		// simple name; renaming the class does not change it.
		result.append(visitor.onObjectBegin(originMode, originLayer, "PostCalculationFee", this));
		// Positions run 1 to 6 with a total of 6, so inserting a field means renumbering the later
		// calls and raising every total.
		result.append(visitor.onFieldBegin(1, 1, 6, "cityCode", this)); 
		result.append(visitor.onFieldValue(1, 1, 6, _cityCode, this)); 
		result.append(visitor.onFieldEnd(1, 1, 6, "cityCode", this)); 
		result.append(visitor.onFieldBegin(1, 2, 6, "bikeType", this)); 
		result.append(visitor.onFieldValue(1, 2, 6, _bikeType, this)); 
		result.append(visitor.onFieldEnd(1, 2, 6, "bikeType", this)); 
		result.append(visitor.onFieldBegin(1, 3, 6, "serviceId", this)); 
		result.append(visitor.onFieldValue(1, 3, 6, _serviceId, this)); 
		result.append(visitor.onFieldEnd(1, 3, 6, "serviceId", this)); 
		result.append(visitor.onFieldBegin(1, 4, 6, "appId", this)); 
		result.append(visitor.onFieldValue(1, 4, 6, _appId, this)); 
		result.append(visitor.onFieldEnd(1, 4, 6, "appId", this)); 
		result.append(visitor.onFieldBegin(1, 5, 6, "hireDate", this)); 
		result.append(visitor.onFieldValue(1, 5, 6, _hireDate, this)); 
		result.append(visitor.onFieldEnd(1, 5, 6, "hireDate", this)); 
		result.append(visitor.onFieldBegin(1, 6, 6, "restoreDate", this)); 
		result.append(visitor.onFieldValue(1, 6, 6, _restoreDate, this)); 
		result.append(visitor.onFieldEnd(1, 6, 6, "restoreDate", this));
		result.append(visitor.onObjectEnd(originMode, originLayer, "PostCalculationFee", this));
		return result.toString();
	}

	/**
	 * Because isRequestBody returns true here, the call goes to the context keyed by mapping_; the
	 * exception is for a body that reports false.
	 */
	public <T extends WebAPIBody> T createResponseBody() {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	/**
	 * Passes both this class's mapping_ and the caller's mapping to the context.
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(this.isRequestBody())
		    return context.createResponseBody(mapping_, mapping);
		else
			throw new RuntimeException("this object is not a WebAPI RequestBody");
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getBikeType() {
		return bikeType;
	}

	public void setBikeType(String bikeType) {
		this.bikeType = bikeType;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getHireDate() {
		return hireDate;
	}

	public void setHireDate(String hireDate) {
		this.hireDate = hireDate;
	}

	public String getRestoreDate() {
		return restoreDate;
	}

	public void setRestoreDate(String restoreDate) {
		this.restoreDate = restoreDate;
	}

	public String toString() {
		// Lists the fields in the same order as encode emits them.
		return String.format("{cityCode:%s,bikeType:%s,serviceId:%s,appId:%s,hireDate:%s,restoreDate:%s}", cityCode, bikeType, serviceId, appId, hireDate, restoreDate);
	}

    public int getServerMode() {
        return 3;
    }

    public boolean isRequestBody() {
        return true;
    }

    public String mapping() {
        return "/api/bikeca/business/calculationFee";
    }

    /**
     * Returns the same value as appId_; this is distinct from getAppId(), which returns the appId
     * field.
     */
    public String appId() {
        return "37";
    }

    public String appName() {
        return "bikeca";
    }

}
