/*
 * Holds the response of the hardVerQuery call: a return code, a message and a list of HardwareVer
 * entries. The VisitSource constructor reads the two strings by key and builds one HardwareVer per
 * nested "hardVerList" entry with the shared key map. encode does the reverse: it drives a
 * VisitObject through the two strings and then through each list element in order. Every encode
 * overload ends in the four-argument form, with depth 1 and size 1 at the top.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.iotca.v1.model.HardwareVer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetHardVerQuery extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	
	public static final String appName_ = "iotca";
	public static final String appId_ = "44";
	public static final String mapping_ = "/api/iotca/business/hardVerQuery";
	
	
	private String retCode;
	private String retMsg;
	
	/**
	 * Live list returned by getHardVerList; anything added through addHardVerList or through the
	 * returned reference changes later encode and toString output.
	 */
	private List<HardwareVer> hardVerList = new ArrayList<HardwareVer>();
	
	
	public RetHardVerQuery() {}
	
	public RetHardVerQuery(VisitSource visitSource, Map<String, SecureKey> secKeys) {
		isEmpty(visitSource.getValue("sign"));
		
		// These keys are written "retCode" and "retMsg" with capitals, unlike the lowercase keys
		// used by the other response classes in this package.
		this.retCode = visitSource.getValue("retCode");
		this.retMsg = visitSource.getValue("retMsg");
		
		for(VisitSource v : visitSource.getNestVisitSources("hardVerList")) {
			hardVerList.add(new HardwareVer(v, secKeys));
		}
	}

	@Override
	public String appName() {
		return appName_;
	}

	@Override
	public String appId() {
		return appId_;
	}

	@Override
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secKey) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(secKey.getName(), secKey);
		return encode(1, 1, visitor, map);
	}

	/**
	 * Announces three fields: the two strings at positions 1 and 2 of 3, then the list at position
	 * 3 of 3 with 2 as its first argument. Each HardwareVer is encoded with its 1-based index and
	 * the list length, so two entries give encode(1,2,...) and encode(2,2,...).
	 */
	public String encode(int depth, int size, VisitObject visitor, Map<String, SecureKey> secKeys) {
		String retCode = this.retCode;
		String retMsg = this.retMsg;
		
		StringBuffer builder = new StringBuffer();
		builder.append(visitor.onObjectBegin(depth, size, "RetHardVerQuery", this));
		builder.append(visitor.onFieldBegin(1, 1, 3, "retCode", this))
			.append(visitor.onFieldValue(1, 1, 3, retCode, this))
			.append(visitor.onFieldEnd(1, 1, 3, "retCode", this));
		builder.append(visitor.onFieldBegin(1, 2, 3, "retMsg", this))
			.append(visitor.onFieldValue(1, 2, 3, retMsg, this))
			.append(visitor.onFieldEnd(1, 2, 3, "retMsg", this));
		int hardVerList_size = this.hardVerList.size();
		List<HardwareVer> listRef = this.hardVerList;
		builder.append(visitor.onFieldBegin(2, 3, 3, "hardVerList", this));
		if (listRef != null) {
			int hardVerList_index = 1;
			for(HardwareVer ele : listRef) {
				builder.append(ele.encode(hardVerList_index, hardVerList_size, visitor, secKeys));
				hardVerList_index++;
			}
		}
		builder.append(visitor.onFieldEnd(2, 3, 3, "hardVerList", this));
		builder.append(visitor.onObjectEnd(depth, size, "RetHardVerQuery", this));
		return builder.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Always throws, since isRequestBody returns false for this class.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetHardVerQuery.mapping_);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody(RetHardVerQuery.mapping_, mapping);
	}

	@Override
	public int getServerMode() {
		return 3;
	}

	public String getRetCode() {
		return retCode;
	}
	
	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getRetMsg() {
		return retMsg;
	}
	
	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public void addHardVerList(HardwareVer hardVerList) {
		this.hardVerList.add(hardVerList);	
	}
	
	public List<HardwareVer> getHardVerList() {
		return hardVerList;
	}

	@Override
	public String toString() {
		return String.format("{retCode:%s,retMsg:%s,hardVerList:%s}", retCode,retMsg,hardVerList);
	}
}
