package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * web as the response body of <code>/api/uum/security/getOrgMenuList</code>.
 */
public class RetOrgMenuList extends AbstractWebAPIBody {
	/**
	 * The three constants identify this body to the framework through appId(), appName() and
	 * mapping(). RetMenu repeats the same values, so a nested element reports the same app and
	 * mapping as the list that holds it.
	 */
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getOrgMenuList";
	/**
	 * element of the array list 'data' of RetOrgMenuList.
	 */
	public class RetMenu extends AbstractWebAPIBody {
		/**
		 * RetMenu is an inner, non-static class, so every instance belongs to an enclosing
		 * RetOrgMenuList. Code outside this class has to create one as list.new RetMenu().
		 */
		public static final String appId_ = "20";
		public static final String appName_ = "uum";
		public static final String mapping_ = "/api/uum/security/getOrgMenuList";
		private static final long serialVersionUID = 1L;

		private String menuId;
		private String menuAppId;
		private String menuName;
		private String menuParentId;

		/**
		 * create RetMenu with empty properties.
		 */
		public RetMenu() {
			super();
		}

		/**
		 * create RetMenu with complete properties.
		 * 
		 * @param source
		 *            visit source.
		 * @param safeKeysMap
		 *            map of all received secure keys.
		 */
		public RetMenu(VisitSource source, Map<String, SecureKey> safeKeysMap) {
			// Reads the four properties by key from one nested source. The keys must match the
			// field names emitted by encode so that a decoded menu re-encodes under the same
			// names.
			super();
			String signature = source.getValue("sign");
			isEmpty(signature);

			menuId = source.getValue("menuId");
			menuAppId = source.getValue("menuAppId");
			menuName = source.getValue("menuName");
			menuParentId = source.getValue("menuParentId");
		}

