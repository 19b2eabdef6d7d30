/*
 * Models a list query reply: retcode, retmsg and a list of UserCarbonRes rows, each with five
 * string fields (position, userId, nickName, userPhone, carbonIntegral). The reading constructor
 * pulls the top-level values by key from a VisitSource and turns every nested "data" source into
 * one row, keeping the source order. Writing goes through a VisitObject. The four-argument encode
 * emits object and field callbacks in a fixed order and concatenates what they return, delegating
 * each row to its own encode with the row's 1-based index and the row count. The other encode
 * overloads differ only in where the visitor and keys come from.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetQueryReduceCarbonList extends AbstractWebAPIBody {

	public static final String appName_ = "bizcoup";
	public static final String appId_ = "40";
	public static final String mapping_ = "/api/coupon/business/queryReduceCarbonList";
	private static final long serialVersionUID = 1L;
	
	private String retcode;
	private String retmsg;
	/**
	 * Initialised here, so addData, getData and encode never meet a null list, even after the
	 * no-argument constructor.
	 */
	private List<UserCarbonRes> data = new ArrayList<UserCarbonRes>();

	public RetQueryReduceCarbonList() {
		super();
	}

	public RetQueryReduceCarbonList(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
		super();

		// sign is looked at but not enforced
		this.isEmpty(visitSource.getValue("sign"));
		
		// assign to member fields from visitSource
		retcode = visitSource.getValue("retcode");
		retmsg = visitSource.getValue("retmsg");
		for (VisitSource vs: visitSource.getNestVisitSources("data")) {
			// The same key map is handed to every row. The plain new ties each row to this reply
			// as its enclosing instance.
			this.data.add(new UserCarbonRes(vs, secureKeys));
		}

	}

	@Override
	public String encode() {
		// With no arguments both the visitor and the keys come from context, and the reply is
		// treated as the only item, index 1 of count 1.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		// A single key becomes a new map holding just that key under its getName() value. That map
		// is passed down to every row's encode as well.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}
	
	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Each row repeats the parent's app name, id and mapping values. Code outside this class must
	 * create it through an existing reply, as reply.new UserCarbonRes().
	 */
	public class UserCarbonRes extends AbstractWebAPIBody {

		public static final String appName_ = "bizcoup";
		public static final String appId_ = "40";
		public static final String mapping_ = "/api/coupon/business/queryReduceCarbonList";
		private static final long serialVersionUID = 1L;

		private String position;
		private String userId;
		private String nickName;
		private String userPhone;
		private String carbonIntegral;

		public UserCarbonRes() {
			super();
		}

		public UserCarbonRes(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
			super();

			// sign is looked at but not enforced
			this.isEmpty(visitSource.getValue("sign"));

			// assign to member fields from visitSource
			position = visitSource.getValue("position");
			userId = visitSource.getValue("userId");
			nickName = visitSource.getValue("nickName");
			userPhone = visitSource.getValue("userPhone");
			carbonIntegral = visitSource.getValue("carbonIntegral");

		}

		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
	
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
	
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}
		
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secureKeys);
		}
		
		/**
		 * A row is one object at the caller-given position, holding five fields numbered 1 to 5 of
		 * 5, all with a first argument of 1. Numeric-looking values such as position and
		 * carbonIntegral reach onFieldValue as the stored strings, unconverted.
		 */
		public String encode(int cIndex, int cCount, final VisitObject visitObject, 
				Map<String, SecureKey> secureKeys) {

			String position = this.position, userId = this.userId, nickName = this.nickName,
				userPhone = this.userPhone, carbonIntegral = this.carbonIntegral;

			StringBuffer buffer = new StringBuffer()
				.append(visitObject.onObjectBegin(cIndex, cCount, "UserCarbonRes", this))
				.append(visitObject.onFieldBegin(1, 1, 5, "position", this))
				.append(visitObject.onFieldValue(1, 1, 5, position, this))
				.append(visitObject.onFieldEnd(1, 1, 5, "position", this))
				.append(visitObject.onFieldBegin(1, 2, 5, "userId", this))
				.append(visitObject.onFieldValue(1, 2, 5, userId, this))
				.append(visitObject.onFieldEnd(1, 2, 5, "userId", this))
				.append(visitObject.onFieldBegin(1, 3, 5, "nickName", this))
				.append(visitObject.onFieldValue(1, 3, 5, nickName, this))
				.append(visitObject.onFieldEnd(1, 3, 5, "nickName", this))
				.append(visitObject.onFieldBegin(1, 4, 5, "userPhone", this))
				.append(visitObject.onFieldValue(1, 4, 5, userPhone, this))
				.append(visitObject.onFieldEnd(1, 4, 5, "userPhone", this))
				.append(visitObject.onFieldBegin(1, 5, 5, "carbonIntegral", this))
				.append(visitObject.onFieldValue(1, 5, 5, carbonIntegral, this))
				.append(visitObject.onFieldEnd(1, 5, 5, "carbonIntegral", this))
				.append(visitObject.onObjectEnd(cIndex, cCount, "UserCarbonRes", this));

			return buffer.toString();
		}

	    public String getPosition() {
	        return this.position;
	    }

	    public void setPosition(String position) {
	        this.position = position;
	    }

	    public String getUserId() {
	        return this.userId;
	    }

	    public void setUserId(String userId) {
	        this.userId = userId;
	    }

	    public String getNickName() {
	        return this.nickName;
	    }

	    public void setNickName(String nickName) {
	        this.nickName = nickName;
	    }

	    public String getUserPhone() {
	        return this.userPhone;
	    }

	    public void setUserPhone(String userPhone) {
	        this.userPhone = userPhone;
	    }

	    public String getCarbonIntegral() {
	        return this.carbonIntegral;
	    }

	    public void setCarbonIntegral(String carbonIntegral) {
	        this.carbonIntegral = carbonIntegral;
	    }

		@Override
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			// Field order here matches encode. Unset fields show as null, e.g.
			// {position:1,userId:null,nickName:null,userPhone:null,carbonIntegral:12}.
			buffer.append(String.format("{position:%s,userId:%s,nickName:%s,userPhone:%s,carbonIntegral:%s}",
					position, userId, nickName, userPhone, carbonIntegral));
			return buffer.toString();
		}

		@Override
		public boolean isRequestBody() {
			return false;
		}

		@Override
		public int getServerMode() {
			return 0;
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

	}

	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false for this class, so the check throws and the response body is
		// never created. The same holds for the overload taking a secure name.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_);
	}

	public <T extends WebAPIBody> T createResponseBody(String secureName) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return (T) this.context.createResponseBody(mapping_, secureName);
	}

    public String getRetcode() {
        return this.retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetmsg() {
        return this.retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

	public void addData(UserCarbonRes data){
		this.data.add(data);
	}

	/**
	 * Hands out the backing list itself, so adding or removing rows through it changes what encode
	 * writes.
	 */
	public List<UserCarbonRes> getData() {
		return data;
	}

	/**
	 * The reply is framed by onObjectBegin and onObjectEnd with the caller's index and count.
	 * retcode and retmsg are fields 1 and 2 of 3 under first argument 1. data is field 3 of 3
	 * under first argument 2, and its begin and end callbacks wrap the rows' output.
	 */
	public String encode(int cIndex, int cCount, final VisitObject visitObject, 
			Map<String, SecureKey> secureKeys) {

		String retcode = this.retcode, retmsg = this.retmsg;

		StringBuffer buffer = new StringBuffer()
			.append(visitObject.onObjectBegin(cIndex, cCount, "RetQueryReduceCarbonList", this))
			.append(visitObject.onFieldBegin(1, 1, 3, "retcode", this))
			.append(visitObject.onFieldValue(1, 1, 3, retcode, this))
			.append(visitObject.onFieldEnd(1, 1, 3, "retcode", this))
			.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", this))
			.append(visitObject.onFieldValue(1, 2, 3, retmsg, this))
			.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", this))
			.append(visitObject.onFieldBegin(2, 3, 3, "data", this));

		// Rows are numbered from 1 against the full size. With three rows, encode is called with
		// (1, 3), (2, 3), (3, 3). With none, the loop is skipped and only the data begin and end
		// appear.
		int newcCount = this.data.size();
		int newcIndex = 1;
		for (UserCarbonRes content: this.data) {
			buffer.append(content.encode(newcIndex++, newcCount, visitObject, secureKeys));
		}
		buffer.append(visitObject.onFieldEnd(2, 3, 3, "data", this))
			.append(visitObject.onObjectEnd(cIndex, cCount, "RetQueryReduceCarbonList", this));

		return buffer.toString();

	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// data is rendered by the list's own toString, giving [row, row] with each row in its
		// braces form.
		buffer.append(String.format("{retcode:%s,retmsg:%s,data:%s}",
				retcode, retmsg, data));
		return buffer.toString();
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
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

}
