/*
 * Carries the reply body for the /mopedca/business/getdevicestatus route: a return code and
 * message plus eleven device fields, all strings. The two-argument constructor fills the fields
 * from a VisitSource and decrypts the eleven device fields when the key map holds an entry named
 * "AES". The private encode does the reverse: it encrypts the same fields into locals, then walks
 * a VisitObject through object-begin, fourteen field begin/value/end triples and object-end, and
 * joins the returned strings. The public encode overloads only choose the visitor (from context or
 * supplied) and the key map (from context, or one key wrapped in a map). retcode, retmsg and sign
 * are never encrypted or decrypted.
 */
package com.meldaza.webapi.mopedca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGetMopedStatus extends AbstractWebAPIBody 
{
	private static final long serialVersionUID = 1; 
    
    /**
     * Route string that mapping() returns and that both createResponseBody overloads pass to the
     * context.
     */
    public static final String mapping_ = "/mopedca/business/getdevicestatus";
    public static final String appName_ = "mopedca";
    public static final String appId_ = "41";
    
	private String retcode;
	private String retmsg;
	private String deviceId;
	private String deviceName;
	private String coordinate;
	private String coordType;
	private String address;
	private String status;
	private String updatetime;
	private String totalcount;
	private String rentcount;
	private String restorecount;
	private String posinfos;
	
	public RetGetMopedStatus()
	{
	 
	}
    
    /**
     * Rebuilds the reply from a received body. skMap must not be null, because it is queried for
     * every device field. When it holds an "AES" entry, deviceId through posinfos are read as
     * ciphertext and decrypted; otherwise all thirteen values are copied as read.
     */
    public RetGetMopedStatus(VisitSource body, Map<String,SecureKey> skMap)
    {		
		if(isEmpty(body.getValue("sign"))){}
			
		retcode=body.getValue("retcode");
		retmsg=body.getValue("retmsg");
		// A new encrypted field needs this same test-then-decrypt form here and the matching
		// test-then-encrypt form in encode. Otherwise it will not come back as the same text after
		// a round trip.
		deviceId=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("deviceId")):body.getValue("deviceId");
		deviceName=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("deviceName")):body.getValue("deviceName");
		coordinate=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("coordinate")):body.getValue("coordinate");
		coordType=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("coordType")):body.getValue("coordType");
		address=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("address")):body.getValue("address");
		status=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("status")):body.getValue("status");
		updatetime=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("updatetime")):body.getValue("updatetime");
		totalcount=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("totalcount")):body.getValue("totalcount");
		rentcount=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("rentcount")):body.getValue("rentcount");
		restorecount=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("restorecount")):body.getValue("restorecount");
		posinfos=skMap.get("AES")!=null?skMap.get("AES").decrypt(body.getValue("posinfos")):body.getValue("posinfos");
			
    }
    /**
     * Encodes with the visitor and key set the context holds at call time, so the same object can
     * encode differently if the context's keys change.
     */
    @Override
    public String encode()
    {
    	return encode(1,1, context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    @Override
    public String encode(VisitObject ro)
    {
    	return encode(1,1,ro,context.getSecureKeys());
    }    
    /**
     * Wraps the single key in a map under its own name. The key therefore drives encryption only
     * when sk.getName() returns "AES"; a key named anything else leaves every field in plain text.
     * sk must be non-null, since getName() is called on it.
     */
    @Override
    public String encode(SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,context.getVisitPair().getVisitorObject(),skMap);
    }
    
    /**
     * Same wrapping as the single-key overload, but with a caller-supplied visitor instead of the
     * context's.
     */
    @Override
    public String encode(VisitObject ro,SecureKey sk)
    {
    	Map<String,SecureKey> skMap=new HashMap<String,SecureKey>();
    	skMap.put(sk.getName(), sk);
    	return encode(1,1,ro,skMap);
    }
    
    /**
     * Shared by every public overload, and each one passes 1 for oIndex and orderIndex. The eleven
     * device fields are encrypted into locals, so the stored fields stay plain text after encoding
     * and encode can be called repeatedly.
     */
    private String encode(int oIndex,int orderIndex,VisitObject ro,Map<String,SecureKey> skMap)
    {
    	String encode_retcode = retcode;
    	String encode_retmsg = retmsg;
    	String encode_deviceId = skMap.get("AES")==null?deviceId:skMap.get("AES").encrypt(deviceId);
    	String encode_deviceName = skMap.get("AES")==null?deviceName:skMap.get("AES").encrypt(deviceName);
    	String encode_coordinate = skMap.get("AES")==null?coordinate:skMap.get("AES").encrypt(coordinate);
    	String encode_coordType = skMap.get("AES")==null?coordType:skMap.get("AES").encrypt(coordType);
    	String encode_address = skMap.get("AES")==null?address:skMap.get("AES").encrypt(address);
    	String encode_status = skMap.get("AES")==null?status:skMap.get("AES").encrypt(status);
    	String encode_updatetime = skMap.get("AES")==null?updatetime:skMap.get("AES").encrypt(updatetime);
    	String encode_totalcount = skMap.get("AES")==null?totalcount:skMap.get("AES").encrypt(totalcount);
    	String encode_rentcount = skMap.get("AES")==null?rentcount:skMap.get("AES").encrypt(rentcount);
    	String encode_restorecount = skMap.get("AES")==null?restorecount:skMap.get("AES").encrypt(restorecount);
    	String encode_posinfos = skMap.get("AES")==null?posinfos:skMap.get("AES").encrypt(posinfos);
    	
    	// Each triple passes its position and the total 14 (thirteen data fields plus sign).
    	// Adding or removing a field means renumbering the positions and updating the total on
    	// every triple; a visitor that depends on these numbers would otherwise misplace values.
    	StringBuffer sb = new StringBuffer();
		sb.append(ro.onObjectBegin(oIndex,orderIndex,"RetGetMopedStatus",this));
		sb.append(ro.onFieldBegin(oIndex,1,14,"retcode",this)).append(ro.onFieldValue(oIndex,1,14,encode_retcode,this)).append(ro.onFieldEnd(oIndex,1,14,"retcode",this));
		sb.append(ro.onFieldBegin(oIndex,2,14,"retmsg",this)).append(ro.onFieldValue(oIndex,2,14,encode_retmsg,this)).append(ro.onFieldEnd(oIndex,2,14,"retmsg",this));
		sb.append(ro.onFieldBegin(oIndex,3,14,"deviceId",this)).append(ro.onFieldValue(oIndex,3,14,encode_deviceId,this)).append(ro.onFieldEnd(oIndex,3,14,"deviceId",this));
		sb.append(ro.onFieldBegin(oIndex,4,14,"deviceName",this)).append(ro.onFieldValue(oIndex,4,14,encode_deviceName,this)).append(ro.onFieldEnd(oIndex,4,14,"deviceName",this));
		sb.append(ro.onFieldBegin(oIndex,5,14,"coordinate",this)).append(ro.onFieldValue(oIndex,5,14,encode_coordinate,this)).append(ro.onFieldEnd(oIndex,5,14,"coordinate",this));
		sb.append(ro.onFieldBegin(oIndex,6,14,"coordType",this)).append(ro.onFieldValue(oIndex,6,14,encode_coordType,this)).append(ro.onFieldEnd(oIndex,6,14,"coordType",this));
		sb.append(ro.onFieldBegin(oIndex,7,14,"address",this)).append(ro.onFieldValue(oIndex,7,14,encode_address,this)).append(ro.onFieldEnd(oIndex,7,14,"address",this));
		sb.append(ro.onFieldBegin(oIndex,8,14,"status",this)).append(ro.onFieldValue(oIndex,8,14,encode_status,this)).append(ro.onFieldEnd(oIndex,8,14,"status",this));
		sb.append(ro.onFieldBegin(oIndex,9,14,"updatetime",this)).append(ro.onFieldValue(oIndex,9,14,encode_updatetime,this)).append(ro.onFieldEnd(oIndex,9,14,"updatetime",this));
		sb.append(ro.onFieldBegin(oIndex,10,14,"totalcount",this)).append(ro.onFieldValue(oIndex,10,14,encode_totalcount,this)).append(ro.onFieldEnd(oIndex,10,14,"totalcount",this));
		sb.append(ro.onFieldBegin(oIndex,11,14,"rentcount",this)).append(ro.onFieldValue(oIndex,11,14,encode_rentcount,this)).append(ro.onFieldEnd(oIndex,11,14,"rentcount",this));
		sb.append(ro.onFieldBegin(oIndex,12,14,"restorecount",this)).append(ro.onFieldValue(oIndex,12,14,encode_restorecount,this)).append(ro.onFieldEnd(oIndex,12,14,"restorecount",this));
		sb.append(ro.onFieldBegin(oIndex,13,14,"posinfos",this)).append(ro.onFieldValue(oIndex,13,14,encode_posinfos,this)).append(ro.onFieldEnd(oIndex,13,14,"posinfos",this));
		// sign is written as held, without encryption, and always as the last field.
		sb.append(ro.onFieldBegin(oIndex,14,14,"sign",this)).append(ro.onFieldValue(oIndex,14,14,sign,this)).append(ro.onFieldEnd(oIndex,14,14,"sign",this));
		sb.append(ro.onObjectEnd(oIndex,orderIndex,"RetGetMopedStatus",this));
    	return sb.toString();
    } 
    @Override
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
    	if(isRequestBody()==false)
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return context.createResponseBody(mapping_,mapping);
    }
    @Override
    @SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody()
    {
    	if(isRequestBody()==false)
    		throw new RuntimeException("this object is not a WebAPI RequestBody");
    	return context.createResponseBody(mapping_);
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
    public boolean isRequestBody() {
        return false;
    }
	@Override
    public String mapping() {
        return mapping_;
    }
	@Override
	public int getServerMode() {
		return 3;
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
	
	/**
	 * The accessors work on plain text: encryption happens only inside encode, and decryption only
	 * in the keyed constructor.
	 */
	public String getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getCoordinate() {
		return coordinate;
	}
	public void setCoordinate(String coordinate) {
		this.coordinate = coordinate;
	}
	public String getCoordType() {
		return coordType;
	}
	public void setCoordType(String coordType) {
		this.coordType = coordType;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
	public String getTotalcount() {
		return totalcount;
	}
	public void setTotalcount(String totalcount) {
		this.totalcount = totalcount;
	}
	public String getRentcount() {
		return rentcount;
	}
	public void setRentcount(String rentcount) {
		this.rentcount = rentcount;
	}
	public String getRestorecount() {
		return restorecount;
	}
	public void setRestorecount(String restorecount) {
		this.restorecount = restorecount;
	}
	public String getPosinfos() {
		return posinfos;
	}
	public void setPosinfos(String posinfos) {
		this.posinfos = posinfos;
	}

	/**
	 * Treats as empty a null, an empty or whitespace-only string, and the word null in any letter
	 * case with surrounding spaces. For example, " NULL " trims to "NULL" and yields true, while
	 * "0" yields false.
	 */
	protected boolean isEmpty(Object str) 
    {  
    	boolean ret = false;  
        if (str == null) ret = true;
        else
        {
        	String s = str.toString();
        	if (s == null || s.trim().length() == 0 || "null".equalsIgnoreCase(s.trim())) ret = true;
        }
        return ret;  
    }

	
}
