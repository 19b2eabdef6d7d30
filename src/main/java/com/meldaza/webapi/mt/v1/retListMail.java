/*
 * Models a reply that carries a return code, a message and a list of feedback entries, each held
 * by the inner ListMail with id, tilte, content, reply and creation time. The outer parsing
 * constructor fills its two fields and then creates one ListMail per nested source under "data",
 * appending them in order. On output, the outer private encode writes retcode and retmsg, then the
 * encoded text of every entry between the begin and end of "data", then sign. Overloads without a
 * visitor or a key map use the ones held by the inherited context.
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
 * 反馈列表
 * 
 */
public class retListMail extends AbstractWebAPIBody {

	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listMail";
	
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
	 * Filled only by the parsing constructor and addListMail; entries are encoded in the order
	 * they sit here.
	 */
	private List<ListMail> data = new ArrayList<ListMail>();
	
	/**
	 * As a non-static inner class, each ListMail is tied to a retListMail instance; new ListMail
	 * inside the outer constructor uses that instance implicitly.
	 */
	public class ListMail extends AbstractWebAPIBody {

	public static final String appId_ = "27";
	public static final String appName_ = "mt";
	public static final String mapping_ = "/bikemt/manager/listMail";
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 反馈ID
	 */
	private String id;
	
	/**
	 * 反馈标题
	 */
	private String tilte;
	
	/**
	 * 反馈内容
	 */
	private String content;
	
	/**
	 * 反馈回复
	 */
	private String reply;
	
	/**
	 * 创建时间
	 */
	private String createTime;
	

	public ListMail() {
		super();
	}

	/**
	 * Copies id, tilte, content, reply and createTime unchanged; no value is decrypted, whatever
	 * keys the map holds.
	 */
	public ListMail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	
		this.isEmpty(visitSource.getValue("sign"));
		
		this.id = visitSource.getValue("id");
		this.tilte = visitSource.getValue("tilte");
		this.content = visitSource.getValue("content");
		this.reply = visitSource.getValue("reply");
		this.createTime = visitSource.getValue("createTime");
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
	 * Entered from the public overloads with 1 and 1, or from the outer encode with the entry's
	 * position and the list size. Field callbacks carry position i of 6 total, with sign as the
	 * last; no value passes through a key.
	 */
	private String encode(int nestLevel, int nestNumber, VisitObject visitObject, Map<String, SecureKey> secureKeys) {

		String _id = this.id;
		String _tilte = this.tilte;
		String _content = this.content;
		String _reply = this.reply;
		String _createTime = this.createTime;
	
	    StringBuffer sb = new StringBuffer();
		sb.append(visitObject.onObjectBegin(nestLevel, nestNumber, "ListMail", this));
	
	    sb.append(visitObject.onFieldBegin(1, 1, 6, "id", this)).append(visitObject.onFieldValue(1, 1, 6, _id, this)).append(visitObject.onFieldEnd(1, 1, 6, "id", this));
	
	    sb.append(visitObject.onFieldBegin(1, 2, 6, "tilte", this)).append(visitObject.onFieldValue(1, 2, 6, _tilte, this)).append(visitObject.onFieldEnd(1, 2, 6, "tilte", this));
	
	    sb.append(visitObject.onFieldBegin(1, 3, 6, "content", this)).append(visitObject.onFieldValue(1, 3, 6, _content, this)).append(visitObject.onFieldEnd(1, 3, 6, "content", this));
	
	    sb.append(visitObject.onFieldBegin(1, 4, 6, "reply", this)).append(visitObject.onFieldValue(1, 4, 6, _reply, this)).append(visitObject.onFieldEnd(1, 4, 6, "reply", this));
	
	    sb.append(visitObject.onFieldBegin(1, 5, 6, "createTime", this)).append(visitObject.onFieldValue(1, 5, 6, _createTime, this)).append(visitObject.onFieldEnd(1, 5, 6, "createTime", this));
	    
	    // sign is an inherited field this class never assigns; it is written as the sixth of six
	    // fields.
	    sb.append(visitObject.onFieldBegin(1, 6, 6, "sign", this)).append(visitObject.onFieldValue(1, 6, 6, sign, this)).append(visitObject.onFieldEnd(1, 6, 6, "sign", this));

		sb.append(visitObject.onObjectEnd(nestLevel, nestNumber, "ListMail", this));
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
		return 0;
	}

