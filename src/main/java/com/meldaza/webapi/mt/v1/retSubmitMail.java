/*
 * Holds the response for the mail submit call: an id for the mail plus retcode and retmsg, all
 * plain text. The constructor reads the three values from a parsed source. encode writes them,
 * with the inherited sign last, through the VisitObject callbacks. The getters and setters read
 * and write the same fields that encode snapshots. isRequestBody is false, so both
 * createResponseBody methods throw.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
*<p>Description: 提交邮件<p>
*<p>Mapping: /bikemt/manager/submitMail<p>
*/
public class retSubmitMail extends AbstractWebAPIBody {

    /**
    * 序列化ID
    */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/manager/submitMail";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	/**
	 * The id for the submitted mail, read from the "mailid" key and written first by encode.
	 */
	private String mailid;
	private String retcode;
	private String retmsg;

	public retSubmitMail(){
	}

	/**
	 * The key map is not used, because no field is encrypted. The sign value is passed to isEmpty
	 * but not stored.
	 */
	public retSubmitMail(VisitSource vs, Map<String,SecureKey> sks) {
		isEmpty(vs.getValue("sign"));

		this.mailid = vs.getValue("mailid");
		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
	}

	@Override
	public String mapping() {
		return this.mapping_;
	}

	@Override
	public String appId() {
		return this.appId_;
	}

	@Override
	public String appName() {
		return this.appName_;
	}
	@Override
	public boolean isRequestBody() {
		return false;
	}

	
	
	@Override
	public String encode(){
		// Each public encode overload calls the private encode with index 1 and row count 1.
		// Visitor or keys that are not given come from the inherited context.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo){
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk){
		// The key goes into a map under its getName(), but the private encode ignores the map.
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(sk.getName(), sk);
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),map);
	}
	
	@Override
	public String encode(VisitObject vo,SecureKey sk){
		Map<String,SecureKey> map = new HashMap<String,SecureKey>();
		map.put(sk.getName(), sk);
		return this.encode(1,1,vo,map);
	}
	
	private String encode(int this_index,int this_rowcount,VisitObject vo,Map<String,SecureKey> sks){
		String tempvalue;
	      tempvalue = this.mailid;
	final String mailid = tempvalue;
	      tempvalue = this.retcode;
	final String retcode = tempvalue;
	      tempvalue = this.retmsg;
	final String retmsg = tempvalue;
		StringBuffer sb = new StringBuffer();
		// Output order is mailid, retcode, retmsg, sign. Each field callback gets its 1-based
		// position and the total of 4, for example (1, 2, 4) for retcode.
		sb.append(vo.onObjectBegin(this_index, this_rowcount, "retSubmitMail", this));
		//field
			sb.append(vo.onFieldBegin(1, 1, 4, "mailid", this)).append(vo.onFieldValue(1, 1, 4, mailid, this)).append(vo.onFieldEnd(1, 1, 4, "mailid", this));
		//field
			sb.append(vo.onFieldBegin(1, 2, 4, "retcode", this)).append(vo.onFieldValue(1, 2, 4, retcode, this)).append(vo.onFieldEnd(1, 2, 4, "retcode", this));
		//field
			sb.append(vo.onFieldBegin(1, 3, 4, "retmsg", this)).append(vo.onFieldValue(1, 3, 4, retmsg, this)).append(vo.onFieldEnd(1, 3, 4, "retmsg", this));
		//field
			sb.append(vo.onFieldBegin(1, 4, 4, "sign", this)).append(vo.onFieldValue(1, 4, 4, this.sign, this)).append(vo.onFieldEnd(1, 4, 4, "sign", this));
		 sb.append(vo.onObjectEnd(this_index, this_rowcount, "retSubmitMail", this));
		return sb.toString();
	}

	// return body
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false, so this always throws.
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping());
	}

	// return body
	@Override
	public <T extends WebAPIBody> T createResponseBody(String newmapping) {
		if(!this.isRequestBody()) throw new RuntimeException("this object is not a WebAPI RequestBody");
		return this.context.createResponseBody(this.mapping(),newmapping);
	}

	@Override
	public int getServerMode() {
		// This body reports server mode 0, the same as retMemberBizInfo.
		return 0;
	}
		// bean method
		
			public String getMailid(){
				// Returns the value from construction or from the last setMailid call. It may be
				// null if the source had no "mailid".
				return mailid;
			}

			public void setMailid(String value){
				this.mailid = value;
			}
		
			@Override
			public String getRetcode(){
				return retcode;
			}

			@Override
			public void setRetcode(String value){
				this.retcode = value;
			}
		
			@Override
			public String getRetmsg(){
				return retmsg;
			}

			@Override
			public void setRetmsg(String value){
				this.retmsg = value;
			}
		


	/**
	 * Returns true for null, for blank text and for "null" in any letter case after trimming. For
	 * example, "Null" gives true.
	 */
	protected boolean isEmpty(Object ps){
		if(ps==null) return true;
		String temp = ps.toString();
		if((temp == null)||((temp.trim().length()==0))||("null".equalsIgnoreCase(temp.trim()))) return true;
		return false;
	}

	


}
