package com.meldaza.webapi.bizloc.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetServiceInfo extends AbstractWebAPIBody {
	public final static String appId_ = "21";
	public final static String appName_ = "bizloc";
	public final static String mapping_ = "/api/bizloc/service/getServiceInfo";

	private final static long serialVersionUID = 1L;

	private String retcode;
	
	private String retmsg;
	
	private String serviceId;
	
	private String cityCode;
	
	private String serviceName;
	
	private String serviceType;
	
	private String serviceLeftMenu;
	
	private String adType;
	
	/**
	 *
	 *  constructor
	 */
	public RetGetServiceInfo() {
		super();
	}
	
	/**
	 *
	 *  constructor
	 *  
	 *  @param visitSource
	 *  @param secureKeys
	 */
	public RetGetServiceInfo(VisitSource visitSource
			, Map<String,SecureKey> secureKeys) {
		
		// the sign of a response body is not verified
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		
		this.retmsg = visitSource.getValue("retmsg");
		
		this.serviceId = visitSource.getValue("serviceId");
		
		this.cityCode = visitSource.getValue("cityCode");
		
		this.serviceName = visitSource.getValue("serviceName");
		
		this.serviceType = visitSource.getValue("serviceType");
		
		this.serviceLeftMenu = visitSource.getValue("serviceLeftMenu");
		
		this.adType = visitSource.getValue("adType");
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: encode
	 *
	 * @see com.meldaza.webapi.WebAPIBody#encode()
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String encode()  {
		return this.encode(
				1
				, 1
				, this.context.getVisitPair().getVisitorObject()
				, this.context.getSecureKeys());
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: encode
	 *
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject)
	 *
	 * @param visitObject
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String encode(VisitObject visitObject) {
		return this.encode(1, 1, visitObject, this.context.getSecureKeys());
	}
		
	/**
	 * (non-Javadoc)
	 *
	 * @Title: encode
	 *
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.SecureKey)
	 *
	 * @param secureKey
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String encode(SecureKey secureKey) {		
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);	
		
		return this.encode(
				1
				, 1
				, this.context.getVisitPair().getVisitorObject()
				, secureKeys);
	}
		
	/**
	 * (non-Javadoc)
	 *
	 * @Title: encode
	 *
	 * @see com.meldaza.webapi.WebAPIBody#encode(com.meldaza.webapi.VisitObject, com.meldaza.webapi.SecureKey)
	 *
	 * @param visitObject
	 * @param secureKey
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
	
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		
		secureKeys.put(secureKey.getName(), secureKey);	
		
		return this.encode(
				1
				, 1
				, visitObject
				, secureKeys);
	}

	/**
	 *
	 * @Title: encode
	 *
	 * @param depth
	 * @param index
	 * @param visitObject
	 * @param secureKeys
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String encode(int depth, int index, VisitObject visitObject, Map<String, SecureKey> secureKeys) {
		
		String retcode_  = this.retcode;
		
		String retmsg_  = this.retmsg;
		
		String serviceId_  = this.serviceId;
		
		String cityCode_  = this.cityCode;
		
		String serviceName_  = this.serviceName;
		
		String serviceType_  = this.serviceType;
		
		String serviceLeftMenu_  = this.serviceLeftMenu;
		
		String adType_  = this.adType;
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(visitObject.onObjectBegin(depth, index, "RetGetServiceInfo", this));

		buffer.append(visitObject.onFieldBegin(1, 1, 8, "retcode", this));
		
		buffer.append(visitObject.onFieldValue(1, 1, 8, retcode_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 1, 8, "retcode", this));

		buffer.append(visitObject.onFieldBegin(1, 2, 8, "retmsg", this));
		
		buffer.append(visitObject.onFieldValue(1, 2, 8, retmsg_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 2, 8, "retmsg", this));

		buffer.append(visitObject.onFieldBegin(1, 3, 8, "serviceId", this));
		
		buffer.append(visitObject.onFieldValue(1, 3, 8, serviceId_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 3, 8, "serviceId", this));

		buffer.append(visitObject.onFieldBegin(1, 4, 8, "cityCode", this));
		
		buffer.append(visitObject.onFieldValue(1, 4, 8, cityCode_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 4, 8, "cityCode", this));

		buffer.append(visitObject.onFieldBegin(1, 5, 8, "serviceName", this));
		
		buffer.append(visitObject.onFieldValue(1, 5, 8, serviceName_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 5, 8, "serviceName", this));

		buffer.append(visitObject.onFieldBegin(1, 6, 8, "serviceType", this));
		
		buffer.append(visitObject.onFieldValue(1, 6, 8, serviceType_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 6, 8, "serviceType", this));

		buffer.append(visitObject.onFieldBegin(1, 7, 8, "serviceLeftMenu", this));
		
		buffer.append(visitObject.onFieldValue(1, 7, 8, serviceLeftMenu_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 7, 8, "serviceLeftMenu", this));

		buffer.append(visitObject.onFieldBegin(1, 8, 8, "adType", this));
		
		buffer.append(visitObject.onFieldValue(1, 8, 8, adType_, this));
		
		buffer.append(visitObject.onFieldEnd(1, 8, 8, "adType", this));

		buffer.append(visitObject.onObjectEnd(depth, index, "RetGetServiceInfo", this));
		
		return buffer.toString();
	}

	/**
	 * (non-Javadoc)
	 *
	 * @Title: createResponseBody
	 *
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody()
	 *
	 * @return
	 *  <T extends WebAPIBody> T
	 *
	 * @exception
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (this.isRequestBody()) {
			return this.context.<T>createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}

	/**
	 * (non-Javadoc)
	 *
	 * @Title: createResponseBody
	 *
	 * @see com.meldaza.webapi.WebAPIBody#createResponseBody(java.lang.String)
	 *
	 * @param mapping
	 * @return
	 *  <T extends WebAPIBody> T
	 *
	 * @exception
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (this.isRequestBody()) {
			return this.context.<T>createResponseBody(mapping_, mapping);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	/**
	 *
	 * @Title: getRetcode
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 *
	 * @Title: setRetcode
	 *
	 * @param retcode
	 *  void
	 *
	 * @exception
	 */
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	/**
	 *
	 * @Title: getRetmsg
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 *
	 * @Title: setRetmsg
	 *
	 * @param retmsg
	 *  void
	 *
	 * @exception
	 */
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	/**
	 *
	 * @Title: getServiceId
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 *
	 * @Title: setServiceId
	 *
	 * @param serviceId
	 *  void
	 *
	 * @exception
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	
	/**
	 *
	 * @Title: getCityCode
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getCityCode() {
		return cityCode;
	}

	/**
	 *
	 * @Title: setCityCode
	 *
	 * @param cityCode
	 *  void
	 *
	 * @exception
	 */
	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}
	
	/**
	 *
	 * @Title: getServiceName
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getServiceName() {
		return serviceName;
	}

	/**
	 *
	 * @Title: setServiceName
	 *
	 * @param serviceName
	 *  void
	 *
	 * @exception
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	
	/**
	 *
	 * @Title: getServiceType
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getServiceType() {
		return serviceType;
	}

	/**
	 *
	 * @Title: setServiceType
	 *
	 * @param serviceType
	 *  void
	 *
	 * @exception
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	
	/**
	 *
	 * @Title: getServiceLeftMenu
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getServiceLeftMenu() {
		return serviceLeftMenu;
	}

	/**
	 *
	 * @Title: setServiceLeftMenu
	 *
	 * @param serviceLeftMenu
	 *  void
	 *
	 * @exception
	 */
	public void setServiceLeftMenu(String serviceLeftMenu) {
		this.serviceLeftMenu = serviceLeftMenu;
	}
	
	/**
	 *
	 * @Title: getAdType
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	public String getAdType() {
		return adType;
	}

	/**
	 *
	 * @Title: setAdType
	 *
	 * @param adType
	 *  void
	 *
	 * @exception
	 */
	public void setAdType(String adType) {
		this.adType = adType;
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: toString
	 *
	 * @see com.meldaza.webapi.WebAPIBody#toString()
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,serviceId:%s,cityCode:%s,serviceName:%s,serviceType:%s,serviceLeftMenu:%s,adType:%s}",
				this.retcode
				,this.retmsg
				,this.serviceId
				,this.cityCode
				,this.serviceName
				,this.serviceType
				,this.serviceLeftMenu
				,this.adType);
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: appId
	 *
	 * @see com.meldaza.webapi.WebAPIBody#appId()
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String appId() {
		return appId_;
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: appName
	 *
	 * @see com.meldaza.webapi.WebAPIBody#appName()
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String appName() {
		return appName_;
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: isRequestBody
	 *
	 * @see com.meldaza.webapi.WebAPIBody#isRequestBody()
	 *
	 * @return
	 *  boolean
	 *
	 * @exception
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: mapping
	 *
	 * @see com.meldaza.webapi.WebAPIBody#mapping()
	 *
	 * @return
	 *  String
	 *
	 * @exception
	 */
	@Override
	public String mapping() {
		return mapping_;
	}
	
	/**
	 * (non-Javadoc)
	 *
	 * @Title: getServerMode
	 *
	 * @see com.meldaza.webapi.WebAPIBody#getServerMode()
	 *
	 * @return
	 *  int
	 *
	 * @exception
	 */
	@Override
	public int getServerMode() {
		return 3;
	}
}