		@Override
		public String encode() {
			// A body encoded by itself is object 1 of 1. Only the list's loop passes any other
			// position.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			// A single key is put into a new map under its own name, so the main encode receives
			// the same map type as context.getSecureKeys() provides.
			Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
			secureKeysMap.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeysMap);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey secureKey) {
			Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
			secureKeysMap.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitor, secureKeysMap);
		}

		/**
		 * encode RetMenu object to string.
		 * 
		 * @param index
		 *            index of current encoded object.
		 * @param total
		 *            total number of the object will be encoded.
		 * @param visitor
		 *            visited visitor.
		 * @param safeKeysMap
		 *            map of all received secure keys,it may be null.
		 * @return string of customized format.
		 */
		public java.lang.String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> safeKeysMap) {
			// Each field is emitted as begin, value and end with the arguments (1, position, 4).
			// The position runs 1 to 4 in this order and 4 is the field count, so adding a
			// property means renumbering these calls and raising every 4.
			java.lang.String _menuId = this.menuId;
			java.lang.String _menuAppId = this.menuAppId;
			java.lang.String _menuName = this.menuName;
			java.lang.String _menuParentId = this.menuParentId;

			// The index and total arguments go only to the object begin and end events. The field
			// events always use their own fixed positions.
			return new StringBuffer()
					.append(visitor.onObjectBegin(index, total, "RetMenu", this))
					.append(visitor.onFieldBegin(1, 1, 4, "menuId", this))
					.append(visitor.onFieldValue(1, 1, 4, _menuId, this))
					.append(visitor.onFieldEnd(1, 1, 4, "menuId", this))
					.append(visitor.onFieldBegin(1, 2, 4, "menuAppId", this))
					.append(visitor.onFieldValue(1, 2, 4, _menuAppId, this))
					.append(visitor.onFieldEnd(1, 2, 4, "menuAppId", this))
					.append(visitor.onFieldBegin(1, 3, 4, "menuName", this))
					.append(visitor.onFieldValue(1, 3, 4, _menuName, this))
					.append(visitor.onFieldEnd(1, 3, 4, "menuName", this))
					.append(visitor.onFieldBegin(1, 4, 4, "menuParentId", this))
					.append(visitor.onFieldValue(1, 4, 4, _menuParentId, this))
					.append(visitor.onFieldEnd(1, 4, 4, "menuParentId", this))
					.append(visitor.onObjectEnd(index, total, "RetMenu", this)).toString();
		}

		/**
		 * get property 'menuId'.
		 * 
		 * @return property 'menuId'.
		 */
		public String getMenuId() {
			return this.menuId;
		}

		/**
		 * set value to property 'menuId'.
		 * 
		 * @param menuId
		 *            property 'menuId'.
		 */
		public void setMenuId(String menuId) {
			this.menuId = menuId;
		}

		/**
		 * get property 'menuAppId'.
		 * 
		 * @return property 'menuAppId'.
		 */
		public String getMenuAppId() {
			return this.menuAppId;
		}

		/**
		 * set value to property 'menuAppId'.
		 * 
		 * @param menuAppId
		 *            property 'menuAppId'.
		 */
		public void setMenuAppId(String menuAppId) {
			this.menuAppId = menuAppId;
		}

		/**
		 * get property 'menuName'.
		 * 
		 * @return property 'menuName'.
		 */
		public String getMenuName() {
			return this.menuName;
		}

		/**
		 * set value to property 'menuName'.
		 * 
		 * @param menuName
		 *            property 'menuName'.
		 */
		public void setMenuName(String menuName) {
			this.menuName = menuName;
		}

		/**
		 * get property 'menuParentId'.
		 * 
		 * @return property 'menuParentId'.
		 */
		public String getMenuParentId() {
			return this.menuParentId;
		}

		/**
		 * set value to property 'menuParentId'.
		 * 
		 * @param menuParentId
		 *            property 'menuParentId'.
		 */
		public void setMenuParentId(String menuParentId) {
			this.menuParentId = menuParentId;
		}

		/**
		 * The list's toString prints each element through this format.
		 */
		public String toString() {
			return String.format("{menuId:%s,menuAppId:%s,menuName:%s,menuParentId:%s}",
					menuId,menuAppId,menuName,menuParentId);
		}
		@Override
		public boolean isRequestBody() {
			return false;
		}
		@Override
		public java.lang.String appId() {
			return appId_;
		}
		@Override
		public java.lang.String appName() {
			return appName_;
		}
		@Override
		public java.lang.String mapping() {
			return mapping_;
		}
		@Override
		public int getServerMode() {
			return 0;
		}
	}
	
	
	/**
	 * create RetOrgMenuList with empty properties.
	 */
	public RetOrgMenuList() {
		super();
	}

	/**
	 * create RetOrgMenuList with complete properties.
	 * 
	 * @param source
	 *            visit source.
	 * @param safeKeysMap
	 *            map of all received secure keys.
	 */
	public RetOrgMenuList(VisitSource source, Map<String, SecureKey> safeKeysMap) {
		// The top-level fields are read first. Then each nested "data" source becomes one RetMenu,
		// in the order the source returns them.
		super();
		String signature = source.getValue("sign");
		isEmpty(signature);

		retcode = source.getValue("retcode");
		retmsg = source.getValue("retmsg");
		orgId = source.getValue("orgId");
		orgName = source.getValue("orgName");

		// Because RetMenu is an inner class, each element is built against the list under
		// construction.
		for (VisitSource vs : source.getNestVisitSources("data")) {
			data.add(new RetMenu(vs, safeKeysMap));
		}
	}

	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeysMap);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey secureKey) {
		Map<String, SecureKey> secureKeysMap = new HashMap<String, SecureKey>();
		secureKeysMap.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitor, secureKeysMap);
	}

	/**
	 * encode RetOrgMenuList object to string.
	 * 
	 * @param index
	 *            index of current encoded object.
	 * @param total
	 *            total number of the object will be encoded.
	 * @param visitor
	 *            visited visitor.
	 * @param safeKeysMap
	 *            map of all received secure keys,it may be null.
	 * @return string of customized format.
	 */
	public java.lang.String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> safeKeysMap) {
		// This follows the same pattern as RetMenu, but with 5 fields. The list field 'data' is
		// field 5 of 5 and passes 2 as its first argument, where the string fields pass 1.
		java.lang.String _retcode = this.retcode;
		java.lang.String _retmsg = this.retmsg;
		java.lang.String _orgId = this.orgId;
		java.lang.String _orgName = this.orgName;

		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(index, total, "RetOrgMenuList", this));
		sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 5, _retcode, this));
		sb.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 5, _retmsg, this));
		sb.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 5, "orgId", this));
		sb.append(visitor.onFieldValue(1, 3, 5, _orgId, this));
		sb.append(visitor.onFieldEnd(1, 3, 5, "orgId", this));
		sb.append(visitor.onFieldBegin(1, 4, 5, "orgName", this));
		sb.append(visitor.onFieldValue(1, 4, 5, _orgName, this));
		sb.append(visitor.onFieldEnd(1, 4, 5, "orgName", this));
		sb.append(visitor.onFieldBegin(2, 5, 5, "data", this));
		// Each element is encoded with its 1-based position and the list size. For example, three
		// menus are encoded as 1 of 3, 2 of 3 and 3 of 3. An empty list produces only the begin
		// and end events of 'data'.
		int _datasize = data.size();
		if (data != null) {
			int i = 1;
			for (RetMenu _data : data) {
				sb.append(_data.encode(i, _datasize, visitor, safeKeysMap));
				i++;
			}
		}
		sb.append(visitor.onFieldEnd(2, 5, 5, "data", this));
		sb.append(visitor.onObjectEnd(index, total, "RetOrgMenuList", this));
		return sb.toString();
	}

	/**
	 * isRequestBody() always returns false here, so both createResponseBody overloads always
	 * throw. This body can only act as a response.
	 */
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(java.lang.String mapping) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, mapping);
	}

	/**
	 * get property 'retcode'.
	 * 
	 * @return property 'retcode'.
	 */
	public String getRetcode() {
		return this.retcode;
	}

	/**
	 * set value to property 'retcode'.
	 * 
	 * @param retcode
	 *            property 'retcode'.
	 */
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	/**
	 * get property 'retmsg'.
	 * 
	 * @return property 'retmsg'.
	 */
	public String getRetmsg() {
		return this.retmsg;
	}

	/**
	 * set value to property 'retmsg'.
	 * 
	 * @param retmsg
	 *            property 'retmsg'.
	 */
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	/**
	 * get property 'orgId'.
	 * 
	 * @return property 'orgId'.
	 */
	public String getOrgId() {
		return this.orgId;
	}

	/**
	 * set value to property 'orgId'.
	 * 
	 * @param orgId
	 *            property 'orgId'.
	 */
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	/**
	 * get property 'orgName'.
	 * 
	 * @return property 'orgName'.
	 */
	public String getOrgName() {
		return this.orgName;
	}

	/**
	 * set value to property 'orgName'.
	 * 
	 * @param orgName
	 *            property 'orgName'.
	 */
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * add an element into array list 'data'.
	 * 
	 * @param item
	 *            element to be added.
	 */
	public void addData(RetMenu item) {
		// Appends after the existing items and keeps duplicates. Each item is encoded at its
		// position in the list.
		this.data.add(item);
	}

	/**
	 * get array list 'data'.
	 * 
	 * @return array list 'data'.
	 */
	public List<RetMenu> getData() {
		// Returns the list itself, not a copy, so changes made by the caller show up in later
		// encode and toString calls.
		return this.data;
	}

	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,orgId:%s,orgName:%s,data:%s}",
				retcode,retmsg,orgId,orgName,data);
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
	@Override
	public java.lang.String appId() {
		return appId_;
	}
	@Override
	public java.lang.String appName() {
		return appName_;
	}
	@Override
	public java.lang.String mapping() {
		return mapping_;
	}
	@Override
	public int getServerMode() {
		return 0;
	}

	private static final long serialVersionUID = 1L;
	private java.lang.String retcode;
	private java.lang.String retmsg;
	private java.lang.String orgId;
	private java.lang.String orgName;
	private List<RetMenu> data = new ArrayList<RetMenu>();
}
