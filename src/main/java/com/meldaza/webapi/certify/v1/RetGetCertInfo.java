/*
 * Holds the getCertInfo reply: three scalar fields plus an ordered list of per-record
 * CertInfoDetail elements, converted both ways. Decoding runs top-down. The outer constructor
 * reads its scalars, then builds one detail for each nested "data" source and hands each the same
 * key map. Encoding runs the same way: the outer encode brackets the list field and calls each
 * detail's four-argument encode with a running index and the list size. When the key map has an
 * "AES" entry, five detail fields are decrypted on the way in and encrypted on the way out.
 * Instances hold plaintext in between.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetCertInfo extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appId_ = "42";
	public static final String appName_ = "certify";
	public static final String mapping_ = "/api/certification/user/getCertInfo";
	
	private String retcode; // String
	private String retmsg; // String
	/**
	 * Kept as the text read from the source and encoded as is; it is not derived from data.size(),
	 * which is what encode uses for element counts.
	 */
	private String dataCount; // String
	/**
	 * Created empty at declaration so the constructor and addData can append at once; list order
	 * is both the encoding order and the source of each element's index.
	 */
	private List<RetGetCertInfo.CertInfoDetail> data = new ArrayList<RetGetCertInfo.CertInfoDetail>(); // 数组参数

	public RetGetCertInfo() {

	}
	
	/**
	 * Reads sign and the three scalars by key, then converts every nested source under "data"; if
	 * there are none, data stays empty.
	 */
	public RetGetCertInfo(VisitSource src, Map<String, SecureKey> keys) {
		String sign = src.getValue("sign");
		isEmpty(sign);
		this.retcode = src.getValue("retcode");
		this.retmsg = src.getValue("retmsg");
		this.dataCount = src.getValue("dataCount");
		// Each detail is an inner-class instance tied to this outer object, and receives the same
		// keys map so it can decrypt its own fields.
		for(VisitSource cur : src.getNestVisitSources("data")) {
			this.data.add(new RetGetCertInfo.CertInfoDetail(cur, keys));	
		}
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey inSecureKey) {
		Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
		inSecureKeys.put(inSecureKey.getName(), inSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), inSecureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey inSecureKey) {
		Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
		inSecureKeys.put(inSecureKey.getName(), inSecureKey);
		return encode(1, 1, visitObject, inSecureKeys);
	}
	
	/**
	 * Uses the same fragment order as the detail encoder: object begin, each field's begin, value
	 * and end, then object end. The list field sits between its own onFieldBegin and onFieldEnd,
	 * with the element objects nested inside.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> inSecureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String dataCount = this.dataCount;
		StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(index, count, "RetGetCertInfo", this));
		sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		sb.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		sb.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		sb.append(visitObject.onFieldBegin(1, 3, 4, "dataCount", this));
		sb.append(visitObject.onFieldValue(1, 3, 4, dataCount, this));
		sb.append(visitObject.onFieldEnd(1, 3, 4, "dataCount", this));
		// The list field uses a leading 2 where the scalar fields use 1; it is field 4 of 4.
		sb.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		// Every element gets this size as its count, while _index_ starts at 1: three details are
		// encoded as (1, 3), (2, 3) and (3, 3).
		int dataCount_ = this.data.size();
		if(this.data !=null) {
			int _index_ =1;
			for(CertInfoDetail _dst_ : this.data) {
				sb.append(
					_dst_.encode(_index_++, dataCount_, visitObject, inSecureKeys)
				);
			}
		}
		sb.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		sb.append(visitObject.onObjectEnd(index, count, "RetGetCertInfo", this));
		return sb.toString();
	}

	
	
	/**
	 * Only a request body may build a reply. isRequestBody here returns false, so this throws
	 * unless a subclass overrides that check.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetGetCertInfo.mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping_PostFix) {
		if (!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(RetGetCertInfo.mapping_, mapping_PostFix);
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg() {
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}
	
	public String getDataCount() {
		return this.dataCount;
	}
	
	public void setDataCount(String dataCount) {
		this.dataCount = dataCount;
	}
	
	/**
	 * Appends at the end, so the added detail is encoded last and gets the highest index.
	 */
	public void addData(CertInfoDetail data) {
		this.data.add(data);
	}
	
	/**
	 * Returns the live list, not a copy, so changes made through it change what encode emits.
	 */
	public List<RetGetCertInfo.CertInfoDetail> getData() {
		return this.data;
	}

	/**
	 * One element of data. Because it is a non-static inner class, code outside the outer class
	 * needs an enclosing instance (outer.new CertInfoDetail(...)). Its appId, appName and mapping
	 * return the same values as the outer class.
	 */
	public class CertInfoDetail extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		
		public static final String appId_ = "42";
		public static final String appName_ = "certify";
		public static final String mapping_ = "/api/certification/user/getCertInfo";
		
		private String realName; // String
		private String phoneNo; // String
		private String idCard; // String
		private String channel; // String
		private String certStatus; // String
		private String handleStatus; // String
		private String params; // String
		private String certTime; // String
		private String mobileCardSta; // String
		private String validBeginDate; // String
		private String validEndDate; // String
		private String validPeriod; // String
		private String bindId; // String

		public CertInfoDetail() {

		}
		
		/**
		 * keys must be non-null because get is called on it. If the map has an "AES" entry,
		 * realName, phoneNo, idCard, channel and params are decrypted with it; the other eight
		 * fields are copied as read. The held values are therefore plaintext after a keyed decode.
		 */
		public CertInfoDetail(VisitSource src, Map<String, SecureKey> keys) {
			String sign = src.getValue("sign");
			isEmpty(sign);
			// The "AES" lookup is repeated for each field. With no such entry, the raw source
			// string is stored unchanged.
			this.realName = keys.get("AES") != null ? keys.get("AES").decrypt(src.getValue("realName")) : src.getValue("realName");  
			this.phoneNo = keys.get("AES") != null ? keys.get("AES").decrypt(src.getValue("phoneNo")) : src.getValue("phoneNo");  
			this.idCard = keys.get("AES") != null ? keys.get("AES").decrypt(src.getValue("idCard")) : src.getValue("idCard");  
			this.channel = keys.get("AES") != null ? keys.get("AES").decrypt(src.getValue("channel")) : src.getValue("channel");  
			this.certStatus = src.getValue("certStatus");
			this.handleStatus = src.getValue("handleStatus");
			this.params = keys.get("AES") != null ? keys.get("AES").decrypt(src.getValue("params")) : src.getValue("params");  
			this.certTime = src.getValue("certTime");
			this.mobileCardSta = src.getValue("mobileCardSta");
			this.validBeginDate = src.getValue("validBeginDate");
			this.validEndDate = src.getValue("validEndDate");
			this.validPeriod = src.getValue("validPeriod");
			this.bindId = src.getValue("bindId");
		}

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey inSecureKey) {
			Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
			inSecureKeys.put(inSecureKey.getName(), inSecureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), inSecureKeys);
		}

		@Override
		public String encode(VisitObject visitObject, SecureKey inSecureKey) {
			Map<String, SecureKey> inSecureKeys = new HashMap<String, SecureKey>();
			inSecureKeys.put(inSecureKey.getName(), inSecureKey);
			return encode(1, 1, visitObject, inSecureKeys);
		}
		
		/**
		 * Encrypts the same five fields that the constructor decrypts, using the "AES" entry of
		 * inSecureKeys, and writes the results into locals only. The held plaintext is left
		 * untouched, so encode can be called again. Through encode(SecureKey), encryption happens
		 * only if that key's getName() returns "AES"; any other name leaves all thirteen values in
		 * plaintext.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> inSecureKeys) {
			String realName = inSecureKeys.get("AES") != null ? inSecureKeys.get("AES").encrypt(this.realName) : this.realName;
			String phoneNo = inSecureKeys.get("AES") != null ? inSecureKeys.get("AES").encrypt(this.phoneNo) : this.phoneNo;
			String idCard = inSecureKeys.get("AES") != null ? inSecureKeys.get("AES").encrypt(this.idCard) : this.idCard;
			String channel = inSecureKeys.get("AES") != null ? inSecureKeys.get("AES").encrypt(this.channel) : this.channel;
			String certStatus = this.certStatus;
			String handleStatus = this.handleStatus;
			String params = inSecureKeys.get("AES") != null ? inSecureKeys.get("AES").encrypt(this.params) : this.params;
			String certTime = this.certTime;
			String mobileCardSta = this.mobileCardSta;
			String validBeginDate = this.validBeginDate;
			String validEndDate = this.validEndDate;
			String validPeriod = this.validPeriod;
			String bindId = this.bindId;
			StringBuffer sb = new StringBuffer();
			// index and count come from the outer loop, or are 1, 1 when a detail is encoded
			// alone. Each field carries its position out of 13, so bindId is (1, 13, 13).
			sb.append(visitObject.onObjectBegin(index, count, "CertInfoDetail", this));
			sb.append(visitObject.onFieldBegin(1, 1, 13, "realName", this));
			sb.append(visitObject.onFieldValue(1, 1, 13, realName, this));
			sb.append(visitObject.onFieldEnd(1, 1, 13, "realName", this));
			sb.append(visitObject.onFieldBegin(1, 2, 13, "phoneNo", this));
			sb.append(visitObject.onFieldValue(1, 2, 13, phoneNo, this));
			sb.append(visitObject.onFieldEnd(1, 2, 13, "phoneNo", this));
			sb.append(visitObject.onFieldBegin(1, 3, 13, "idCard", this));
			sb.append(visitObject.onFieldValue(1, 3, 13, idCard, this));
			sb.append(visitObject.onFieldEnd(1, 3, 13, "idCard", this));
			sb.append(visitObject.onFieldBegin(1, 4, 13, "channel", this));
			sb.append(visitObject.onFieldValue(1, 4, 13, channel, this));
			sb.append(visitObject.onFieldEnd(1, 4, 13, "channel", this));
			sb.append(visitObject.onFieldBegin(1, 5, 13, "certStatus", this));
			sb.append(visitObject.onFieldValue(1, 5, 13, certStatus, this));
			sb.append(visitObject.onFieldEnd(1, 5, 13, "certStatus", this));
			sb.append(visitObject.onFieldBegin(1, 6, 13, "handleStatus", this));
			sb.append(visitObject.onFieldValue(1, 6, 13, handleStatus, this));
			sb.append(visitObject.onFieldEnd(1, 6, 13, "handleStatus", this));
			sb.append(visitObject.onFieldBegin(1, 7, 13, "params", this));
			sb.append(visitObject.onFieldValue(1, 7, 13, params, this));
			sb.append(visitObject.onFieldEnd(1, 7, 13, "params", this));
			sb.append(visitObject.onFieldBegin(1, 8, 13, "certTime", this));
			sb.append(visitObject.onFieldValue(1, 8, 13, certTime, this));
			sb.append(visitObject.onFieldEnd(1, 8, 13, "certTime", this));
			sb.append(visitObject.onFieldBegin(1, 9, 13, "mobileCardSta", this));
			sb.append(visitObject.onFieldValue(1, 9, 13, mobileCardSta, this));
			sb.append(visitObject.onFieldEnd(1, 9, 13, "mobileCardSta", this));
			sb.append(visitObject.onFieldBegin(1, 10, 13, "validBeginDate", this));
			sb.append(visitObject.onFieldValue(1, 10, 13, validBeginDate, this));
			sb.append(visitObject.onFieldEnd(1, 10, 13, "validBeginDate", this));
			sb.append(visitObject.onFieldBegin(1, 11, 13, "validEndDate", this));
			sb.append(visitObject.onFieldValue(1, 11, 13, validEndDate, this));
			sb.append(visitObject.onFieldEnd(1, 11, 13, "validEndDate", this));
			sb.append(visitObject.onFieldBegin(1, 12, 13, "validPeriod", this));
			sb.append(visitObject.onFieldValue(1, 12, 13, validPeriod, this));
			sb.append(visitObject.onFieldEnd(1, 12, 13, "validPeriod", this));
			sb.append(visitObject.onFieldBegin(1, 13, 13, "bindId", this));
			sb.append(visitObject.onFieldValue(1, 13, 13, bindId, this));
			sb.append(visitObject.onFieldEnd(1, 13, 13, "bindId", this));
			sb.append(visitObject.onObjectEnd(index, count, "CertInfoDetail", this));
			return sb.toString();
		}

		
		
		
		
		public String getRealName() {
			return this.realName;
		}
		
		public void setRealName(String realName) {
			this.realName = realName;
		}
		
		public String getPhoneNo() {
			return this.phoneNo;
		}
		
		public void setPhoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
		}
		
		public String getIdCard() {
			return this.idCard;
		}
		
		public void setIdCard(String idCard) {
			this.idCard = idCard;
		}
		
		public String getChannel() {
			return this.channel;
		}
		
		public void setChannel(String channel) {
			this.channel = channel;
		}
		
		public String getCertStatus() {
			return this.certStatus;
		}
		
		public void setCertStatus(String certStatus) {
			this.certStatus = certStatus;
		}
		
		public String getHandleStatus() {
			return this.handleStatus;
		}
		
		public void setHandleStatus(String handleStatus) {
			this.handleStatus = handleStatus;
		}
		
		public String getParams() {
			return this.params;
		}
		
		public void setParams(String params) {
			this.params = params;
		}
		
		public String getCertTime() {
			return this.certTime;
		}
		
		public void setCertTime(String certTime) {
			this.certTime = certTime;
		}
		
		public String getMobileCardSta() {
			return this.mobileCardSta;
		}
		
		public void setMobileCardSta(String mobileCardSta) {
			this.mobileCardSta = mobileCardSta;
		}
		
		public String getValidBeginDate() {
			return this.validBeginDate;
		}
		
		public void setValidBeginDate(String validBeginDate) {
			this.validBeginDate = validBeginDate;
		}
		
		public String getValidEndDate() {
			return this.validEndDate;
		}
		
		public void setValidEndDate(String validEndDate) {
			this.validEndDate = validEndDate;
		}
		
		public String getValidPeriod() {
			return this.validPeriod;
		}
		
		public void setValidPeriod(String validPeriod) {
			this.validPeriod = validPeriod;
		}
		
		public String getBindId() {
			return this.bindId;
		}
		
		public void setBindId(String bindId) {
			this.bindId = bindId;
		}
		
		@Override
		public String toString() {
			// Prints the held values, so the five AES fields appear as kept in memory, not as
			// encode would emit them.
			return String.format("{realName:%s,phoneNo:%s,idCard:%s,channel:%s,certStatus:%s,handleStatus:%s,params:%s,certTime:%s,mobileCardSta:%s,validBeginDate:%s,validEndDate:%s,validPeriod:%s,bindId:%s}", realName, phoneNo, idCard, channel, certStatus, handleStatus, params, certTime, mobileCardSta, validBeginDate, validEndDate, validPeriod, bindId);
		}

		@Override
		public String appId() {
			return RetGetCertInfo.CertInfoDetail.appId_;
		}

		@Override
		public String appName() {
			return RetGetCertInfo.CertInfoDetail.appName_ ;
		}

		@Override
		public String mapping() {
			return RetGetCertInfo.CertInfoDetail.mapping_ ; 
		}

		@Override
		public int getServerMode() {
			return 0;
		}


		@Override
		public boolean isRequestBody() {
			return false;
		}
	}
	
	/**
	 * data is formatted by the list's own toString, which calls each CertInfoDetail.toString in
	 * list order.
	 */
	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,dataCount:%s,data:%s}", retcode, retmsg, dataCount,data);
	}

	@Override
	public String appId() {
		return RetGetCertInfo.appId_;
	}

	@Override
	public String appName() {
		return RetGetCertInfo.appName_ ;
	}

	@Override
	public String mapping() {
		return RetGetCertInfo.mapping_ ; 
	}

	@Override
	public int getServerMode() {
		return 0;
	}


	@Override
	public boolean isRequestBody() {
		return false;
	}
}
