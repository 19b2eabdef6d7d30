/*
 * Holds the reply to the member-info call as thirteen string fields, filled either through setters
 * or by the constructor that reads each field from a VisitSource by its key. Every encode overload
 * funnels into the four-argument encode, which feeds the fields to a VisitObject in one fixed
 * order and joins what the visitor returns into a single string. The no-visitor and no-key
 * overloads take their visitor and key map from the inherited context, so that context must be set
 * before they are called. Because isRequestBody returns false, both createResponseBody methods
 * always throw.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：接口地址(/api/uum/member/getMemberInfo).
 */
public class RetGetMemberInfo extends AbstractWebAPIBody {
    /**
     * Returned by appId(); the other classes in this package return the same "20", so it groups
     * the endpoints rather than singling out this one.
     */
    public final static String appId_ = "20";
    public final static String appName_ = "uum";
    /**
     * Returned by mapping() and used as the lookup path; it must stay equal to the path named in
     * the class comment.
     */
    public final static String mapping_ = "/api/uum/member/getMemberInfo";
    private static final long serialVersionUID = 1L;

    /**
     * 描述：操作结果编码
     */
    private String retcode;

    /**
     * 描述：失败描述信息
     */
    private String retmsg;

    /**
     * Read from the "bizStatus" key and emitted as field 3 of 13.
     */
    private String bizStatus;

    /**
     * 描述：成员id
     */
    private String userId;

    /**
     * 描述：手机号
     */
    private String phoneNo;

    /**
     * 描述：成员昵称
     */
    private String nickName;

    /**
     * 描述：成员会员头像URL
     */
    private String avatarURL;

    /**
     * 描述：成员别名
     */
    private String memberAlias;

    /**
     * Read from the "memberSex" key and emitted as field 9 of 13.
     */
    private String memberSex;

    /**
     * 描述：成员生日
     */
    private String memberBirthday;

    /**
     * 描述：成员行业
     */
    private String memberIndustry;

    /**
     * 描述：会员标签
     */
    private String memberTags;

    /**
     * 描述：资料编辑状态
     */
    private String firstEditFlag;

