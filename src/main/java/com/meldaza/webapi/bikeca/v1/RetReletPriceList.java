/*
 * Holds the bikeca reletPriceList response: three string fields plus a list of ReletPriceRecord
 * entries. The VisitSource constructor reads the strings by key and builds one record per nested
 * source under "data". encode emits the strings, then opens a "data" field and has each record
 * encode itself with its position and the total count, so the nested output sits inside that
 * field. Records are inner objects of the list, share its key map and use the same visitor
 * callbacks, framed with their own begin and end calls.
 */
package com.meldaza.webapi.bikeca.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetReletPriceList extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constants returned by appId, appName and mapping.
	 */
	public final static String appId_= "37";
	public final static String appName_= "bikeca";

	public final static String mapping_= "/api/bikeca/business/reletPriceList";

	
			private String retcode;
	

			private String retmsg;
	

			private String datacount;
	

			/**
			 * Starts as an empty list, so the constructor loop and addData can append without
			 * creating it first.
			 */
			private List<ReletPriceRecord> data=new ArrayList<ReletPriceRecord>();
	


	public RetReletPriceList()
	{
		super();
	}
	
	
	/**
	 * Reads the three string fields by key, then builds one record for each nested "data" source.
	 */
	public RetReletPriceList(VisitSource src,Map<String, SecureKey> secureKeys) {
		

					isEmpty(src.getValue("sign"));
					retcode=src.getValue("retcode");
			
		

					retmsg=src.getValue("retmsg");
			
		

					datacount=src.getValue("datacount");
			
		

			
				// Each nested source becomes one record, in the order getNestVisitSources returns
				// them.
				List<VisitSource> srcobjs=src.getNestVisitSources("data");				
				for(VisitSource s:srcobjs){
					// Passes the same secureKeys down; the record is created as an inner instance
					// bound to this list.
					data.add(new ReletPriceRecord(s,secureKeys));
				}
			
		
	}
	
	@Override
	public String encode()
	{		
		// Uses the context's visitor and keys and frames the list as item 1 of 1.
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}
	
	
    @Override
	public String encode(VisitObject visitor)
	{		
		return encode(1,1,visitor,context.getSecureKeys());
	}
    
    @Override
	public String encode(SecureKey keyName)
	{	
		// A single key becomes a one-entry map keyed by its name; that map is then passed on to
		// every record.
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		
		keys.put(keyName.getName(), keyName);
		
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}


    
    @Override
	public String encode(VisitObject visitor,SecureKey keyName)
	{	
		Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
		
		keys.put(keyName.getName(), keyName);
		
		return encode(1,1,visitor,keys);
	}   
	
    

	/**
	 * Emits retcode, retmsg and datacount as plain fields, then data as a nested field whose
	 * content is the concatenated encode output of each record. The keyNames map is handed
	 * unchanged to each record's encode.
	 */
	public String encode(int objIndex,int objCount,VisitObject visitor,Map<String,SecureKey> keyNames) {

		
			String retcode=this.retcode;
			
			
		
			String retmsg=this.retmsg;
			
			
		
			// datacount is emitted as stored; nothing here compares it with data.size().
			String datacount=this.datacount;
			
			
		
		StringBuffer result=new StringBuffer();


		result.append(visitor.onObjectBegin(objIndex, objCount, "RetReletPriceList", this));
		


		

			// fs is 4 because data counts as the fourth field, next to the three strings.
			int fi=1;
			int fn=1;
			int fs=4;


			//retcode	返回结果


			result.append(visitor.onFieldBegin(fi,fn,fs, "retcode", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retcode, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retcode", this));
		


		

			fi=1;
			fn=2;
			fs=4;


			//retmsg	错误消息


			result.append(visitor.onFieldBegin(fi,fn,fs, "retmsg", this));

			result.append(visitor.onFieldValue(fi,fn,fs,retmsg, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "retmsg", this));
		


		

			fi=1;
			fn=3;
			fs=4;


			result.append(visitor.onFieldBegin(fi,fn,fs, "datacount", this));

			result.append(visitor.onFieldValue(fi,fn,fs,datacount, this));

			result.append(visitor.onFieldEnd(fi,fn,fs, "datacount", this));
		


		

			// fi is 2 only for this list field, versus 1 for the plain string fields, so a visitor
			// can tell the nested block apart.
			fi=2;
			fn=4;
			fs=4;


			// Unlike the string fields, data gets no onFieldValue call; the records' own output
			// goes between its begin and end.
			result.append(visitor.onFieldBegin(fi,fn,fs, "data", this));

			// Record positions are 1-based; with three records, the calls get (1,3), (2,3) and
			// (3,3).
			int recordoffset=1;
			int recordcount=data.size();
			
			if(null!=data)
			{
				for(ReletPriceRecord r:data)
				{
					// Each record wraps its eight fields in its own onObjectBegin and onObjectEnd
					// with its offset and the count.
					result.append(r.encode(recordoffset, recordcount, visitor, keyNames));
					recordoffset++;			
				}
			}
			// Closes the data field after every record has been appended; with an empty list, the
			// begin and end calls are adjacent.
			result.append(visitor.onFieldEnd(fi,fn,fs, "data", this));
			
		

		result.append(visitor.onObjectEnd(objIndex, objCount, "RetReletPriceList", this));
		return result.toString();
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping)
	{
		if(!isRequestBody()) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		}
		return context.<T> createResponseBody(mapping(),mapping);
	}
	
	@Override
	public String getRetcode()
	{		
		return this.retcode;
	}
	
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode=retcode;
	}
	

	@Override
	public String getRetmsg()
	{		
		return this.retmsg;
	}
	
	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg=retmsg;
	}
	

	public String getDatacount()
	{		
		return this.datacount;
	}

	public void setDatacount(String datacount)
	{
		this.datacount=datacount;
	}
	

