/*
 * Turns the coupon-list response for the mapped path into a Java object and back into an encoded
 * body. The outer class holds three scalar result fields and a list of per-coupon records. The
 * reading constructor fills the fields from a VisitSource and builds one record for each nested
 * "data" entry. Encoding walks the same fields in a fixed order, calling the VisitObject's
 * begin/value/end callbacks and joining their strings. A SecureKey map is handed from the outer
 * object to each record, where the key stored under "AES" decrypts fourteen record fields on read
 * and encrypts the same fourteen on write.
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

/**
 * /api/coupon/business/percouponlist
 * 
 */
public class RetPerCouponList extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returned by appId(); the nested record class declares the same appId, appName and mapping
	 * values, so both types report the same identity.
	 */
	public static final String appId_ = "40";

	public static final String appName_ = "bizcoup";

	/**
	 * Returned by mapping() and passed to context.createResponseBody, so it ties this type to the
	 * endpoint path that is also written in the class comment.
	 */
	public static final String mapping_ = "/api/coupon/business/percouponlist";

	/**
	 * Scalar result fields are kept exactly as read, because neither this constructor nor encode
	 * applies the key map to them.
	 */
	private String retcode;

	private String retmsg;

	/**
	 * Kept as a string and never compared with data.size(), so the count sent and the number of
	 * records actually encoded can differ.
	 */
	private String datacount;

	/**
	 * Both constructors assign this list and no method replaces it, so encode, addData and getData
	 * all work on the same instance for the object's lifetime.
	 */
	private List<PerCouponRecord> data;

	/**
	 * @param source
	 */
	public RetPerCouponList(VisitSource source, Map<String, SecureKey> secureKeys) {
		/**
		 * read the sign (result unused)
		 */
		String visitSign = source.getValue("sign");
		isEmpty(visitSign);
		// The list has to exist before the loop below adds the parsed records to it.
		data = new ArrayList<PerCouponRecord>();
		/**
		 * parse visit object
		 * */
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.datacount = source.getValue("datacount");
		// Each nested source becomes one record, in the order the source returns them, and each
		// gets the same key map, so the AES handling applies inside records while retcode, retmsg
		// and datacount above stay as read.
		List<VisitSource> dataList = source.getNestVisitSources("data");
		for (VisitSource li : dataList) {
			// PerCouponRecord is an inner, non-static class, so this call uses the object under
			// construction as the enclosing instance.
			PerCouponRecord nestObj = new PerCouponRecord(li, secureKeys);
			data.add(nestObj);
		}

	}

	/**
	 * Used to build a response in code: the scalar fields stay null until their setters run, and
	 * records are added through addData.
	 */
	public RetPerCouponList() {
		data = new ArrayList<PerCouponRecord>();
	}

	/**
	 * Encodes as a single top-level object (index 1 of total 1), using the visitor and key map
	 * that the inherited context supplies.
	 */
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject pVisitor) {
		return encode(1, 1, pVisitor, context.getSecureKeys());
	}

	/**
	 * The one key is put in a fresh map under its own name, and records look up only "AES", so a
	 * key whose getName() returns any other name leaves every record field unencrypted.
	 */
	@Override
	public String encode(SecureKey pSecureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(pSecureKey.getName(), pSecureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey pSecureKey) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(pSecureKey.getName(), pSecureKey);
		return encode(1, 1, visitor, secureKeys);
	}

	/**
	 * Builds the body from visitor callbacks in a fixed order: object begin, the three scalar
	 * fields, the data list, object end. index and total only describe this object's place among
	 * its siblings; each field's own calls carry a position out of 4.
	 */
	public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> mySecureKeys) {
		/**
		 * create new variable
		 */
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String datacount_ = this.datacount;
		// Collects each callback's returned string in call order; the finished buffer is the
		// encoded body.
		StringBuffer body = new StringBuffer();
		/**
		 * add Object begin generator
		 * to visitor
		 * */
		body.append(visitor.onObjectBegin(index, total, "RetPerCouponList", this));
	
		/**
		 * add retcode generator to visitor
		 * */
		body.append(visitor.onFieldBegin(1, 1, 4, "retcode", this));
		// Each scalar field is a begin/value/end triple with first argument 1, position 1 to 3 of
		// 4; the value goes to the visitor unencrypted even when mySecureKeys holds an AES key.
		body.append(visitor.onFieldValue(1, 1, 4, (retcode_), this));
		body.append(visitor.onFieldEnd(1, 1, 4, "retcode", this));
		/**
		 * add retmsg generator to visitor
		 * */
		body.append(visitor.onFieldBegin(1, 2, 4, "retmsg", this));
		body.append(visitor.onFieldValue(1, 2, 4, (retmsg_), this));
		body.append(visitor.onFieldEnd(1, 2, 4, "retmsg", this));
		/**
		 * add datacount generator to visitor
		 * */
		body.append(visitor.onFieldBegin(1, 3, 4, "datacount", this));
		body.append(visitor.onFieldValue(1, 3, 4, (datacount_), this));
		body.append(visitor.onFieldEnd(1, 3, 4, "datacount", this));
		// Record positions start at 1, matching the 1-based positions used for fields.
		int seq = 1;
		/**
		 * add data generator to visitor
		 * */
		body.append(visitor.onFieldBegin(2, 4, 4, "data", this));
		// The list size is passed to every record as its total, so the visitor sees each record's
		// position among its siblings.
		int size = data.size();
		if (data != null) {
			// With three records the calls receive (1,3), (2,3) and (3,3); passing mySecureKeys on
			// is what lets each record encrypt its fourteen protected fields.
			for (PerCouponRecord li_ : this.data) {
				body.append(li_.encode(seq, size, visitor, mySecureKeys));
				seq++;
			}
		}
		// The data end callback runs even when the list is empty, so an empty list still produces
		// a data begin/end pair with no record output between them.
		body.append(visitor.onFieldEnd(2, 4, 4, "data", this));
		/**
		 * add Object end generator
		 * to visitor
		 * */
		body.append(visitor.onObjectEnd(index, total, "RetPerCouponList", this));
		return body.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so when called on this type both
		// createResponseBody overloads throw RuntimeException before the context is used.
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String s) {
		if (!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.createResponseBody(mapping_, s);
	}

	/**
	 * Returns the retcode
	 */
	@Override
	public String getRetcode() {
		return retcode;
	}

	/**
	 * sets the retcode
	 */
	@Override
	public void setRetcode(String pretcode) {
		retcode = pretcode;
	}

	/**
	 * Returns the retmsg
	 */
	@Override
	public String getRetmsg() {
		return retmsg;
	}

	/**
	 * sets the retmsg
	 */
	@Override
	public void setRetmsg(String pretmsg) {
		retmsg = pretmsg;
	}

	/**
	 * Returns the datacount
	 */
	public String getDatacount() {
		return datacount;
	}

	/**
	 * sets the datacount
	 */
	public void setDatacount(String pdatacount) {
		datacount = pdatacount;
	}

	/**
	 * add new Data item to dataList
	 */
	public void addData(PerCouponRecord pcouponrecord) {
		// Appends to the same list that encode iterates; a null element would make encode throw
		// NullPointerException when it calls encode on that element.
		data.add(pcouponrecord);
	}

	/**
	 * Returns the data
	 */
	public List<PerCouponRecord> getData() {
		// Returns the live list, not a copy, so changes made by callers show up in later encode
		// and toString calls.
		return data;
	}

	/**
	 * this function will return a JSON-like string
	 */
	@Override
	public String toString() {
		/**
		 * create new variable
		 */
		String retcode_ = this.retcode;
		String retmsg_ = this.retmsg;
		String datacount_ = this.datacount;
		// %s prints a null field as "null", and the list is formatted through its own toString,
		// which calls each record's toString; the values shown are the stored ones, never
		// encrypted.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode_, retmsg_,
				datacount_, data);
	}

	/**
	 * Returns the appId
	 */
	@Override
	public String appId() {
		return appId_;
	}

	/**
	 * Returns the appName
	 */
	@Override
	public String appName() {
		return appName_;
	}

	/**
	 * Returns the serverMode
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	/**
	 * return TRUE if this object is RequestBody instance
	 */
	@Override
	public boolean isRequestBody() {
		// Marks this type as a response body; createResponseBody checks this flag.
		return false;
	}

	/**
	 * Returns the mapping
	 */
	@Override
	public String mapping() {
		return mapping_;
	}

	/**
	 * Holds one coupon entry as 26 string fields. Being an inner class, it needs an enclosing
	 * RetPerCouponList instance, which the outer reading constructor supplies. Fields from id
	 * through orderId pass through the AES key on both read and write, and the twelve from
	 * coupClass on never do, so decoding followed by encoding with the same key map treats each
	 * field the same way in both directions.
	 */
	public class PerCouponRecord extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;


		/**
		 * Same values as the outer class's constants, so a record reports the same appId, appName
		 * and mapping as the list that contains it.
		 */
		public static final String appId_ = "40";

		public static final String appName_ = "bizcoup";

		public static final String mapping_ = "/api/coupon/business/percouponlist";

		/**
		 * id through orderId form the fourteen key-protected fields; after the reading constructor
		 * runs with an AES key they hold decrypted values.
		 */
		private String id;

		private String title;

		private String couponType;

		private String vaildStatTime;

		private String vaildEndTime;

		private String scope;

		private String devType;

		private String intro;

		private String imagePath;

		private String money;

		private String discount;

		private String useStatus;

		private String couponStatus;

		private String orderId;

		/**
		 * coupClass through createTime are never passed through the key in either direction.
		 */
		private String coupClass;

		private String qrCode;

		private String sellerUsedRules;

		private String sellerName;

		private String sellerAddress;

		private String sellerImg;

		private String sellerPhone;

		private String wechatAccounts;

		private String businessStartHours;

		private String businessEndHours;

		private String mostAffordable;

		private String createTime;

		/**
		 * Leaves every field null; encode then passes null values to the visitor, and toString
		 * prints "null" for each.
		 */
		public PerCouponRecord() {
		}

		/**
		 * @param source
		 */
		public PerCouponRecord(VisitSource source, Map<String, SecureKey> secureKeys) {
			/**
			 * read the sign (result unused)
			 */
			String visitSign = source.getValue("sign");
			isEmpty(visitSign);
			/**
			 * parse visit object
			 * */
			this.id = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("id"))
					: source.getValue("id");
			// Like id above, each field from id to orderId is decrypted with the map's "AES" entry
			// when there is one, and otherwise taken as read; the map must not be null, because
			// get is called on it directly.
			this.title = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("title"))
					: source.getValue("title");
			this.couponType = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("couponType"))
					: source.getValue("couponType");
			this.vaildStatTime = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("vaildStatTime"))
					: source.getValue("vaildStatTime");
			this.vaildEndTime = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("vaildEndTime"))
					: source.getValue("vaildEndTime");
			this.scope = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("scope"))
					: source.getValue("scope");
			this.devType = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("devType"))
					: source.getValue("devType");
			this.intro = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("intro"))
					: source.getValue("intro");
			this.imagePath = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("imagePath"))
					: source.getValue("imagePath");
			this.money = (secureKeys.get("AES") != null) ? secureKeys.get("AES").decrypt(source.getValue("money"))
					: source.getValue("money");
			this.discount = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("discount"))
					: source.getValue("discount");
			this.useStatus = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("useStatus"))
					: source.getValue("useStatus");
			this.couponStatus = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("couponStatus"))
					: source.getValue("couponStatus");
			this.orderId = (secureKeys.get("AES") != null)
					? secureKeys.get("AES").decrypt(source.getValue("orderId"))
					: source.getValue("orderId");
			// From here on values are stored as read, whatever keys the map holds, matching the
			// unencrypted branch in encode.
			this.coupClass = source.getValue("coupClass");
			this.qrCode = source.getValue("qrCode");
			this.sellerUsedRules = source.getValue("sellerUsedRules");
			this.sellerName = source.getValue("sellerName");
			this.sellerAddress = source.getValue("sellerAddress");
			this.sellerImg = source.getValue("sellerImg");
			this.sellerPhone = source.getValue("sellerPhone");
			this.wechatAccounts = source.getValue("wechatAccounts");
			this.businessStartHours = source.getValue("businessStartHours");
			this.businessEndHours = source.getValue("businessEndHours");
			this.mostAffordable = source.getValue("mostAffordable");
			this.createTime = source.getValue("createTime");

		}

		/**
		 * Encodes the record alone as index 1 of total 1; inside a list, the outer encode calls
		 * the four-argument overload with real positions.
		 */
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject pVisitor) {
			return encode(1, 1, pVisitor, context.getSecureKeys());
		}

		/**
		 * The key goes into a one-entry map under its own name, so only a key named "AES" causes
		 * the fourteen protected fields to be encrypted.
		 */
		@Override
		public String encode(SecureKey pSecureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(pSecureKey.getName(), pSecureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey pSecureKey) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(pSecureKey.getName(), pSecureKey);
			return encode(1, 1, visitor, secureKeys);
		}

		/**
		 * First maps each field to its outgoing value, then emits object begin, twenty-six
		 * begin/value/end triples numbered 1 to 26 of 26, and object end, returning the joined
		 * callback strings.
		 */
		public String encode(int index, int total, VisitObject visitor, Map<String, SecureKey> mySecureKeys) {
			/**
			 * create new variable
			 */
			String id_ = (mySecureKeys.get("AES") == null) ? this.id : mySecureKeys.get("AES").encrypt(this.id);
			// When mySecureKeys holds an "AES" entry, the same fourteen fields the constructor
			// decrypts (id to orderId) are encrypted here; otherwise they go out as stored. The
			// stored fields are never changed.
			String title_ = (mySecureKeys.get("AES") == null) ? this.title
					: mySecureKeys.get("AES").encrypt(this.title);
			String couponType_ = (mySecureKeys.get("AES") == null) ? this.couponType
					: mySecureKeys.get("AES").encrypt(this.couponType);
			String vaildStatTime_ = (mySecureKeys.get("AES") == null) ? this.vaildStatTime
					: mySecureKeys.get("AES").encrypt(this.vaildStatTime);
			String vaildEndTime_ = (mySecureKeys.get("AES") == null) ? this.vaildEndTime
					: mySecureKeys.get("AES").encrypt(this.vaildEndTime);
			String scope_ = (mySecureKeys.get("AES") == null) ? this.scope
					: mySecureKeys.get("AES").encrypt(this.scope);
			String devType_ = (mySecureKeys.get("AES") == null) ? this.devType
					: mySecureKeys.get("AES").encrypt(this.devType);
			String intro_ = (mySecureKeys.get("AES") == null) ? this.intro
					: mySecureKeys.get("AES").encrypt(this.intro);
			String imagePath_ = (mySecureKeys.get("AES") == null) ? this.imagePath
					: mySecureKeys.get("AES").encrypt(this.imagePath);
			String money_ = (mySecureKeys.get("AES") == null) ? this.money
					: mySecureKeys.get("AES").encrypt(this.money);
			String discount_ = (mySecureKeys.get("AES") == null) ? this.discount
					: mySecureKeys.get("AES").encrypt(this.discount);
			String useStatus_ = (mySecureKeys.get("AES") == null) ? this.useStatus
					: mySecureKeys.get("AES").encrypt(this.useStatus);
			String couponStatus_ = (mySecureKeys.get("AES") == null) ? this.couponStatus
					: mySecureKeys.get("AES").encrypt(this.couponStatus);
			String orderId_ = (mySecureKeys.get("AES") == null) ? this.orderId
					: mySecureKeys.get("AES").encrypt(this.orderId);
			// The twelve remaining fields are always sent as stored, whatever keys are present.
			String coupClass_ = this.coupClass;
			String qrCode_ = this.qrCode;
			String sellerUsedRules_ = this.sellerUsedRules;
			String sellerName_ = this.sellerName;
			String sellerAddress_ = this.sellerAddress;
			String sellerImg_ = this.sellerImg;
			String sellerPhone_ = this.sellerPhone;
			String wechatAccounts_ = this.wechatAccounts;
			String businessStartHours_ = this.businessStartHours;
			String businessEndHours_ = this.businessEndHours;
			String mostAffordable_ = this.mostAffordable;
			String createTime_ = this.createTime;
			// Collects the visitor's outputs in call order.
			StringBuffer body = new StringBuffer();
			/**
			 * add Object begin generator
			 * to visitor
			 * */
			body.append(visitor.onObjectBegin(index, total, "PerCouponRecord", this));
			/**
			 * add id generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 1, 26, "id", this));
			// Every record field uses first argument 1 and a total of 26; the position, here 1,
			// must follow field order if fields are added or reordered, together with the total in
			// every call.
			body.append(visitor.onFieldValue(1, 1, 26, (id_), this));
			body.append(visitor.onFieldEnd(1, 1, 26, "id", this));
			/**
			 * add title generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 2, 26, "title", this));
			body.append(visitor.onFieldValue(1, 2, 26, (title_), this));
			body.append(visitor.onFieldEnd(1, 2, 26, "title", this));
			/**
			 * add couponType generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 3, 26, "couponType", this));
			body.append(visitor.onFieldValue(1, 3, 26, (couponType_), this));
			body.append(visitor.onFieldEnd(1, 3, 26, "couponType", this));
			/**
			 * add vaildStatTime generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 4, 26, "vaildStatTime", this));
			body.append(visitor.onFieldValue(1, 4, 26, (vaildStatTime_), this));
			body.append(visitor.onFieldEnd(1, 4, 26, "vaildStatTime", this));
			/**
			 * add vaildEndTime generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 5, 26, "vaildEndTime", this));
			body.append(visitor.onFieldValue(1, 5, 26, (vaildEndTime_), this));
			body.append(visitor.onFieldEnd(1, 5, 26, "vaildEndTime", this));
			/**
			 * add scope generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 6, 26, "scope", this));
			body.append(visitor.onFieldValue(1, 6, 26, (scope_), this));
			body.append(visitor.onFieldEnd(1, 6, 26, "scope", this));
			/**
			 * add devType generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 7, 26, "devType", this));
			body.append(visitor.onFieldValue(1, 7, 26, (devType_), this));
			body.append(visitor.onFieldEnd(1, 7, 26, "devType", this));
			/**
			 * add intro generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 8, 26, "intro", this));
			body.append(visitor.onFieldValue(1, 8, 26, (intro_), this));
			body.append(visitor.onFieldEnd(1, 8, 26, "intro", this));
			/**
			 * add imagePath generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 9, 26, "imagePath", this));
			body.append(visitor.onFieldValue(1, 9, 26, (imagePath_), this));
			body.append(visitor.onFieldEnd(1, 9, 26, "imagePath", this));
			/**
			 * add money generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 10, 26, "money", this));
			body.append(visitor.onFieldValue(1, 10, 26, (money_), this));
			body.append(visitor.onFieldEnd(1, 10, 26, "money", this));
			/**
			 * add discount generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 11, 26, "discount", this));
			body.append(visitor.onFieldValue(1, 11, 26, (discount_), this));
			body.append(visitor.onFieldEnd(1, 11, 26, "discount", this));
			/**
			 * add useStatus generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 12, 26, "useStatus", this));
			body.append(visitor.onFieldValue(1, 12, 26, (useStatus_), this));
			body.append(visitor.onFieldEnd(1, 12, 26, "useStatus", this));
			/**
			 * add couponStatus generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 13, 26, "couponStatus", this));
			body.append(visitor.onFieldValue(1, 13, 26, (couponStatus_), this));
			body.append(visitor.onFieldEnd(1, 13, 26, "couponStatus", this));
			/**
			 * add orderId generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 14, 26, "orderId", this));
			body.append(visitor.onFieldValue(1, 14, 26, (orderId_), this));
			body.append(visitor.onFieldEnd(1, 14, 26, "orderId", this));
			/**
			 * add coupClass generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 15, 26, "coupClass", this));
			body.append(visitor.onFieldValue(1, 15, 26, (coupClass_), this));
			body.append(visitor.onFieldEnd(1, 15, 26, "coupClass", this));
			/**
			 * add qrCode generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 16, 26, "qrCode", this));
			body.append(visitor.onFieldValue(1, 16, 26, (qrCode_), this));
			body.append(visitor.onFieldEnd(1, 16, 26, "qrCode", this));
			/**
			 * add sellerUsedRules generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 17, 26, "sellerUsedRules", this));
			body.append(visitor.onFieldValue(1, 17, 26, (sellerUsedRules_), this));
			body.append(visitor.onFieldEnd(1, 17, 26, "sellerUsedRules", this));
			/**
			 * add sellerName generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 18, 26, "sellerName", this));
			body.append(visitor.onFieldValue(1, 18, 26, (sellerName_), this));
			body.append(visitor.onFieldEnd(1, 18, 26, "sellerName", this));
			/**
			 * add sellerAddress generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 19, 26, "sellerAddress", this));
			body.append(visitor.onFieldValue(1, 19, 26, (sellerAddress_), this));
			body.append(visitor.onFieldEnd(1, 19, 26, "sellerAddress", this));
			/**
			 * add sellerImg generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 20, 26, "sellerImg", this));
			body.append(visitor.onFieldValue(1, 20, 26, (sellerImg_), this));
			body.append(visitor.onFieldEnd(1, 20, 26, "sellerImg", this));
			/**
			 * add sellerPhone generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 21, 26, "sellerPhone", this));
			body.append(visitor.onFieldValue(1, 21, 26, (sellerPhone_), this));
			body.append(visitor.onFieldEnd(1, 21, 26, "sellerPhone", this));
			/**
			 * add wechatAccounts generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 22, 26, "wechatAccounts", this));
			body.append(visitor.onFieldValue(1, 22, 26, (wechatAccounts_), this));
			body.append(visitor.onFieldEnd(1, 22, 26, "wechatAccounts", this));
			/**
			 * add businessStartHours generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 23, 26, "businessStartHours", this));
			body.append(visitor.onFieldValue(1, 23, 26, (businessStartHours_), this));
			body.append(visitor.onFieldEnd(1, 23, 26, "businessStartHours", this));
			/**
			 * add businessEndHours generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 24, 26, "businessEndHours", this));
			body.append(visitor.onFieldValue(1, 24, 26, (businessEndHours_), this));
			body.append(visitor.onFieldEnd(1, 24, 26, "businessEndHours", this));
			/**
			 * add mostAffordable generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 25, 26, "mostAffordable", this));
			body.append(visitor.onFieldValue(1, 25, 26, (mostAffordable_), this));
			body.append(visitor.onFieldEnd(1, 25, 26, "mostAffordable", this));
			/**
			 * add createTime generator to visitor
			 * */
			body.append(visitor.onFieldBegin(1, 26, 26, "createTime", this));
			body.append(visitor.onFieldValue(1, 26, 26, (createTime_), this));
			// createTime is the last field, position 26 of 26; after it only the object end
			// callback follows.
			body.append(visitor.onFieldEnd(1, 26, 26, "createTime", this));
			/**
			 * add Object end generator
			 * to visitor
			 * */
			body.append(visitor.onObjectEnd(index, total, "PerCouponRecord", this));
			// The result is what the outer encode appends between its data begin and data end
			// callbacks.
			return body.toString();
		}

		/**
		 * Returns the id
		 */
		public String getId() {
			return id;
		}

		/**
		 * sets the id
		 */
		public void setId(String pid) {
			id = pid;
		}

		/**
		 * Returns the title
		 */
		public String getTitle() {
			return title;
		}

		/**
		 * sets the title
		 */
		public void setTitle(String ptitle) {
			title = ptitle;
		}

		/**
		 * Returns the couponType
		 */
		public String getCouponType() {
			return couponType;
		}

		/**
		 * sets the couponType
		 */
		public void setCouponType(String pcouponType) {
			couponType = pcouponType;
		}

		/**
		 * Returns the vaildStatTime
		 */
		public String getVaildStatTime() {
			return vaildStatTime;
		}

		/**
		 * sets the vaildStatTime
		 */
		public void setVaildStatTime(String pvaildStatTime) {
			vaildStatTime = pvaildStatTime;
		}

		/**
		 * Returns the vaildEndTime
		 */
		public String getVaildEndTime() {
			return vaildEndTime;
		}

		/**
		 * sets the vaildEndTime
		 */
		public void setVaildEndTime(String pvaildEndTime) {
			vaildEndTime = pvaildEndTime;
		}

		/**
		 * Returns the scope
		 */
		public String getScope() {
			return scope;
		}

		/**
		 * sets the scope
		 */
		public void setScope(String pscope) {
			scope = pscope;
		}

		/**
		 * Returns the devType
		 */
		public String getDevType() {
			return devType;
		}

		/**
		 * sets the devType
		 */
		public void setDevType(String pdevType) {
			devType = pdevType;
		}

		/**
		 * Returns the intro
		 */
		public String getIntro() {
			return intro;
		}

		/**
		 * sets the intro
		 */
		public void setIntro(String pintro) {
			intro = pintro;
		}

		/**
		 * Returns the imagePath
		 */
		public String getImagePath() {
			return imagePath;
		}

		/**
		 * sets the imagePath
		 */
		public void setImagePath(String pimagePath) {
			imagePath = pimagePath;
		}

		/**
		 * Returns the money
		 */
		public String getMoney() {
			return money;
		}

		/**
		 * sets the money
		 */
		public void setMoney(String pmoney) {
			money = pmoney;
		}

		/**
		 * Returns the discount
		 */
		public String getDiscount() {
			return discount;
		}

		/**
		 * sets the discount
		 */
		public void setDiscount(String pdiscount) {
			discount = pdiscount;
		}

		/**
		 * Returns the useStatus
		 */
		public String getUseStatus() {
			return useStatus;
		}

		/**
		 * sets the useStatus
		 */
		public void setUseStatus(String puseStatus) {
			useStatus = puseStatus;
		}

		/**
		 * Returns the couponStatus
		 */
		public String getCouponStatus() {
			return couponStatus;
		}

		/**
		 * sets the couponStatus
		 */
		public void setCouponStatus(String pcouponStatus) {
			couponStatus = pcouponStatus;
		}

		/**
		 * Returns the orderId
		 */
		public String getOrderId() {
			return orderId;
		}

		/**
		 * sets the orderId
		 */
		public void setOrderId(String porderId) {
			orderId = porderId;
		}

		/**
		 * Returns the coupClass
		 */
		public String getCoupClass() {
			return coupClass;
		}

		/**
		 * sets the coupClass
		 */
		public void setCoupClass(String pcoupClass) {
			coupClass = pcoupClass;
		}

		/**
		 * Returns the qrCode
		 */
		public String getQrCode() {
			return qrCode;
		}

		/**
		 * sets the qrCode
		 */
		public void setQrCode(String pqrCode) {
			qrCode = pqrCode;
		}

		/**
		 * Returns the sellerUsedRules
		 */
		public String getSellerUsedRules() {
			return sellerUsedRules;
		}

		/**
		 * sets the sellerUsedRules
		 */
		public void setSellerUsedRules(String psellerUsedRules) {
			sellerUsedRules = psellerUsedRules;
		}

		/**
		 * Returns the sellerName
		 */
		public String getSellerName() {
			return sellerName;
		}

		/**
		 * sets the sellerName
		 */
		public void setSellerName(String psellerName) {
			sellerName = psellerName;
		}

		/**
		 * Returns the sellerAddress
		 */
		public String getSellerAddress() {
			return sellerAddress;
		}

		/**
		 * sets the sellerAddress
		 */
		public void setSellerAddress(String psellerAddress) {
			sellerAddress = psellerAddress;
		}

		/**
		 * Returns the sellerImg
		 */
		public String getSellerImg() {
			return sellerImg;
		}

		/**
		 * sets the sellerImg
		 */
		public void setSellerImg(String psellerImg) {
			sellerImg = psellerImg;
		}

		/**
		 * Returns the sellerPhone
		 */
		public String getSellerPhone() {
			return sellerPhone;
		}

		/**
		 * sets the sellerPhone
		 */
		public void setSellerPhone(String psellerPhone) {
			sellerPhone = psellerPhone;
		}

		/**
		 * Returns the wechatAccounts
		 */
		public String getWechatAccounts() {
			return wechatAccounts;
		}

		/**
		 * sets the wechatAccounts
		 */
		public void setWechatAccounts(String pwechatAccounts) {
			wechatAccounts = pwechatAccounts;
		}

		/**
		 * Returns the businessStartHours
		 */
		public String getBusinessStartHours() {
			return businessStartHours;
		}

		/**
		 * sets the businessStartHours
		 */
		public void setBusinessStartHours(String pbusinessStartHours) {
			businessStartHours = pbusinessStartHours;
		}

		/**
		 * Returns the businessEndHours
		 */
		public String getBusinessEndHours() {
			return businessEndHours;
		}

		/**
		 * sets the businessEndHours
		 */
		public void setBusinessEndHours(String pbusinessEndHours) {
			businessEndHours = pbusinessEndHours;
		}

		/**
		 * Returns the mostAffordable
		 */
		public String getMostAffordable() {
			return mostAffordable;
		}

		/**
		 * sets the mostAffordable
		 */
		public void setMostAffordable(String pmostAffordable) {
			mostAffordable = pmostAffordable;
		}

		/**
		 * Returns the createTime
		 */
		public String getCreateTime() {
			return createTime;
		}

		/**
		 * sets the createTime
		 */
		public void setCreateTime(String pcreateTime) {
			createTime = pcreateTime;
		}

		/**
		 * this function will return a JSON-like string
		 */
		@Override
		public String toString() {
			/**
			 * create new variable
			 */
			String id_ = this.id;
			// These locals read the stored fields directly, so toString shows decrypted or plain
			// values and never applies a key.
			String title_ = this.title;
			String couponType_ = this.couponType;
			String vaildStatTime_ = this.vaildStatTime;
			String vaildEndTime_ = this.vaildEndTime;
			String scope_ = this.scope;
			String devType_ = this.devType;
			String intro_ = this.intro;
			String imagePath_ = this.imagePath;
			String money_ = this.money;
			String discount_ = this.discount;
			String useStatus_ = this.useStatus;
			String couponStatus_ = this.couponStatus;
			String orderId_ = this.orderId;
			String coupClass_ = this.coupClass;
			String qrCode_ = this.qrCode;
			String sellerUsedRules_ = this.sellerUsedRules;
			String sellerName_ = this.sellerName;
			String sellerAddress_ = this.sellerAddress;
			String sellerImg_ = this.sellerImg;
			String sellerPhone_ = this.sellerPhone;
			String wechatAccounts_ = this.wechatAccounts;
			String businessStartHours_ = this.businessStartHours;
			String businessEndHours_ = this.businessEndHours;
			String mostAffordable_ = this.mostAffordable;
			String createTime_ = this.createTime;
			// The twenty-six %s slots follow the same order as encode, and a null field prints as
			// "null".
			return String.format(
					"{id:%s,title:%s,couponType:%s,vaildStatTime:%s,vaildEndTime:%s,scope:%s,devType:%s,intro:%s,imagePath:%s,money:%s,discount:%s,useStatus:%s,couponStatus:%s,orderId:%s,coupClass:%s,qrCode:%s,sellerUsedRules:%s,sellerName:%s,sellerAddress:%s,sellerImg:%s,sellerPhone:%s,wechatAccounts:%s,businessStartHours:%s,businessEndHours:%s,mostAffordable:%s,createTime:%s}",
					id_, title_, couponType_, vaildStatTime_,
					vaildEndTime_, scope_, devType_, intro_,
					imagePath_, money_, discount_, useStatus_,
					couponStatus_, orderId_, coupClass_, qrCode_,
					sellerUsedRules_, sellerName_, sellerAddress_, sellerImg_,
					sellerPhone_, wechatAccounts_, businessStartHours_,
					businessEndHours_, mostAffordable_, createTime_);
		}

		/**
		 * Returns the appId
		 */
		@Override
		public String appId() {
			return appId_;
		}

		/**
		 * Returns the appName
		 */
		@Override
		public String appName() {
			return appName_;
		}

		/**
		 * Returns the serverMode
		 */
		@Override
		public int getServerMode() {
			return 0;
		}

		/**
		 * return TRUE if this object is RequestBody instance
		 */
		@Override
		public boolean isRequestBody() {
			// Returns false like the outer class, so a record is treated as part of a response
			// body.
			return false;
		}

		/**
		 * Returns the mapping
		 */
		@Override
		public String mapping() {
			// Returns the same path as the enclosing list type.
			return mapping_;
		}

	};

};
