/*
 * Models a response body (isRequestBody returns false) for the getTwentyData mapping: a return
 * code, a message, a count string and a list of UserAward entries with five string fields each. An
 * instance is built empty and filled through the setters and addData, or built from a VisitSource,
 * where each nested "data" source becomes one UserAward. Encoding walks the object through a
 * VisitObject. The outer encode emits its three plain fields, then hands each UserAward its
 * position and the list size so it emits its own begin, five fields and end. The returned string
 * joins every callback's output in call order.
 */
package com.meldaza.webapi.dingd.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetGetTwentyData extends AbstractWebAPIBody
{
    private static final long serialVersionUID = 1L;
    /**
     * appId, appName and mapping return these identity constants; UserAward repeats the same three
     * values.
     */
    public static final String appId_  = "53";
    public static final String appName_  = "dingd";
    public static final String mapping_  = "/api/dingd/coup/getTwentyData";

    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Starts as an empty list so addData works on an instance made with the no-argument
     * constructor; getData hands out this same list, so changes made through it show up in later
     * encode calls.
     */
    private List<UserAward> data = new ArrayList<>();
    
    
    public RetGetTwentyData()
    {
    }
    
//ctor RetGetTwentyData
    public RetGetTwentyData(VisitSource visitSource,Map<String,SecureKey> secureKeys)
    {
        // The sign value is read and passed to the inherited isEmpty before any field is read; the
        // fields below are then read by their wire names.
        String sign = visitSource.getValue("sign");
        isEmpty(sign);
        retcode = visitSource.getValue("retcode");
        retmsg = visitSource.getValue("retmsg");
        datacount = visitSource.getValue("datacount");
        // Each nested source under "data" becomes one UserAward, in source order, and the same
        // secureKeys map is passed down. Because UserAward is an inner class, each one is tied to
        // this outer instance.
        List<VisitSource> data__ = visitSource.getNestVisitSources("data");
        for(VisitSource data_:data__)
        {
            data.add(new UserAward(data_,secureKeys));
        }
    }
    
    @Override
    public String encode()
    {
        // Each overload below delegates to the four-argument encode with index 1 and count 1, so
        // the object is encoded as the only element at its level; this one takes both the visitor
        // and the key map from the inherited context.
        return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
    }
    
    @Override
    public String encode(VisitObject visitor)
    {
        // Uses the caller's visitor but still takes the key map from the context.
        return encode(1,1,visitor,context.getSecureKeys());
    }
    
    @Override
    public String encode(SecureKey secureKey)
    {
        // Wraps the single key in a fresh map keyed by its own name, which replaces the context's
        // keys for this call only.
        Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
        extSecureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,context.getVisitPair().getVisitorObject(),extSecureKeys);
    }
    
    @Override
    public String encode(VisitObject visitor, SecureKey secureKey)
    {
        Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
        extSecureKeys.put(secureKey.getName(), secureKey);
        return encode(1,1,visitor,extSecureKeys);
    }
    
    /**
     * Index and count give this object's position among its siblings; the overloads above pass 1
     * and 1, while the list loop in UserAward's caller passes real positions.
     */
    public  String encode(int index,int count,VisitObject visitor,Map<String,SecureKey>  secureKeys)
    {
        // Field values are read once into locals, so a visitor callback that calls a setter does
        // not change what this call emits.
        String retcode_ = retcode;
        String retmsg_ = retmsg;
        String datacount_ = datacount;
        
        StringBuffer out_ = new StringBuffer();
        // For each field the visitor gets begin, value and end calls with the same three numbers:
        // the first is 1 for the plain string fields and 2 for the list field, then the field's
        // position and the total field count, here 1 to 4 of 4.
        out_.append (visitor.onObjectBegin( index,  count ,  "RetGetTwentyData" ,  this));
        
    {
//field retcode
        out_.append (visitor.onFieldBegin( 1,  1 ,  4 ,  "retcode" ,  this));
        out_.append (visitor.onFieldValue( 1,  1 ,  4 ,  retcode_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  1 ,  4 ,  "retcode" ,  this));
//field retmsg
        out_.append (visitor.onFieldBegin( 1,  2 ,  4 ,  "retmsg" ,  this));
        out_.append (visitor.onFieldValue( 1,  2 ,  4 ,  retmsg_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  2 ,  4 ,  "retmsg" ,  this));
//field datacount
        out_.append (visitor.onFieldBegin( 1,  3 ,  4 ,  "datacount" ,  this));
        out_.append (visitor.onFieldValue( 1,  3 ,  4 ,  datacount_ ,  this));
        out_.append (visitor.onFieldEnd( 1,  3 ,  4 ,  "datacount" ,  this));
//field data
        out_.append (visitor.onFieldBegin( 2,  4 ,  4 ,  "data" ,  this));
        // The list field gets no onFieldValue call; its elements are emitted between the field's
        // begin and end. With three awards the elements are encoded as (1,3), (2,3) and (3,3);
        // with an empty list, begin is followed directly by end.
        int size = data.size();
        if (null != data)
        {
            int eleIndex = 1;
            for(UserAward e:data)
            {
                // Each element gets the same visitor and key map, so nested output is produced by
                // the visitor passed in at the top.
                out_.append(e.encode(eleIndex, size, visitor, secureKeys));
                eleIndex++;
            }
        }
            out_.append (visitor.onFieldEnd( 2,  4 ,  4 ,  "data" ,  this));
        }
        
        out_.append (visitor.onObjectEnd( index,  count ,  "RetGetTwentyData" ,  this));
        return out_.toString();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // isRequestBody returns false in this class, so on an instance of this class both
        // createResponseBody overloads throw before reaching the context.
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");
        
        return (T)context.createResponseBody(mapping_);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public <T extends WebAPIBody> T createResponseBody(String dateFormatter)
    {
        if(!isRequestBody())
            throw new RuntimeException("this object is not a WebAPI RequestBody");

        // Same check as above; the date format string is only passed on to the context together
        // with the mapping.
        return (T)context.createResponseBody(mapping_,dateFormatter);
    }
    
    @Override
    public String appId()
    {
        return appId_;
    }

    @Override
    public String appName()
    {
        return appName_;
    }

    @Override
    public int getServerMode()
    {
        return 3;
    }

    @Override
    public boolean isRequestBody()
    {
        return false;
    }

    @Override
    public String mapping()
    {
        return mapping_;
    }
    
    @Override
//getter/setter retcode
    public String getRetcode()
    {
        return retcode;
    }
    @Override
    public void setRetcode(String retcode)
    {
        this.retcode = retcode;
    }

    @Override
//getter/setter retmsg
    public String getRetmsg()
    {
        return retmsg;
    }
    @Override
    public void setRetmsg(String retmsg)
    {
        this.retmsg = retmsg;
    }

//getter/setter datacount
    public String getDatacount()
    {
        return datacount;
    }
    public void setDatacount(String datacount)
    {
        this.datacount = datacount;
    }

 //add data
    public void addData(UserAward data)
    {
        // Appends to the live list with no check for null or duplicates; the new entry is encoded
        // after the entries already present.
        this.data.add(data);
    }
//getter data
    public List<UserAward> getData()
    {
        return this.data;
    }

    @Override
    public String toString()
    {
        // The data list prints through its own toString, which formats each UserAward with its
        // five fields.
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",retcode,retmsg,datacount,data
                );
    }
    
    
    /**
     * An inner, non-static class, so creating one needs an enclosing RetGetTwentyData instance,
     * which the parsing constructor supplies. It carries the same app id, name and mapping as the
     * outer class and encodes its five string fields in declaration order.
     */
    public class UserAward extends AbstractWebAPIBody
    {
        private static final long serialVersionUID = 1L;
        public static final String appId_  = "53";
        public static final String appName_  = "dingd";
        public static final String mapping_  = "/api/dingd/coup/getTwentyData";
    
        private String avatarURL;
        private String nickName;
        private String userPhone;
        private String drawTime;
        private String awardInfo;
        
        
        public UserAward()
        {
        }
        
    //ctor UserAward
        public UserAward(VisitSource visitSource,Map<String,SecureKey> secureKeys)
        {
            // Reads sign and passes it to isEmpty as the outer constructor does, then reads each
            // of the five fields by its wire name.
            String sign = visitSource.getValue("sign");
            isEmpty(sign);
            avatarURL = visitSource.getValue("avatarURL");
            nickName = visitSource.getValue("nickName");
            userPhone = visitSource.getValue("userPhone");
            drawTime = visitSource.getValue("drawTime");
            awardInfo = visitSource.getValue("awardInfo");
        }
        
        @Override
        public String encode()
        {
            return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
        }
        
        @Override
        public String encode(VisitObject visitor)
        {
            return encode(1,1,visitor,context.getSecureKeys());
        }
        
        @Override
        public String encode(SecureKey secureKey)
        {
            Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
            extSecureKeys.put(secureKey.getName(), secureKey);
            return encode(1,1,context.getVisitPair().getVisitorObject(),extSecureKeys);
        }
        
        @Override
        public String encode(VisitObject visitor, SecureKey secureKey)
        {
            Map<String,SecureKey>  extSecureKeys = new HashMap<String,SecureKey>();
            extSecureKeys.put(secureKey.getName(), secureKey);
            return encode(1,1,visitor,extSecureKeys);
        }
        
        /**
         * When called from the outer encode, index and count are the award's position and the list
         * size; when called through the shorter overloads they are 1 and 1.
         */
        public  String encode(int index,int count,VisitObject visitor,Map<String,SecureKey>  secureKeys)
        {
            String avatarURL_ = avatarURL;
            String nickName_ = nickName;
            String userPhone_ = userPhone;
            String drawTime_ = drawTime;
            String awardInfo_ = awardInfo;
            
            StringBuffer out_ = new StringBuffer();
            // Fields are emitted as positions 1 to 5 of 5, each with the plain-field marker 1,
            // between the object's begin and end calls.
            out_.append (visitor.onObjectBegin( index,  count ,  "UserAward" ,  this));
            
        {
    //field avatarURL
            out_.append (visitor.onFieldBegin( 1,  1 ,  5 ,  "avatarURL" ,  this));
            out_.append (visitor.onFieldValue( 1,  1 ,  5 ,  avatarURL_ ,  this));
            out_.append (visitor.onFieldEnd( 1,  1 ,  5 ,  "avatarURL" ,  this));
    //field nickName
            out_.append (visitor.onFieldBegin( 1,  2 ,  5 ,  "nickName" ,  this));
            out_.append (visitor.onFieldValue( 1,  2 ,  5 ,  nickName_ ,  this));
            out_.append (visitor.onFieldEnd( 1,  2 ,  5 ,  "nickName" ,  this));
    //field userPhone
            out_.append (visitor.onFieldBegin( 1,  3 ,  5 ,  "userPhone" ,  this));
            out_.append (visitor.onFieldValue( 1,  3 ,  5 ,  userPhone_ ,  this));
            out_.append (visitor.onFieldEnd( 1,  3 ,  5 ,  "userPhone" ,  this));
    //field drawTime
            out_.append (visitor.onFieldBegin( 1,  4 ,  5 ,  "drawTime" ,  this));
            out_.append (visitor.onFieldValue( 1,  4 ,  5 ,  drawTime_ ,  this));
            out_.append (visitor.onFieldEnd( 1,  4 ,  5 ,  "drawTime" ,  this));
    //field awardInfo
            out_.append (visitor.onFieldBegin( 1,  5 ,  5 ,  "awardInfo" ,  this));
            out_.append (visitor.onFieldValue( 1,  5 ,  5 ,  awardInfo_ ,  this));
            out_.append (visitor.onFieldEnd( 1,  5 ,  5 ,  "awardInfo" ,  this));
            }
            
            out_.append (visitor.onObjectEnd( index,  count ,  "UserAward" ,  this));
            return out_.toString();
        }
        
        @Override
        public String appId()
        {
            return appId_;
        }

        @Override
        public String appName()
        {
            return appName_;
        }

        @Override
        public int getServerMode()
        {
            return 3;
        }

        @Override
        public boolean isRequestBody()
        {
            return false;
        }

        @Override
        public String mapping()
        {
            return mapping_;
        }
        
    //getter/setter avatarURL
        public String getAvatarURL()
        {
            return avatarURL;
        }
        public void setAvatarURL(String avatarURL)
        {
            this.avatarURL = avatarURL;
        }

    //getter/setter nickName
        public String getNickName()
        {
            return nickName;
        }
        public void setNickName(String nickName)
        {
            this.nickName = nickName;
        }

    //getter/setter userPhone
        public String getUserPhone()
        {
            return userPhone;
        }
        public void setUserPhone(String userPhone)
        {
            this.userPhone = userPhone;
        }

    //getter/setter drawTime
        public String getDrawTime()
        {
            return drawTime;
        }
        public void setDrawTime(String drawTime)
        {
            this.drawTime = drawTime;
        }

    //getter/setter awardInfo
        public String getAwardInfo()
        {
            return awardInfo;
        }
        public void setAwardInfo(String awardInfo)
        {
            this.awardInfo = awardInfo;
        }

        @Override
        public String toString()
        {
            return String.format("{avatarURL:%s,nickName:%s,userPhone:%s,drawTime:%s,awardInfo:%s}",avatarURL,nickName,userPhone,drawTime,awardInfo
                    );
        }
    }
    
    
}
