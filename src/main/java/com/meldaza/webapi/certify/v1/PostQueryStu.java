/*
 * Holds a student query request: an access token, five string filters, an activation status, and
 * two integer paging values, start and limit. The constructor reads each value from the
 * VisitSource by its field name, converts start and limit to Integer with the inherited
 * String2Integer, and then runs the token check. encode goes the other way: it turns the integers
 * back into text with object2String and sends all eight fields to the visitor as positions 1 to 8
 * of 8, in declared order. The other overloads only choose the visitor and keys before calling it.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询学生接口(WebAPIMethod.POST)
 */
public class PostQueryStu	extends AbstractWebAPIBody {
	public static final String appName_ = "certify";
	public static final String appId_ = "42";
	public static final String mapping_ = "/api/certification/univ/queryStu";

	/**
	 * 构造函数
	 */
	public PostQueryStu() {
		super();
	}

	/**
	 * 构造函数
	 * @param		obj						数据内容
	 * @param		keys					关联安全数据
	 */
	public PostQueryStu(VisitSource	obj,
			Map<String, SecureKey>		keys) {
		super();

		if (!this.isEmpty(obj.getValue("sign"))) {				//签名

		}

		this.accessToken = obj.getValue("accessToken");					//授权码(字符串)
		this.univ = obj.getValue("univ");					//高校编号(字符串)
		this.phoneNum = obj.getValue("phoneNum");					//电话号码(字符串)
		this.userId = obj.getValue("userId");					//平台用户编号(字符串)
		this.stuId = obj.getValue("stuId");					//学员编号(字符串)
		this.activeStatus = obj.getValue("activeStatus");					//激活状态(字符串)
		// start and limit are the only values that are not kept as text; their incoming names must
		// match what senders use.
		this.start = String2Integer(obj.getValue("start"));					//查询开始坐标(整型）
		this.limit = String2Integer(obj.getValue("limit"));					//查询条数限制(整型）


		// The check runs after all eight fields are read.
		this.accessTokenIsValid(keys.get("authorizeKey"));
	}

	@Override
	public String encode() {
		// Depth and order start at 1 for a top-level body; this.context must be set before the
		// call.
		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject		o) {
		return this.encode(1, 1, o, this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey		key) {
		Map<String, SecureKey> 	keys = new HashMap<String, SecureKey>();
		keys.put(key.getName(), key);

		return this.encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys);
	}

	@Override
	public String encode(VisitObject		o,
							SecureKey			key) {
		Map<String, SecureKey> 	keys = new HashMap<String, SecureKey>();
		// The one-entry map is keyed by the key's own name.
		keys.put(key.getName(), key);

		return this.encode(1, 1, o, keys);
	}

