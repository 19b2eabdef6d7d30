/*
 * Holds one reply from the /api/coupon/activity/queryUserAward route: four text fields (retcode,
 * retmsg, datacount, time) plus a list of UserAward entries. The VisitSource constructor reads the
 * scalar fields and builds one UserAward per nested source under "data". Each element also reads
 * its own thirteen fields by key. Encoding runs in the other direction. The outer four-argument
 * encode emits its scalar fields, then opens the data field, has each element encode itself with
 * the same visitor and key map, and closes data, so element output sits between those two calls.
 * Both classes report themselves as responses, so the outer class throws when asked to create a
 * response body.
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

public class RetQueryUserAward extends AbstractWebAPIBody {

	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	public static final String mapping_ = "/api/coupon/activity/queryUserAward";
	private String retcode;
	private String retmsg;
	private String datacount;
	private String time;
	/**
	 * Starts as an empty list, never null. The constructor and addData only append to it, and
	 * getData returns this same list, so changes made through it show up in encode and toString.
	 */
	private List<UserAward> data = new ArrayList<UserAward>();
	
	public RetQueryUserAward() {
	}
	
	/**
	 * Builds elements in the order getNestVisitSources yields them. Each element is created
	 * through this outer instance, because UserAward is an inner class. The same key map is handed
	 * to each element.
	 */
	public RetQueryUserAward(VisitSource vs, Map<String, SecureKey> keys) {
		super();
		String sigbytes = vs.getValue("sign");
		isEmpty(sigbytes);
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		datacount = vs.getValue("datacount");
		time = vs.getValue("time");
		for (VisitSource vs_i1 : vs.getNestVisitSources("data")) {
			data.add(new UserAward(vs_i1,keys));
		}
	}
	
	@Override
	public String encode() {
		return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitor) {
		return encode(1, 1, visitor,context.getSecureKeys());
	}

	/**
	 * Puts the single key into a new map under its own getName(), then encodes with the visitor
	 * taken from context. The same one-key map is then passed on to every element of data.
	 */
	@Override
	public String encode(SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, context.getVisitPair().getVisitorObject(),m);
	}

	@Override
	public String encode(VisitObject visitor, SecureKey sk) {
		Map<String,SecureKey> m = new HashMap<String,SecureKey>();
		m.put(sk.getName(), sk);
		return encode(1, 1, visitor,m);
	}

	/**
	 * Emits retcode, retmsg, datacount and time as fields 1 to 4 of 5, each with (1, n, 5). It
	 * then emits data as field 5 of 5, and onObjectEnd closes the object. datacount is sent as
	 * stored text; it is not derived from the list.
	 */
	public String encode(int count, int index, VisitObject visitor, Map<String,SecureKey> keys) {
		String retcodeCopy = retcode;
		String retmsgCopy = retmsg;
		String datacountCopy = datacount;
		String timeCopy = time;
		StringBuffer sb = new StringBuffer();
		sb.append(visitor.onObjectBegin(count, index, "RetQueryUserAward", this));
		sb.append(visitor.onFieldBegin(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldValue(1, 1, 5,retcodeCopy, this));
		sb.append(visitor.onFieldEnd(1, 1, 5, "retcode", this));
		sb.append(visitor.onFieldBegin(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldValue(1, 2, 5,retmsgCopy, this));
		sb.append(visitor.onFieldEnd(1, 2, 5, "retmsg", this));
		sb.append(visitor.onFieldBegin(1, 3, 5, "datacount", this));
		sb.append(visitor.onFieldValue(1, 3, 5,datacountCopy, this));
		sb.append(visitor.onFieldEnd(1, 3, 5, "datacount", this));
		sb.append(visitor.onFieldBegin(1, 4, 5, "time", this));
		sb.append(visitor.onFieldValue(1, 4, 5,timeCopy, this));
		sb.append(visitor.onFieldEnd(1, 4, 5, "time", this));
		// data is the only field opened with a first argument of 2, and it has no onFieldValue
		// call. Its content is whatever the elements' encode calls return.
		sb.append(visitor.onFieldBegin(2, 5, 5, "data", this));
		// Takes the list size before the loop. With three awards, the elements are encoded with
		// positions 1, 2 and 3, each alongside the size 3. With an empty list, only the data begin
		// and end strings are emitted.
		int countCopy = data.size();
		if (null != data) {
			int i = 1;
			for (UserAward userAward_1 : data) {
				// Each element receives the same visitor and key map as this call, so all elements
				// are encoded the same way as their parent.
				sb.append(userAward_1.encode(i,countCopy,visitor,keys));
				++i;
			}
		}
		sb.append(visitor.onFieldEnd(2, 5, 5, "data", this));
		sb.append(visitor.onObjectEnd(count, index, "RetQueryUserAward", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false here, so this throws a RuntimeException rather than creating a
	 * body for mapping_.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId) {
		if (isRequestBody()) {
			return (T)context.createResponseBody(mapping_,appId);
		} else {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
	}


	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		return 0;
	}

	public boolean isRequestBody() {
		return false;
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

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * Appends to the end of the list, so this element is encoded last and may repeat an element
	 * already present.
	 */
	public void addData(UserAward userAward) {
		this.data.add(userAward);
	}
	
	/**
	 * Returns the live list rather than a copy, so callers can add, remove or reorder the elements
	 * that encode will emit.
	 */
	public List<UserAward> getData() {
		return data;
	}

	/**
	 * data is printed through the list's own toString, which calls UserAward.toString for each
	 * entry. This gives data:[{id:...}, {id:...}], or data:[] when the list is empty.
	 */
	public String toString() {
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,time:%s,data:%s}", retcode,retmsg,datacount,time,data);
	}

	/**
	 * Inner, non-static class, so each instance is tied to an enclosing RetQueryUserAward. Code
	 * outside the outer class has to create one as outer.new UserAward(). It carries the same
	 * appId_, appName_ and mapping_ values as the outer class.
	 */
	public class UserAward extends AbstractWebAPIBody {

		private static final long serialVersionUID = 1L;
		/**
		 * A static field is allowed in this inner class because each one is a compile-time
		 * constant String.
		 */
		public static final String appId_ = "40";
		public static final String appName_ = "bizcoup";
		public static final String mapping_ = "/api/coupon/activity/queryUserAward";
		private String id;
		private String cardId;
		private String cardNo;
		private String cardName;
		private String coupId;
		private String coupNum;
		private String coupTitle;
		private String isDraw;
		private String awardType;
		private String dingCoin;
		private String stepNum;
		private String awardInfo;
		private String drawChannel;
		
		public UserAward() {
		}
		
		/**
		 * Reads all thirteen fields under keys spelled like the fields, so a renamed field needs
		 * its key string changed too.
		 */
		public UserAward(VisitSource vs, Map<String, SecureKey> keys) {
			super();
			String sigbytes = vs.getValue("sign");
			isEmpty(sigbytes);
			id = vs.getValue("id");
			cardId = vs.getValue("cardId");
			cardNo = vs.getValue("cardNo");
			cardName = vs.getValue("cardName");
			coupId = vs.getValue("coupId");
			coupNum = vs.getValue("coupNum");
			coupTitle = vs.getValue("coupTitle");
			isDraw = vs.getValue("isDraw");
			awardType = vs.getValue("awardType");
			dingCoin = vs.getValue("dingCoin");
			stepNum = vs.getValue("stepNum");
			awardInfo = vs.getValue("awardInfo");
			drawChannel = vs.getValue("drawChannel");
		}
		
		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitor) {
			return encode(1, 1, visitor,context.getSecureKeys());
		}

		/**
		 * Wraps the one key in a new map keyed by its getName(), then encodes with the visitor
		 * from context, as a top-level object with count and index of 1.
		 */
		@Override
		public String encode(SecureKey sk) {
			Map<String,SecureKey> m = new HashMap<String,SecureKey>();
			m.put(sk.getName(), sk);
			return encode(1, 1, context.getVisitPair().getVisitorObject(),m);
		}

		@Override
		public String encode(VisitObject visitor, SecureKey sk) {
			Map<String,SecureKey> m = new HashMap<String,SecureKey>();
			m.put(sk.getName(), sk);
			return encode(1, 1, visitor,m);
		}

		/**
		 * Emits the thirteen fields in declaration order as (1, n, 13). For example, dingCoin is
		 * field 10 of 13 and drawChannel is field 13 of 13. Adding or removing a field means
		 * changing the position and the total 13 in every one of these calls. The count and index
		 * given by the outer loop are passed only to onObjectBegin and onObjectEnd.
		 */
		public String encode(int count, int index, VisitObject visitor, Map<String,SecureKey> keys) {
			// Reads every field once before the first visitor call, so the element is emitted from
			// a single set of values.
			String idCopy = id;
			String cardIdCopy = cardId;
			String cardNoCopy = cardNo;
			String cardNameCopy = cardName;
			String coupIdCopy = coupId;
			String coupNumCopy = coupNum;
			String coupTitleCopy = coupTitle;
			String isDrawCopy = isDraw;
			String awardTypeCopy = awardType;
			String dingCoinCopy = dingCoin;
			String stepNumCopy = stepNum;
			String awardInfoCopy = awardInfo;
			String drawChannelCopy = drawChannel;
			StringBuffer sb = new StringBuffer();
			sb.append(visitor.onObjectBegin(count, index, "UserAward", this));
			sb.append(visitor.onFieldBegin(1, 1, 13, "id", this));
			sb.append(visitor.onFieldValue(1, 1, 13,idCopy, this));
			sb.append(visitor.onFieldEnd(1, 1, 13, "id", this));
			sb.append(visitor.onFieldBegin(1, 2, 13, "cardId", this));
			sb.append(visitor.onFieldValue(1, 2, 13,cardIdCopy, this));
			sb.append(visitor.onFieldEnd(1, 2, 13, "cardId", this));
			sb.append(visitor.onFieldBegin(1, 3, 13, "cardNo", this));
			sb.append(visitor.onFieldValue(1, 3, 13,cardNoCopy, this));
			sb.append(visitor.onFieldEnd(1, 3, 13, "cardNo", this));
			sb.append(visitor.onFieldBegin(1, 4, 13, "cardName", this));
			sb.append(visitor.onFieldValue(1, 4, 13,cardNameCopy, this));
			sb.append(visitor.onFieldEnd(1, 4, 13, "cardName", this));
			sb.append(visitor.onFieldBegin(1, 5, 13, "coupId", this));
			sb.append(visitor.onFieldValue(1, 5, 13,coupIdCopy, this));
			sb.append(visitor.onFieldEnd(1, 5, 13, "coupId", this));
			sb.append(visitor.onFieldBegin(1, 6, 13, "coupNum", this));
			sb.append(visitor.onFieldValue(1, 6, 13,coupNumCopy, this));
			sb.append(visitor.onFieldEnd(1, 6, 13, "coupNum", this));
			sb.append(visitor.onFieldBegin(1, 7, 13, "coupTitle", this));
			sb.append(visitor.onFieldValue(1, 7, 13,coupTitleCopy, this));
			sb.append(visitor.onFieldEnd(1, 7, 13, "coupTitle", this));
			sb.append(visitor.onFieldBegin(1, 8, 13, "isDraw", this));
			sb.append(visitor.onFieldValue(1, 8, 13,isDrawCopy, this));
			sb.append(visitor.onFieldEnd(1, 8, 13, "isDraw", this));
			sb.append(visitor.onFieldBegin(1, 9, 13, "awardType", this));
			sb.append(visitor.onFieldValue(1, 9, 13,awardTypeCopy, this));
			sb.append(visitor.onFieldEnd(1, 9, 13, "awardType", this));
			sb.append(visitor.onFieldBegin(1, 10, 13, "dingCoin", this));
			sb.append(visitor.onFieldValue(1, 10, 13,dingCoinCopy, this));
			sb.append(visitor.onFieldEnd(1, 10, 13, "dingCoin", this));
			sb.append(visitor.onFieldBegin(1, 11, 13, "stepNum", this));
			sb.append(visitor.onFieldValue(1, 11, 13,stepNumCopy, this));
			sb.append(visitor.onFieldEnd(1, 11, 13, "stepNum", this));
			sb.append(visitor.onFieldBegin(1, 12, 13, "awardInfo", this));
			sb.append(visitor.onFieldValue(1, 12, 13,awardInfoCopy, this));
			sb.append(visitor.onFieldEnd(1, 12, 13, "awardInfo", this));
			sb.append(visitor.onFieldBegin(1, 13, 13, "drawChannel", this));
			sb.append(visitor.onFieldValue(1, 13, 13,drawChannelCopy, this));
			sb.append(visitor.onFieldEnd(1, 13, 13, "drawChannel", this));
			sb.append(visitor.onObjectEnd(count, index, "UserAward", this));
			return sb.toString();
		}


		public String appId() {
			return appId_;
		}

		public String appName() {
			return appName_;
		}

		public String mapping() {
			return mapping_;
		}

		public int getServerMode() {
			return 0;
		}

		/**
		 * Returns false, the same as the outer class, so an element is treated as response data as
		 * well.
		 */
		public boolean isRequestBody() {
			return false;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getCardId() {
			return cardId;
		}

		public void setCardId(String cardId) {
			this.cardId = cardId;
		}

		public String getCardNo() {
			return cardNo;
		}

		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}

		public String getCardName() {
			return cardName;
		}

		public void setCardName(String cardName) {
			this.cardName = cardName;
		}

		public String getCoupId() {
			return coupId;
		}

		public void setCoupId(String coupId) {
			this.coupId = coupId;
		}

		public String getCoupNum() {
			return coupNum;
		}

		public void setCoupNum(String coupNum) {
			this.coupNum = coupNum;
		}

		public String getCoupTitle() {
			return coupTitle;
		}

		public void setCoupTitle(String coupTitle) {
			this.coupTitle = coupTitle;
		}

		public String getIsDraw() {
			return isDraw;
		}

		public void setIsDraw(String isDraw) {
			this.isDraw = isDraw;
		}

		public String getAwardType() {
			return awardType;
		}

		public void setAwardType(String awardType) {
			this.awardType = awardType;
		}

		public String getDingCoin() {
			return dingCoin;
		}

		public void setDingCoin(String dingCoin) {
			this.dingCoin = dingCoin;
		}

		public String getStepNum() {
			return stepNum;
		}

		public void setStepNum(String stepNum) {
			this.stepNum = stepNum;
		}

		public String getAwardInfo() {
			return awardInfo;
		}

		public void setAwardInfo(String awardInfo) {
			this.awardInfo = awardInfo;
		}

		public String getDrawChannel() {
			return drawChannel;
		}

		public void setDrawChannel(String drawChannel) {
			this.drawChannel = drawChannel;
		}

		/**
		 * Lists all thirteen fields in declaration order, printing null for any field not set. The
		 * outer toString embeds this inside its data list.
		 */
		public String toString() {
			return String.format("{id:%s,cardId:%s,cardNo:%s,cardName:%s,coupId:%s,coupNum:%s,coupTitle:%s,isDraw:%s,awardType:%s,dingCoin:%s,stepNum:%s,awardInfo:%s,drawChannel:%s}", id,cardId,cardNo,cardName,coupId,coupNum,coupTitle,isDraw,awardType,dingCoin,stepNum,awardInfo,drawChannel);
		}

	}
}
