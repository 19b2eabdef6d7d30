/*
 * Holds the reply of the common config list call: a status code, a message, a count and a list of
 * name/value entries. The VisitSource constructor fills the scalars by name and builds one entry
 * for each nested source under "data". Every encode overload ends in the four-argument encode,
 * which passes each field to a VisitObject in a fixed order and joins the returned strings, and
 * which encodes each entry with its position and the list size.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetCommonConfigList extends AbstractWebAPIBody {
    
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
	public static final String mapping_ = "/api/bikeca/config/getCommonConfigList";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	private String datacount;
	/**
	 * Starts empty so decoding and addData can append at once. getData returns this same list, so
	 * outside changes affect later encodes.
	 */
	private List<GetCommonConfigList> data = new ArrayList<GetCommonConfigList>();
	
	public RetGetCommonConfigList() {
	}
	
	/**
	 * Reads the scalars under their own names and turns each nested "data" source, in the order
	 * returned, into an inner-class entry bound to this reply. The keys map is handed on
	 * unchanged.
	 */
	public RetGetCommonConfigList(VisitSource visitSource, Map<String, SecureKey> keys) {
		isEmpty(visitSource.getValue("sign"));
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		datacount = visitSource.getValue("datacount");
		List<VisitSource> nestSources = visitSource.getNestVisitSources("data");
		for (VisitSource unit : nestSources)
			data.add(new GetCommonConfigList(unit, keys));
	}

	@Override
	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		// Puts the single key into a fresh map keyed by its name, so only that key reaches the
		// entry encoders.
		Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
		temp.put(secureKey.getName(), secureKey);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), temp);
	}

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
    temp.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, temp);
  }
	
	/**
	 * Fields are visited in declaration order. The first number is 1 for plain values and 2 for
	 * the list, the second is the field's position, and the third is the total of 4 fields. Each
	 * field is read once into a local so all of its callbacks see one value.
	 */
	public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> keys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String datacount = this.datacount;
		StringBuffer ret = new StringBuffer();
		ret.append(visitObject.onObjectBegin(index, count, "RetGetCommonConfigList", this));
		ret.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this));
		ret.append(visitObject.onFieldValue(1, 1, 4, retcode, this));
		ret.append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
		ret.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this));
		ret.append(visitObject.onFieldValue(1, 2, 4, retmsg, this));
		ret.append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
		ret.append(visitObject.onFieldBegin(1, 3, 4, "datacount", this));
		ret.append(visitObject.onFieldValue(1, 3, 4, datacount, this));
		ret.append(visitObject.onFieldEnd(1, 3, 4, "datacount", this));
		// The list field gets only begin and end callbacks. Entries in between are numbered from 1
		// with the list size as count, so two entries are encoded as (1,2) and (2,2), and an empty
		// list emits only the field's begin and end output.
		ret.append(visitObject.onFieldBegin(2, 4, 4, "data", this));
		int size = data.size();
		if (data != null) {
			int tempIndex = 1;
			for (GetCommonConfigList unit : data)
				ret.append(unit.encode(tempIndex++, size, visitObject, keys));
		}
		ret.append(visitObject.onFieldEnd(2, 4, 4, "data", this));
		ret.append(visitObject.onObjectEnd(index, count, "RetGetCommonConfigList", this));
		return ret.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody below returns false, this throws unless a subclass overrides it.
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody("/api/bikeca/config/getCommonConfigList");
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String apiName) {
		if (!this.isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody("/api/bikeca/config/getCommonConfigList", apiName);
	}

	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

  /**
   * Entries must be created through an instance of this reply, as in reply.new
   * GetCommonConfigList(), because the entry type is an inner class.
   */
  public void addData(GetCommonConfigList value) {
    this.data.add(value);
  }

	public List<GetCommonConfigList> getData() {
		return data;
	}

	@Override
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", this.retcode, this.retmsg, this.datacount, this.data);
	}

	/**
	 * One configuration entry, a name and a value, both kept as strings. It reports the same app
	 * id, name, mapping and server mode as the outer reply.
	 */
	public class GetCommonConfigList extends AbstractWebAPIBody {
	    
	    public static final String appId_ = "37";
	    public static final String appName_ = "bikeca";
		public static final String mapping_ = "/api/bikeca/config/getCommonConfigList";
		private static final long serialVersionUID = 1L;
		
		private String name;
		private String value;
		
		public GetCommonConfigList() {
		}
		
		/**
		 * Copies the two values stored under "name" and "value". The keys map is accepted to match
		 * the shape of the outer constructor's call.
		 */
		public GetCommonConfigList(VisitSource visitSource, Map<String, SecureKey> keys) {
			isEmpty(visitSource.getValue("sign"));
			name = visitSource.getValue("name");
			value = visitSource.getValue("value");
		}

		@Override
		public String encode() {
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
			temp.put(secureKey.getName(), secureKey);
			return encode(1, 1, this.context.getVisitPair().getVisitorObject(), temp);
		}

  @Override
  public String encode(VisitObject visitObject, SecureKey secureKey) {
    Map<String, SecureKey> temp = new HashMap<String, SecureKey>();
    temp.put(secureKey.getName(), secureKey);
    return encode(1, 1, visitObject, temp);
  }
		
		/**
		 * Encodes two fields numbered 1 and 2 out of 2 between the object begin and end callbacks.
		 * The index and count come from the outer list loop, or are 1 and 1 when called through
		 * the shorter overloads.
		 */
		public String encode(int index, int count, VisitObject visitObject, Map<String, SecureKey> keys) {
			String name = this.name;
			String value = this.value;
			StringBuffer ret = new StringBuffer();
			ret.append(visitObject.onObjectBegin(index, count, "GetCommonConfigList", this));
			ret.append(visitObject.onFieldBegin(1, 1, 2, "name", this));
			ret.append(visitObject.onFieldValue(1, 1, 2, name, this));
			ret.append(visitObject.onFieldEnd(1, 1, 2, "name", this));
			ret.append(visitObject.onFieldBegin(1, 2, 2, "value", this));
			ret.append(visitObject.onFieldValue(1, 2, 2, value, this));
			ret.append(visitObject.onFieldEnd(1, 2, 2, "value", this));
			ret.append(visitObject.onObjectEnd(index, count, "GetCommonConfigList", this));
			return ret.toString();
		}

		public String getName() {
			return name;
		}

		public void setName(String value) {
			this.name = value;
		}
		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Both fields are formatted with %s, so a missing name or value prints as null.
			return String.format("{name:%s,value:%s}", this.name, this.value);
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
		public int getServerMode() {
			return 3;
		}

    @Override
    public boolean isRequestBody() {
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
	public String mapping() {
		return mapping_;
	}

	@Override
	public int getServerMode() {
		return 3;
	}

  @Override
  public boolean isRequestBody() {
    // Returning false marks this reply as a response, so the createResponseBody overloads above
    // throw.
    return false;
  }
}
