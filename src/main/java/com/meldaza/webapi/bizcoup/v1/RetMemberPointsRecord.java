/*
 * Holds a response made of a list of member points change records plus a return code and message,
 * and converts it to and from a visitor-driven text form. The VisitSource constructor reads the
 * nested "data" sources into PointsRecord items, then the scalar retcode and retmsg values. Every
 * encode overload ends in the four-argument encode. That method emits the object begin, the data
 * list with each record encoded in turn, then retcode and retmsg, and the object end, joining
 * whatever the VisitObject returns for each callback. The nested PointsRecord follows the same
 * pattern for its three string fields.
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

/***
 * 返回 会员积分变动记录
 *
 */
public class RetMemberPointsRecord extends AbstractWebAPIBody{

	/**
	 * Returned by appId, appName and mapping; mapping_ is also the key handed to
	 * context.createResponseBody.
	 */
	public static final String appId_="40";
	public static final String appName_="bizcoup";
	public static final String mapping_="/api/coupon/points/getMemberPointsRecord";
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty list, so both decoding and addData append to it rather than replace it;
	 * getData returns this same list, not a copy.
	 */
	private List<PointsRecord> data = new ArrayList<PointsRecord>();
	private String retcode;
	private String retmsg;


	@Override
	public String encode() {
		// Encodes this object as position 1 of 1, taking the visitor and the key map from the
		// inherited context.
		return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject vo) {
		return encode(1, 1, vo, context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey key) {
		// A single key is wrapped in a new map under its own name, so the four-argument encode
		// gets the same map shape as the context's key map.
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
	}

	@Override
	public String encode(VisitObject vo, SecureKey key) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(key.getName(), key);
		return encode(1, 1, vo, secureKeys);
	}

	/**
	 * Builds the output by appending the visitor's return value for each callback in a fixed
	 * order. Index and count place this object among its siblings; the public overloads always
	 * pass 1 and 1. The key map is not read here but is passed down to each PointsRecord.
	 */
	public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String _retcode = retcode;
		String _retmsg = retmsg;
		StringBuffer sb = new StringBuffer();
		sb.append(vo.onObjectBegin(index, count, "RetMemberPointsRecord", this));
		/*成员：data*/
		sb.append(vo.onFieldBegin(2, 1, 3, "data", this));
		int itemCount=data.size();
		if(data != null)
		{
			// Records are numbered from 1, so a list of three encodes as 1/3, 2/3 and 3/3; an
			// empty list emits only the field begin and end.
			int itemIndex=1;
			for(PointsRecord o:data)
			{
				sb.append(o.encode(itemIndex++, itemCount, vo, secureKeys));
			}
		}
		sb.append(vo.onFieldEnd(2, 1,3, "data", this));
		/*成员：retcode*/
		sb.append(vo.onFieldBegin(1, 2, 3, "retcode", this));
		sb.append(vo.onFieldValue(1, 2, 3, _retcode, this));
		sb.append(vo.onFieldEnd(1, 2, 3, "retcode", this));
		/*成员：retmsg*/
		sb.append(vo.onFieldBegin(1, 3, 3, "retmsg", this));
		sb.append(vo.onFieldValue(1, 3, 3, _retmsg, this));
		sb.append(vo.onFieldEnd(1, 3, 3, "retmsg", this));
		sb.append(vo.onObjectEnd(index, count, "RetMemberPointsRecord", this));
		return sb.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false for this class, so this check throws a RuntimeException
		// before the context is used.
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if(!isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return context.createResponseBody(mapping_, mapping);
	}

	/**
	 * Appends to the live list, so the record is encoded last on the next encode call.
	 */
	public void addData(PointsRecord data) {
		this.data.add(data);
	}

	public List<PointsRecord> getData() {
		return data;
	}


	@Override
	public String getRetcode() {
		return retcode;
	}

	@Override
	public void setRetcode(String value) {
		this.retcode = value;
	}


	@Override
	public String getRetmsg() {
		return retmsg;
	}

	@Override
	public void setRetmsg(String value) {
		this.retmsg = value;
	}


	@Override
	public String toString(){
		return String.format("{data:%s,retcode:%s,retmsg:%s}",data,retcode,retmsg);
	}


	/**
	 * 会员积分变动记录
	 */
	public class PointsRecord extends AbstractWebAPIBody{

