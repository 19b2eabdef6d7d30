package com.meldaza.webapi.bizom.v1;

import java.util.HashMap;
import java.util.Map;

/**
* <b>查看动态[返回]</b>
* <br>
* RetGetDynamicAds 对应的数据结构如下JSON格式表示：
* <pre>
* {
*   "retcode":"",
*   "retmsg":"",
*   "datacount":"",
*   "data":[//动态清单（{adId} {appId} {serId} {title} {content} {createTime} {media1} {media2} {media3} {linkURL}）
*     
*   ]
* }
* </pre>
* <br>
*  接口服务映射点：/api/bizom/activity/getDynamicAds
*  <br>
*  接口服务器运行模式：3
*/
public class RetGetDynamicAds extends com.meldaza.webapi.AbstractWebAPIBody
{

public final static String appId_ = "23";

public final static String appName_ = "bizom";

public final static String mapping_ = "/api/bizom/activity/getDynamicAds";

private final static long serialVersionUID = 1L;

/**
* inner class definition
*/
public class RetGetDynamicAdsDetail extends com.meldaza.webapi.AbstractWebAPIBody
{

/**
 * This is a non-static inner class, so every row needs an enclosing RetGetDynamicAds. The outer
 * reading constructor supplies itself; other code must write outer.new RetGetDynamicAdsDetail().
 * The mapping is the outer one.
 */
public final static String appId_ = "23";

public final static String appName_ = "bizom";

public final static String mapping_ = "/api/bizom/activity/getDynamicAds";

private final static long serialVersionUID = 1L;

private java.lang.String adId;
/**
 * This is the row's own appId. getAppId() returns it, while appId() returns the static constant
 * "23".
 */
private java.lang.String appId;
private java.lang.String serId;
private java.lang.String title;
private java.lang.String content;
private java.lang.String createTime;
private java.lang.String media1;
private java.lang.String media2;
private java.lang.String media3;
private java.lang.String linkURL;


/**
* Create message object RetGetDynamicAdsDetail
* <br>
* RetGetDynamicAdsDetail的构造函数
*/
public RetGetDynamicAdsDetail() {
}
	
/**
* 从输入源读取各字段
* @param visitSource 输入源
* @param secureKeys 加密算法上下文环境
*/
public RetGetDynamicAdsDetail(com.meldaza.webapi.VisitSource visitSource,Map<String,com.meldaza.webapi.SecureKey> secureKeys){
	this.isEmpty(visitSource.getValue("sign"));
	// This reads one data row from the nested source handed in by the outer constructor.
	adId = visitSource.getValue("adId");
	appId = visitSource.getValue("appId");
	serId = visitSource.getValue("serId");
	title = visitSource.getValue("title");
	content = visitSource.getValue("content");
	createTime = visitSource.getValue("createTime");
	media1 = visitSource.getValue("media1");
	media2 = visitSource.getValue("media2");
	media3 = visitSource.getValue("media3");
	linkURL = visitSource.getValue("linkURL");
}	

/**
* 缺省的输出函数（默认编码<code>VisitPair</code>中的响应输出流和安全环境)
* @return 对象编码的映射信息
*/
public java.lang.String encode() {
	// This uses the context's visitor and key map. It encodes the row alone as (1,1) rather than
	// as part of a list.
	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
}	

/**
* 缺省的输出函数（提供输出流，系统自动选择默认安全环境)
* @param visitor 服务提供商提供的输出流对象
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.VisitObject visitor) {
	return encode(1,1,visitor,context.getSecureKeys());
}	

/**
* 缺省的输出函数（提供单一安全环境，系统自动选择默认的输出流)
* @param secureKey 安全环境的描述
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.SecureKey secureKey) {
	// This is a single-entry map keyed by the key's name; a null secureKey throws
	// NullPointerException.
	Map<String,com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String,com.meldaza.webapi.SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
}	

/**
* 缺省的输出函数（提供输出流和安全环境)
* @param visitor 服务提供商提供的输出流对象
* @param secureKey 安全环境的描述
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.VisitObject visitor,com.meldaza.webapi.SecureKey secureKey) {
	Map<String,com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String,com.meldaza.webapi.SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	return encode(1,1,visitor,secureKeys);
}	

/**
* 完整的输出函数
* @param iPosition 对于当前域成员列表而言的位置（如果没有列表，该值为１）
* @param iTotalMember 对于当前域成员列表而言的总量（如果没有列表，该值为1）
* @param visitor 服务提供商提供的数据写入对象
* @param secureKeys 编码时所需的安全环境描述映射
* @return 对象编码的映射信息
*/
public java.lang.String encode(int iPosition,int iTotalMember,com.meldaza.webapi.VisitObject visitor,Map<String,com.meldaza.webapi.SecureKey> secureKeys) {

java.lang.String adId_ = adId;

// Inside this method the local appId_ hides the static constant. The value written under "appId"
// is the row's field, not "23".
java.lang.String appId_ = appId;

java.lang.String serId_ = serId;

java.lang.String title_ = title;

java.lang.String content_ = content;

java.lang.String createTime_ = createTime;

java.lang.String media1_ = media1;

java.lang.String media2_ = media2;

java.lang.String media3_ = media3;

java.lang.String linkURL_ = linkURL;

java.lang.StringBuffer sb = new java.lang.StringBuffer();
	// iPosition and iTotalMember come from the outer list loop; for example, the second of three
	// rows is framed with (2,3). The fields inside are numbered 1 to 10 of 10, so any added field
	// means renumbering all of them.
	sb.append(visitor.onObjectBegin(iPosition,iTotalMember,"RetGetDynamicAdsDetail",this));
		sb.append(visitor.onFieldBegin(1,1,10,"adId",this));
		sb.append(visitor.onFieldValue(1,1,10,adId_,this));
		sb.append(visitor.onFieldEnd(1,1,10,"adId",this));
		sb.append(visitor.onFieldBegin(1,2,10,"appId",this));
		sb.append(visitor.onFieldValue(1,2,10,appId_,this));
		sb.append(visitor.onFieldEnd(1,2,10,"appId",this));
		sb.append(visitor.onFieldBegin(1,3,10,"serId",this));
		sb.append(visitor.onFieldValue(1,3,10,serId_,this));
		sb.append(visitor.onFieldEnd(1,3,10,"serId",this));
		sb.append(visitor.onFieldBegin(1,4,10,"title",this));
		sb.append(visitor.onFieldValue(1,4,10,title_,this));
		sb.append(visitor.onFieldEnd(1,4,10,"title",this));
		sb.append(visitor.onFieldBegin(1,5,10,"content",this));
		sb.append(visitor.onFieldValue(1,5,10,content_,this));
		sb.append(visitor.onFieldEnd(1,5,10,"content",this));
		sb.append(visitor.onFieldBegin(1,6,10,"createTime",this));
		sb.append(visitor.onFieldValue(1,6,10,createTime_,this));
		sb.append(visitor.onFieldEnd(1,6,10,"createTime",this));
		sb.append(visitor.onFieldBegin(1,7,10,"media1",this));
		sb.append(visitor.onFieldValue(1,7,10,media1_,this));
		sb.append(visitor.onFieldEnd(1,7,10,"media1",this));
		sb.append(visitor.onFieldBegin(1,8,10,"media2",this));
		sb.append(visitor.onFieldValue(1,8,10,media2_,this));
		sb.append(visitor.onFieldEnd(1,8,10,"media2",this));
		sb.append(visitor.onFieldBegin(1,9,10,"media3",this));
		sb.append(visitor.onFieldValue(1,9,10,media3_,this));
		sb.append(visitor.onFieldEnd(1,9,10,"media3",this));
		sb.append(visitor.onFieldBegin(1,10,10,"linkURL",this));
		sb.append(visitor.onFieldValue(1,10,10,linkURL_,this));
		sb.append(visitor.onFieldEnd(1,10,10,"linkURL",this));
	sb.append(visitor.onObjectEnd(iPosition,iTotalMember,"RetGetDynamicAdsDetail",this));
	return sb.toString();
}	

/**
* Getter for adId
* <br>
* adId的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getAdId() {
	return adId;
}

/**
* Setter for adId
* <br>
* adId的 setter 访问函数
* @param adId 给字段赋值
*/
public void setAdId(java.lang.String adId) {
	this.adId = adId;
}

/**
* Getter for appId
* <br>
* appId的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getAppId() {
	return appId;
}

/**
* Setter for appId
* <br>
* appId的 setter 访问函数
* @param appId 给字段赋值
*/
public void setAppId(java.lang.String appId) {
	this.appId = appId;
}

/**
* Getter for serId
* <br>
* serId的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getSerId() {
	return serId;
}

/**
* Setter for serId
* <br>
* serId的 setter 访问函数
* @param serId 给字段赋值
*/
public void setSerId(java.lang.String serId) {
	this.serId = serId;
}

/**
* Getter for title
* <br>
* title的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getTitle() {
	return title;
}

/**
* Setter for title
* <br>
* title的 setter 访问函数
* @param title 给字段赋值
*/
public void setTitle(java.lang.String title) {
	this.title = title;
}

/**
* Getter for content
* <br>
* content的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getContent() {
	return content;
}

/**
* Setter for content
* <br>
* content的 setter 访问函数
* @param content 给字段赋值
*/
public void setContent(java.lang.String content) {
	this.content = content;
}

/**
* Getter for createTime
* <br>
* createTime的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getCreateTime() {
	return createTime;
}

/**
* Setter for createTime
* <br>
* createTime的 setter 访问函数
* @param createTime 给字段赋值
*/
public void setCreateTime(java.lang.String createTime) {
	this.createTime = createTime;
}

/**
* Getter for media1
* <br>
* media1的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getMedia1() {
	return media1;
}

/**
* Setter for media1
* <br>
* media1的 setter 访问函数
* @param media1 给字段赋值
*/
public void setMedia1(java.lang.String media1) {
	this.media1 = media1;
}

/**
* Getter for media2
* <br>
* media2的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getMedia2() {
	return media2;
}

/**
* Setter for media2
* <br>
* media2的 setter 访问函数
* @param media2 给字段赋值
*/
public void setMedia2(java.lang.String media2) {
	this.media2 = media2;
}

/**
* Getter for media3
* <br>
* media3的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getMedia3() {
	return media3;
}

/**
* Setter for media3
* <br>
* media3的 setter 访问函数
* @param media3 给字段赋值
*/
public void setMedia3(java.lang.String media3) {
	this.media3 = media3;
}

/**
* Getter for linkURL
* <br>
* linkURL的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getLinkURL() {
	return linkURL;
}

/**
* Setter for linkURL
* <br>
* linkURL的 setter 访问函数
* @param linkURL 给字段赋值
*/
public void setLinkURL(java.lang.String linkURL) {
	this.linkURL = linkURL;
}

/* (non-Javadoc)
 * @see java.lang.Object#toString()
 */
@Override
public java.lang.String toString(){
return java.lang.String.format("{adId:%s,appId:%s,serId:%s,title:%s,content:%s,createTime:%s,media1:%s,media2:%s,media3:%s,linkURL:%s}",adId,appId,serId,title,content,createTime,media1,media2,media3,linkURL);
}

public java.lang.String appId() {
    return appId_;
}

public java.lang.String appName() {
    return appName_;
}

public int getServerMode() {
    // This is the same mode 3 as the outer class.
    return 3;
}

public boolean isRequestBody() {
    return false;
}

public java.lang.String mapping() {
    return mapping_;
}

}
private java.lang.String retcode;
private java.lang.String retmsg;
private java.lang.String datacount;
/**
 * The list starts empty so that the reading constructor and addData can append straight away.
 * getData returns this same list, so changes made through it show up in the next encode.
 */
private java.util.List<RetGetDynamicAds.RetGetDynamicAdsDetail> data = new java.util.ArrayList<RetGetDynamicAds.RetGetDynamicAdsDetail>();


/**
* Create message object RetGetDynamicAds
* <br>
* RetGetDynamicAds的构造函数
*/
public RetGetDynamicAds() {
}
	
/**
* 从输入源读取各字段及data列表
* @param visitSource 输入源
* @param secureKeys 加密算法上下文环境
*/
public RetGetDynamicAds(com.meldaza.webapi.VisitSource visitSource,Map<String,com.meldaza.webapi.SecureKey> secureKeys){
	this.isEmpty(visitSource.getValue("sign"));
	retcode = visitSource.getValue("retcode");
	retmsg = visitSource.getValue("retmsg");
	// datacount is stored exactly as read and is never recomputed from data, so after addData the
	// two can differ.
	datacount = visitSource.getValue("datacount");
	// Each nested source under "data" becomes one row, in the order the source yields them, and
	// all rows get the same key map. With no nested entries the list stays empty.
	for(com.meldaza.webapi.VisitSource vs : visitSource.getNestVisitSources("data")){
		// Because the row is an inner class, it is built with this object as its enclosing
		// instance.
		data.add(new RetGetDynamicAdsDetail(vs,secureKeys));
	}
}	

/**
* 缺省的输出函数（默认编码<code>VisitPair</code>中的响应输出流和安全环境)
* @return 对象编码的映射信息
*/
public java.lang.String encode() {
	// This relies on the context's visitor being a VisitObject, as in the row class.
	return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
}	

/**
* 缺省的输出函数（提供输出流，系统自动选择默认安全环境)
* @param visitor 服务提供商提供的输出流对象
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.VisitObject visitor) {
	return encode(1,1,visitor,context.getSecureKeys());
}	

/**
* 缺省的输出函数（提供单一安全环境，系统自动选择默认的输出流)
* @param secureKey 安全环境的描述
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.SecureKey secureKey) {
	// The single key becomes a one-entry map; a null key throws NullPointerException at getName.
	Map<String,com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String,com.meldaza.webapi.SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	return encode(1,1,context.getVisitPair().getVisitorObject(),secureKeys);
}	

/**
* 缺省的输出函数（提供输出流和安全环境)
* @param visitor 服务提供商提供的输出流对象
* @param secureKey 安全环境的描述
* @return 对象编码的映射信息
*/
public java.lang.String encode(com.meldaza.webapi.VisitObject visitor,com.meldaza.webapi.SecureKey secureKey) {
	Map<String,com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String,com.meldaza.webapi.SecureKey>();
	secureKeys.put(secureKey.getName(),secureKey);
	return encode(1,1,visitor,secureKeys);
}	

/**
* 完整的输出函数
* @param iPosition 对于当前域成员列表而言的位置（如果没有列表，该值为１）
* @param iTotalMember 对于当前域成员列表而言的总量（如果没有列表，该值为1）
* @param visitor 服务提供商提供的数据写入对象
* @param secureKeys 编码时所需的安全环境描述映射
* @return 对象编码的映射信息
*/
public java.lang.String encode(int iPosition,int iTotalMember,com.meldaza.webapi.VisitObject visitor,Map<String,com.meldaza.webapi.SecureKey> secureKeys) {

java.lang.String retcode_ = retcode;

java.lang.String retmsg_ = retmsg;

java.lang.String datacount_ = datacount;

java.lang.StringBuffer sb = new java.lang.StringBuffer();
	sb.append(visitor.onObjectBegin(iPosition,iTotalMember,"RetGetDynamicAds",this));
		sb.append(visitor.onFieldBegin(1,1,4,"retcode",this));
		sb.append(visitor.onFieldValue(1,1,4,retcode_,this));
		sb.append(visitor.onFieldEnd(1,1,4,"retcode",this));
		sb.append(visitor.onFieldBegin(1,2,4,"retmsg",this));
		sb.append(visitor.onFieldValue(1,2,4,retmsg_,this));
		sb.append(visitor.onFieldEnd(1,2,4,"retmsg",this));
		sb.append(visitor.onFieldBegin(1,3,4,"datacount",this));
		sb.append(visitor.onFieldValue(1,3,4,datacount_,this));
		sb.append(visitor.onFieldEnd(1,3,4,"datacount",this));
		{
			// Kind 2 marks the list field, the 4th of 4; the plain fields above use kind 1.
			sb.append(visitor.onFieldBegin(2,4,4,"data",this));
			// Rows are numbered from 1 with the list size as the total; for example, three rows
			// encode as (1,3), (2,3), (3,3). An empty list writes only the field's begin and end.
			int i = 1;	int total = data.size();
			if(data!=null){
				for(RetGetDynamicAdsDetail it : data){
					// Each row receives the same visitor and key map, and its output is appended
					// in list order.
					sb.append(it.encode(i++,total,visitor,secureKeys));
				}
			}
			sb.append(visitor.onFieldEnd(2,4,4,"data",this));
		}
	sb.append(visitor.onObjectEnd(iPosition,iTotalMember,"RetGetDynamicAds",this));
	return sb.toString();
}	

@SuppressWarnings("unchecked")
public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
    // isRequestBody() returns false here, so both createResponseBody overloads always throw.
    if(!isRequestBody()){
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    return (T)context.createResponseBody("/api/bizom/activity/getDynamicAds");
}

@SuppressWarnings("unchecked")
public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String argProtocol) {
    if(!isRequestBody()){
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizom/activity/getDynamicAds",argProtocol);
}

/**
* Getter for retcode
* <br>
* retcode的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getRetcode() {
	return retcode;
}

/**
* Setter for retcode
* <br>
* retcode的 setter 访问函数
* @param retcode 给字段赋值
*/
public void setRetcode(java.lang.String retcode) {
	this.retcode = retcode;
}

/**
* Getter for retmsg
* <br>
* retmsg的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getRetmsg() {
	return retmsg;
}

/**
* Setter for retmsg
* <br>
* retmsg的 setter 访问函数
* @param retmsg 给字段赋值
*/
public void setRetmsg(java.lang.String retmsg) {
	this.retmsg = retmsg;
}

/**
* Getter for datacount
* <br>
* datacount的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getDatacount() {
	return datacount;
}

/**
* Setter for datacount
* <br>
* datacount的 setter 访问函数
* @param datacount 给字段赋值
*/
public void setDatacount(java.lang.String datacount) {
	this.datacount = datacount;
}

/**
* Adder for data
* <br>
* 向data列表添加子成员
* @param data 子成员
*/
public void addData(RetGetDynamicAdsDetail data){
	// This appends without checks, so duplicates are encoded twice. A null row is kept and makes
	// encode throw NullPointerException at it.encode.
	this.data.add(data);
}

/**
* Getter for data
* <br>
* data的 getter 访问函数
* @return 返回字段值
*/
public java.util.List<RetGetDynamicAds.RetGetDynamicAdsDetail> getData() {
	return data;
}

/* (non-Javadoc)
 * @see java.lang.Object#toString()
 */
@Override
public java.lang.String toString(){
// data prints through the list's toString, which uses each row's toString.
return java.lang.String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data);
}

public java.lang.String appId() {
    return appId_;
}

public java.lang.String appName() {
    return appName_;
}

public int getServerMode() {
    return 3;
}

public boolean isRequestBody() {
    return false;
}

public java.lang.String mapping() {
    return mapping_;
}

}
