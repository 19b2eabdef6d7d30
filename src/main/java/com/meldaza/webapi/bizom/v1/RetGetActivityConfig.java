package com.meldaza.webapi.bizom.v1;

import java.util.HashMap;
import java.util.Map;

/**
* <b>获取活动配置接口[返回]</b>
* <br>
* RetGetActivityConfig 对应的数据结构如下JSON格式表示：
* <pre>
* {
*   "title":"",
*   "summary":"",
*   "iconURL":"",
*   "linkURL":"",
*   "advertURL":""
* }
* </pre>
* <br>
*  接口服务映射点：/api/bizom/activity/getActivityConfig
*  <br>
*  接口服务器运行模式：3
*/
public class RetGetActivityConfig extends com.meldaza.webapi.AbstractWebAPIBody
{

/**
 * The id "23" and the app name are the same in both classes of this package; appId() returns this
 * constant, not any field.
 */
public final static String appId_ = "23";

public final static String appName_ = "bizom";

public final static String mapping_ = "/api/bizom/activity/getActivityConfig";

private final static long serialVersionUID = 1L;

private java.lang.String title;
private java.lang.String summary;
private java.lang.String iconURL;
private java.lang.String linkURL;
private java.lang.String advertURL;


/**
* Create message object RetGetActivityConfig
* <br>
* RetGetActivityConfig的构造函数
*/
public RetGetActivityConfig() {
}
	
/**
* 从输入源读取各字段
* @param visitSource 输入源
* @param secureKeys 加密算法上下文环境
*/
public RetGetActivityConfig(com.meldaza.webapi.VisitSource visitSource,Map<String,com.meldaza.webapi.SecureKey> secureKeys){
	this.isEmpty(visitSource.getValue("sign"));
	// Each field takes whatever the source holds under its own key. Nothing is checked or trimmed,
	// so a missing key leaves the field as getValue returns it.
	title = visitSource.getValue("title");
	summary = visitSource.getValue("summary");
	iconURL = visitSource.getValue("iconURL");
	linkURL = visitSource.getValue("linkURL");
	advertURL = visitSource.getValue("advertURL");
}	

/**
* 缺省的输出函数（默认编码<code>VisitPair</code>中的响应输出流和安全环境)
* @return 对象编码的映射信息
*/
public java.lang.String encode() {
	// This uses the visitor and key map held by the context.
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
	// This wraps the one key in a single-entry map keyed by its name. A null secureKey throws
	// NullPointerException at getName.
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

java.lang.String title_ = title;

java.lang.String summary_ = summary;

java.lang.String iconURL_ = iconURL;

java.lang.String linkURL_ = linkURL;

java.lang.String advertURL_ = advertURL;

java.lang.StringBuffer sb = new java.lang.StringBuffer();
	// Field calls pass (kind 1 for a plain value, position, total 5), in this order. Adding or
	// removing a field means renumbering every call; for example, a sixth field turns them all
	// into (1,k,6).
	sb.append(visitor.onObjectBegin(iPosition,iTotalMember,"RetGetActivityConfig",this));
		sb.append(visitor.onFieldBegin(1,1,5,"title",this));
		sb.append(visitor.onFieldValue(1,1,5,title_,this));
		sb.append(visitor.onFieldEnd(1,1,5,"title",this));
		sb.append(visitor.onFieldBegin(1,2,5,"summary",this));
		sb.append(visitor.onFieldValue(1,2,5,summary_,this));
		sb.append(visitor.onFieldEnd(1,2,5,"summary",this));
		sb.append(visitor.onFieldBegin(1,3,5,"iconURL",this));
		sb.append(visitor.onFieldValue(1,3,5,iconURL_,this));
		sb.append(visitor.onFieldEnd(1,3,5,"iconURL",this));
		sb.append(visitor.onFieldBegin(1,4,5,"linkURL",this));
		sb.append(visitor.onFieldValue(1,4,5,linkURL_,this));
		sb.append(visitor.onFieldEnd(1,4,5,"linkURL",this));
		sb.append(visitor.onFieldBegin(1,5,5,"advertURL",this));
		sb.append(visitor.onFieldValue(1,5,5,advertURL_,this));
		sb.append(visitor.onFieldEnd(1,5,5,"advertURL",this));
	sb.append(visitor.onObjectEnd(iPosition,iTotalMember,"RetGetActivityConfig",this));
	return sb.toString();
}	

@SuppressWarnings("unchecked")
public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody() {
    // isRequestBody() returns false for this class, so this always throws. The same holds for the
    // overload below.
    if(!isRequestBody()){
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

    return (T)context.createResponseBody("/api/bizom/activity/getActivityConfig");
}

@SuppressWarnings("unchecked")
public <T extends com.meldaza.webapi.WebAPIBody> T createResponseBody(java.lang.String argProtocol) {
    if(!isRequestBody()){
        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    return (T)context.createResponseBody("/api/bizom/activity/getActivityConfig",argProtocol);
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
* Getter for summary
* <br>
* summary的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getSummary() {
	return summary;
}

/**
* Setter for summary
* <br>
* summary的 setter 访问函数
* @param summary 给字段赋值
*/
public void setSummary(java.lang.String summary) {
	this.summary = summary;
}

/**
* Getter for iconURL
* <br>
* iconURL的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getIconURL() {
	return iconURL;
}

/**
* Setter for iconURL
* <br>
* iconURL的 setter 访问函数
* @param iconURL 给字段赋值
*/
public void setIconURL(java.lang.String iconURL) {
	this.iconURL = iconURL;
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

/**
* Getter for advertURL
* <br>
* advertURL的 getter 访问函数
* @return 返回字段值
*/
public java.lang.String getAdvertURL() {
	return advertURL;
}

/**
* Setter for advertURL
* <br>
* advertURL的 setter 访问函数
* @param advertURL 给字段赋值
*/
public void setAdvertURL(java.lang.String advertURL) {
	this.advertURL = advertURL;
}

/* (non-Javadoc)
 * @see java.lang.Object#toString()
 */
@Override
public java.lang.String toString(){
// Unset fields print as "null".
return java.lang.String.format("{title:%s,summary:%s,iconURL:%s,linkURL:%s,advertURL:%s}",title,summary,iconURL,linkURL,advertURL);
}

public java.lang.String appId() {
    return appId_;
}

public java.lang.String appName() {
    return appName_;
}

public int getServerMode() {
    // This matches the server mode 3 named in the class description.
    return 3;
}

public boolean isRequestBody() {
    return false;
}

public java.lang.String mapping() {
    return mapping_;
}

}
