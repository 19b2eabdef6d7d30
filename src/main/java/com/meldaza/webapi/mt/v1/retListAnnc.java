/*
 * Models a reply that carries a return code, a message and a list of announcement entries, each
 * held by the inner ListAnnc with id, title, content, creation time and type. The outer parsing
 * constructor reads its own two fields and then builds one ListAnnc from each nested source under
 * "data", keeping their order. Encoding runs the other way: the outer private encode writes
 * retcode and retmsg, places each entry's own encoded text between the begin and end of the "data"
 * field, and writes sign last. Public encode overloads that get no visitor or keys take them from
 * the inherited context.
 */
package com.meldaza.webapi.mt.v1;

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
 * 公告
 * 
 */
public class retListAnnc extends AbstractWebAPIBody {

	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listAnnc";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 返回码
	 */
	private String retcode;
	
	/**
	 * 返回信息
	 */
	private String retmsg;
	
	/**
	 * Starts empty and only grows, through the parsing constructor and addListAnnc; its order is
	 * the order entries are encoded in.
	 */
	private List<ListAnnc> data = new ArrayList<ListAnnc>();
	
	/**
	 * A non-static inner class, so every entry needs an enclosing retListAnnc; the outer
	 * constructor supplies itself implicitly when it calls new ListAnnc.
	 */
	public class ListAnnc extends AbstractWebAPIBody {

	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listAnnc";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 公告ID
	 */
	private String anncId;
	
	/**
	 * 公告标题
	 */
	private String title;
	
	/**
	 * 公告内容
	 */
	private String content;
	
	/**
	 * 创建时间
	 */
	private String createTime;
	
	/**
	 * 公告类型
	 */
	private String type;
	

	public ListAnnc() {
		super();
	}

	/**
	 * Copies the five text fields as received; none of them is decrypted, even when secureKeys
	 * holds an "AES" key.
	 */
	public ListAnnc(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	
		this.isEmpty(visitSource.getValue("sign"));
		
		this.anncId = visitSource.getValue("anncId");
		this.title = visitSource.getValue("title");
		this.content = visitSource.getValue("content");
		this.createTime = visitSource.getValue("createTime");
		this.type = visitSource.getValue("type");
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, visitObject, secureKeys);
	}

	/**
	 * Reached through the public overloads with 1 and 1, and from the outer encode with the
	 * entry's position and the list size. Each field callback gets its position out of 6 total
	 * fields, with sign as the sixth; no field here goes through a key.
	 */
	private String encode(int nestLevel, int nestNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String _anncId = this.anncId;
		String _title = this.title;
		String _content = this.content;
		String _createTime = this.createTime;
		String _type = this.type;
	
	    StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(nestLevel, nestNumber, "ListAnnc", this));
	
	    sb.append(visitObject.onFieldBegin(1, 1, 6, "anncId", this)).append(visitObject.onFieldValue(1, 1, 6, _anncId, this)).append(visitObject.onFieldEnd(1, 1, 6, "anncId", this));
	
	    sb.append(visitObject.onFieldBegin(1, 2, 6, "title", this)).append(visitObject.onFieldValue(1, 2, 6, _title, this)).append(visitObject.onFieldEnd(1, 2, 6, "title", this));
	
	    sb.append(visitObject.onFieldBegin(1, 3, 6, "content", this)).append(visitObject.onFieldValue(1, 3, 6, _content, this)).append(visitObject.onFieldEnd(1, 3, 6, "content", this));
	
	    sb.append(visitObject.onFieldBegin(1, 4, 6, "createTime", this)).append(visitObject.onFieldValue(1, 4, 6, _createTime, this)).append(visitObject.onFieldEnd(1, 4, 6, "createTime", this));
	
	    sb.append(visitObject.onFieldBegin(1, 5, 6, "type", this)).append(visitObject.onFieldValue(1, 5, 6, _type, this)).append(visitObject.onFieldEnd(1, 5, 6, "type", this));
	    
