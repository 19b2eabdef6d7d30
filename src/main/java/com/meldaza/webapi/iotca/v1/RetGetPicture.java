/*
 * Models the file-list response: a return code, a return message and a list of Address entries,
 * each holding a single string. Decoding reads the two codes from a VisitSource, then builds one
 * Address per nested source under addressList, passing the same key map down. Encoding writes the
 * two scalar fields through the VisitObject and then lets each Address write itself inside the
 * addressList field, giving each element its position and the list size. The outer class and the
 * inner Address follow the same pattern: encode overloads choose a visitor and key map and
 * delegate to a four-argument encode.
 */
package com.meldaza.webapi.iotca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetPicture extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;

	public static final String mapping_ = "/api/iotca/cp5/getFileList";
	public static final String appId_ = "44", appName_ = "iotca";

	private String retCode;
	private String retMsg;
	/**
	 * Starts as an empty list rather than null, so the decoding constructor and addAddressList can
	 * append at once, and encode sees size 0 when there are no addresses.
	 */
	private List<Address> addressList = new ArrayList<>();
	
	public RetGetPicture() {
		
	}

	public RetGetPicture(VisitSource visitSource, Map<String, SecureKey> securityMap) {
		
		String tempValue = visitSource.getValue("sign");
		isEmpty(tempValue);
		
		this.retCode = visitSource.getValue("retCode");
		this.retMsg = visitSource.getValue("retMsg");
		// One Address is built for each nested source, in the order getNestVisitSources returns
		// them. Each receives the same key map this constructor was given.
		for (VisitSource tempVS : visitSource.getNestVisitSources("addressList")) {
			this.addressList.add(new Address(tempVS, securityMap));
		}
	}
	
	@Override
	public String encode() {
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget) {
		Map<String, SecureKey> securityMap = context.getSecureKeys();
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		VisitObject visitTarget = context.getVisitPair().getVisitorObject();		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	@Override
	public String encode(VisitObject visitTarget, SecureKey sk) {
		Map<String, SecureKey> securityMap = new HashMap<>();
		securityMap.put(sk.getName(), sk);
		
		return encode(1, 1, visitTarget, securityMap);
	}
	
	/**
	 * The field total is 3: two scalars plus the address list.
	 */
	public String encode(int depth, int capacity, VisitObject visitTarget, Map<String, SecureKey> securityMap) {
		
		String tempVAR1 = this.retCode;
		String tempVAR2 = this.retMsg;

		// third argument is the total number of fields
		final StringBuffer buf = new StringBuffer();
		buf.append(visitTarget.onObjectBegin(depth, capacity, "RetGetPicture", this));
		buf.append(visitTarget.onFieldBegin(1, 1, 3, "retCode", this));
		buf.append(visitTarget.onFieldValue(1, 1, 3, tempVAR1, this));
		buf.append(visitTarget.onFieldEnd(1, 1, 3, "retCode", this));
		buf.append(visitTarget.onFieldBegin(1, 2, 3, "retMsg", this));
		buf.append(visitTarget.onFieldValue(1, 2, 3, tempVAR2, this));
		buf.append(visitTarget.onFieldEnd(1, 2, 3, "retMsg", this));
		// The list field passes 2 as its first argument where the scalar fields pass 1, and it has
		// no onFieldValue call; its content is the concatenated encodings of the elements.
		buf.append(visitTarget.onFieldBegin(2, 3, 3, "addressList", this));
		// Elements are encoded with their 1-based index as depth and the list size as capacity.
		// With three addresses the calls are (1,3), (2,3) and (3,3), so the visitor can tell each
		// element's place in the list.
		int index = 1;
		int capacityContext = this.addressList.size();
		List<Address> _list = this.addressList;
		if (_list != null)
			for (Address elem : _list)
				buf.append(elem.encode(index++, capacityContext, visitTarget, securityMap));
		buf.append(visitTarget.onFieldEnd(2, 3, 3, "addressList", this));
		buf.append(visitTarget.onObjectEnd(depth, capacity, "RetGetPicture", this));
		return buf.toString();	
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String resBodyClassName) {
		if (isRequestBody() == false)
			throw new RuntimeException("this object is not a WebAPI RequestBody");

		return context.createResponseBody(mapping_, resBodyClassName);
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

	/**
	 * Appends to the live list; getAddressList returns that same list, so changes made through it
	 * are seen by the next encode.
	 */
	public void addAddressList(Address data) {
		this.addressList.add(data);
	}

	public List<Address> getAddressList() {
		return addressList;
	}
	
	@Override
	public String toString() {
		return String.format("{retCode:%s,retMsg:%s,addressList:%s}", retCode, retMsg, addressList);
	}

	@Override
	public int getServerMode() {
		return 0;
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	/**
	 * Declared as an inner class, so an instance needs an enclosing RetGetPicture; the decoding
	 * constructor above supplies it implicitly. Its mapping and app identity repeat the outer
	 * body's values.
	 */
	public class Address extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;

		public static final String mapping_ = "/api/iotca/cp5/getFileList";
		public static final String appId_ = "44", appName_ = "iotca";

		private String address;
		
		public Address() {
			
		}

		/**
		 * Only the address key is read from the nested source; the key map is not used.
		 */
		public Address(VisitSource visitSource, Map<String, SecureKey> securityMap) {
			
			String tempValue = visitSource.getValue("sign");
			isEmpty(tempValue);
			
			this.address = visitSource.getValue("address");
		}

		@Override
		public String encode() {
			VisitObject visitTarget = context.getVisitPair().getVisitorObject();
			Map<String, SecureKey> securityMap = context.getSecureKeys();
			return encode(1, 1, visitTarget, securityMap);
		}

		@Override
		public String encode(VisitObject visitTarget) {
			Map<String, SecureKey> securityMap = context.getSecureKeys();
			return encode(1, 1, visitTarget, securityMap);
		}

		@Override
		public String encode(SecureKey sk) {
			Map<String, SecureKey> securityMap = new HashMap<>();
			securityMap.put(sk.getName(), sk);
			
			VisitObject visitTarget = context.getVisitPair().getVisitorObject();		
			return encode(1, 1, visitTarget, securityMap);
		}

		@Override
		public String encode(VisitObject visitTarget, SecureKey sk) {
			Map<String, SecureKey> securityMap = new HashMap<>();
			securityMap.put(sk.getName(), sk);
			
			return encode(1, 1, visitTarget, securityMap);
		}
		
		/**
		 * When called from RetGetPicture, depth is this element's 1-based index and capacity is
		 * the list length. When called through the shorter overloads, both are 1. The single field
		 * is always written as (1, 1, 1).
		 */
		public String encode(int depth, int capacity, VisitObject visitTarget, Map<String, SecureKey> securityMap) {
		
			String tempVAR1 = this.address;
		
			final StringBuffer buf = new StringBuffer();
			buf.append(visitTarget.onObjectBegin(depth, capacity, "Address", this));
			buf.append(visitTarget.onFieldBegin(1, 1, 1, "address", this));
			buf.append(visitTarget.onFieldValue(1, 1, 1, tempVAR1, this));
			buf.append(visitTarget.onFieldEnd(1, 1, 1, "address", this));
			buf.append(visitTarget.onObjectEnd(depth, capacity, "Address", this));
			return buf.toString();	
		}
		
		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}
		
		@Override
		public String toString() {
			// A list of addresses prints through this method inside the outer toString, e.g.
			// [{address:x}, {address:y}].
			return String.format("{address:%s}", address);
		}

		@Override
		public int getServerMode() {
			return 0;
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
		public String mapping() {
			return mapping_;
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}
		
	}

}
