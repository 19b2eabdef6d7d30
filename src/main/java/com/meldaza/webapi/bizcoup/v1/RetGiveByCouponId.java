/*
 * Holds a response made only of a status code and a message string, and converts it to and from a
 * visitor-driven string form. The VisitSource constructor decodes the two values by name. Every
 * encode overload ends in encode(index, count, visitor, keys), which emits one object with two
 * fields in a fixed order. Since the class reports itself as not a request body,
 * createResponseBody throws.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetGiveByCouponId extends AbstractWebAPIBody {

  //定义序列化ID
  private static final long serialVersionUID = 1L;

  @Override
  public int getServerMode() {
          // Reports mode 0, unlike the list response in this package, which reports 3.
          return 0;
  }

  //定义应用名
  public static final String appName_= "bizcoup";
  //定义应用ID
  public static final String appId_ = "40";

  //定义映射路径 每个类文件对应的映射路径
  public static final String mapping_= "/api/coupon/business/giveByCouponId";

  public   RetGiveByCouponId(){
      super();
  }

  //响应码
  private String retcode;

  //响应消息
  private String retmsg;

  /**
   * Decodes by key name, so only the keys "retcode" and "retmsg" are read besides the sign.
   */
  public RetGiveByCouponId(VisitSource source, Map<String,SecureKey> keys) {
      // The sign value is passed to the inherited isEmpty check before the two fields are read.
      isEmpty(source.getValue("sign"));
      //响应码:1.1
      this.retcode = source.getValue("retcode");
      //响应消息:1.2
      this.retmsg = source.getValue("retmsg");
  }

  /**
   * 编码
   */
  @Override
  public String encode() {

      return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
  }

  /**
   * 编码
   */
  @Override
  public String encode(VisitObject visitor) {

      return encode(1,1,visitor,context.getSecureKeys());
  }

  /**
   * 编码
   */
  @Override
  public String encode(SecureKey secureKey) {

      // A lone key is wrapped in a fresh map under its own name, so the shared encode path always
      // receives a map.
      Map<String,SecureKey> map  = new HashMap<String,SecureKey>();
      map.put(secureKey.getName(), secureKey);

      return encode(1,1,context.getVisitPair().getVisitorObject(),map);
  }

  /**
   * 编码
   */
  @Override
  public String encode(VisitObject visitor,SecureKey secureKey) {

      Map<String,SecureKey> map  = new HashMap<String,SecureKey>();
      map.put(secureKey.getName(), secureKey);

      return encode(1,1,visitor,map);
  }

  /**
   * 编码
   */
  public String encode(int index,int count,VisitObject visitor,Map<String,SecureKey> secureKeys) {

      String value0 = this.retcode;//响应码
      String value1 = this.retmsg;//响应消息

      // Output is the concatenation of the visitor callbacks' return values. Both fields are group
      // 1, at positions 1 and 2 of a total of 2.
      StringBuffer sb = new StringBuffer();
      sb.append(visitor.onObjectBegin(index, count, "RetGiveByCouponId",this));
      //响应码:1.1
      sb.append(visitor.onFieldBegin(1 , 1, 2, "retcode",this));
      sb.append(visitor.onFieldValue(1 , 1, 2,value0,this));
      sb.append(visitor.onFieldEnd(1, 1, 2, "retcode",this));
      //响应消息:1.2
      sb.append(visitor.onFieldBegin(1 , 2, 2, "retmsg",this));
      sb.append(visitor.onFieldValue(1 , 2, 2,value1,this));
      sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg",this));
      sb.append(visitor.onObjectEnd(index, count, "RetGiveByCouponId",this));

      return sb.toString();
  }

  /**
   * 创建response bean
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody() {

      // isRequestBody returns false in this class, so this throws RuntimeException unless a
      // subclass overrides isRequestBody.
      if(this.isRequestBody()==false){
          throw new RuntimeException("this object is not a WebAPI RequestBody");
      }

      return context.<T>createResponseBody(mapping_);
  }

  /**
   * 创建response bean
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody(String responseName) {

      if(this.isRequestBody()==false){
          throw new RuntimeException("this object is not a WebAPI RequestBody");
      }

      // The named variant passes both the mapping path and responseName to the inherited context.
      return context.<T>createResponseBody(mapping_,responseName);
  }

  /**
   * 获取 响应码
   */
  public String getRetcode() {
      return retcode;
  }

  /**
   * 设置 响应码
   */
  public void setRetcode(String retcode) {
      this.retcode = retcode;
  }

  /**
   * 获取 响应消息
   */
  public String getRetmsg() {
      return retmsg;
  }

  /**
   * 设置 响应消息
   */
  public void setRetmsg(String retmsg) {
      this.retmsg = retmsg;
  }

  @Override
  public String toString(){
      return String.format("{retcode:%s,retmsg:%s}",this.retcode,this.retmsg);
  }

  //mapping_
  @Override
  public String mapping() {
      return mapping_;
  }

  //appName_
  @Override
  public String appName() {
      return appName_;
  }

  //appId_
  @Override
  public String appId() {
      return appId_;
  }

  /**
   * This false result makes both createResponseBody overloads throw.
   */
  @Override
  public boolean isRequestBody(){return false;}

}
