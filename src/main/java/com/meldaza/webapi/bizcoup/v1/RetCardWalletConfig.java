/*
 * Response body for the endpoint mapped to /api/coupon/wallet/cardconfig, made of a return code, a
 * return message and a list of inner CityWalletConfig entries. Each entry holds a city code, an
 * Integer card type and a Boolean enable flag. The VisitSource constructor creates one entry per
 * nested "data" source in the order the source yields them and appends it to the list. Encoding
 * emits the outer scalar fields, then hands each list element to its own encode with a running
 * 1-based index and the list size. The visitor thus sees the entries numbered 1 to n inside the
 * data field markers.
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

public class RetCardWalletConfig extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/coupon/wallet/cardconfig";

    //appId，appName静态定义之后，任何方法调用的时候都不会发生变化。
    public static final String appId_ = "40";
    public static final String appName_ = "bizcoup";

    
    /**
        retcode：返回码
     */
    private String retcode;

    /**
        retmsg：返回消息
     */
    private String retmsg;

    /**
        data：数据
     */
    private List<CityWalletConfig> data = new ArrayList<CityWalletConfig>();



    /**
     * This is a non-static inner class, so every instance belongs to an enclosing
     * RetCardWalletConfig. The outer decode constructor supplies that instance implicitly, while
     * code outside needs an outer instance to create one. It follows the same encode pattern as
     * the outer body, with three scalar fields.
     */
    public class CityWalletConfig  extends AbstractWebAPIBody {
        private static final long serialVersionUID = 1L;
        public static final String mapping_ = "/api/coupon/wallet/cardconfig";
        public static final String appId_ = "40";
        public static final String appName_ = "bizcoup";

        
        /**
            cityCode：城市编码
         */
        private String cityCode;

        /**
            cardType：卡片类型
         */
        private Integer cardType;

        /**
            isEnable：是否启用
         */
        private Boolean isEnable;



        public CityWalletConfig() {
    		
    	}

    	/**
    	 * cityCode is stored as the raw string, while cardType and isEnable pass through the
    	 * inherited String2Integer and String2Boolean converters.
    	 */
    	public CityWalletConfig(VisitSource source, Map<String, SecureKey> secureKeys) {
    		isEmpty(source.getValue("sign"));
    		cityCode = source.getValue("cityCode");
            cardType = String2Integer(source.getValue("cardType"));
            isEnable = String2Boolean(source.getValue("isEnable"));

    	}

    	@Override
    	public String encode() {
        	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    	}

    	@Override
    	public String encode(VisitObject visitObject) {
    		return encode(1, 1, visitObject, context.getSecureKeys());
    	}

    	/**
    	 * Replaces the context's key map with a one-entry map keyed by the given key's name.
    	 */
    	@Override
    	public String encode(SecureKey secureKey) {
        	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
        	_secureKeys.put(secureKey.getName(), secureKey);
        	return encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKeys);
    	}

    	@Override
    	public String encode(VisitObject visitObject, SecureKey secureKey) {
        	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
        	_secureKeys.put(secureKey.getName(), secureKey);
        	return encode(1, 1, visitObject, _secureKeys);
    	}

        /**
         * The Integer and Boolean fields are turned back into strings with the inherited
         * object2String before reaching the visitor. beginNo and maxNo come from the outer loop,
         * so the second of three entries is wrapped as onObjectBegin(2, 3, "CityWalletConfig",
         * ...).
         */
        public String encode(int beginNo, int maxNo, VisitObject visitObject, Map<String, SecureKey> secureKeys){
            String _cityCode = cityCode;
            String _cardType = object2String(cardType);
            String _isEnable = object2String(isEnable);
            StringBuffer sb = new StringBuffer();
        	      sb.append(visitObject.onObjectBegin(beginNo, maxNo, "CityWalletConfig", CityWalletConfig.this));
        	        sb.append(visitObject.onFieldBegin(1, 1, 3, "cityCode", CityWalletConfig.this));
                          sb.append(visitObject.onFieldValue(1, 1, 3, _cityCode, CityWalletConfig.this));
        	        sb.append(visitObject.onFieldEnd(1, 1, 3, "cityCode", CityWalletConfig.this));
        	        sb.append(visitObject.onFieldBegin(1, 2, 3, "cardType", CityWalletConfig.this));
                          sb.append(visitObject.onFieldValue(1, 2, 3, _cardType, CityWalletConfig.this));
        	        sb.append(visitObject.onFieldEnd(1, 2, 3, "cardType", CityWalletConfig.this));
        	        sb.append(visitObject.onFieldBegin(1, 3, 3, "isEnable", CityWalletConfig.this));
                          sb.append(visitObject.onFieldValue(1, 3, 3, _isEnable, CityWalletConfig.this));
        	        sb.append(visitObject.onFieldEnd(1, 3, 3, "isEnable", CityWalletConfig.this));
        	      sb.append(visitObject.onObjectEnd(beginNo, maxNo, "CityWalletConfig", CityWalletConfig.this));
        	return sb.toString();		
        }

        @Override
        public int getServerMode() {
            return 3;
        }

        @Override
        public boolean isRequestBody() {
            return false;
        }

        @Override
        public String mapping() {
            return "/api/coupon/wallet/cardconfig";
        }

        @Override
        public String appId() {
            return "40";
        }

        @Override
        public String appName() {
            return "bizcoup";
        }

        public String getCityCode() {
        	return cityCode;
        }

        public void setCityCode(String cityCode) {
        	this.cityCode = cityCode;
        }

        public Integer getCardType() {
        	return cardType;
        }

        public void setCardType(Integer cardType) {
        	this.cardType = cardType;
        }

        public Boolean getIsEnable() {
        	return isEnable;
        }

        public void setIsEnable(Boolean isEnable) {
        	this.isEnable = isEnable;
        }

        

        /**
         * Null values print as the text null; the outer toString uses this for each list element.
         */
        @Override
        public String toString() {
        	return String.format("{cityCode:%s,cardType:%s,isEnable:%s}", cityCode,cardType,isEnable);
        }

    }

    public RetCardWalletConfig() {
		
	}

	/**
	 * Entries are appended in iteration order. An empty sequence of nested sources leaves data as
	 * the empty list it was initialised with.
	 */
	public RetCardWalletConfig(VisitSource source, Map<String, SecureKey> secureKeys) {
		isEmpty(source.getValue("sign"));
		retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
		for(VisitSource visitSource : source.getNestVisitSources("data")) {
            this.data.add(new CityWalletConfig(visitSource, secureKeys));
        }

	}

	@Override
	public String encode() {
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject) {
		return encode(1, 1, visitObject, context.getSecureKeys());
	}

	/**
	 * The one-entry map built here is passed down unchanged to every CityWalletConfig encode in
	 * the data loop.
	 */
	@Override
	public String encode(SecureKey secureKey) {
    	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
    	_secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, context.getVisitPair().getVisitorObject(), _secureKeys);
	}

	@Override
	public String encode(VisitObject visitObject, SecureKey secureKey) {
    	Map<String, SecureKey> _secureKeys = new HashMap<String, SecureKey>();
    	_secureKeys.put(secureKey.getName(), secureKey);
    	return encode(1, 1, visitObject, _secureKeys);
	}

    /**
     * retcode and retmsg are emitted as positions 1 and 2 of 3 with a leading 1. The data field
     * uses a leading 2 in its begin and end calls. Its content is the concatenated element
     * encodings, with no onFieldValue call.
     */
    public String encode(int beginNo, int maxNo, VisitObject visitObject, Map<String, SecureKey> secureKeys){
        String _retcode = retcode;
        String _retmsg = retmsg;
        StringBuffer sb = new StringBuffer();
    	      sb.append(visitObject.onObjectBegin(beginNo, maxNo, "RetCardWalletConfig", RetCardWalletConfig.this));
    	        sb.append(visitObject.onFieldBegin(1, 1, 3, "retcode", RetCardWalletConfig.this));
                      sb.append(visitObject.onFieldValue(1, 1, 3, _retcode, RetCardWalletConfig.this));
    	        sb.append(visitObject.onFieldEnd(1, 1, 3, "retcode", RetCardWalletConfig.this));
    	        sb.append(visitObject.onFieldBegin(1, 2, 3, "retmsg", RetCardWalletConfig.this));
                      sb.append(visitObject.onFieldValue(1, 2, 3, _retmsg, RetCardWalletConfig.this));
    	        sb.append(visitObject.onFieldEnd(1, 2, 3, "retmsg", RetCardWalletConfig.this));
    	        sb.append(visitObject.onFieldBegin(2, 3, 3, "data", RetCardWalletConfig.this));
        	// Each element gets its 1-based position and the list size as its maximum. With three
        	// entries, for example, the calls are encode(1, 3, ...), encode(2, 3, ...) and
        	// encode(3, 3, ...). With no entries, nothing is written between the data field begin
        	// and end.
        	int _cityWalletConfig_maxno = data.size();
        	int _cityWalletConfig_beginno = 1;
        	if(null != this.data) {
                for(CityWalletConfig _cityWalletConfig_item : this.data){
                    // The post-increment passes the current position and then advances it for the
                    // next element.
                    sb.append(_cityWalletConfig_item.encode(_cityWalletConfig_beginno ++, _cityWalletConfig_maxno, visitObject, secureKeys));
                }
            }
    	        sb.append(visitObject.onFieldEnd(2, 3, 3, "data", RetCardWalletConfig.this));
    	      sb.append(visitObject.onObjectEnd(beginNo, maxNo, "RetCardWalletConfig", RetCardWalletConfig.this));
    	return sb.toString();		
    }

    /**
     * isRequestBody returns false, so this and the clientTag variant always throw instead of
     * asking the context for a response body.
     */
    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody() {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/cardconfig");
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String clientTag) {
        if(isRequestBody()){
            return (T)context.createResponseBody("/api/coupon/wallet/cardconfig", clientTag);
        } else {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
    }

    @Override
    public int getServerMode() {
        return 3;
    }

    @Override
    public boolean isRequestBody() {
        return false;
    }

    @Override
    public String mapping() {
        return "/api/coupon/wallet/cardconfig";
    }

    @Override
    public String appId() {
        return "40";
    }

    @Override
    public String appName() {
        return "bizcoup";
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
     * Appends to the end of the list, so items encode in the order added; duplicates are kept as
     * separate entries and numbered separately.
     */
    public void addData(CityWalletConfig data) {
        this.data.add(data);
    }
    /**
     * Returns the backing list itself, not a copy, so changes made through it show up in encode
     * and toString.
     */
    public List<CityWalletConfig> getData() {
    	return this.data;
    }

    
    /**
     * data is rendered by the list's toString, which formats each entry with
     * CityWalletConfig.toString.
     */
    @Override
    public String toString() {
    	return String.format("{retcode:%s,retmsg:%s,data:%s}", retcode,retmsg,data);
    }

    
}