/**
 * Appends to the same list that encode and toString read.
 */
public void addData(ReletPriceRecord item) 
{
	this.data.add(item);	
}
	/**
	 * Returns the live list, not a copy, so changes made through it show up in later encode and
	 * toString calls.
	 */
	public List<ReletPriceRecord> getData()
	{		
		return this.data;
	}

	@Override
	public String toString() {
		// data is formatted through the list's toString, which uses each record's toString.
		return String.format("{retcode:%s,retmsg:%s,datacount:%s,data:%s}",				retcode,				retmsg,				datacount,				data);	}

	@Override
	public String appId(){
		return appId_;
	}

	@Override
	public String appName(){
		return appName_;
	}

	@Override
	public String mapping(){
		return mapping_;
	}

	@Override
	public boolean isRequestBody() {
		return false;
	}

	@Override
	public int getServerMode() {
		return 3;
	}	


	/**
	 * Non-static inner class: each record needs an enclosing RetReletPriceList instance, which the
	 * list constructor supplies implicitly.
	 */
	public class ReletPriceRecord extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;

		public final static String appId_= "37";
		public final static String appName_= "bikeca";

		/**
		 * Same mapping as the enclosing list, so a record reports the list endpoint's path.
		 */
		public final static String mapping_= "/api/bikeca/business/reletPriceList";

		
					private String id;
		

					private String reletHour;
		

					private String reletPrice;
		

					private String display;
		

					private String bikeType;
		

					private String reletMode;
		

					private String startTime;
		

					private String endTime;
		


		public ReletPriceRecord()
		{
			super();
		}
		
		
		/**
		 * Reads all eight fields by keys spelled like the field names; secureKeys comes from the
		 * enclosing list's constructor.
		 */
		public ReletPriceRecord(VisitSource src,Map<String, SecureKey> secureKeys) {
			

						isEmpty(src.getValue("sign"));
						id=src.getValue("id");
				
			

						reletHour=src.getValue("reletHour");
				
			

						reletPrice=src.getValue("reletPrice");
				
			

						display=src.getValue("display");
				
			

						bikeType=src.getValue("bikeType");
				
			

						reletMode=src.getValue("reletMode");
				
			

						startTime=src.getValue("startTime");
				
			

						endTime=src.getValue("endTime");
				
			

		}
		
		@Override
		public String encode()
		{		
			// Standalone encoding frames the record as item 1 of 1; within the list, the
			// four-argument form gets the real offset and count.
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}
		
		
	    @Override
		public String encode(VisitObject visitor)
		{		
			return encode(1,1,visitor,context.getSecureKeys());
		}
	    
	    @Override
		public String encode(SecureKey keyName)
		{	
			// One-entry map keyed by the key's name.
			Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
			
			keys.put(keyName.getName(), keyName);
			
			return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
		}


	    
	    @Override
		public String encode(VisitObject visitor,SecureKey keyName)
		{	
			Map<String,SecureKey> keys=new HashMap<String,SecureKey>();
			
			keys.put(keyName.getName(), keyName);
			
			return encode(1,1,visitor,keys);
		}   
		
	    

		/**
		 * Emits the eight fields in declaration order between onObjectBegin and onObjectEnd. The
		 * list passes objIndex and objCount, for example 2 and 3 for the middle of three records.
		 */
		public String encode(int objIndex,int objCount,VisitObject visitor,Map<String,SecureKey> keyNames) {

			
				// Fields are read into locals once, so each visitor call sees one consistent
				// value.
				String id=this.id;
				
				
			
				String reletHour=this.reletHour;
				
				
			
				String reletPrice=this.reletPrice;
				
				
			
				String display=this.display;
				
				
			
				String bikeType=this.bikeType;
				
				
			
				String reletMode=this.reletMode;
				
				
			
				String startTime=this.startTime;
				
				
			
				String endTime=this.endTime;
				
				
			
			StringBuffer result=new StringBuffer();


			result.append(visitor.onObjectBegin(objIndex, objCount, "ReletPriceRecord", this));
			


			

				// Every record field is a plain string, so fi stays 1 while fn runs from 1 to 8
				// and fs stays 8.
				int fi=1;
				int fn=1;
				int fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "id", this));

				result.append(visitor.onFieldValue(fi,fn,fs,id, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "id", this));
			


			

				fi=1;
				fn=2;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "reletHour", this));

				result.append(visitor.onFieldValue(fi,fn,fs,reletHour, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "reletHour", this));
			


			

				fi=1;
				fn=3;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "reletPrice", this));

				result.append(visitor.onFieldValue(fi,fn,fs,reletPrice, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "reletPrice", this));
			


			

				fi=1;
				fn=4;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "display", this));

				result.append(visitor.onFieldValue(fi,fn,fs,display, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "display", this));
			


			

				fi=1;
				fn=5;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "bikeType", this));

				result.append(visitor.onFieldValue(fi,fn,fs,bikeType, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "bikeType", this));
			


			

				fi=1;
				fn=6;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "reletMode", this));

				result.append(visitor.onFieldValue(fi,fn,fs,reletMode, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "reletMode", this));
			


			

				fi=1;
				fn=7;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "startTime", this));

				result.append(visitor.onFieldValue(fi,fn,fs,startTime, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "startTime", this));
			


			

				fi=1;
				fn=8;
				fs=8;


				result.append(visitor.onFieldBegin(fi,fn,fs, "endTime", this));

				result.append(visitor.onFieldValue(fi,fn,fs,endTime, this));

				result.append(visitor.onFieldEnd(fi,fn,fs, "endTime", this));
			

			// Closes the record with the same index and count it opened with, so the visitor can
			// match records inside the list.
			result.append(visitor.onObjectEnd(objIndex, objCount, "ReletPriceRecord", this));
			return result.toString();
		}

		

		public String getId()
		{		
			return this.id;
		}

		public void setId(String id)
		{
			this.id=id;
		}
		

		public String getReletHour()
		{		
			return this.reletHour;
		}

		public void setReletHour(String reletHour)
		{
			this.reletHour=reletHour;
		}
		

		public String getReletPrice()
		{		
			return this.reletPrice;
		}

		public void setReletPrice(String reletPrice)
		{
			this.reletPrice=reletPrice;
		}
		

		public String getDisplay()
		{		
			return this.display;
		}

		public void setDisplay(String display)
		{
			this.display=display;
		}
		

		public String getBikeType()
		{		
			return this.bikeType;
		}

		public void setBikeType(String bikeType)
		{
			this.bikeType=bikeType;
		}
		

		public String getReletMode()
		{		
			return this.reletMode;
		}

		public void setReletMode(String reletMode)
		{
			this.reletMode=reletMode;
		}
		

		public String getStartTime()
		{		
			return this.startTime;
		}

		public void setStartTime(String startTime)
		{
			this.startTime=startTime;
		}
		

		public String getEndTime()
		{		
			return this.endTime;
		}

		public void setEndTime(String endTime)
		{
			this.endTime=endTime;
		}
		

		@Override
		public String toString() {
			// Eight %s slots in field order; null fields print as null.
			return String.format("{id:%s,reletHour:%s,reletPrice:%s,display:%s,bikeType:%s,reletMode:%s,startTime:%s,endTime:%s}",					id,					reletHour,					reletPrice,					display,					bikeType,					reletMode,					startTime,					endTime);	}

		@Override
		public String appId(){
			return appId_;
		}

		@Override
		public String appName(){
			return appName_;
		}

		@Override
		public String mapping(){
			return mapping_;
		}

		@Override
		public boolean isRequestBody() {
			// Records are response parts, like the enclosing list.
			return false;
		}

		@Override
		public int getServerMode() {
			return 3;
		}	


	}
}
