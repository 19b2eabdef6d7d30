/*
 * Request body for the inner business useCoups call of bizcoup: a list of Coupon entries for one
 * order, with orderId, parentOrderId, orderAmount, payerId and payeeId. The VisitSource
 * constructor builds one Coupon per nested source under couponList, then reads the scalar fields.
 * Every encode overload ends in the four-argument encode. That method emits the coupon list as a
 * nested field before the scalar fields, handing each Coupon the same visitor and key map along
 * with its own position. createResponseBody asks the inherited context for the response body of
 * the same path.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.bizcoup.v1.model.Coupon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostUseCoups extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
/**
	 * Application 名称
	 */
	public static final String appName_ = "bizcoup";
	/**
	 * Application ID
	 */
	public static final String appId_ = "40";
	/**
	 * WebAPI映射路径
	 */
	public static final String mapping_ = "/api/inner/coupon/business/useCoups";

    /**
     * Starts empty, so the constructor and addCouponList can append at once; getCouponList returns
     * this same list, so edits made through it appear in the next encode.
     */
    private List<Coupon> couponList = new ArrayList<Coupon>();
    private String orderId;
    private String parentOrderId;
    /**
     * Parsed from text with String2Integer and written back with object2String, the only scalar
     * field converted either way.
     */
    private Integer orderAmount;
    private String payerId;
    private String payeeId;

    public PostUseCoups() {
        super();
    }

    public PostUseCoups(VisitSource source, Map<String, SecureKey> secureKeyMap) {
        super();
        // The sign value goes to the inherited isEmpty before any coupon or field is read.
        isEmpty(source.getValue("sign"));

        // An empty result leaves couponList empty, and the for-each needs a non-null list. Coupons
        // are built before the scalar fields, each with the same secureKeyMap, so an exception
        // from a Coupon stops construction before orderId is read.
        List<VisitSource> couponList_arrays = source.getNestVisitSources("couponList");
        for (VisitSource nestVisitSource : couponList_arrays) {
            couponList.add(new Coupon(nestVisitSource,secureKeyMap));
        }
        orderId = source.getValue("orderId");
        parentOrderId = source.getValue("parentOrderId");
        orderAmount = String2Integer(source.getValue("orderAmount"));
        payerId = source.getValue("payerId");
        payeeId = source.getValue("payeeId");
        // Runs last, with the authorizeKey entry of the map, or null if it has none.
        accessTokenIsValid(secureKeyMap.get("authorizeKey"));
    }

    @Override
    public String encode() {
        // Top-level call: this body is object 1 of 1, with the visitor and full key map from the
        // context.
        return encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    @Override
    public String encode(VisitObject visitor) {
        return encode(1, 1, visitor, context.getSecureKeys());
    }

    @Override
    public String encode(SecureKey secureKey) {
        // Single-key map under the key's own name; the Coupon encodings below then receive only
        // this key.
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, context.getVisitPair().getVisitorObject(), map);
    }

    @Override
    public String encode(VisitObject visitor, SecureKey secureKey) {
        Map<String, SecureKey> map = new HashMap<String, SecureKey>();
        map.put(secureKey.getName(), secureKey);
        return encode(1, 1, visitor, map);
    }

    /**
     * Output is onObjectBegin, the couponList field, the five scalar fields at positions 2 to 6,
     * then onObjectEnd. couponList is field 1 with a leading 2 instead of 1 and gets no
     * onFieldValue call. Its content is the coupons' own encodings, placed between onFieldBegin
     * and onFieldEnd.
     */
    public String encode(int objectOrder, int objectCount, VisitObject visitor, Map<String, SecureKey> secureKeyMap) {

       String codeName = "PostUseCoups";
       int bizCode=6;

       String value_orderId=orderId;
       String value_parentOrderId=parentOrderId;
       String value_orderAmount=object2String(orderAmount);
       String value_payerId=payerId;
       String value_payeeId=payeeId;

       StringBuffer buffer=new StringBuffer();
       buffer.append(visitor.onObjectBegin(objectOrder,objectCount,codeName,this));
          buffer.append(visitor.onFieldBegin(2,1,bizCode,"couponList",this));
          // For three coupons number2 is 3 and count2 runs 1, 2, 3, so the second Coupon is
          // encoded as (2, 3).
          int number2 =couponList.size();
          int count2=1;

          if(couponList != null ){
          for(Coupon body :couponList){
            // secureKeyMap is handed down unchanged; this is its only use in the method.
            buffer.append(body.encode(count2,number2,visitor,secureKeyMap));
            count2++;
          }
          }
          buffer.append(visitor.onFieldEnd(2,1,bizCode,"couponList",this));
        // Scalar positions start at 2 because couponList holds position 1.
        buffer.append(visitor.onFieldBegin(1,2,bizCode,"orderId",this)).append(visitor.onFieldValue(1,2,bizCode,value_orderId,this)).append(visitor.onFieldEnd(1,2,bizCode,"orderId",this));
        buffer.append(visitor.onFieldBegin(1,3,bizCode,"parentOrderId",this)).append(visitor.onFieldValue(1,3,bizCode,value_parentOrderId,this)).append(visitor.onFieldEnd(1,3,bizCode,"parentOrderId",this));
        buffer.append(visitor.onFieldBegin(1,4,bizCode,"orderAmount",this)).append(visitor.onFieldValue(1,4,bizCode,value_orderAmount,this)).append(visitor.onFieldEnd(1,4,bizCode,"orderAmount",this));
        buffer.append(visitor.onFieldBegin(1,5,bizCode,"payerId",this)).append(visitor.onFieldValue(1,5,bizCode,value_payerId,this)).append(visitor.onFieldEnd(1,5,bizCode,"payerId",this));
        buffer.append(visitor.onFieldBegin(1,6,bizCode,"payeeId",this)).append(visitor.onFieldValue(1,6,bizCode,value_payeeId,this)).append(visitor.onFieldEnd(1,6,bizCode,"payeeId",this));
    buffer.append(visitor.onObjectEnd(objectOrder,objectCount,codeName,this));

    return  buffer.toString();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        // The path literal repeats mapping_; change both together.
        return (T) context.createResponseBody("/api/inner/coupon/business/useCoups");
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String sessionKey) {
        if(!isRequestBody()){
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return (T) context.createResponseBody("/api/inner/coupon/business/useCoups",sessionKey);
    }

    /**
     * Appends without a null or duplicate check: the same Coupon added twice is encoded twice, and
     * a null entry throws NullPointerException when encode reaches it.
     */
    public  void addCouponList(Coupon couponList){
        this.couponList.add(couponList);
    }

    /**
     * Returns the live list; with no setter, this and addCouponList are the ways to change the
     * coupons.
     */
    public List<Coupon> getCouponList() {
        return couponList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(String parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public Integer getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Integer orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPayerId() {
        return payerId;
    }

    public void setPayerId(String payerId) {
        this.payerId = payerId;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String toString() {
      // couponList prints through the list's toString, which uses each Coupon's toString.
      return String.format("{couponList:%s,orderId:%s,parentOrderId:%s,orderAmount:%s,payerId:%s,payeeId:%s}",
              couponList,orderId,parentOrderId,orderAmount,payerId,payeeId);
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
        // Returns 3, as PostUseCoup does.
        return 3;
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
