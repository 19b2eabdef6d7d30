/*
 * Holds the reply for the listRankUser mapping: four string fields plus a list of RankUserData
 * rows, each row carrying seven string fields. The source constructor reads the scalar fields from
 * a VisitSource and builds one row per nested source under data. encode walks the same shape
 * through a VisitObject, emitting the four scalar fields, then the data field with each row
 * encoded inside it, then the object end. Rows are inner objects bound to their enclosing list
 * body, and both report the same mapping, app name and app id.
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

/**
 * 响应实体 获取用户积分排行
 * 
 */
public class RetListRankUser extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/api/bizom/games/listRankUser"; // response mapping
	public static final String appName_ = "bizom";
	public static final String appId_ = "23";
	private String retcode;
	private String retmsg;
	private String bizStatus;
	private String datacount;
	/**
	 * Starts as an empty ArrayList, so a body built with the no-argument constructor encodes an
	 * empty data field rather than none.
	 */
	private java.util.List<RankUserData> data = new ArrayList<RankUserData>();

	/**
	 * As a non-static inner class, a row can only be created through an enclosing RetListRankUser
	 * instance, as the source constructor does when it adds rows.
	 */
	public class RankUserData extends AbstractWebAPIBody {
		private static final long serialVersionUID = 1L;
		public static final String mapping_ = "/api/bizom/games/listRankUser"; // response mapping
		public static final String appName_ = "bizom";
		public static final String appId_ = "23";
		private String userId;
		private String phoneNum;
		private String rank;
		private String score;
		private String scoreMark;
		private String nickName;
		private String avatar;
	
		public RankUserData() {
		}
	
		/**
		 * Reads each of the seven row fields from the nested source under the same key name as the
		 * field; the keys map is the one passed in by the list constructor.
		 */
		public RankUserData(VisitSource source, Map<String, SecureKey> keys) {
			isEmpty(source.getValue("sign"));
			this.userId = source.getValue("userId");
			this.phoneNum = source.getValue("phoneNum");
			this.rank = source.getValue("rank");
			this.score = source.getValue("score");
			this.scoreMark = source.getValue("scoreMark");
			this.nickName = source.getValue("nickName");
			this.avatar = source.getValue("avatar");
		}
	
		// Normal Encode
		@Override
		public String encode() {
			// A row encoded on its own is treated as order 1 of count 1; inside a list the parent
			// supplies the real position instead.
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}
	
		@Override
		public String encode(VisitObject visitObject) {
			return encode(1, 1, visitObject, context.getSecureKeys());
		}
	
		@Override
		public String encode(SecureKey secureKey) {
			Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
			secures.put(secureKey.getName(), secureKey);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secures);
		}
	
		@Override
		public String encode(VisitObject visitObject, SecureKey secureKey) {
			Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
			secures.put(secureKey.getName(), secureKey);
			return encode(1, 1, visitObject, secures);
		}
	
		// Nested Encode
		public String encode(int order, int count, VisitObject visitObject,
				Map<String, SecureKey> secures) {
			String finalString = "";
			String userId = this.userId;
			String phoneNum = this.phoneNum;
			String rank = this.rank;
			String score = this.score;
			String scoreMark = this.scoreMark;
			String nickName = this.nickName;
			String avatar = this.avatar;
	
			// Each field is announced with a total of 7 and its position, so score goes out as 4
			// of 7, while the object begin and end take the order and count given by the parent
			// list.
			finalString = visitObject.onObjectBegin(order, count, "RankUserData", this) + visitObject.onFieldBegin(1, 1, 7, "userId", this)
							+ visitObject.onFieldValue(1, 1, 7, userId, this)
							+ visitObject.onFieldEnd(1, 1, 7, "userId", this)
							+ visitObject.onFieldBegin(1, 2, 7, "phoneNum", this)
							+ visitObject.onFieldValue(1, 2, 7, phoneNum, this)
							+ visitObject.onFieldEnd(1, 2, 7, "phoneNum", this)
							+ visitObject.onFieldBegin(1, 3, 7, "rank", this)
							+ visitObject.onFieldValue(1, 3, 7, rank, this)
							+ visitObject.onFieldEnd(1, 3, 7, "rank", this)
							+ visitObject.onFieldBegin(1, 4, 7, "score", this)
							+ visitObject.onFieldValue(1, 4, 7, score, this)
							+ visitObject.onFieldEnd(1, 4, 7, "score", this)
							+ visitObject.onFieldBegin(1, 5, 7, "scoreMark", this)
							+ visitObject.onFieldValue(1, 5, 7, scoreMark, this)
							+ visitObject.onFieldEnd(1, 5, 7, "scoreMark", this)
							+ visitObject.onFieldBegin(1, 6, 7, "nickName", this)
							+ visitObject.onFieldValue(1, 6, 7, nickName, this)
							+ visitObject.onFieldEnd(1, 6, 7, "nickName", this)
							+ visitObject.onFieldBegin(1, 7, 7, "avatar", this)
							+ visitObject.onFieldValue(1, 7, 7, avatar, this)
							+ visitObject.onFieldEnd(1, 7, 7, "avatar", this)
						+ visitObject.onObjectEnd(order, count, "RankUserData", this);
			return finalString;
		}
	
		public String getUserId() {
			return userId;
		}
	
		public void setUserId(String userId) {
			this.userId = userId;
		}
	
		public String getPhoneNum() {
			return phoneNum;
		}
	
		public void setPhoneNum(String phoneNum) {
			this.phoneNum = phoneNum;
		}
	
		public String getRank() {
			return rank;
		}
	
		public void setRank(String rank) {
			this.rank = rank;
		}
	
		public String getScore() {
			return score;
		}
	
		public void setScore(String score) {
			this.score = score;
		}
	
		public String getScoreMark() {
			return scoreMark;
		}
	
		public void setScoreMark(String scoreMark) {
			this.scoreMark = scoreMark;
		}
	
		public String getNickName() {
			return nickName;
		}
	
		public void setNickName(String nickName) {
			this.nickName = nickName;
		}
	
		public String getAvatar() {
			return avatar;
		}
	
		public void setAvatar(String avatar) {
			this.avatar = avatar;
		}
	
	
		@Override
		public String toString() {
			// Gives the brace form used when the parent toString prints its data list; a row with
			// only rank set to 1 prints rank:1 and null for the other six fields.
			return String.format("{userId:%s,phoneNum:%s,rank:%s,score:%s,scoreMark:%s,nickName:%s,avatar:%s}", userId,phoneNum,rank,score,scoreMark,nickName,avatar);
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
	
	}


	public RetListRankUser() {
	}

	/**
	 * The four scalar fields are copied as read, then rows are appended in the order
	 * getNestVisitSources returns them, each built with the same keys map.
	 */
	public RetListRankUser(VisitSource source, Map<String, SecureKey> keys) {
		isEmpty(source.getValue("sign"));
		this.retcode = source.getValue("retcode");
		this.retmsg = source.getValue("retmsg");
		this.bizStatus = source.getValue("bizStatus");
		this.datacount = source.getValue("datacount");
		List<VisitSource> nestSources = source.getNestVisitSources("data");
		for(VisitSource nestSource : nestSources) {
			data.add(new RankUserData(nestSource, keys));
		}

	}

	// Normal Encode
	@Override
	public String encode() {
		// All four encode overloads run the nested encode as order 1 of count 1; the two taking a
		// SecureKey first wrap it in a one-entry map under its own name.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey secureKey) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secureKey.getName(), secureKey);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secures);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
		Map<String, SecureKey> secures = new HashMap<String, SecureKey>();
		secures.put(secureKey.getName(), secureKey);
		return encode(1, 1, visitObject, secures);
	}

	// Nested Encode
	public String encode(int order, int count, VisitObject visitObject,
			Map<String, SecureKey> secures) {
		String finalString = "";
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		String bizStatus = this.bizStatus;
		String datacount = this.datacount;

		// The pieces go into the buffer in emission order, so reordering the appends reorders the
		// output.
		StringBuffer finalSB = new StringBuffer();
		finalSB.append(visitObject.onObjectBegin(order, count, "RetListRankUser", this));
		// Scalar fields pass 1 as the first argument and their position out of 5, while the data
		// list in slot 5 passes 2 instead.
		finalSB.append(visitObject.onFieldBegin(1, 1, 5, "retcode", this));
		finalSB.append(visitObject.onFieldValue(1, 1, 5, retcode, this));
		finalSB.append(visitObject.onFieldEnd(1, 1, 5, "retcode", this));
		finalSB.append(visitObject.onFieldBegin(1, 2, 5, "retmsg", this));
		finalSB.append(visitObject.onFieldValue(1, 2, 5, retmsg, this));
		finalSB.append(visitObject.onFieldEnd(1, 2, 5, "retmsg", this));
		finalSB.append(visitObject.onFieldBegin(1, 3, 5, "bizStatus", this));
		finalSB.append(visitObject.onFieldValue(1, 3, 5, bizStatus, this));
		finalSB.append(visitObject.onFieldEnd(1, 3, 5, "bizStatus", this));
		finalSB.append(visitObject.onFieldBegin(1, 4, 5, "datacount", this));
		finalSB.append(visitObject.onFieldValue(1, 4, 5, datacount, this));
		finalSB.append(visitObject.onFieldEnd(1, 4, 5, "datacount", this));

		finalSB.append(visitObject.onFieldBegin(2, 5, 5, "data", this));
		// Each row gets its 1-based place and the list size as order and count: with three rows
		// they are encoded as 1 of 3, 2 of 3 and 3 of 3. The same visitor and secures map reach
		// every row.
		int size = data.size();
		if(data != null) { 
			int loop = 1;
			for(RankUserData nest : data) {
				finalSB.append(nest.encode(loop++, size, visitObject, secures)); 
			}
		}
		// With an empty list only the data begin and end are emitted, with nothing between them.
		finalSB.append(visitObject.onFieldEnd(2, 5, 5, "data", this));


		finalSB.append(visitObject.onObjectEnd(order, count, "RetListRankUser", this));
		finalString = finalSB.toString();
		return finalString;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false here, so this throws the RuntimeException instead of asking the
		// context for a response body; the nestMapping variant below behaves the same.
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) (context.createResponseBody( "/api/bizom/games/listRankUser"));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String nestMapping) {
		if(!isRequestBody())
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		else
			return (T) (context.createResponseBody( "/api/bizom/games/listRankUser",nestMapping ));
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

	public String getBizStatus() {
		return bizStatus;
	}

	public void setBizStatus(String bizStatus) {
		this.bizStatus = bizStatus;
	}

	public String getDatacount() {
		return datacount;
	}

	public void setDatacount(String datacount) {
		this.datacount = datacount;
	}

	/**
	 * Appends a row to the end of the list, so it is encoded after any rows already present.
	 */
	public void addData(RankUserData data) {
		this.data.add(data);
	}

	/**
	 * Returns the backing list itself, so edits made through it show up in later encode and
	 * toString calls.
	 */
	public java.util.List<RankUserData> getData() {
		return data;
	}

	@Override
	public String toString() {
		// data is printed by the list's own toString, which calls each row's toString, giving
		// data:[] when there are no rows.
		return String.format("{retcode:%s,retmsg:%s,bizStatus:%s,datacount:%s,data:%s}", retcode,retmsg,bizStatus,datacount,data);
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

}
