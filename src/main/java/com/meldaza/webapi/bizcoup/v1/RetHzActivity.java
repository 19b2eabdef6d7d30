/*
 * Holds a response made of a status code and a message string, decoded by name from a VisitSource
 * and encoded by replaying visitor events. All encode overloads delegate to encode(index, count,
 * visitor, keys), and the overloads that take a single key first wrap it in a map.
 * createResponseBody throws because isRequestBody returns false.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class RetHzActivity extends AbstractWebAPIBody {

  //定义序列化ID
  private static final long serialVersionUID = 1L;

  @Override
  public int getServerMode() {
          // Mode 0, the same as the other two-field response in this package.
          return 0;
  }

  //定义应用名
  public static final String appName_= "bizcoup";
  //定义应用ID
  public static final String appId_ = "40";

  //定义映射路径 每个类文件对应的映射路径
  public static final String mapping_= "/api/coupon/business/hzActivity";

  public   RetHzActivity(){
      super();
  }

  //响应码
  private String retcode;

  //响应消息
  private String retmsg;

  /**
   * Reads the sign first and then the two named values, and ignores any other keys in the source.
   */
  public RetHzActivity(VisitSource source, Map<String,SecureKey> keys) {
      // The inherited isEmpty check sees the sign before either field is assigned.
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

      // The visitor and the key map both come from the inherited context, and the body is encoded
      // as object 1 of 1.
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

      // The single key becomes a one-entry map keyed by its name before delegating.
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

      // Events are emitted as object begin, retcode (position 1 of 2), retmsg (position 2 of 2),
      // then object end, and their returned strings are concatenated.
      StringBuffer sb = new StringBuffer();
      sb.append(visitor.onObjectBegin(index, count, "RetHzActivity",this));
      //响应码:1.1
      sb.append(visitor.onFieldBegin(1 , 1, 2, "retcode",this));
      sb.append(visitor.onFieldValue(1 , 1, 2,value0,this));
      sb.append(visitor.onFieldEnd(1, 1, 2, "retcode",this));
      //响应消息:1.2
      sb.append(visitor.onFieldBegin(1 , 2, 2, "retmsg",this));
      sb.append(visitor.onFieldValue(1 , 2, 2,value1,this));
      sb.append(visitor.onFieldEnd(1, 2, 2, "retmsg",this));
      sb.append(visitor.onObjectEnd(index, count, "RetHzActivity",this));

      return sb.toString();
  }

  /**
   * 创建response bean
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody() {

      // Throws RuntimeException, because isRequestBody here returns false unless a subclass
      // overrides it.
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
   * Returning false marks this as a response body and causes both createResponseBody overloads to
   * throw.
   */
  @Override
  public boolean isRequestBody(){return false;}

}
