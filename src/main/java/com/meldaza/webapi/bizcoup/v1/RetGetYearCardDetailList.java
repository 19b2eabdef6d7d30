/*
 * Holds a response body made of a status code, a message, a count string and a list of nested item
 * records, and converts it to and from a visitor-driven string form. Decoding happens in the
 * VisitSource constructors: the outer one reads its three scalars and builds one inner
 * GetYearCardDetailList per nested "data" source, passing the same key map down. Every encode
 * overload funnels into encode(index, count, visitor, keys), which emits object and field
 * begin/value/end events in a fixed order and lets each item emit its own nested object. Because
 * isRequestBody returns false here, createResponseBody on the outer class throws.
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

public class RetGetYearCardDetailList extends AbstractWebAPIBody {

  //定义序列化ID
  private static final long serialVersionUID = 1L;

  /**
   * Reports mode 3, while the two other response bodies in this package report 0; the inner item
   * class reports 3 as well.
   */
  @Override
  public int getServerMode() {
          return 3;
  }

  //定义应用名
  public static final String appName_= "bizcoup";
  //定义应用ID
  public static final String appId_ = "40";

  //定义映射路径 每个类文件对应的映射路径
  public static final String mapping_= "/api/coupon/purchase/getYearCardDetailList";

  /**
   * Empty body for building a response in code: fill it through the setters and addData, then call
   * an encode overload.
   */
  public   RetGetYearCardDetailList(){
      super();
  }

  //响应码
  private String retcode;

  //响应消息
  private String retmsg;

  //data总数据量
  private String datacount;

  //年卡购买方式
  private List<GetYearCardDetailList> data = new ArrayList<GetYearCardDetailList>();

  /**
   * Decoding constructor. Scalars are read by name from the source, and the list is rebuilt from
   * nested sources, so the field order in the source does not matter.
   */
  public RetGetYearCardDetailList(VisitSource source, Map<String,SecureKey> keys) {
      // The sign value goes to the inherited isEmpty check before any field is read, so whatever
      // that check does on a missing sign happens before decoding starts.
      isEmpty(source.getValue("sign"));
      //响应码:1.1
      this.retcode = source.getValue("retcode");
      //响应消息:1.2
      this.retmsg = source.getValue("retmsg");
      //data总数据量:1.3
      this.datacount = source.getValue("datacount");
      //年卡购买方式:2.4
      for(VisitSource subSource : source.getNestVisitSources("data")) {
          // GetYearCardDetailList is a non-static inner class, so each item is bound to this outer
          // object. Items keep the order of the nested sources and receive the same key map.
          GetYearCardDetailList obj = new GetYearCardDetailList(subSource,keys);
          this.data.add(obj);
      }
  }

  /**
   * 编码
   */
  @Override
  public String encode() {

      // The no-argument form takes both the visitor and the key map from the inherited context,
      // and encodes this object as row 1 of 1.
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
      // receives a map. Only that single key is available during this encode.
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

      // Output is built by concatenating whatever each visitor callback returns, in call order.
      // That order is the layout: object begin, the three scalars, the list, then object end.
      StringBuffer sb = new StringBuffer();
      // index and count come from the caller. The public overloads pass 1 and 1, and a parent list
      // would pass the row position and the row total.
      sb.append(visitor.onObjectBegin(index, count, "RetGetYearCardDetailList",this));

      // Field callbacks take a group, a position and a total. The scalars are group 1 at positions
      // 1 to 3 of 4, and the list is group 2 at position 4 of 4, so the total of 4 counts the list
      // as a field.
      String value0 = this.retcode;//响应码
      String value1 = this.retmsg;//响应消息
      String value2 = this.datacount;//data总数据量
      //响应码:1.1
      sb.append(visitor.onFieldBegin(1 , 1, 4, "retcode",this));
      sb.append(visitor.onFieldValue(1 , 1, 4,value0,this));
      sb.append(visitor.onFieldEnd(1, 1, 4, "retcode",this));
      //响应消息:1.2
      sb.append(visitor.onFieldBegin(1 , 2, 4, "retmsg",this));
      sb.append(visitor.onFieldValue(1 , 2, 4,value1,this));
      sb.append(visitor.onFieldEnd(1, 2, 4, "retmsg",this));
      //data总数据量:1.3
      sb.append(visitor.onFieldBegin(1 , 3, 4, "datacount",this));
      sb.append(visitor.onFieldValue(1 , 3, 4,value2,this));
      sb.append(visitor.onFieldEnd(1, 3, 4, "datacount",this));
      // Row numbering starts at 1 and advances after each item. With two items the calls are
      // encode(1,2,...) and encode(2,2,...), because rowCount1 is the list size.
      int rowIndex1 =1;

      // The list always gets one field begin/end pair. An empty list therefore produces only those
      // two events, with no item objects between them.
      sb.append(visitor.onFieldBegin(2 , 4, 4, "data",this));
      int rowCount1 = data.size();
      if(data!=null) {
          for(GetYearCardDetailList item : data) {
              // Each item reuses the same visitor and key map, so nested output follows the same
              // format as its parent.
              sb.append(item.encode(rowIndex1++,rowCount1,visitor,secureKeys));
          }
      }
      sb.append(visitor.onFieldEnd(2, 4, 4, "data",this));
      // The closing event repeats the index and count given to onObjectBegin, so a visitor can
      // pair the two.
      sb.append(visitor.onObjectEnd(index, count, "RetGetYearCardDetailList",this));

      return sb.toString();
  }

  /**
   * 创建response bean
   */
  @Override
  public <T extends WebAPIBody> T createResponseBody() {

      // isRequestBody in this class returns false, so this call throws RuntimeException unless a
      // subclass overrides isRequestBody.
      if(this.isRequestBody()==false){
          throw new RuntimeException("this object is not a WebAPI RequestBody");
      }

      // The inherited context builds the body registered for this class's mapping path.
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

      // Same guard as above. The extra responseName is passed to the context together with the
      // mapping path.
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

  /**
   * 获取 data总数据量
   */
  public String getDatacount() {
      return datacount;
  }

  /**
   * 设置 data总数据量
   */
  public void setDatacount(String datacount) {
      this.datacount = datacount;
  }

  /**
   * 添加 年卡购买方式
   */
  public void addData(GetYearCardDetailList data) {
      // Appends to the list that encode walks, so the new item is encoded last.
      this.data.add(data);
  }

  /**
   * 获取 年卡购买方式
   */
  public List<GetYearCardDetailList> getData() {
      // Returns the live list rather than a copy, so changes made through it show up in the next
      // encode and toString.
      return this.data;
  }

  @Override
  public String toString(){
      // data is formatted with List.toString, which calls each item's own toString, producing
      // nested braces.
      return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",this.retcode,this.retmsg,this.datacount,this.data);
  }

  /**
   * One record of the list. It shares the outer class's app name, app id and mapping values, and
   * being non-static it can only be created through an outer instance.
   */
  public class GetYearCardDetailList extends AbstractWebAPIBody {

      //定义序列化ID
      private static final long serialVersionUID = 1L;

      //定义应用名
      public static final String appName_= "bizcoup";
      //定义应用ID
      public static final String appId_ = "40";

      //定义映射路径 每个类文件对应的映射路径
      public static final String mapping_= "/api/coupon/purchase/getYearCardDetailList";

      /**
       * From outside the outer class this needs an enclosing instance, for example outer.new
       * GetYearCardDetailList().
       */
      public   GetYearCardDetailList(){
          super();
      }

      //年卡购买方式ID
      private String id;

      //年卡名称
      private String yearCardName;

      //年卡价格
      private String yearCardRentPrice;

      //年卡折扣
      private String yearCardDiscount;

      //退款币种
      private String returnCurrency;

      //押年卡时间
      private String depositTime;

      //年卡时限
      private String depositTimeWithDay;

      //年卡展示名称
      private String display;

      //年卡备注
      private String remark;

      //终端访问类型
      private String terminalType;

      /**
       * Reads ten named values from one nested source. Each field is looked up by its own key,
       * independently of the others.
       */
      public GetYearCardDetailList(VisitSource source, Map<String,SecureKey> keys) {
          // Each item runs the same sign check as the outer body, on its own nested source.
          isEmpty(source.getValue("sign"));
          //年卡购买方式ID:1.1
          this.id = source.getValue("id");
          //年卡名称:1.2
          this.yearCardName = source.getValue("yearCardName");
          //年卡价格:1.3
          this.yearCardRentPrice = source.getValue("yearCardRentPrice");
          //年卡折扣:1.4
          this.yearCardDiscount = source.getValue("yearCardDiscount");
          //退款币种:1.5
          this.returnCurrency = source.getValue("returnCurrency");
          //押年卡时间:1.6
          this.depositTime = source.getValue("depositTime");
          //年卡时限:1.7
          this.depositTimeWithDay = source.getValue("depositTimeWithDay");
          //年卡展示名称:1.8
          this.display = source.getValue("display");
          //年卡备注:1.9
          this.remark = source.getValue("remark");
          //终端访问类型:1.10
          this.terminalType = source.getValue("terminalType");
      }

      /**
       * 编码
       */
      @Override
      public String encode() {

          // Encoding an item on its own treats it as row 1 of 1, with the visitor and keys taken
          // from the context.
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

          // A lone key is wrapped in a new map named after the key, so the shared encode path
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

          // The fields are copied into locals before any output is produced, so the visitor is
          // given the values as they stood when encoding began.
          String value0 = this.id;//年卡购买方式ID
          String value1 = this.yearCardName;//年卡名称
          String value2 = this.yearCardRentPrice;//年卡价格
          String value3 = this.yearCardDiscount;//年卡折扣
          String value4 = this.returnCurrency;//退款币种
          String value5 = this.depositTime;//押年卡时间
          String value6 = this.depositTimeWithDay;//年卡时限
          String value7 = this.display;//年卡展示名称
          String value8 = this.remark;//年卡备注
          String value9 = this.terminalType;//终端访问类型

          StringBuffer sb = new StringBuffer();
          // When called from the outer list, index and count carry the row position, for example 2
          // of 3. When called through the overloads, they are 1 of 1.
          sb.append(visitor.onObjectBegin(index, count, "GetYearCardDetailList",this));
          //年卡购买方式ID:1.1
          sb.append(visitor.onFieldBegin(1 , 1, 10, "id",this));
          sb.append(visitor.onFieldValue(1 , 1, 10,value0,this));
          sb.append(visitor.onFieldEnd(1, 1, 10, "id",this));
          //年卡名称:1.2
          sb.append(visitor.onFieldBegin(1 , 2, 10, "yearCardName",this));
          sb.append(visitor.onFieldValue(1 , 2, 10,value1,this));
          sb.append(visitor.onFieldEnd(1, 2, 10, "yearCardName",this));
          //年卡价格:1.3
          sb.append(visitor.onFieldBegin(1 , 3, 10, "yearCardRentPrice",this));
          sb.append(visitor.onFieldValue(1 , 3, 10,value2,this));
          sb.append(visitor.onFieldEnd(1, 3, 10, "yearCardRentPrice",this));
          //年卡折扣:1.4
          sb.append(visitor.onFieldBegin(1 , 4, 10, "yearCardDiscount",this));
          sb.append(visitor.onFieldValue(1 , 4, 10,value3,this));
          sb.append(visitor.onFieldEnd(1, 4, 10, "yearCardDiscount",this));
          //退款币种:1.5
          sb.append(visitor.onFieldBegin(1 , 5, 10, "returnCurrency",this));
          sb.append(visitor.onFieldValue(1 , 5, 10,value4,this));
          sb.append(visitor.onFieldEnd(1, 5, 10, "returnCurrency",this));
          //押年卡时间:1.6
          sb.append(visitor.onFieldBegin(1 , 6, 10, "depositTime",this));
          sb.append(visitor.onFieldValue(1 , 6, 10,value5,this));
          sb.append(visitor.onFieldEnd(1, 6, 10, "depositTime",this));
          //年卡时限:1.7
          sb.append(visitor.onFieldBegin(1 , 7, 10, "depositTimeWithDay",this));
          sb.append(visitor.onFieldValue(1 , 7, 10,value6,this));
          sb.append(visitor.onFieldEnd(1, 7, 10, "depositTimeWithDay",this));
          //年卡展示名称:1.8
          sb.append(visitor.onFieldBegin(1 , 8, 10, "display",this));
          sb.append(visitor.onFieldValue(1 , 8, 10,value7,this));
          sb.append(visitor.onFieldEnd(1, 8, 10, "display",this));
          //年卡备注:1.9
          sb.append(visitor.onFieldBegin(1 , 9, 10, "remark",this));
          sb.append(visitor.onFieldValue(1 , 9, 10,value8,this));
          sb.append(visitor.onFieldEnd(1, 9, 10, "remark",this));
          //终端访问类型:1.10
          sb.append(visitor.onFieldBegin(1 , 10, 10, "terminalType",this));
          sb.append(visitor.onFieldValue(1 , 10, 10,value9,this));
          sb.append(visitor.onFieldEnd(1, 10, 10, "terminalType",this));
          // The end event mirrors the begin event's index and count, closing this row.
          sb.append(visitor.onObjectEnd(index, count, "GetYearCardDetailList",this));

          return sb.toString();
      }

      /**
       * 获取 年卡购买方式ID
       */
      public String getId() {
          return id;
      }

      /**
       * 设置 年卡购买方式ID
       */
      public void setId(String id) {
          this.id = id;
      }

      /**
       * 获取 年卡名称
       */
      public String getYearCardName() {
          return yearCardName;
      }

      /**
       * 设置 年卡名称
       */
      public void setYearCardName(String yearCardName) {
          this.yearCardName = yearCardName;
      }

      /**
       * 获取 年卡价格
       */
      public String getYearCardRentPrice() {
          return yearCardRentPrice;
      }

      /**
       * 设置 年卡价格
       */
      public void setYearCardRentPrice(String yearCardRentPrice) {
          this.yearCardRentPrice = yearCardRentPrice;
      }

      /**
       * 获取 年卡折扣
       */
      public String getYearCardDiscount() {
          return yearCardDiscount;
      }

      /**
       * 设置 年卡折扣
       */
      public void setYearCardDiscount(String yearCardDiscount) {
          this.yearCardDiscount = yearCardDiscount;
      }

      /**
       * 获取 退款币种
       */
      public String getReturnCurrency() {
          return returnCurrency;
      }

      /**
       * 设置 退款币种
       */
      public void setReturnCurrency(String returnCurrency) {
          this.returnCurrency = returnCurrency;
      }

      /**
       * 获取 押年卡时间
       */
      public String getDepositTime() {
          return depositTime;
      }

      /**
       * 设置 押年卡时间
       */
      public void setDepositTime(String depositTime) {
          this.depositTime = depositTime;
      }

      /**
       * 获取 年卡时限
       */
      public String getDepositTimeWithDay() {
          return depositTimeWithDay;
      }

      /**
       * 设置 年卡时限
       */
      public void setDepositTimeWithDay(String depositTimeWithDay) {
          this.depositTimeWithDay = depositTimeWithDay;
      }

      /**
       * 获取 年卡展示名称
       */
      public String getDisplay() {
          return display;
      }

      /**
       * 设置 年卡展示名称
       */
      public void setDisplay(String display) {
          this.display = display;
      }

      /**
       * 获取 年卡备注
       */
      public String getRemark() {
          return remark;
      }

      /**
       * 设置 年卡备注
       */
      public void setRemark(String remark) {
          this.remark = remark;
      }

      /**
       * 获取 终端访问类型
       */
      public String getTerminalType() {
          return terminalType;
      }

      /**
       * 设置 终端访问类型
       */
      public void setTerminalType(String terminalType) {
          this.terminalType = terminalType;
      }

      @Override
      public String toString(){
          // Lists all ten fields in declaration order. A null field prints as null through
          // String.format.
          return String.format("{id:%s,yearCardName:%s,yearCardRentPrice:%s,yearCardDiscount:%s,returnCurrency:%s,depositTime:%s,depositTimeWithDay:%s,display:%s,remark:%s,terminalType:%s}",this.id,this.yearCardName,this.yearCardRentPrice,this.yearCardDiscount,this.returnCurrency,this.depositTime,this.depositTimeWithDay,this.display,this.remark,this.terminalType);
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

      @Override
      public boolean isRequestBody(){return false;}

      @Override
      public int getServerMode() {
          // Same mode value, 3, as the outer class.
          return 3;
      }
  }

  //mapping_
  @Override
  public String mapping() {
      // Returns the same path constant that createResponseBody passes to the context.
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
   * This false result is what makes both createResponseBody overloads throw.
   */
  @Override
  public boolean isRequestBody(){return false;}

}
