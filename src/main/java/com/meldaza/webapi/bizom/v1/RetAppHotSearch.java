/*
 * Holds a hot search response: a return code, a message, a count, and a list of RetAppHotInfo
 * entries, each with a name, url, url type, type, order and hot flag. The VisitSource constructor
 * reads the scalars, then builds one RetAppHotInfo for every nested source under "data" and passes
 * the same key map down. Encoding walks the same shape: the parent emits its three scalar fields
 * and opens a "data" field. Each entry then encodes itself as an object with its own position and
 * the list size, after which the parent closes the field and the object. RetAppHotInfo is a
 * non-static inner class, so each entry is tied to an enclosing RetAppHotSearch instance.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetAppHotSearch extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/bizom/app/hot/appHotSearch";
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";

    /**
     * Starts with an empty list, so addData can be called right away on a body built in code.
     */
    public RetAppHotSearch()
    {
        super();
        data = new ArrayList<RetAppHotInfo>();
    }

    public RetAppHotSearch(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
            String sign = vs.getValue("sign");
            this.isEmpty(sign);
            retcode = vs.getValue("retcode");
            retmsg = vs.getValue("retmsg");
            datacount = vs.getValue("datacount");
    
            // The list is created here too, because this constructor does not call the no-argument
            // one; if there are no nested "data" sources, it stays empty.
            data = new ArrayList<RetAppHotInfo>();
            for (VisitSource i : vs.getNestVisitSources("data"))
            {
                // Because RetAppHotInfo is an inner class, each entry is created against this
                // enclosing instance; each entry also reads its own "sign" value.
                data.add(new RetAppHotInfo(i, secureKeys));
            }
    
    }

    @Override
    public String encode()
    {
        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
    }
    @Override
    public String encode(final VisitObject vo)
    {
        return this.encode(1, 1, vo, context.getSecureKeys());
    }
    @Override
    public String encode(final SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
    }
    @Override
    public String encode(final VisitObject vo, final SecureKey secureKey)
    {
        Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return this.encode(1, 1, vo, secureKeys);
    }

    /**
     * Only the three scalars are copied to locals and none of them is encrypted; the list is
     * walked directly, and the key map is handed on to each entry's encode.
     */
    public String encode(final int pos, final int size, final VisitObject vo, final Map<String, SecureKey> secureKeys)
    {
        String retcode = this.retcode;
        String retmsg = this.retmsg;
        String datacount = this.datacount;

        StringBuffer sb = new StringBuffer();
        sb.append(vo.onObjectBegin(pos, size, "RetAppHotSearch", this));
        sb.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
        sb.append(vo.onFieldValue(1, 1, 4, retcode, this));
        sb.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
        sb.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
        sb.append(vo.onFieldValue(1, 2, 4, retmsg, this));
        sb.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
        sb.append(vo.onFieldBegin(1, 3, 4, "datacount", this));
        sb.append(vo.onFieldValue(1, 3, 4, datacount, this));
        sb.append(vo.onFieldEnd(1, 3, 4, "datacount", this));

        // The list field is opened with 2 as its first argument, where the scalar fields use 1,
        // and it is field 4 of 4; the entries are written between this begin and the matching end.
        sb.append(vo.onFieldBegin(2, 4, 4, "data", this));
        // Example: with three entries, sz is 3, so they are encoded as positions 1, 2 and 3 of 3,
        // and each entry passes these on to its own onObjectBegin and onObjectEnd. With an empty
        // list, only the field's begin and end are written.
        int sz = data.size();
        if(this.data != null)
        {
            int i = 1;
            for ( RetAppHotInfo e : this.data)
            {
                sb.append(e.encode(i++, sz, vo, secureKeys));
            }
        }
        sb.append(vo.onFieldEnd(2, 4, 4, "data", this));
        sb.append(vo.onObjectEnd(pos, size, "RetAppHotSearch", this));
        return sb.toString();
    }


    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping());
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }
    @Override
    public <T extends WebAPIBody> T createResponseBody(String mapping)
    {
        if(this.isRequestBody())
        {
            return context.createResponseBody(mapping(), mapping);
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

	@Override
    public String getRetcode() {
        return this.retcode;
    }

	@Override
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

	@Override
    public String getRetmsg() {
        return this.retmsg;
    }

	@Override
    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getDatacount() {
        return this.datacount;
    }

    public void setDatacount(String datacount) {
        this.datacount = datacount;
    }

    /**
     * Appends to the same list that encode walks, so the item is encoded after every item already
     * present; datacount is a separate field and is left as it is.
     */
    public void addData(RetAppHotInfo item)
    {
        data.add(item);
    }
    /**
     * Returns the list itself rather than a copy, so changes made through it show up in the next
     * encode.
     */
    public List<RetAppHotInfo> getData()
    {
        return this.data;
    }


    private String retcode;
    private String retmsg;
    private String datacount;
    /**
     * Set to a list by both constructors; encode takes its size as the size passed to each entry.
     */
    private List<RetAppHotInfo> data;

    @Override
    public String toString()
    {
       return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}", retcode,retmsg,datacount,data);
   }
    @Override
    public int getServerMode()
    {
        return 0x0003;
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
    public String appId()
    {
        return appId_;
    }
    @Override
    public String appName()
    {
        return appName_;
    }

    /**
     * One hot search entry; it carries the same mapping, app id and app name as the enclosing
     * response and is encoded as a nested object inside that response's "data" field.
     */
    public class RetAppHotInfo extends AbstractWebAPIBody
    {
        private static final long serialVersionUID = 1L;
        public static final String mapping_ = "/api/bizom/app/hot/appHotSearch";
        public static final String appId_ = "23";
        public static final String appName_ = "bizom";

        public RetAppHotInfo()
        {
            super();
        }

        /**
         * Reads the six fields as plain strings by their wire names; the key map is accepted, but
         * none of its entries is looked up.
         */
        public RetAppHotInfo(final VisitSource vs, final Map<String, SecureKey> secureKeys)
        {
            String sign = vs.getValue("sign");
            this.isEmpty(sign);
            name = vs.getValue("name");
            url = vs.getValue("url");
            urlType = vs.getValue("urlType");
            type = vs.getValue("type");
            orders = vs.getValue("orders");
            isHot = vs.getValue("isHot");
    
        }

        @Override
        public String encode()
        {
            // Like the enclosing body, uses the shared context's visitor and keys and encodes the
            // entry as a standalone object at position 1 of 1.
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), context.getSecureKeys());
        }
        @Override
        public String encode(final VisitObject vo)
        {
            return this.encode(1, 1, vo, context.getSecureKeys());
        }
        @Override
        public String encode(final SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
    
            return this.encode(1, 1, context.getVisitPair().getVisitorObject(), secureKeys);
        }
        @Override
        public String encode(final VisitObject vo, final SecureKey secureKey)
        {
            Map<String, SecureKey> secureKeys = new HashMap<String, SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);
    
            return this.encode(1, 1, vo, secureKeys);
        }
    
        /**
         * When the parent calls this, pos is the entry's 1-based place in the list and size is the
         * list length; the overloads above pass 1 and 1 instead.
         */
        public String encode(final int pos, final int size, final VisitObject vo, final Map<String, SecureKey> secureKeys)
        {
            String name = this.name;
            String url = this.url;
            String urlType = this.urlType;
            String type = this.type;
            String orders = this.orders;
            String isHot = this.isHot;

            StringBuffer sb = new StringBuffer();
            // Fields are numbered 1 to 6 of 6 in the order name, url, urlType, type, orders,
            // isHot, which is the same order toString prints them in.
            sb.append(vo.onObjectBegin(pos, size, "RetAppHotInfo", this));
            sb.append(vo.onFieldBegin(1, 1, 6, "name", this));
            sb.append(vo.onFieldValue(1, 1, 6, name, this));
            sb.append(vo.onFieldEnd(1, 1, 6, "name", this));
            sb.append(vo.onFieldBegin(1, 2, 6, "url", this));
            sb.append(vo.onFieldValue(1, 2, 6, url, this));
            sb.append(vo.onFieldEnd(1, 2, 6, "url", this));
            sb.append(vo.onFieldBegin(1, 3, 6, "urlType", this));
            sb.append(vo.onFieldValue(1, 3, 6, urlType, this));
            sb.append(vo.onFieldEnd(1, 3, 6, "urlType", this));
            sb.append(vo.onFieldBegin(1, 4, 6, "type", this));
            sb.append(vo.onFieldValue(1, 4, 6, type, this));
            sb.append(vo.onFieldEnd(1, 4, 6, "type", this));
            sb.append(vo.onFieldBegin(1, 5, 6, "orders", this));
            sb.append(vo.onFieldValue(1, 5, 6, orders, this));
            sb.append(vo.onFieldEnd(1, 5, 6, "orders", this));
            sb.append(vo.onFieldBegin(1, 6, 6, "isHot", this));
            sb.append(vo.onFieldValue(1, 6, 6, isHot, this));
            sb.append(vo.onFieldEnd(1, 6, 6, "isHot", this));
            sb.append(vo.onObjectEnd(pos, size, "RetAppHotInfo", this));
            return sb.toString();
        }

        
        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
        public String getUrlType() {
            return this.urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getOrders() {
            return this.orders;
        }

        public void setOrders(String orders) {
            this.orders = orders;
        }
        public String getIsHot() {
            return this.isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        private String name;
        private String url;
        private String urlType;
        private String type;
        private String orders;
        private String isHot;
        
        @Override
        public String toString()
        {
            return String.format("{name:%s,url:%s,urlType:%s,type:%s,orders:%s,isHot:%s}", name,url,urlType,type,orders,isHot);
        }
        @Override
        public int getServerMode()
        {
            // Returns the same value as the enclosing response's getServerMode.
            return 0x0003;
        }
        @Override
        public boolean isRequestBody()
        {
            // Entries are response parts, just like the enclosing body, so this is false.
            return false;
        }
        @Override
        public String mapping()
        {
            return mapping_;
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
    }

}
