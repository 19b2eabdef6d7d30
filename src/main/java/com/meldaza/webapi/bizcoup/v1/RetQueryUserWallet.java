/*
 * Holds the six string fields of a wallet-query reply for the bizcoup app and turns them into text
 * through VisitObject callbacks. The VisitSource constructor copies each field by its key name.
 * Every encode overload ends in the four-argument encode, with prioLevel and pos set to 1, which
 * walks the fields in a fixed order and joins what the visitor returns. The overloads that take no
 * visitor or no key map read them from the inherited context, so that context must be set before
 * they are called.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetQueryUserWallet extends AbstractWebAPIBody 
{
    private static final long serialVersionUID = 1L;
    /**
     * The three constants are returned by appName, appId and mapping; mapping_ is also the key
     * handed to context.createResponseBody.
     */
    public static final String appName_ = "bizcoup";
    public static final String appId_ = "40";
    public static final String mapping_ = "/api/coupon/wallet/queryUserWallet";


    /**
     * Leaves all six fields null; fill them through the setters before encoding.
     */
    public RetQueryUserWallet() {

    }

    
    /**
     * Copies each field from the source under the same key name as the field, so renaming a field
     * without changing its key string breaks parsing.
     */
    public RetQueryUserWallet(VisitSource visitsrc, Map<String, SecureKey> keys)    {
        String sign = visitsrc.getValue("sign");
        isEmpty(sign);

        this.retcode = visitsrc.getValue("retcode");
        this.retmsg = visitsrc.getValue("retmsg");
        this.money = visitsrc.getValue("money");
        this.giveMoney = visitsrc.getValue("giveMoney");
        this.lockStatus = visitsrc.getValue("lockStatus");
        this.flag = visitsrc.getValue("flag");
    }


    @Override
    public int getServerMode()
    {
        return 0;
    }
    

    /**
     * Takes both the visitor and the key map from the context's visit pair and key store.
     */
    @Override
    public String encode()  {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    
    @Override
    public String encode(VisitObject visitObject) {
        return encode(1, 1, visitObject, this.context.getSecureKeys());
    }

    
    /**
     * Wraps the single key in a fresh one-entry map keyed by its own name, so the delegate sees
     * only that key and not the context's keys.
     */
    @Override
    public String encode(SecureKey secKey) {
        Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();                        
        keys_.put(secKey.getName(), secKey);
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), keys_);
    }

    
    /**
     * Same one-entry key map as above, but with the caller's visitor instead of the context's.
     */
    @Override
    public String encode(VisitObject visitObject, SecureKey secKey) {
        Map<String, SecureKey> keys_ = new HashMap<String, SecureKey>();                        
        keys_.put(secKey.getName(), secKey);
        return encode(1, 1, visitObject, keys_);
    }
    

    /**
     * Calls onObjectBegin, then onFieldBegin, onFieldValue and onFieldEnd for retcode, retmsg,
     * money, giveMoney, lockStatus and flag in that order, then onObjectEnd, and appends each
     * returned string. The second number runs from 1 to 6 by field and the third is 6 in every
     * call, so keep both in step if fields change. For example, retcode "0" gives the calls
     * (1,1,6,"retcode"), (1,1,6,"0") and (1,1,6,"retcode").
     */
    public String encode(int prioLevel, int pos, VisitObject visitObject, Map<String, SecureKey> keys) {
        // Each value is read once into a local before any callback runs.
        String retcode_ = this.retcode;
        String retmsg_ = this.retmsg;
        String money_ = this.money;
        String giveMoney_ = this.giveMoney;
        String lockStatus_ = this.lockStatus;
        String flag_ = this.flag;

        StringBuffer sb = new StringBuffer();
        // Only the object brackets use the caller's prioLevel and pos; the field calls pass fixed
        // numbers.
        sb.append( visitObject.onObjectBegin(prioLevel, pos, "RetQueryUserWallet", this) );
        sb.append( visitObject.onFieldBegin(1,1, 6, "retcode", this) );
        sb.append( visitObject.onFieldValue(1,1, 6, retcode_, this) );
        sb.append( visitObject.onFieldEnd(1,1, 6, "retcode", this) );
        sb.append( visitObject.onFieldBegin(1,2, 6, "retmsg", this) );
        sb.append( visitObject.onFieldValue(1,2, 6, retmsg_, this) );
        sb.append( visitObject.onFieldEnd(1,2, 6, "retmsg", this) );
        sb.append( visitObject.onFieldBegin(1,3, 6, "money", this) );
        sb.append( visitObject.onFieldValue(1,3, 6, money_, this) );
        sb.append( visitObject.onFieldEnd(1,3, 6, "money", this) );
        sb.append( visitObject.onFieldBegin(1,4, 6, "giveMoney", this) );
        sb.append( visitObject.onFieldValue(1,4, 6, giveMoney_, this) );
        sb.append( visitObject.onFieldEnd(1,4, 6, "giveMoney", this) );
        sb.append( visitObject.onFieldBegin(1,5, 6, "lockStatus", this) );
        sb.append( visitObject.onFieldValue(1,5, 6, lockStatus_, this) );
        sb.append( visitObject.onFieldEnd(1,5, 6, "lockStatus", this) );
        sb.append( visitObject.onFieldBegin(1,6, 6, "flag", this) );
        sb.append( visitObject.onFieldValue(1,6, 6, flag_, this) );
        sb.append( visitObject.onFieldEnd(1,6, 6, "flag", this) );
            sb.append( visitObject.onObjectEnd(prioLevel, pos, "RetQueryUserWallet", this) );
                return sb.toString();
    }
    

    /**
     * Because isRequestBody returns false in this class, this always throws; for a request body it
     * would return context.createResponseBody(mapping_) cast to the caller's type.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T  createResponseBody() {

        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T)this.context.createResponseBody(mapping_);
    }
    

    /**
     * Same guard as above, passing classType along with mapping_ to the context.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends WebAPIBody> T  createResponseBody(String classType) {

        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }

        return (T)this.context.createResponseBody(mapping_, classType);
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
    

    public String getMoney() {
        return money;
    }
    

    public void setMoney(String money) {
        this.money = money;
    }
    

    public String getGiveMoney() {
        return giveMoney;
    }
    

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }
    

    public String getLockStatus() {
        return lockStatus;
    }
    

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }
    

    public String getFlag() {
        return flag;
    }
    

    public void setFlag(String flag) {
        this.flag = flag;
    }
    
    
    
    private String retcode;
    private String retmsg;
    private String money;
    private String giveMoney;
    private String lockStatus;
    private String flag;
    

    /**
     * Lists the fields in declaration order inside braces, and null fields print as null, as in
     * {retcode:0,retmsg:ok,money:null,...}.
     */
    @Override
    public String toString() {
        return String.format("{retcode:%s,retmsg:%s,money:%s,giveMoney:%s,lockStatus:%s,flag:%s}", this.retcode,this.retmsg,this.money,this.giveMoney,this.lockStatus,this.flag);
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

    
    /**
     * Marks this type as a reply, and both createResponseBody methods throw because of it.
     */
    @Override
    public boolean isRequestBody() {
        return false;
    }
}