    /**
     * 获取 retcode字段的 值.
     *
     * @return retcode字段的 值
     */
    @Override
    public String getRetcode() {
        // Overrides the base accessor, so code that holds only the base type reads this class's
        // own retcode field.
        return retcode;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param retcode retcode字段的 新值
     */
    @Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    /**
     * 获取 retmsg字段的 值.
     *
     * @return retmsg字段的 值
     */
    @Override
    public String getRetmsg() {
        return retmsg;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param retmsg retmsg字段的 新值
     */
    @Override
    public void setRetmsg(String retmsg) {
        // Overrides the base setter in the same way as setRetcode, so a base-typed caller writes
        // into this field.
        this.retmsg = retmsg;
    }

    /**
     * 获取 bizStatus字段的 值.
     *
     * @return bizStatus字段的 值
     */
    public String getBizStatus() {
        return bizStatus;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param bizStatus bizStatus字段的 新值
     */
    public void setBizStatus(String bizStatus) {
        this.bizStatus = bizStatus;
    }

    /**
     * 获取 userId字段的 值.
     *
     * @return userId字段的 值
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param userId userId字段的 新值
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * 获取 phoneNo字段的 值.
     *
     * @return phoneNo字段的 值
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param phoneNo phoneNo字段的 新值
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * 获取 nickName字段的 值.
     *
     * @return nickName字段的 值
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param nickName nickName字段的 新值
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 获取 avatarURL字段的 值.
     *
     * @return avatarURL字段的 值
     */
    public String getAvatarURL() {
        return avatarURL;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param avatarURL avatarURL字段的 新值
     */
    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    /**
     * 获取 memberAlias字段的 值.
     *
     * @return memberAlias字段的 值
     */
    public String getMemberAlias() {
        return memberAlias;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param memberAlias memberAlias字段的 新值
     */
    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }

    /**
     * 获取 memberSex字段的 值.
     *
     * @return memberSex字段的 值
     */
    public String getMemberSex() {
        return memberSex;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param memberSex memberSex字段的 新值
     */
    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    /**
     * 获取 memberBirthday字段的 值.
     *
     * @return memberBirthday字段的 值
     */
    public String getMemberBirthday() {
        return memberBirthday;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param memberBirthday memberBirthday字段的 新值
     */
    public void setMemberBirthday(String memberBirthday) {
        this.memberBirthday = memberBirthday;
    }

    /**
     * 获取 memberIndustry字段的 值.
     *
     * @return memberIndustry字段的 值
     */
    public String getMemberIndustry() {
        return memberIndustry;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param memberIndustry memberIndustry字段的 新值
     */
    public void setMemberIndustry(String memberIndustry) {
        this.memberIndustry = memberIndustry;
    }

    /**
     * 获取 memberTags字段的 值.
     *
     * @return memberTags字段的 值
     */
    public String getMemberTags() {
        return memberTags;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param memberTags memberTags字段的 新值
     */
    public void setMemberTags(String memberTags) {
        this.memberTags = memberTags;
    }

    /**
     * 获取 firstEditFlag字段的 值.
     *
     * @return firstEditFlag字段的 值
     */
    public String getFirstEditFlag() {
        return firstEditFlag;
    }

    /**
     * 设置 对象的字段值.
     *
     * @param firstEditFlag firstEditFlag字段的 新值
     */
    public void setFirstEditFlag(String firstEditFlag) {
        this.firstEditFlag = firstEditFlag;
    }

    /**
     * Instantiates a new Ret get member info.
     */
    public RetGetMemberInfo() {

    }

    /**
     * Instantiates a new Ret get member info.
     *
     * @param source the source
     * @param keys   the keys
     */
    public RetGetMemberInfo(VisitSource source, Map<String, SecureKey> keys) {
        // Runs the inherited isEmpty on the "sign" value before any field is read; the constructor
        // keeps no result from it.
        isEmpty(source.getValue("sign"));
        // Each field is read by a key spelled exactly like the field name, so renaming a field
        // means changing its key here and its name in encode to match.
        retcode = source.getValue("retcode");
        retmsg = source.getValue("retmsg");
        bizStatus = source.getValue("bizStatus");
        userId = source.getValue("userId");
        phoneNo = source.getValue("phoneNo");
        nickName = source.getValue("nickName");
        avatarURL = source.getValue("avatarURL");
        memberAlias = source.getValue("memberAlias");
        memberSex = source.getValue("memberSex");
        memberBirthday = source.getValue("memberBirthday");
        memberIndustry = source.getValue("memberIndustry");
        memberTags = source.getValue("memberTags");
        // Unlike the request bodies alongside it, this constructor ends after the field reads with
        // no accessTokenIsValid call on the key map.
        firstEditFlag = source.getValue("firstEditFlag");
    }

    /**
     * 描述：sdk调用.
     *
     * @return the string
     */
    @Override
    public String encode() {
        // Takes both the visitor and the key map from the inherited context, and starts at depth
        // 1, index 1 as a top-level object.
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }

    /**
     * 描述：sdk调用.
     *
     * @param visitor ...
     * @return the string
     */
    @Override
    public String encode(VisitObject visitor) {
        // Uses the caller's visitor but still takes the key map from the context.
        return this.encode(1, 1, visitor, context.getSecureKeys());
    }

    /**
     * 描述：sdk调用.
     *
     * @param key ...
     * @return the string
     */
    @Override
    public String encode(SecureKey key) {
        // Wraps the single key in a new one-entry map keyed by key.getName(), so a key passed to
        // this overload is found under its own name.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), keys);
    }

    /**
     * 描述：sdk调用.
     *
     * @param visitor visitObject
     * @param key     ...
     * @return the string
     */
    @Override
    public String encode(VisitObject visitor, SecureKey key) {
        // Same single-entry map as the SecureKey-only overload, paired here with the caller's
        // visitor instead of the context's.
        Map<String, SecureKey> keys = new HashMap<String, SecureKey>();
        keys.put(key.getName(), key);
        return this.encode(1, 1, visitor, keys);
    }

    /**
     * 描述：内部使用
     *
     * @param depth   ...
     * @param index   ...
     * @param visitor ...
     * @param keys    ...
     * @return string
     */
    public String encode(int depth, int index, VisitObject visitor, Map<String, SecureKey> keys) {
        // Copies every field into a local first, so the fields named in the emit calls below are
        // these copies.
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String bizStatus = this.bizStatus;
        String userId = this.userId;
        String phoneNo = this.phoneNo;
        String nickName = this.nickName;
        String avatarURL = this.avatarURL;
        String memberAlias = this.memberAlias;
        String memberSex = this.memberSex;
        String memberBirthday = this.memberBirthday;
        String memberIndustry = this.memberIndustry;
        String memberTags = this.memberTags;
        String firstEditFlag = this.firstEditFlag;

        // Collects the visitor's return values in call order; the output is only what the visitor
        // returns for each callback.
        StringBuffer buffer = new StringBuffer();

        // Opens the object with the caller's depth and index and the literal class name, which the
        // visitor receives rather than deriving it.
        buffer.append(visitor.onObjectBegin(depth, index, "RetGetMemberInfo", this));

        // Each field gets begin, value and end callbacks with arguments (1, position, 13): the
        // first argument stays 1 whatever depth was passed in, the position counts 1 to 13 and the
        // total is always 13.
        buffer.append(visitor.onFieldBegin(1, 1, 13, "retcode", this));
        buffer.append(visitor.onFieldValue(1, 1, 13, retcode, this));
        buffer.append(visitor.onFieldEnd(1, 1, 13, "retcode", this));

        buffer.append(visitor.onFieldBegin(1, 2, 13, "retmsg", this));
        buffer.append(visitor.onFieldValue(1, 2, 13, retmsg, this));
        buffer.append(visitor.onFieldEnd(1, 2, 13, "retmsg", this));

        buffer.append(visitor.onFieldBegin(1, 3, 13, "bizStatus", this));
        buffer.append(visitor.onFieldValue(1, 3, 13, bizStatus, this));
        buffer.append(visitor.onFieldEnd(1, 3, 13, "bizStatus", this));

        buffer.append(visitor.onFieldBegin(1, 4, 13, "userId", this));
        buffer.append(visitor.onFieldValue(1, 4, 13, userId, this));
        buffer.append(visitor.onFieldEnd(1, 4, 13, "userId", this));

        // phoneNo goes out as position 5 of 13; positions follow the order of the fields'
        // declarations.
        buffer.append(visitor.onFieldBegin(1, 5, 13, "phoneNo", this));
        buffer.append(visitor.onFieldValue(1, 5, 13, phoneNo, this));
        buffer.append(visitor.onFieldEnd(1, 5, 13, "phoneNo", this));

        buffer.append(visitor.onFieldBegin(1, 6, 13, "nickName", this));
        buffer.append(visitor.onFieldValue(1, 6, 13, nickName, this));
        buffer.append(visitor.onFieldEnd(1, 6, 13, "nickName", this));

        buffer.append(visitor.onFieldBegin(1, 7, 13, "avatarURL", this));
        buffer.append(visitor.onFieldValue(1, 7, 13, avatarURL, this));
        buffer.append(visitor.onFieldEnd(1, 7, 13, "avatarURL", this));

        buffer.append(visitor.onFieldBegin(1, 8, 13, "memberAlias", this));
        buffer.append(visitor.onFieldValue(1, 8, 13, memberAlias, this));
        buffer.append(visitor.onFieldEnd(1, 8, 13, "memberAlias", this));

        buffer.append(visitor.onFieldBegin(1, 9, 13, "memberSex", this));
        buffer.append(visitor.onFieldValue(1, 9, 13, memberSex, this));
        buffer.append(visitor.onFieldEnd(1, 9, 13, "memberSex", this));

        buffer.append(visitor.onFieldBegin(1, 10, 13, "memberBirthday", this));
        buffer.append(visitor.onFieldValue(1, 10, 13, memberBirthday, this));
        buffer.append(visitor.onFieldEnd(1, 10, 13, "memberBirthday", this));

        buffer.append(visitor.onFieldBegin(1, 11, 13, "memberIndustry", this));
        buffer.append(visitor.onFieldValue(1, 11, 13, memberIndustry, this));
        buffer.append(visitor.onFieldEnd(1, 11, 13, "memberIndustry", this));

        buffer.append(visitor.onFieldBegin(1, 12, 13, "memberTags", this));
        buffer.append(visitor.onFieldValue(1, 12, 13, memberTags, this));
        buffer.append(visitor.onFieldEnd(1, 12, 13, "memberTags", this));

        // The last field carries (1, 13, 13); a visitor can compare position with total to tell it
        // is last. Adding a field means raising every total to 14 and adding the field to the
        // constructor and toString as well.
        buffer.append(visitor.onFieldBegin(1, 13, 13, "firstEditFlag", this));
        buffer.append(visitor.onFieldValue(1, 13, 13, firstEditFlag, this));
        buffer.append(visitor.onFieldEnd(1, 13, 13, "firstEditFlag", this));

        // Closes with the same depth, index and name as the opening call, so the visitor can match
        // the two.
        buffer.append(visitor.onObjectEnd(depth, index, "RetGetMemberInfo", this));

        return buffer.toString();

    }

    /**
     * isRequestBody() returns false in this class, so this check always fails and the method
     * throws before reaching the context.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody() {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping());
    }

    /**
     * Same guard as the no-argument version; the format argument is never reached because the
     * exception comes first.
     */
    @Override
    public <T extends WebAPIBody> T createResponseBody(String format) {
        if (!isRequestBody()) {
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        }
        return context.createResponseBody(mapping(), format);
    }

    /**
     * Tostring string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        //noinspection StringBufferReplaceableByString
        StringBuffer buffer = new StringBuffer();

        // Prints name:value pairs in the same order as encode, comma-separated inside braces; a
        // null field shows as null, for example {retcode:0,retmsg:null,...,firstEditFlag:1}.
        buffer.append("{");
        buffer.append("retcode:").append(retcode).append(",");
        buffer.append("retmsg:").append(retmsg).append(",");
        buffer.append("bizStatus:").append(bizStatus).append(",");
        buffer.append("userId:").append(userId).append(",");
        buffer.append("phoneNo:").append(phoneNo).append(",");
        buffer.append("nickName:").append(nickName).append(",");
        buffer.append("avatarURL:").append(avatarURL).append(",");
        buffer.append("memberAlias:").append(memberAlias).append(",");
        buffer.append("memberSex:").append(memberSex).append(",");
        buffer.append("memberBirthday:").append(memberBirthday).append(",");
        buffer.append("memberIndustry:").append(memberIndustry).append(",");
        buffer.append("memberTags:").append(memberTags).append(",");
        // The last pair has no trailing comma, so a new field added after it needs a comma
        // appended here.
        buffer.append("firstEditFlag:").append(firstEditFlag);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * 获得调用服务的AppId.
     *
     * @return the string
     */
    @Override
    public String appId() {
        // Returns the shared constant, so appId() and appId_ cannot disagree.
        return appId_;
    }

    /**
     * 获得调用服务的AppName.
     *
     * @return the string
     */
    @Override
    public String appName() {
        return appName_;
    }

    @Override
    public int getServerMode() {
        // Returns 0, as PostUpdatePwd does, while PostUserCount and PostVCodeLogin return 3.
        return 0;
    }

    /**
     * 判断对象是否为请求体对象(RequestBody).
     *
     * @return the boolean
     */
    @Override
    public boolean isRequestBody() {
        // false marks this object as a response body; it is the only thing both createResponseBody
        // guards test.
        return false;
    }

    /**
     * 获得调用服务的Mapping，主要用于本地调用区分服务(RetGetMemberInfo.mapping_ = "/api/uum/member/getMemberInfo").
     *
     * @return the string
     */
    @Override
    public String mapping() {
        // Returns the same path as mapping_, so callers that look endpoints up by mapping() and by
        // the constant reach the same service.
        return mapping_;
    }
}
