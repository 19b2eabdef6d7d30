/*
 * Holds the reply of the module search call: a return code, a message, a count and a list of
 * module entries, each with a name, a link and a link type. The data-source constructor copies
 * these values out of a VisitSource and builds one inner entry for each nested "data" source, in
 * the order given. Every encode overload ends in the four-argument encode. That method walks the
 * fields in a fixed order through a VisitObject and concatenates whatever the visitor returns. The
 * list entries are emitted inside the "data" field by each entry's own encode, and no value here
 * is decrypted or encrypted.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetAppModuleSearch extends AbstractWebAPIBody {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Route, application name and id returned by mapping(), appName() and appId(); the inner entry
	 * class repeats the same three values.
	 */
	public static final String mapping_ = "/api/bizom/app/module/appModuleSearch";
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";

	/*
	 *  返回码
	 */
	private String retcode;
	
	/*
	 *  返回消息
	 */
	private String retmsg;
	
	/*
	 *  返回数量
	 */
	private String datacount;
	
	/*
	 *  模块信息
	 */
	private List<RetAppModuleInfo> moduleList = new ArrayList<RetAppModuleInfo>();
	
	/**
	 * No-argument form for building a reply in code: fill it through the setters and addData
	 * before encoding.
	 */
	public RetAppModuleSearch() {
	}
	
	/**
	 * Decoding constructor: each field is taken verbatim from the source by key, and datacount is
	 * stored as received without being compared with the number of data entries.
	 */
	public RetAppModuleSearch(VisitSource src, Map<String, SecureKey> decKeys) {
		
		// 检验签名
		String sign = src.getValue("sign");
		isEmpty(sign);

		// 返回码
		retcode = src.getValue("retcode");

		// 返回消息
		retmsg = src.getValue("retmsg");
		
		// 返回数量
		datacount = src.getValue("datacount");
		
		// 模块信息
		List<VisitSource> nestModuleList = src.getNestVisitSources("data");
		// Each nested source becomes one entry, appended in the source's order; the entry is an
		// inner class, so it is bound to this reply object.
		for (VisitSource vs : nestModuleList) {
			moduleList.add(new RetAppModuleInfo(vs, decKeys));
		}
	}
	
	/**
	 * Encodes with the visitor and keys of the inherited context, as the sole object (index 1 of
	 * 1), so the context must already be set.
	 */
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}
	
	public String encode(VisitObject visitObj) {
		return encode(1, 1, visitObj, context.getSecureKeys());
	}
	
	/**
	 * Wraps the single key in a fresh map under key.getName(), so a lookup by any other name finds
	 * nothing.
	 */
	public String encode(SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	public String encode(VisitObject visitObj, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, visitObj, secureKeys);
	}
	
	/**
	 * Core encoder that every overload ends in; objIndex and objCount place this object among its
	 * siblings, and the output is the visitor's strings concatenated in call order, so the visitor
	 * alone decides the format.
	 */
	public String encode(int objIndex, int objCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
		
		// 返回码
		String encodeRetcode = retcode;
		
		// 返回消息
		String encodeRetmsg = retmsg;
		
		// 返回数量
		String encodeDatacount = datacount;
		
		StringBuffer buf = new StringBuffer();
		
		buf.append(visitObj.onObjectBegin(objIndex, objCount, "RetAppModuleSearch", this));
		
		// Scalar fields are emitted as begin, value and end calls whose first argument is 1,
		// followed by the 1-based position and the total of 4; retmsg, for example, is position 2
		// of 4.
		buf.append(visitObj.onFieldBegin(1, 1, 4, "retcode", this)).
			append(visitObj.onFieldValue(1, 1, 4, encodeRetcode, this)).
			append(visitObj.onFieldEnd(1, 1, 4, "retcode", this));
		
		buf.append(visitObj.onFieldBegin(1, 2, 4, "retmsg", this)).
			append(visitObj.onFieldValue(1, 2, 4, encodeRetmsg, this)).
			append(visitObj.onFieldEnd(1, 2, 4, "retmsg", this));
		
		buf.append(visitObj.onFieldBegin(1, 3, 4, "datacount", this)).
			append(visitObj.onFieldValue(1, 3, 4, encodeDatacount, this)).
			append(visitObj.onFieldEnd(1, 3, 4, "datacount", this));
		
		// The list field passes 2 as its first argument and has no value call; the entries' output
		// sits between its begin and end.
		buf.append(visitObj.onFieldBegin(2, 4, 4, "data", this));
		int moduleListLength = moduleList.size();
		if(moduleList != null){
			int memberIndex = 1;
			// Entries are numbered from 1 against the list size, so three modules encode as 1 of
			// 3, 2 of 3 and 3 of 3 with the same visitor and keys; an empty list yields just the
			// field's begin and end.
			for (RetAppModuleInfo member : moduleList) {
				buf.append(member.encode(memberIndex++,moduleListLength, visitObj, secureKeys));
			}
		}
		buf.append(visitObj.onFieldEnd(2, 4, 4, "data", this));
		
		buf.append(visitObj.onObjectEnd(objIndex, objCount, "RetAppModuleSearch", this));
		
		return buf.toString();
	}

	/**
	 * Because isRequestBody() returns false here, this call ends in a RuntimeException as written;
	 * the context branch runs only when isRequestBody() returns true.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T> createResponseBody(mapping());
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String serverLocator) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return context.<T> createResponseBody(mapping(), serverLocator);
		}
	}

	/**
	 * Marks this as a reply body, which is what both createResponseBody methods test.
	 */
	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public String mapping() {
		return mapping_;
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
	public int getServerMode() {
		return 0;
	}

	@Override
	public String getRetcode() {
		return retcode;
	}
	
	@Override
	public void setRetcode(String arg) {
		retcode = arg;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String arg) {
		retmsg = arg;
	}
	
	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String arg) {
		datacount = arg;
	}

	/**
	 * Appends to the same list the encoder walks; getData returns that list itself, so changes
	 * made through it are encoded too.
	 */
	public void addData(RetAppModuleInfo member) {
		moduleList.add(member);
	}

	public List<RetAppModuleInfo> getData() {
		return moduleList;
	}

	/**
	 * Formats the list through each entry's toString, e.g.
	 * {retcode:0,retmsg:ok,datacount:1,data:[{name:a,url:b,urlType:c}]}.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode, retmsg, datacount, moduleList);
	}

	/**
	 * One module entry; as a non-static inner class it can only be created with an enclosing
	 * RetAppModuleSearch instance, which the outer decoding constructor supplies implicitly.
	 */
	public class RetAppModuleInfo extends AbstractWebAPIBody {
		
		private static final long serialVersionUID = 1L;

		public static final String mapping_ = "/api/bizom/app/module/appModuleSearch";
		public static final String appName_ = "bizom";
		public static final String appId_ = "23";
		
		/*
		 * 模块名称
		 */
		private String name;
		
		/*
		 * 链接地址
		 */
		private String url;
		
		/*
		 * 链接类型
		 */
		private String urlType;
		
		public RetAppModuleInfo() {
		}
		
		/**
		 * Copies name, url and urlType verbatim from the nested source.
		 */
		public RetAppModuleInfo(VisitSource src, Map<String, SecureKey> decKeys) {
			
			// 检验签名
			String sign = src.getValue("sign");
			isEmpty(sign);

			// 模块名称
			name = src.getValue("name");

			// 链接地址
			url = src.getValue("url");
			
			// 链接类型
			urlType = src.getValue("urlType");
		}
		
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
		
		public String encode(VisitObject visitObj) {
			return encode(1, 1, visitObj, context.getSecureKeys());
		}
		
		public String encode(SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}
		
		public String encode(VisitObject visitObj, SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1, 1, visitObj, secureKeys);
		}
		
		/**
		 * Emits this entry as one object, index objIndex of objCount, with its three fields
		 * numbered 1 to 3 of 3; the enclosing reply calls it with the entry's list position.
		 */
		public String encode(int objIndex, int objCount, VisitObject visitObj, Map<String, SecureKey> secureKeys) {
			
			// 模块名称
			String encodeName = name;
			
			// 链接地址
			String encodeUrl = url;
			
			// 链接类型
			String encodeUrlTyp = urlType;
			
			StringBuffer buf = new StringBuffer();
			buf.append(visitObj.onObjectBegin(objIndex, objCount, "RetAppModuleInfo", this));
			
			buf.append(visitObj.onFieldBegin(1, 1, 3, "name", this)).
				append(visitObj.onFieldValue(1, 1, 3, encodeName, this)).
				append(visitObj.onFieldEnd(1, 1, 3, "name", this));
			
			buf.append(visitObj.onFieldBegin(1, 2, 3, "url", this)).
				append(visitObj.onFieldValue(1, 2, 3, encodeUrl, this)).
				append(visitObj.onFieldEnd(1, 2, 3, "url", this));
			
			buf.append(visitObj.onFieldBegin(1, 3, 3, "urlType", this)).
				append(visitObj.onFieldValue(1, 3, 3, encodeUrlTyp, this)).
				append(visitObj.onFieldEnd(1, 3, 3, "urlType", this));
			
			buf.append(visitObj.onObjectEnd(objIndex, objCount, "RetAppModuleInfo", this));
			
			return buf.toString();
		}

		/**
		 * Like the outer class, this throws as written because isRequestBody() returns false.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody() {
			if (!isRequestBody()) {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			} else {
				return context.<T> createResponseBody(mapping());
			}
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public <T extends WebAPIBody> T createResponseBody(String serverLocator) {
			if (!isRequestBody()) {
				throw new RuntimeException("this object is not a WebAPI RequestBody");
			} else {
				return context.<T> createResponseBody(mapping(), serverLocator);
			}
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public String mapping() {
			return mapping_;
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
		public int getServerMode() {
			return 0;
		}


		public String getName() {
			return name;
		}

		public void setName(String arg) {
			name = arg;
		}

		
		public String getUrl() {
			return url;
		}

		public void setUrl(String arg) {
			url = arg;
		}

		
		public String getUrlType() {
			return urlType;
		}

		public void setUrlType(String arg) {
			urlType = arg;
		}

		/**
		 * Produces the braces form that appears inside the enclosing reply's data list.
		 */
		public String toString() {
			return String.format("{name:%s,url:%s,urlType:%s}", name, url, urlType);
		}

	}

}
