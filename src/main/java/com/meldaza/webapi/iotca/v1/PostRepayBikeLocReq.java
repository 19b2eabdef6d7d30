/*
 * Holds an eight-field request for the repayBikeLocReq path of the iotca app: device, city, lock
 * status, a success flag, longitude, latitude, getBikeType and operId, all kept as strings. The
 * VisitSource constructor copies each named inbound value into its field unchanged, then passes
 * the "authorizeKey" key to accessTokenIsValid. The setters fill the same fields for outgoing
 * requests. Each encode overload funnels into the four-argument form, which feeds the fields in
 * declaration order to a VisitObject and joins the callback results. createResponseBody requests
 * the matching response body from the shared context using the same path as mapping_.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostRepayBikeLocReq extends AbstractWebAPIBody {

	 private static final long serialVersionUID = 1L;
	 public static final String appId_ = "44";
	 public static final String appName_ = "iotca";
	 /**
	  * mapping() returns this path, and both createResponseBody overloads pass the same text as a
	  * separate literal, so a change to the path must be made in all three places.
	  */
	 public static final String mapping_ = "/api/iotca/business/repayBikeLocReq";
	/**
	 * 输入值deviceId
	 */
	private String deviceId;
	/**
	 * 输入值cityCode
	 */
	private String cityCode;
	/**
	 * 输入值lockStatus
	 */
	private String lockStatus;
	/**
	 * 输入值whetherSucceed
	 */
	private String whetherSucceed;
	/**
	 * 输入值longitudeCoordinate
	 */
	private String longitudeCoordinate;
	/**
	 * 输入值latitudeCoordinates
	 */
	private String latitudeCoordinates;
	/**
	 * 输入值getBikeType
	 */
	private String getBikeType;
	/**
	 * 输入值operId
	 */
	private String operId;
	
	public PostRepayBikeLocReq() {			
	}
	
	public PostRepayBikeLocReq(VisitSource vs, Map<String,SecureKey> secureKeys) {
		// sign is passed to isEmpty first and is not stored; the values after it are copied as
		// received, with no conversion.
		isEmpty(vs.getValue("sign"));
		this.deviceId = vs.getValue("deviceId");
		this.cityCode = vs.getValue("cityCode");
		this.lockStatus = vs.getValue("lockStatus");
		this.whetherSucceed = vs.getValue("whetherSucceed");
		this.longitudeCoordinate = vs.getValue("longitudeCoordinate");
		this.latitudeCoordinates = vs.getValue("latitudeCoordinates");
		this.getBikeType = vs.getValue("getBikeType");
		this.operId = vs.getValue("operId");
		// Runs last, after every field is set. This class declares no accessToken field of its
		// own.
		accessTokenIsValid(secureKeys.get("authorizeKey"));
	}
	
	@Override
	public String encode() {
		// Uses the visitor and the key map held by the context, starting at depth 1 and width 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	public String encode(VisitObject vo) {
		return encode(1,1,vo,context.getSecureKeys());
	}
	
	/**
	 * The single key is put into a new map under sk.getName(), so it stands in for the context's
	 * keys in this call.
	 */
	public String encode(SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
	}

	public String encode(VisitObject vo,SecureKey sk) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1,1,vo,secureKeys);
	}	
	
	/**
	 * Copies the fields to locals, then writes onObjectBegin, three calls per field and
	 * onObjectEnd into one StringBuffer. Each field call passes depth 1, the 1-based position and
	 * the total 8; for example, whetherSucceed is (1,4,8) and operId is (1,8,8). Adding or
	 * removing a field means renumbering the positions and totals.
	 */
	public String encode(int deepth,int width,VisitObject vo,Map<String,SecureKey> secureKeys) {
		String deviceId = this.deviceId;
		String cityCode = this.cityCode;
		String lockStatus = this.lockStatus;
		String whetherSucceed = this.whetherSucceed;
		String longitudeCoordinate = this.longitudeCoordinate;
		String latitudeCoordinates = this.latitudeCoordinates;
		String getBikeType = this.getBikeType;
		String operId = this.operId;
		StringBuffer sb = new StringBuffer();		
		// The object name given to the visitor is a string literal, so renaming the class does not
		// change what the visitor receives.
		sb.append(vo.onObjectBegin(deepth, width, "PostRepayBikeLocReq", this));
		sb.append(vo.onFieldBegin(1,1,8,"deviceId",this));
		sb.append(vo.onFieldValue(1,1,8,deviceId,this));
		sb.append(vo.onFieldEnd(1,1,8,"deviceId",this));
		sb.append(vo.onFieldBegin(1,2,8,"cityCode",this));
		sb.append(vo.onFieldValue(1,2,8,cityCode,this));
		sb.append(vo.onFieldEnd(1,2,8,"cityCode",this));
		sb.append(vo.onFieldBegin(1,3,8,"lockStatus",this));
		sb.append(vo.onFieldValue(1,3,8,lockStatus,this));
		sb.append(vo.onFieldEnd(1,3,8,"lockStatus",this));
		sb.append(vo.onFieldBegin(1,4,8,"whetherSucceed",this));
		sb.append(vo.onFieldValue(1,4,8,whetherSucceed,this));
		sb.append(vo.onFieldEnd(1,4,8,"whetherSucceed",this));
		sb.append(vo.onFieldBegin(1,5,8,"longitudeCoordinate",this));
		sb.append(vo.onFieldValue(1,5,8,longitudeCoordinate,this));
		sb.append(vo.onFieldEnd(1,5,8,"longitudeCoordinate",this));
		sb.append(vo.onFieldBegin(1,6,8,"latitudeCoordinates",this));
		sb.append(vo.onFieldValue(1,6,8,latitudeCoordinates,this));
		sb.append(vo.onFieldEnd(1,6,8,"latitudeCoordinates",this));
		sb.append(vo.onFieldBegin(1,7,8,"getBikeType",this));
		sb.append(vo.onFieldValue(1,7,8,getBikeType,this));
		sb.append(vo.onFieldEnd(1,7,8,"getBikeType",this));
		sb.append(vo.onFieldBegin(1,8,8,"operId",this));
		sb.append(vo.onFieldValue(1,8,8,operId,this));
		sb.append(vo.onFieldEnd(1,8,8,"operId",this));
		sb.append(vo.onObjectEnd(deepth, width, "PostRepayBikeLocReq", this));
		return sb.toString();
	}	
	
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns true here, so the call always goes straight on to the context.
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/repayBikeLocReq");
	}
		
	/**
	 * Works like the no-argument form, but also hands the given token to the context along with
	 * the path.
	 */
	public <T extends WebAPIBody> T createResponseBody(String accessToken) {
		if(isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody("/api/iotca/business/repayBikeLocReq",accessToken);
	}	

	public String appId() {
		return appId_;
	}
	
	public String appName() {
		return appName_;
	}

	/**
	 * Returns 3, while PostRentBikeFault and PostReturnBikeLocReq return 0.
	 */
	public  int getServerMode() {
		return 3;
	}
	
	public  boolean isRequestBody() {
		return true;
	}	

	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * 获取deviceId
	 * @return deviceId
	 */
	public String getDeviceId() {
		return this.deviceId;
	}
	
	/**
	 * 设置deviceId
	 * @param deviceId
	 */
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	/**
	 * 获取cityCode
	 * @return cityCode
	 */
	public String getCityCode() {
		return this.cityCode;
	}
	
	/**
	 * 设置cityCode
	 * @param cityCode
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	/**
	 * 获取lockStatus
	 * @return lockStatus
	 */
	public String getLockStatus() {
		return this.lockStatus;
	}
	
	/**
	 * 设置lockStatus
	 * @param lockStatus
	 */
	public void setLockStatus(String lockStatus) {
		this.lockStatus = lockStatus;
	}
	
	/**
	 * 获取whetherSucceed
	 * @return whetherSucceed
	 */
	public String getWhetherSucceed() {
		return this.whetherSucceed;
	}
	
	/**
	 * 设置whetherSucceed
	 * @param whetherSucceed
	 */
	public void setWhetherSucceed(String whetherSucceed) {
		this.whetherSucceed = whetherSucceed;
	}
	
	/**
	 * 获取longitudeCoordinate
	 * @return longitudeCoordinate
	 */
	public String getLongitudeCoordinate() {
		return this.longitudeCoordinate;
	}
	
	/**
	 * 设置longitudeCoordinate
	 * @param longitudeCoordinate
	 */
	public void setLongitudeCoordinate(String longitudeCoordinate) {
		this.longitudeCoordinate = longitudeCoordinate;
	}
	
	/**
	 * 获取latitudeCoordinates
	 * @return latitudeCoordinates
	 */
	public String getLatitudeCoordinates() {
		return this.latitudeCoordinates;
	}
	
	/**
	 * 设置latitudeCoordinates
	 * @param latitudeCoordinates
	 */
	public void setLatitudeCoordinates(String latitudeCoordinates) {
		this.latitudeCoordinates = latitudeCoordinates;
	}
	
	/**
	 * 获取getBikeType
	 * @return getBikeType
	 */
	public String getGetBikeType() {
		return this.getBikeType;
	}
	
	/**
	 * 设置getBikeType
	 * @param getBikeType
	 */
	public void setGetBikeType(String getBikeType) {
		this.getBikeType = getBikeType;
	}
	
	/**
	 * 获取operId
	 * @return operId
	 */
	public String getOperId() {
		return this.operId;
	}
	
	/**
	 * 设置operId
	 * @param operId
	 */
	public void setOperId(String operId) {
		this.operId = operId;
	}

	public String toString() {
		// Fields appear in the same order as in encode, and %s prints a null field as the text
		// null.
		return String.format("{deviceId:%s,cityCode:%s,lockStatus:%s,whetherSucceed:%s,longitudeCoordinate:%s,latitudeCoordinates:%s,getBikeType:%s,operId:%s}",deviceId,cityCode,lockStatus,whetherSucceed,longitudeCoordinate,latitudeCoordinates,getBikeType,operId);
	}	
}