	/**
	 * 编码成字符串
	 * @param		deepth					深度
	 * @param		orderVisited			已遍历的次序值
	 * @param		o						编码方式的访问者对象
	 * @param		keys					关联安全数据
	 * @return								返回连接串
	 */
	public String encode(int deepth, int orderVisited, VisitObject		o,
							Map<String, SecureKey>	keys) {
		String		U_accessToken = this.accessToken;

		String		U_univ = this.univ;

		String		U_phoneNum = this.phoneNum;

		String		U_userId = this.userId;

		String		U_stuId = this.stuId;

		String		U_activeStatus = this.activeStatus;

		// The integers are turned into text here so every visitor call receives a string value.
		String		U_start = object2String(this.start);

		String		U_limit = object2String(this.limit);

		StringBuffer			buffer = new StringBuffer();

		buffer.append(o.onObjectBegin(deepth, orderVisited, "PostQueryStu", this));
		// The second number is the field's position and the third is the total, 8. Adding a field
		// means changing 8 in every call and updating the constructor and toString to match.
		buffer.append(o.onFieldBegin(1, 1, 8, "accessToken", this)).append(o.onFieldValue(1, 1, 8, U_accessToken, this)).append(o.onFieldEnd(1, 1, 8, "accessToken", this));
		buffer.append(o.onFieldBegin(1, 2, 8, "univ", this)).append(o.onFieldValue(1, 2, 8, U_univ, this)).append(o.onFieldEnd(1, 2, 8, "univ", this));
		buffer.append(o.onFieldBegin(1, 3, 8, "phoneNum", this)).append(o.onFieldValue(1, 3, 8, U_phoneNum, this)).append(o.onFieldEnd(1, 3, 8, "phoneNum", this));
		buffer.append(o.onFieldBegin(1, 4, 8, "userId", this)).append(o.onFieldValue(1, 4, 8, U_userId, this)).append(o.onFieldEnd(1, 4, 8, "userId", this));
		buffer.append(o.onFieldBegin(1, 5, 8, "stuId", this)).append(o.onFieldValue(1, 5, 8, U_stuId, this)).append(o.onFieldEnd(1, 5, 8, "stuId", this));
		buffer.append(o.onFieldBegin(1, 6, 8, "activeStatus", this)).append(o.onFieldValue(1, 6, 8, U_activeStatus, this)).append(o.onFieldEnd(1, 6, 8, "activeStatus", this));
		// The paging values are written last, after the filters.
		buffer.append(o.onFieldBegin(1, 7, 8, "start", this)).append(o.onFieldValue(1, 7, 8, U_start, this)).append(o.onFieldEnd(1, 7, 8, "start", this));
		buffer.append(o.onFieldBegin(1, 8, 8, "limit", this)).append(o.onFieldValue(1, 8, 8, U_limit, this)).append(o.onFieldEnd(1, 8, 8, "limit", this));
		buffer.append(o.onObjectEnd(deepth, orderVisited, "PostQueryStu", this));

		return buffer.toString();
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		// This literal must stay equal to mapping_.
		return (T)(this.context.createResponseBody("/api/certification/univ/queryStu"));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String key) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}

		return (T)(this.context.createResponseBody("/api/certification/univ/queryStu", key));
	}

	private static final long serialVersionUID = 1L;

	private String 			accessToken;				//授权码(字符串)
	private String 			univ;				//高校编号(字符串)
	private String 			phoneNum;				//电话号码(字符串)
	private String 			userId;				//平台用户编号(字符串)
	private String 			stuId;				//学员编号(字符串)
	private String 			activeStatus;				//激活状态(字符串)
	/**
	 * Boxed, so getStart and getLimit may return null, and toString prints null for an unset
	 * value.
	 */
	private Integer 			start;				//查询开始坐标(整型）
	private Integer 			limit;				//查询条数限制(整型）


	/**
	 * 获取授权码(字符串)
	 */
	@Override
	public String getAccessToken() {
		return this.accessToken;
	}

	/**
	 * 设置授权码(字符串)
	 * @param			accessToken							授权码(字符串)
	 */
	@Override
	public void setAccessToken(String	accessToken) {
		this.accessToken = accessToken;
	}

	/**
	 * 获取高校编号(字符串)
	 */
	public String getUniv() {
		return this.univ;
	}

	/**
	 * 设置高校编号(字符串)
	 * @param			univ							高校编号(字符串)
	 */
	public void setUniv(String	univ) {
		this.univ = univ;
	}

	/**
	 * 获取电话号码(字符串)
	 */
	public String getPhoneNum() {
		return this.phoneNum;
	}

	/**
	 * 设置电话号码(字符串)
	 * @param			phoneNum							电话号码(字符串)
	 */
	public void setPhoneNum(String	phoneNum) {
		this.phoneNum = phoneNum;
	}

	/**
	 * 获取平台用户编号(字符串)
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * 设置平台用户编号(字符串)
	 * @param			userId							平台用户编号(字符串)
	 */
	public void setUserId(String	userId) {
		this.userId = userId;
	}

	/**
	 * 获取学员编号(字符串)
	 */
	public String getStuId() {
		return this.stuId;
	}

	/**
	 * 设置学员编号(字符串)
	 * @param			stuId							学员编号(字符串)
	 */
	public void setStuId(String	stuId) {
		this.stuId = stuId;
	}

	/**
	 * 获取激活状态(字符串)
	 */
	public String getActiveStatus() {
		return this.activeStatus;
	}

	/**
	 * 设置激活状态(字符串)
	 * @param			activeStatus							激活状态(字符串)
	 */
	public void setActiveStatus(String	activeStatus) {
		this.activeStatus = activeStatus;
	}

	/**
	 * 获取查询开始坐标(整型）
	 */
	public Integer getStart() {
		return this.start;
	}

	/**
	 * 设置查询开始坐标(整型）
	 * @param			start							查询开始坐标(整型）
	 */
	public void setStart(Integer	start) {
		this.start = start;
	}

	/**
	 * 获取查询条数限制(整型）
	 */
	public Integer getLimit() {
		return this.limit;
	}

	/**
	 * 设置查询条数限制(整型）
	 * @param			limit							查询条数限制(整型）
	 */
	public void setLimit(Integer	limit) {
		this.limit = limit;
	}


	@Override
	public String toString() {
		// %s prints a null field as the text null, so all eight names always appear in the output.
		return String.format("{accessToken:%s,univ:%s,phoneNum:%s,userId:%s,stuId:%s,activeStatus:%s,start:%s,limit:%s}", this.accessToken,
													this.univ,
													this.phoneNum,
													this.userId,
													this.stuId,
													this.activeStatus,
													this.start,
													this.limit);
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
	public int getServerMode() {
		// Returns 0, like PostLogoutStu, PostPassport and PostPhoneCheck; PostQueryWhite returns
		// 3.
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return true;
	}

	@Override
	public String mapping() {
		return mapping_;
	}
}