		/**
		 * One points change record with name, points value and date, all held as strings. As a
		 * non-static inner class, every instance is bound to an enclosing RetMemberPointsRecord;
		 * the outer decoding constructor supplies that binding when it creates items.
		 */
		public static final String appId_="40";
		public static final String appName_="bizcoup";
		public static final String mapping_="/api/coupon/points/getMemberPointsRecord";
		private static final long serialVersionUID = 1L;
		/**
		 * 操作名称
		 */
		private String actionName;
		/**
		 * 积分变动值
		 */
		private String actionPoints;
		/**
		 * 操作时间
		 */
		private String actionDate;


		@Override
		public String encode() {
			return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject vo) {
			return encode(1, 1, vo, context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
		}

		@Override
		public String encode(VisitObject vo, SecureKey key) {
			Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
			secureKeys.put(key.getName(), key);
			return encode(1, 1, vo, secureKeys);
		}

		/**
		 * Emits the three fields as kind 1 values at positions 1, 2 and 3 of 3, wrapped in object
		 * begin and end calls that carry the index and count given by the enclosing list; the key
		 * map is accepted but not read.
		 */
		public String encode(int index, int count, VisitObject vo, Map<String, SecureKey> secureKeys) {
			String _actionName = actionName;
			String _actionPoints = actionPoints;
			String _actionDate = actionDate;
			StringBuffer sb = new StringBuffer();
			sb.append(vo.onObjectBegin(index, count, "PointsRecord", this));
			/*成员：actionName*/
			sb.append(vo.onFieldBegin(1, 1, 3, "actionName", this));
			sb.append(vo.onFieldValue(1, 1, 3, _actionName, this));
			sb.append(vo.onFieldEnd(1, 1, 3, "actionName", this));
			/*成员：actionPoints*/
			sb.append(vo.onFieldBegin(1, 2, 3, "actionPoints", this));
			sb.append(vo.onFieldValue(1, 2, 3, _actionPoints, this));
			sb.append(vo.onFieldEnd(1, 2, 3, "actionPoints", this));
			/*成员：actionDate*/
			sb.append(vo.onFieldBegin(1, 3, 3, "actionDate", this));
			sb.append(vo.onFieldValue(1, 3, 3, _actionDate, this));
			sb.append(vo.onFieldEnd(1, 3, 3, "actionDate", this));
			sb.append(vo.onObjectEnd(index, count, "PointsRecord", this));
			return sb.toString();
		}


		/** 
		 * getActionName
		 * @return actionName
		 */
		public String getActionName() {
			return actionName;
		}


		/**
		 * setActionName
		 * @param value to actionName
		 */
		public void setActionName(String value) {
			this.actionName = value;
		}


		/** 
		 * getActionPoints
		 * @return actionPoints
		 */
		public String getActionPoints() {
			return actionPoints;
		}


		/**
		 * setActionPoints
		 * @param value to actionPoints
		 */
		public void setActionPoints(String value) {
			this.actionPoints = value;
		}


		/** 
		 * getActionDate
		 * @return actionDate
		 */
		public String getActionDate() {
			return actionDate;
		}


		/**
		 * setActionDate
		 * @param value to actionDate
		 */
		public void setActionDate(String value) {
			this.actionDate = value;
		}


		@Override
		public String toString(){
			return String.format("{actionName:%s,actionPoints:%s,actionDate:%s}",actionName,actionPoints,actionDate);
		}


		public PointsRecord(){
		}

		/**
		 * Copies each field straight from the same-named value of the given source; the outer
		 * constructor calls this once per nested data source.
		 */
		public PointsRecord(VisitSource vs, Map<String, SecureKey> secureKeys){
			isEmpty(vs.getValue("sign"));
			/*成员：actionName*/
			actionName = vs.getValue("actionName");
			/*成员：actionPoints*/
			actionPoints = vs.getValue("actionPoints");
			/*成员：actionDate*/
			actionDate = vs.getValue("actionDate");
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

		@Override
		public int getServerMode() {
			return 0;
		}

	}


	public RetMemberPointsRecord(){
	}

	/**
	 * Reads the nested data sources first, appending one PointsRecord per source in iteration
	 * order, then reads the scalar retcode and retmsg values from the same source.
	 */
	public RetMemberPointsRecord(VisitSource vs, Map<String, SecureKey> secureKeys){
		isEmpty(vs.getValue("sign"));
		/*成员：data*/
		VisitSource dataVs = vs;
		for(VisitSource v:dataVs.getNestVisitSources("data"))
		{
			data.add(new PointsRecord(v, secureKeys));
		}
		/*成员：retcode*/
		retcode = vs.getValue("retcode");
		/*成员：retmsg*/
		retmsg = vs.getValue("retmsg");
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
		// Because this returns false, both createResponseBody methods throw instead of creating a
		// body.
		return false;
	}

	@Override
	public int getServerMode() {
		return 0;
	}

}