	    sb.append(visitObject.onFieldBegin(1, 6, 6, "sign", this)).append(visitObject.onFieldValue(1, 6, 6, sign, this)).append(visitObject.onFieldEnd(1, 6, 6, "sign", this));

		sb.append(visitObject.onObjectEnd(nestLevel, nestNumber, "ListAnnc", this));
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

	public int getServerMode(){
		return 1;
	}

	public boolean isRequestBody(){
		return false;
	}
    public String getAnncId() {
		return this.anncId;
	}

	public void setAnncId(String anncId) {
		this.anncId = anncId;
	}
    public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
    public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
    public String getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
    public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	protected boolean isEmpty(Object o) {
		if (o == null)
			return true;
		String s = o.toString();
		if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim()))
			return true;
		return false;
	}
}

	public retListAnnc() {
		super();
	}

	/**
	 * Reads retcode and retmsg, then turns each nested source under "data" into a ListAnnc,
	 * passing the same key map down, and appends them in the order the source returns them.
	 */
	public retListAnnc(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	
		{
			String key = "data";
			List<VisitSource> nestVisitSources = visitSource.getNestVisitSources(key);
			for(VisitSource nestVisitSource : nestVisitSources){
				ListAnnc obj = new ListAnnc(nestVisitSource, secureKeys);
				this.data.add(obj);
			}
		}
	}

	public String encode() {
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, this.context.getSecureKeys());
	}

	public String encode(SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
	}

	public String encode(VisitObject visitObject, SecureKey sk) {
		Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
		secureKeys.put(sk.getName(), sk);
		return encode(1, 1, visitObject, secureKeys);
	}

	private String encode(int nestLevel, int nestNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String _retcode = this.retcode;
		String _retmsg = this.retmsg;

	    StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(nestLevel, nestNumber, "retListAnnc", this));
	
	    sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this)).append(visitObject.onFieldValue(1, 1, 4, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
	
	    sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 4, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
	
		// The data field opens with nestLevel + 1 as its first argument, where the other fields
		// pass 1, and has no value callback. Its content is the joined output of the entries
		// written between this begin call and the matching end call.
		sb.append(visitObject.onFieldBegin(nestLevel + 1, 3, 4, "data", this));
		{
		   int _nestNumber = 1;
		   int _nestNumberSize = this.data.size();
		   for(ListAnnc nestWebAPIBody : this.data){
			  // The post-increment gives the entries 1, 2, 3… in list order as nestLevel, with the
			  // list size as nestNumber; with three entries, the second is encoded with (2, 3). An
			  // empty list writes only the begin and end of data.
			  sb.append(nestWebAPIBody.encode(_nestNumber++, _nestNumberSize, visitObject, secureKeys));
		   }
		}
		sb.append(visitObject.onFieldEnd(nestLevel + 1, 3, 4, "data", this));

	    sb.append(visitObject.onFieldBegin(1, 4, 4, "sign", this)).append(visitObject.onFieldValue(1, 4, 4, sign, this)).append(visitObject.onFieldEnd(1, 4, 4, "sign", this));

		sb.append(visitObject.onObjectEnd(nestLevel, nestNumber, "retListAnnc", this));
		return sb.toString();
	}

	/**
	 * isRequestBody returns false here, so this throws before the context is asked for a body.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/manager/listAnnc");
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/manager/listAnnc", mapping);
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

	public int getServerMode(){
		return 1;
	}

	public boolean isRequestBody(){
		return false;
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
	/**
	 * Appends to the same list that encode walks; a null or repeated entry is added without any
	 * check.
	 */
	public void addListAnnc(ListAnnc listAnnc){
		this.data.add(listAnnc);
	}
	/**
	 * Returns the backing list itself rather than a copy, so changes made through it appear in the
	 * next encode.
	 */
	public List<ListAnnc> getListAnnc(){
		return this.data;
	}

	/**
	 * Counts null, whitespace-only text, and "null" in any letter case after trimming as empty;
	 * "Null " gives true and "x" gives false.
	 */
	protected boolean isEmpty(Object o) {
		if (o == null)
			return true;
		String s = o.toString();
		if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim()))
			return true;
		return false;
	}
}
