/*
 * Holds the role-list reply of the uum service: a retcode, a retmsg and a list of RetRole entries,
 * each carrying one roleId. A reply is filled either through the setters and addData or from a
 * VisitSource, where each nested "data" source becomes a RetRole. Every encode overload ends in
 * the four-argument encode, which walks the fields in a fixed order, lets the VisitObject produce
 * the text, and recurses into each RetRole with its 1-based position and the list size.
 */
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

public class RetRoleList extends AbstractWebAPIBody {
	public static final String appId_ = "20";
	public static final String appName_ = "uum";
	public static final String mapping_ = "/api/uum/security/getRoleList";

    private static final long serialVersionUID = 1L;
    private String retcode;
    private String retmsg;
    /**
     * Both constructors start this as an empty ArrayList, and getData returns this same list, so
     * changes made through it show up in encode and toString.
     */
    private List<RetRole> data;


    public RetRoleList() {
        data = new ArrayList<RetRole>();

    }
	/**
	 * Fills the fields by name from the source; the "data" entry is read as nested sources and
	 * turned into one RetRole each, appended in the order the source lists them.
	 */
	public RetRoleList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		data = new ArrayList<RetRole>();

		String sign = visitSource.getValue("sign");
		isEmpty(sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		List<VisitSource> __tmp_data = visitSource.getNestVisitSources("data");
		for (VisitSource visitSource0 : __tmp_data) {
			data.add(new RetRole(visitSource0, secureKeys));
		}
	}
	@Override
	public String encode() {
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),super.context.getSecureKeys());
	}
    @Override
    public String encode(VisitObject vObj) {
		return encode(1,1,vObj,super.context.getSecureKeys());
    }
	@Override
	public String encode(SecureKey secureKey) {
		// Wraps the single key in a map keyed by its own name, the shape the four-argument encode
		// takes, then encodes as item 1 of 1.
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,super.context.getVisitPair().getVisitorObject(),secureKeys);
	}
	@Override
	public String encode(VisitObject vObj,SecureKey secureKey) {
		Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1,1,vObj,secureKeys);
	}
	/**
	 * Joins the visitor's output: object begin, then begin, value and end for each field at
	 * positions 1 to 3 of 3, then object end. sort and total reach only the object-level calls.
	 */
	public String encode(int sort, int total, VisitObject vObj, Map<String, SecureKey> secureKeys) {
		final String retcode = this.retcode;
		final String retmsg = this.retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vObj.onObjectBegin(sort, total, "RetRoleList",this));
			
		sb.append(vObj.onFieldBegin(1, 1, 3, "retcode",this));
		sb.append(vObj.onFieldValue(1, 1, 3, retcode,this));
		sb.append(vObj.onFieldEnd(1, 1, 3, "retcode",this));
			
		sb.append(vObj.onFieldBegin(1, 2, 3, "retmsg",this));
		sb.append(vObj.onFieldValue(1, 2, 3, retmsg,this));
		sb.append(vObj.onFieldEnd(1, 2, 3, "retmsg",this));
			
		// The list field opens with a first argument of 2 where the string fields use 1, and it
		// gets no onFieldValue call; the children's own output sits between its begin and end.
		sb.append(vObj.onFieldBegin(2, 3, 3, "data",this));
		int size = data.size();
		if(data!=null){
			// Each child gets its 1-based index and the list size, so with two roles the calls
			// receive (1,2) and then (2,2); the key map is passed down to them.
			int index = 1;
			for (RetRole child : data) {
				sb.append(child.encode(index, size, vObj, secureKeys));
				index++;
			}
		}	
		sb.append(vObj.onFieldEnd(2, 3, 3, "data",this));

		sb.append(vObj.onObjectEnd(sort, total, "RetRoleList", this));
		return sb.toString();
	}	
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
    	// isRequestBody() returns false in this class, so this check throws a RuntimeException
    	// before the context is asked for anything.
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping());
    }
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String typeName) {
    	if(!isRequestBody())throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return (T) context.createResponseBody(mapping(),typeName);
	}
    public String getRetcode() {
        return retcode;
    }
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }
    public String getRetmsg() {
        return retmsg;
    }
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
	public void addData(RetRole data) {
        this.data.add(data);
    }
	public List<RetRole> getData() {
		return data;
	}		
    public String toString(){
        // String.format shows a null field as "null" and the list through its toString, e.g.
        // {retcode:0,retmsg:ok,data:[{roleId:a1}]}.
        String s = "{retcode:%s,retmsg:%s,data:%s}";
        return String.format(s , retcode, retmsg, data);
    }
    	@Override
	public String appId() {
		return appId_;
	}
	@Override
	public String appName() {
		return appName_;
	}
	public int getServerMode() {
		return 0;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}
    
	@Override
	public String mapping() {
		return mapping_;
	}		
	/**
	 * RetRole is an inner, non-static class, so each instance is bound to an enclosing RetRoleList
	 * and outside code must create one as list.new RetRole(); its mapping() reports the same path
	 * as the list.
	 */
	public class RetRole extends AbstractWebAPIBody {
		public static final String appId_ = "20";
		public static final String appName_ = "uum";
		public static final String mapping_ = "/api/uum/security/getRoleList";

	    private static final long serialVersionUID = 1L;
	    private String roleId;



	    public RetRole() {

	    }
		public RetRole(VisitSource visitSource, Map<String, SecureKey> secureKeys) {

			String sign = visitSource.getValue("sign");
			isEmpty(sign);
			this.roleId = visitSource.getValue("roleId");
		}
		@Override
		public String encode() {
			return encode(1,1,super.context.getVisitPair().getVisitorObject(),super.context.getSecureKeys());
		}
	    @Override
	    public String encode(VisitObject vObj) {
			return encode(1,1,vObj,super.context.getSecureKeys());
	    }
		@Override
		public String encode(SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,super.context.getVisitPair().getVisitorObject(),secureKeys);
		}
		@Override
		public String encode(VisitObject vObj,SecureKey secureKey) {
			Map<String,SecureKey> secureKeys = new HashMap<String,SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1,1,vObj,secureKeys);
		}
		/**
		 * Emits the single field roleId at position 1 of 1, framed by object begin and end calls
		 * that carry the sort and total chosen by the parent list.
		 */
		public String encode(int sort, int total, VisitObject vObj, Map<String, SecureKey> secureKeys) {
			final String roleId = this.roleId;
			StringBuffer sb = new StringBuffer();
			sb.append(vObj.onObjectBegin(sort, total, "RetRole",this));
				
			sb.append(vObj.onFieldBegin(1, 1, 1, "roleId",this));
			sb.append(vObj.onFieldValue(1, 1, 1, roleId,this));
			sb.append(vObj.onFieldEnd(1, 1, 1, "roleId",this));

			sb.append(vObj.onObjectEnd(sort, total, "RetRole", this));
			return sb.toString();
		}	
	    public String getRoleId() {
	        return roleId;
	    }
	    public void setRoleId(String roleId) {
	        this.roleId = roleId;
	    }
	    public String toString(){
	        String s = "{roleId:%s}";
	        return String.format(s , roleId);
	    }
	    	@Override
		public String appId() {
			return appId_;
		}
		@Override
		public String appName() {
			return appName_;
		}
		public int getServerMode() {
			return 0;
		}
		@Override
		public boolean isRequestBody() {
			return false;
		}
	    
		@Override
		public String mapping() {
			return mapping_;
		}		
	}
}
