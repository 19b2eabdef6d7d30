/*
 * Holds the response for the member business info call and turns it back into text. The
 * constructor reads retcode and retmsg as plain values and turns each nested "data" source into
 * one BizInfo row. Each row decrypts cityname, citycode and status when the key map has an entry
 * named "AES". The private encode methods send the fields, in a fixed order, through the
 * VisitObject callbacks, and this returns them to the same form. The list is encoded as numbered
 * rows, and the same three fields are encrypted again with the "AES" key. isRequestBody is false,
 * so both createResponseBody methods throw.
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
*<p>Mapping: /bikemt/business/memberbizinfo<p>
*/
public class retMemberBizInfo extends AbstractWebAPIBody {

    /**
    * 序列化ID
    */
	private static final long serialVersionUID = 1L;
	/**
	 * mapping(), appId() and appName() return these constants. BizInfo declares the same three
	 * values, so a row reports the same mapping as the list that holds it.
	 */
	public static final String mapping_ = "/bikemt/business/memberbizinfo";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	private String retcode;
	private String retmsg;
	/**
	 * The list starts empty, so the constructor and addBizInfo can append without a null check.
	 * getBizInfo hands out this same list, so a caller's changes to it show up in the next encode.
	 */
	private List<BizInfo> data = new ArrayList<BizInfo>();

	public retMemberBizInfo(){
	}

	/**
	 * Builds the body from a parsed source. The sign value is passed to isEmpty but not stored
	 * here. Rows keep the order that getNestVisitSources returns. The key map is only passed on to
	 * BizInfo, which is an inner class and so is bound to this instance.
	 */
	public retMemberBizInfo(VisitSource vs, Map<String,SecureKey> sks) {
		isEmpty(vs.getValue("sign"));

		this.retcode = vs.getValue("retcode");
		this.retmsg = vs.getValue("retmsg");
		List<VisitSource> tempVisitSources = vs.getNestVisitSources("data");
		for(VisitSource nvs : tempVisitSources){
			this.data.add(new BizInfo(nvs,sks));
		}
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
		// Each public encode overload calls the private encode with index 1 and row count 1,
		// because the top-level body is a single row. Visitor or keys that are not given come from
		// the inherited context.
		return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
	}
	
	@Override
	public String encode(VisitObject vo){
		return this.encode(1,1,vo,this.context.getSecureKeys());
	}