	public boolean isRequestBody(){
		return false;
	}
    public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}
    public String getTilte() {
		return this.tilte;
	}

	public void setTilte(String tilte) {
		this.tilte = tilte;
	}
    public String getContent() {
		return this.content;
	}

	public void setContent(String content) {
		this.content = content;
	}
    public String getReply() {
		return this.reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}
    public String getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	/**
	 * Null, blank after trimming, or the word "null" ignoring case all count as empty; " null"
	 * gives true and "none" gives false.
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

	public retListMail() {
		super();
	}

	/**
	 * After the two text fields, every nested source under "data" becomes a ListMail built with
	 * the same key map and is added in the order the source supplies.
	 */
	public retListMail(VisitSource visitSource, Map<String, SecureKey> secureKeys) {
	
		this.isEmpty(visitSource.getValue("sign"));
		
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
	
		{
			String key = "data";
			List<VisitSource> nestVisitSources = visitSource.getNestVisitSources(key);
			for(VisitSource nestVisitSource : nestVisitSources){
				ListMail obj = new ListMail(nestVisitSource, secureKeys);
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
		sb.append(visitObject.onObjectBegin(nestLevel, nestNumber, "retListMail", this));
	
	    sb.append(visitObject.onFieldBegin(1, 1, 4, "retcode", this)).append(visitObject.onFieldValue(1, 1, 4, _retcode, this)).append(visitObject.onFieldEnd(1, 1, 4, "retcode", this));
	
	    sb.append(visitObject.onFieldBegin(1, 2, 4, "retmsg", this)).append(visitObject.onFieldValue(1, 2, 4, _retmsg, this)).append(visitObject.onFieldEnd(1, 2, 4, "retmsg", this));
	
		// Unlike the other fields, data is opened with nestLevel + 1 and has no value call. The
		// entries' encoded text sits between this begin call and the end call that follows the
		// loop.
		sb.append(visitObject.onFieldBegin(nestLevel + 1, 3, 4, "data", this));
		{
		   int _nestNumber = 1;
		   int _nestNumberSize = this.data.size();
		   for(ListMail nestWebAPIBody : this.data){
			  // With a list of two, the first entry gets (1, 2) and the second (2, 2): the running
			  // position goes in as nestLevel and the size as nestNumber. An empty list leaves
			  // data with only its begin and end.
			  sb.append(nestWebAPIBody.encode(_nestNumber++, _nestNumberSize, visitObject, secureKeys));
		   }
		}
		sb.append(visitObject.onFieldEnd(nestLevel + 1, 3, 4, "data", this));

	    sb.append(visitObject.onFieldBegin(1, 4, 4, "sign", this)).append(visitObject.onFieldValue(1, 4, 4, sign, this)).append(visitObject.onFieldEnd(1, 4, 4, "sign", this));

		sb.append(visitObject.onObjectEnd(nestLevel, nestNumber, "retListMail", this));
		return sb.toString();
	}

	/**
	 * Since isRequestBody is false for this class, the call throws before it reaches the context.
	 */
	public <T extends WebAPIBody> T createResponseBody(){
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/manager/listMail");
	}

	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (!this.isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return (T) this.context.createResponseBody("/bikemt/manager/listMail", mapping);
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
		return 0;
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
	 * Adds to the list that encode iterates; nulls and repeats are accepted.
	 */
	public void addListMail(ListMail listMail){
		this.data.add(listMail);
	}
	/**
	 * Returns the backing list itself, so edits through it change what the next encode writes.
	 */
	public List<ListMail> getListMail(){
		return this.data;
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
