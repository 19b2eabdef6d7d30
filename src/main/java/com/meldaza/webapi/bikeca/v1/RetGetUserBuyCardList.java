/*
 * Holds the reply of the card-purchase list endpoint: a result code, a message, a count and a list
 * of nested purchase records, each with nine string fields. Objects are filled through setters and
 * addData, or from a VisitSource, where each nested source under "data" becomes one inner record.
 * encode walks the same fields in a fixed order and hands each one to a VisitObject visitor,
 * joining the strings it returns. For the list, the outer encode calls each record's own encode.
 * The class reports that it is not a request body, so its createResponseBody methods always throw.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
public class RetGetUserBuyCardList extends com.meldaza.webapi.AbstractWebAPIBody
{    
    /**
     * The outer and inner classes carry the same app id, app name and mapping path, so both report
     * the same endpoint through appId, appName and mapping.
     */
    public static final String appId_ = "37";
    public static final String appName_ = "bikeca";
    public static final String mapping_ = "/api/bikeca/card/getUserBuyCardList";

    private static final long serialVersionUID = 1L;

    /**
     * One purchase record inside the data list. Because it is a non-static inner class, every
     * instance is tied to an enclosing RetGetUserBuyCardList. Code outside the outer class
     * therefore creates one with outer.new GetUserBuyCardList() before passing it to addData.
     */
    public class GetUserBuyCardList extends com.meldaza.webapi.AbstractWebAPIBody
    {
        public static final String appId_ = "37";
        public static final String appName_ = "bikeca";
        public static final String mapping_ = "/api/bikeca/card/getUserBuyCardList";
        
        private static final long serialVersionUID = 1L;

		private java.lang.String buyDays;

		private java.lang.String cardTimes;

		private java.lang.String cardName;

		/**
		 * Spelled Price with a capital letter, and the same spelling is used as the source key,
		 * the visitor field name and the toString label; renaming only the field leaves those
		 * strings unchanged.
		 */
		private java.lang.String Price;

		private java.lang.String createTime;

		private java.lang.String buyChannel;

		private java.lang.String rechargeChannel;

		private java.lang.String cardType;

		private java.lang.String grade;

		
        public GetUserBuyCardList()
        {
        }

        /**
         * Reads each of the nine fields from the source by its exact key, and every key matches
         * its field name, including the capitalised Price.
         */
        public GetUserBuyCardList(com.meldaza.webapi.VisitSource v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
        {
            this();

            isEmpty(v.getValue("sign"));
			
			this.buyDays = v.getValue("buyDays");
			this.cardTimes = v.getValue("cardTimes");
			this.cardName = v.getValue("cardName");
			this.Price = v.getValue("Price");
			this.createTime = v.getValue("createTime");
			this.buyChannel = v.getValue("buyChannel");
			this.rechargeChannel = v.getValue("rechargeChannel");
			this.cardType = v.getValue("cardType");
			this.grade = v.getValue("grade");

        }

        /**
         * Encodes this record alone as object 1 of 1, using the visitor and keys held by the
         * inherited context, which must be set before the call.
         */
        public String encode()
        {
            return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
        }

        public String encode(com.meldaza.webapi.VisitObject v)
        {
            return encode(1, 1, v, this.context.getSecureKeys());
        }

        /**
         * Wraps the single key in a fresh map under its own name, so only that key is offered to
         * the full encode.
         */
        public String encode(com.meldaza.webapi.SecureKey secureKey)
        {
            Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);

            return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
        }

        public String encode(com.meldaza.webapi.VisitObject v, com.meldaza.webapi.SecureKey secureKey)
        {
            Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
            secureKeys.put(secureKey.getName(), secureKey);

            return encode(1, 1, v, secureKeys);
        }

        /**
         * Emits onObjectBegin, then a begin, value and end call for each field, then onObjectEnd,
         * appending every returned string in that order. Each field call passes 1, the field's
         * position and the total of 9; for example, createTime is field 5 of 9. objIndex and
         * objCount come from the caller, so a record that is third of three in the list is begun
         * and ended with 3 and 3.
         */
        public String encode(int objIndex, int objCount, com.meldaza.webapi.VisitObject v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
        {
			java.lang.String vbuyDays = buyDays;
			java.lang.String vcardTimes = cardTimes;
			java.lang.String vcardName = cardName;
			java.lang.String vPrice = Price;
			java.lang.String vcreateTime = createTime;
			java.lang.String vbuyChannel = buyChannel;
			java.lang.String vrechargeChannel = rechargeChannel;
			java.lang.String vcardType = cardType;
			java.lang.String vgrade = grade;

            StringBuffer b = new StringBuffer();
            b.append(v.onObjectBegin(objIndex, objCount, "GetUserBuyCardList", this));
			
			b.append(v.onFieldBegin(1, 1, 9, "buyDays", this));
			b.append(v.onFieldValue(1, 1, 9, vbuyDays, this));
			b.append(v.onFieldEnd(1, 1, 9, "buyDays", this));

			b.append(v.onFieldBegin(1, 2, 9, "cardTimes", this));
			b.append(v.onFieldValue(1, 2, 9, vcardTimes, this));
			b.append(v.onFieldEnd(1, 2, 9, "cardTimes", this));

			b.append(v.onFieldBegin(1, 3, 9, "cardName", this));
			b.append(v.onFieldValue(1, 3, 9, vcardName, this));
			b.append(v.onFieldEnd(1, 3, 9, "cardName", this));

			b.append(v.onFieldBegin(1, 4, 9, "Price", this));
			b.append(v.onFieldValue(1, 4, 9, vPrice, this));
			b.append(v.onFieldEnd(1, 4, 9, "Price", this));

			b.append(v.onFieldBegin(1, 5, 9, "createTime", this));
			b.append(v.onFieldValue(1, 5, 9, vcreateTime, this));
			b.append(v.onFieldEnd(1, 5, 9, "createTime", this));

			b.append(v.onFieldBegin(1, 6, 9, "buyChannel", this));
			b.append(v.onFieldValue(1, 6, 9, vbuyChannel, this));
			b.append(v.onFieldEnd(1, 6, 9, "buyChannel", this));

			b.append(v.onFieldBegin(1, 7, 9, "rechargeChannel", this));
			b.append(v.onFieldValue(1, 7, 9, vrechargeChannel, this));
			b.append(v.onFieldEnd(1, 7, 9, "rechargeChannel", this));

			b.append(v.onFieldBegin(1, 8, 9, "cardType", this));
			b.append(v.onFieldValue(1, 8, 9, vcardType, this));
			b.append(v.onFieldEnd(1, 8, 9, "cardType", this));

			b.append(v.onFieldBegin(1, 9, 9, "grade", this));
			b.append(v.onFieldValue(1, 9, 9, vgrade, this));
			b.append(v.onFieldEnd(1, 9, 9, "grade", this));

            b.append(v.onObjectEnd(objIndex, objCount, "GetUserBuyCardList", this));
            return b.toString();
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

    	@Override
    	public int getServerMode() {
    		return 0;
    	}

    	@Override
    	public boolean isRequestBody() {
    		return false;
    	}

        public java.lang.String getBuyDays()
        {
            return buyDays;
        }

        public void setBuyDays(java.lang.String buyDays)
        {
            this.buyDays = buyDays;
        }

        public java.lang.String getCardTimes()
        {
            return cardTimes;
        }

        public void setCardTimes(java.lang.String cardTimes)
        {
            this.cardTimes = cardTimes;
        }

        public java.lang.String getCardName()
        {
            return cardName;
        }

        public void setCardName(java.lang.String cardName)
        {
            this.cardName = cardName;
        }

        public java.lang.String getPrice()
        {
            return Price;
        }

        public void setPrice(java.lang.String Price)
        {
            this.Price = Price;
        }

        public java.lang.String getCreateTime()
        {
            return createTime;
        }

        public void setCreateTime(java.lang.String createTime)
        {
            this.createTime = createTime;
        }

        public java.lang.String getBuyChannel()
        {
            return buyChannel;
        }

        public void setBuyChannel(java.lang.String buyChannel)
        {
            this.buyChannel = buyChannel;
        }

        public java.lang.String getRechargeChannel()
        {
            return rechargeChannel;
        }

        public void setRechargeChannel(java.lang.String rechargeChannel)
        {
            this.rechargeChannel = rechargeChannel;
        }

        public java.lang.String getCardType()
        {
            return cardType;
        }

        public void setCardType(java.lang.String cardType)
        {
            this.cardType = cardType;
        }

        public java.lang.String getGrade()
        {
            return grade;
        }

        public void setGrade(java.lang.String grade)
        {
            this.grade = grade;
        }

        /**
         * Formats every field with %s, so an unset field prints as null.
         */
        @Override
        public String toString()
        {
            return String.format("{buyDays:%s,cardTimes:%s,cardName:%s,Price:%s,createTime:%s,buyChannel:%s,rechargeChannel:%s,cardType:%s,grade:%s}",
			buyDays,
			cardTimes,
			cardName,
			Price,
			createTime,
			buyChannel,
			rechargeChannel,
			cardType,
			grade);
        }
    }

	private java.lang.String retcode;

	private java.lang.String retmsg;

	private java.lang.String datacount;

	/**
	 * Starts as an empty ArrayList, so a reply built with the no-argument constructor encodes a
	 * data field with no entries.
	 */
	private List<com.meldaza.webapi.bikeca.v1.RetGetUserBuyCardList.GetUserBuyCardList> data = new java.util.ArrayList<com.meldaza.webapi.bikeca.v1.RetGetUserBuyCardList.GetUserBuyCardList>();

	public RetGetUserBuyCardList()
    {
    }

    /**
     * Reads the three scalar fields, then turns each nested source under the data key into one
     * inner record. Records are appended in the order the source yields them, to the list created
     * by the field initializer. The keys map is handed on to every record's constructor.
     */
    public RetGetUserBuyCardList(com.meldaza.webapi.VisitSource v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
        this();

        isEmpty(v.getValue("sign"));
		
		this.retcode = v.getValue("retcode");
		this.retmsg = v.getValue("retmsg");
		this.datacount = v.getValue("datacount");
		for(com.meldaza.webapi.VisitSource nv : v.getNestVisitSources("data")) {
			data.add(new GetUserBuyCardList(nv, secureKeys));
		}

    }

    /**
     * Encodes the whole reply as object 1 of 1, using the visitor and keys held by the inherited
     * context.
     */
    public String encode()
    {
        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
    }

    public String encode(com.meldaza.webapi.VisitObject v)
    {
        return encode(1, 1, v, this.context.getSecureKeys());
    }

    public String encode(com.meldaza.webapi.SecureKey secureKey)
    {
        Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, this.context.getVisitPair().getVisitorObject(), secureKeys);
    }

    public String encode(com.meldaza.webapi.VisitObject v, com.meldaza.webapi.SecureKey secureKey)
    {
        Map<String, com.meldaza.webapi.SecureKey> secureKeys = new HashMap<String, com.meldaza.webapi.SecureKey>();
        secureKeys.put(secureKey.getName(), secureKey);

        return encode(1, 1, v, secureKeys);
    }

    /**
     * Visits the three scalar fields as positions 1 to 3 of 4 with a leading 1, and the data list
     * as position 4 of 4 with a leading 2. Between the data field's begin and end calls, each
     * record encodes itself with a running index and the list size. With three records, they
     * receive 1/3, 2/3 and 3/3, and their output is appended in list order.
     */
    public String encode(int objIndex, int objCount, com.meldaza.webapi.VisitObject v, Map<String, com.meldaza.webapi.SecureKey> secureKeys)
    {
		java.lang.String vretcode = retcode;
		java.lang.String vretmsg = retmsg;
		java.lang.String vdatacount = datacount;

        StringBuffer b = new StringBuffer();
        b.append(v.onObjectBegin(objIndex, objCount, "RetGetUserBuyCardList", this));
		
			b.append(v.onFieldBegin(1, 1, 4, "retcode", this));
		b.append(v.onFieldValue(1, 1, 4, vretcode, this));
		b.append(v.onFieldEnd(1, 1, 4, "retcode", this));

			b.append(v.onFieldBegin(1, 2, 4, "retmsg", this));
		b.append(v.onFieldValue(1, 2, 4, vretmsg, this));
		b.append(v.onFieldEnd(1, 2, 4, "retmsg", this));

			b.append(v.onFieldBegin(1, 3, 4, "datacount", this));
		b.append(v.onFieldValue(1, 3, 4, vdatacount, this));
		b.append(v.onFieldEnd(1, 3, 4, "datacount", this));

				b.append(v.onFieldBegin(2, 4, 4, "data", this));

				// The count is taken once, before the loop, so every record receives the same
				// total.
				int data_objectCount = data.size();
			if(data != null) {
			int data_objectIndex = 1;
			for(GetUserBuyCardList o : data)
        		{
        		b.append(o.encode(data_objectIndex++, data_objectCount, v, secureKeys));
        		}
		}
				b.append(v.onFieldEnd(2, 4, 4, "data", this));

        b.append(v.onObjectEnd(objIndex, objCount, "RetGetUserBuyCardList", this));
        return b.toString();
    }
	 /**
	  * isRequestBody returns false for this class, so this method always throws a RuntimeException
	  * and never reaches the context.
	  */
	 @SuppressWarnings("unchecked")
	 @Override
    public <T extends WebAPIBody> T createResponseBody() {
    	 if (!isRequestBody())
    		 throw new RuntimeException("this object is not a WebAPI RequestBody");
     	return (T)this.context.createResponseBody(mapping());
    }
    
	 /**
	  * Same guard as above, so this overload also always throws and the path argument is never
	  * used.
	  */
	 @SuppressWarnings("unchecked")
	 @Override
    public <T extends WebAPIBody> T createResponseBody(String webApiMappingPath) {
    	 if (!isRequestBody())
    		 throw new RuntimeException("this object is not a WebAPI RequestBody");
     	return (T)this.context.createResponseBody(mapping(), webApiMappingPath);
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
	 * Returns mode 0, whereas RetGetUserInfo in the same package returns 3.
	 */
	@Override
	public int getServerMode() {
		return 0;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

    public java.lang.String getRetcode()
    {
        return retcode;
    }

    public void setRetcode(java.lang.String retcode)
    {
        this.retcode = retcode;
    }

    public java.lang.String getRetmsg()
    {
        return retmsg;
    }

    public void setRetmsg(java.lang.String retmsg)
    {
        this.retmsg = retmsg;
    }

    public java.lang.String getDatacount()
    {
        return datacount;
    }

    public void setDatacount(java.lang.String datacount)
    {
        this.datacount = datacount;
    }

    /**
     * Appends to the end of the list, so the record takes the next index in encode; duplicates are
     * kept.
     */
    public void addData(GetUserBuyCardList d)
    {
        data.add(d);
    }

    /**
     * Returns the list held by this object, not a copy, so changes made through it show up in
     * encode and toString.
     */
    public List<com.meldaza.webapi.bikeca.v1.RetGetUserBuyCardList.GetUserBuyCardList> getData()
    {
        return data;
    }

    /**
     * The data part is printed through the list's own toString, which in turn uses each record's
     * toString.
     */
    @Override
    public String toString()
    {
        return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",
		retcode,
		retmsg,
		datacount,
		data);
    }
}