	@Override
	public String encode(SecureKey sk){
		// The single key goes into a map under its own getName(). BizInfo only looks up the name
		// "AES", so a key with any other name leaves every field as plain text.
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
	      // The fields are copied into final locals first, so this body keeps the same shape as
	      // BizInfo's encode, where some copies are encrypted.
	      tempvalue = this.retcode;
	final String retcode = tempvalue;
	      tempvalue = this.retmsg;
	final String retmsg = tempvalue;
		StringBuffer sb = new StringBuffer();
		// Output order is: object begin, retcode, retmsg, data, sign, object end. In each field
		// callback the second argument is the field's 1-based position, the third is the field
		// count of 4 including sign, and the first is 2 for the list field and 1 for the others.
		sb.append(vo.onObjectBegin(this_index, this_rowcount, "retMemberBizInfo", this));
		//field
			sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this)).append(vo.onFieldValue(1, 1, 4, retcode, this)).append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		//field
			sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this)).append(vo.onFieldValue(1, 2, 4, retmsg, this)).append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		//field
				sb.append(vo.onFieldBegin(2, 3, 4, "data", this));
			    // Rows are numbered from 1 out of the list size. For example, three entries are
			    // encoded as (1,3), (2,3) and (3,3). An empty list writes only the begin and end
			    // of the data field.
			    int this_index3 = 1;
			    int this_rowcount3 = this.data.size();
					for(BizInfo tempval : this.data){
						sb.append(tempval.encode(this_index3,this_rowcount3,vo,sks));
						this_index3++;
					}
				sb.append(vo.onFieldEnd(2, 3, 4, "data", this));
		//field
			sb.append(vo.onFieldBegin(1, 4, 4, "sign", this)).append(vo.onFieldValue(1, 4, 4, this.sign, this)).append(vo.onFieldEnd(1, 4, 4, "sign", this));
		 sb.append(vo.onObjectEnd(this_index, this_rowcount, "retMemberBizInfo", this));
		return sb.toString();
	}

	// return body
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody always returns false here, so this always throws and the context is never
		// asked for a body.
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
		// This body reports server mode 0. retResetPwd reports 2.
		return 0;
	}

	@Override
	public String getRetcode() {
		return this.retcode;
	}

	@Override
	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	@Override
	public String getRetmsg() {
		return this.retmsg;
	}

	@Override
	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

		/**
		 * Appends to the same list that encode walks. A null entry makes encode throw a
		 * NullPointerException when it reaches that row.
		 */
		public void addBizInfo(BizInfo value){
			this.data.add(value);
		}

		public List<BizInfo> getBizInfo(){
			return this.data;
		}



	/**
	 * Returns true for null, for blank text and for "null" in any letter case after trimming. For
	 * example, " NULL " gives true and "0" gives false.
	 */
	protected boolean isEmpty(Object ps){
		if(ps==null) return true;
		String temp = ps.toString();
		if((temp == null)||((temp.trim().length()==0))||("null".equalsIgnoreCase(temp.trim()))) return true;
		return false;
	}

	/**
	 * One entry of the data list. Because it is a non-static inner class, every instance needs an
	 * enclosing retMemberBizInfo.
	 */
	public class BizInfo extends AbstractWebAPIBody{
	   /**
    * 序列化ID
    */
	private static final long serialVersionUID = 1L;
	public static final String mapping_ = "/bikemt/business/memberbizinfo";
	public static final String appId_ = "27";
	public static final String appName_ = "mt";

	    private String cityid;
	    private String cityname;
	    private String citycode;
	    private String status;
	    private String carrierid;

	    public BizInfo(){
	   }

		public BizInfo(VisitSource vs, Map<String,SecureKey> sks) {
			isEmpty(vs.getValue("sign"));

			this.cityid = vs.getValue("cityid");
			// cityname, citycode and status are decrypted only when an "AES" key is present.
			// cityid and carrierid are always taken as they are. The key is looked up again for
			// each field.
			this.cityname = (sks.get("AES")==null)?vs.getValue("cityname"):sks.get("AES").decrypt(vs.getValue("cityname"));
			this.citycode = (sks.get("AES")==null)?vs.getValue("citycode"):sks.get("AES").decrypt(vs.getValue("citycode"));
			this.status = (sks.get("AES")==null)?vs.getValue("status"):sks.get("AES").decrypt(vs.getValue("status"));
			this.carrierid = vs.getValue("carrierid");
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
		public int getServerMode() {
			return 0;
		}
		
		@Override
		public String encode(){
			return this.encode(1,1,this.context.getVisitPair().getVisitorObject(),this.context.getSecureKeys());
		}
		
		@Override
		public String encode(VisitObject vo){
			return this.encode(1,1,vo,this.context.getSecureKeys());
		}

		@Override
		public String encode(SecureKey sk){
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
		
		/**
		 * Encrypts the same three fields that the constructor decrypts, using the "AES" key of the
		 * given map. The index and row count come from the parent's loop, or are 1 and 1 when a
		 * public overload is used.
		 */
		private String encode(int this_index,int this_rowcount,VisitObject vo,Map<String,SecureKey> sks){
			String tempvalue;
		      tempvalue = this.cityid;
		final String cityid = tempvalue;
		      tempvalue = this.cityname;
		final String cityname = (sks.get("AES")==null)?tempvalue:sks.get("AES").encrypt(tempvalue);
		      tempvalue = this.citycode;
		final String citycode = (sks.get("AES")==null)?tempvalue:sks.get("AES").encrypt(tempvalue);
		      tempvalue = this.status;
		final String status = (sks.get("AES")==null)?tempvalue:sks.get("AES").encrypt(tempvalue);
		      tempvalue = this.carrierid;
		final String carrierid = tempvalue;
			StringBuffer sb = new StringBuffer();
			// Field order is cityid, cityname, citycode, status, carrierid, sign. The count of 6
			// in every field callback includes sign.
			sb.append(vo.onObjectBegin(this_index, this_rowcount, "BizInfo", this));
			//field
				sb.append(vo.onFieldBegin(1, 1, 6, "cityid", this)).append(vo.onFieldValue(1, 1, 6, cityid, this)).append(vo.onFieldEnd(1, 1, 6, "cityid", this));
			//field
				sb.append(vo.onFieldBegin(1, 2, 6, "cityname", this)).append(vo.onFieldValue(1, 2, 6, cityname, this)).append(vo.onFieldEnd(1, 2, 6, "cityname", this));
			//field
				sb.append(vo.onFieldBegin(1, 3, 6, "citycode", this)).append(vo.onFieldValue(1, 3, 6, citycode, this)).append(vo.onFieldEnd(1, 3, 6, "citycode", this));
			//field
				sb.append(vo.onFieldBegin(1, 4, 6, "status", this)).append(vo.onFieldValue(1, 4, 6, status, this)).append(vo.onFieldEnd(1, 4, 6, "status", this));
			//field
				sb.append(vo.onFieldBegin(1, 5, 6, "carrierid", this)).append(vo.onFieldValue(1, 5, 6, carrierid, this)).append(vo.onFieldEnd(1, 5, 6, "carrierid", this));
			//field
				sb.append(vo.onFieldBegin(1, 6, 6, "sign", this)).append(vo.onFieldValue(1, 6, 6, this.sign, this)).append(vo.onFieldEnd(1, 6, 6, "sign", this));
			 sb.append(vo.onObjectEnd(this_index, this_rowcount, "BizInfo", this));
			return sb.toString();
		}

	    public String getCityid(){
	        return this.cityid;
	    }

	    public void setCityid(String value){
	        this.cityid = value;
	    }

	    public String getCityname(){
	        return this.cityname;
	    }

	    public void setCityname(String value){
	        this.cityname = value;
	    }

	    public String getCitycode(){
	        return this.citycode;
	    }

	    public void setCitycode(String value){
	        this.citycode = value;
	    }

	    public String getStatus(){
	        return this.status;
	    }

	    public void setStatus(String value){
	        this.status = value;
	    }

	    public String getCarrierid(){
	        return this.carrierid;
	    }

	    public void setCarrierid(String value){
	        this.carrierid = value;
	    }

		/**
		 * Hides the outer class's isEmpty and uses the same rules: null, blank or "null" gives
		 * true.
		 */
		protected boolean isEmpty(Object ps){
			if(ps==null) return true;
			String temp = ps.toString();
			if((temp == null)||((temp.trim().length()==0))||("null".equalsIgnoreCase(temp.trim()))) return true;
			return false;
		}



	}

}
