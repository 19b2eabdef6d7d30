/*
 * Models the reply to the question-answer mapping: five string fields plus a list of QuestionData
 * entries, each carrying one question title. The source constructor copies the scalar fields by
 * key and builds one QuestionData for each nested "data" source, in order. Encoding walks the same
 * structure: it emits this object's fields through a VisitObject, then delegates to each entry's
 * own encode with that entry's position in the list. QuestionData is an inner class, so every
 * entry is bound to an enclosing RetQuestionKeyWord.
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

public class RetQuestionKeyWord extends AbstractWebAPIBody
{
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "23";
	public static final String appName_ = "bizom";
	public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";
	
	/**
	 * Non-static inner class, so code outside this file needs an outer instance to create one, as
	 * in outer.new QuestionData(). It repeats the outer appId_, appName_ and mapping_ values.
	 */
	public class QuestionData extends AbstractWebAPIBody
	{
		private static final long serialVersionUID = 1L;
		public static final String appId_ = "23";
		public static final String appName_ = "bizom";
		public static final String mapping_ = "/api/bizom/advisory/getQuestionAnswer";
		
		private String questionTitle;
		
		public QuestionData(){}
		
		/**
		 * Called once for each nested "data" source by the outer constructor; only questionTitle
		 * is read.
		 */
		public QuestionData(VisitSource visitSource, Map<String,SecureKey> secureKeys)
		{
			String x_sign = visitSource.getValue("sign");
			isEmpty(x_sign);
			this.questionTitle = visitSource.getValue("questionTitle");
		}

		@Override
		public String encode()
		{
			return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
		}

		@Override
		public String encode(VisitObject visitObject)
		{
			return encode(1,1,visitObject,context.getSecureKeys());
		}
		
		@Override
		public String encode(SecureKey secureKey)
		{
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
		}

		@Override
		public String encode(VisitObject visitObject,SecureKey secureKey)
		{
			Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
			keys.put(secureKey.getName(), secureKey);
			return encode(1,1,visitObject,keys);
		}
		
		/**
		 * The outer encode passes index and size as this entry's 1-based position and the list
		 * length, so the second of three entries begins with
		 * onObjectBegin(2,3,"QuestionData",this). Its single field is always reported as position
		 * 1 of 1.
		 */
		public String encode(int index,int size,VisitObject o,Map<String,SecureKey> secureKeys)
		{
			String _questionTitle = questionTitle;
			return new StringBuffer()
			.append(o.onObjectBegin(index,size,"QuestionData",this))
			.append(o.onFieldBegin(1,1,1,"questionTitle",this))
			.append(o.onFieldValue(1,1,1,_questionTitle,this))
			.append(o.onFieldEnd(1,1,1,"questionTitle",this))
			.append(o.onObjectEnd(index,size,"QuestionData",this))
			.toString();
		}

		public String getQuestionTitle()
		{
			return (questionTitle);
		}

		public void setQuestionTitle(String questionTitle)
		{
			this.questionTitle = questionTitle;
		}

		@Override
		public String appId()
		{
			return (appId_);
		}

		@Override
		public String appName()
		{
			return (appName_);
		}
		

		@Override
		public int getServerMode()
		{
			return (3);
		}

		@Override
		public boolean isRequestBody()
		{
			return (false);
		}

		@Override
		public String mapping()
		{
			return (mapping_);
		}

		@Override
		public String toString()
		{
			// Used by the outer toString, where the list prints as, for example,
			// [{questionTitle:abc}].
			return (String.format(
				"{questionTitle:%s}",
				questionTitle));
		}
	}
	
	private String retcode;
	private String retmsg;
	private String id;
	private String convId;
	private String answer;
	/**
	 * Starts empty rather than null, so the constructor and addData can append to it directly;
	 * getData hands out this same list.
	 */
	private List<QuestionData> data = new ArrayList<QuestionData>();
	
	public RetQuestionKeyWord(){}
	
	public RetQuestionKeyWord(VisitSource visitSource, Map<String,SecureKey> secureKeys)
	{
		String x_sign = visitSource.getValue("sign");
		isEmpty(x_sign);
		this.retcode = visitSource.getValue("retcode");
		this.retmsg = visitSource.getValue("retmsg");
		this.id = visitSource.getValue("id");
		this.convId = visitSource.getValue("convId");
		this.answer = visitSource.getValue("answer");
		// Entries are appended in the order the source returns them, and encode later reports them
		// in that same order.
		List<VisitSource> _data = visitSource.getNestVisitSources("data");
		for (VisitSource vs : _data)
		{
			QuestionData p = new QuestionData(vs,secureKeys);
			data.add(p);
		}
	}
	
	@Override
	public String encode()
	{
		return encode(1,1,context.getVisitPair().getVisitorObject(),context.getSecureKeys());
	}

	@Override
	public String encode(VisitObject visitObject)
	{
		return encode(1,1,visitObject,context.getSecureKeys());
	}
	
	@Override
	public String encode(SecureKey secureKey)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,context.getVisitPair().getVisitorObject(),keys);
	}

	@Override
	public String encode(VisitObject visitObject,SecureKey secureKey)
	{
		Map<String,SecureKey> keys = new HashMap<String,SecureKey>();
		keys.put(secureKey.getName(), secureKey);
		return encode(1,1,visitObject,keys);
	}
	
	/**
	 * The scalar fields are reported with a leading 1 and positions 1 to 5 of 6. data is the sixth
	 * field and is reported with a leading 2. Between its begin and end markers, each QuestionData
	 * encodes itself with the same visitor and key map.
	 */
	public String encode(int index,int size,VisitObject o,Map<String,SecureKey> secureKeys)
	{
		String _retcode = retcode;
		String _retmsg = retmsg;
		String _id = id;
		String _convId = convId;
		String _answer = answer;
		StringBuffer buf = new StringBuffer();
		buf.append(o.onObjectBegin(index,size,"RetQuestionKeyWord",this));
		buf.append(o.onFieldBegin(1,1,6,"retcode",this));
		buf.append(o.onFieldValue(1,1,6,_retcode,this));
		buf.append(o.onFieldEnd(1,1,6,"retcode",this));
		buf.append(o.onFieldBegin(1,2,6,"retmsg",this));
		buf.append(o.onFieldValue(1,2,6,_retmsg,this));
		buf.append(o.onFieldEnd(1,2,6,"retmsg",this));
		buf.append(o.onFieldBegin(1,3,6,"id",this));
		buf.append(o.onFieldValue(1,3,6,_id,this));
		buf.append(o.onFieldEnd(1,3,6,"id",this));
		buf.append(o.onFieldBegin(1,4,6,"convId",this));
		buf.append(o.onFieldValue(1,4,6,_convId,this));
		buf.append(o.onFieldEnd(1,4,6,"convId",this));
		buf.append(o.onFieldBegin(1,5,6,"answer",this));
		buf.append(o.onFieldValue(1,5,6,_answer,this));
		buf.append(o.onFieldEnd(1,5,6,"answer",this));
		buf.append(o.onFieldBegin(2,6,6,"data",this));
		// The list length is read once and given to every entry as its size; for example, two
		// entries encode with (1,2) and (2,2).
		int _data_size = data.size();
		if(data != null)
		{
			int _data_i = 1;
			for (QuestionData p : data)
			{
				buf.append(p.encode(_data_i,_data_size,o,secureKeys));
				_data_i++;
			}
		}
		buf.append(o.onFieldEnd(2,6,6,"data",this));
		buf.append(o.onObjectEnd(index,size,"RetQuestionKeyWord",this));
		return (buf.toString());
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody()
	{
		// Always throws, because isRequestBody returns false; the appId overload below behaves the
		// same way.
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_));
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String appId)
	{
		if(!isRequestBody())
		{
			throw (new RuntimeException("this object is not a WebAPI RequestBody"));
		}
		return (context.<T>createResponseBody(mapping_,appId));
	}
	
	@Override
	public String appId()
	{
		return (appId_);
	}

	@Override
	public String appName()
	{
		return (appName_);
	}

	@Override
	public boolean isRequestBody()
	{
		return (false);
	}

	@Override
	public String mapping()
	{
		return (mapping_);
	}
	
	@Override
	public String getRetcode()
	{
		return (retcode);
	}
	
	@Override
	public void setRetcode(String retcode)
	{
		this.retcode = retcode;
	}
	
	@Override
	public String getRetmsg()
	{
		return (retmsg);
	}

	@Override
	public void setRetmsg(String retmsg)
	{
		this.retmsg = retmsg;
	}
	
	public String getId()
	{
		return (id);
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getConvId()
	{
		return (convId);
	}

	public void setConvId(String convId)
	{
		this.convId = convId;
	}

	public String getAnswer()
	{
		return (answer);
	}

	public void setAnswer(String answer)
	{
		this.answer = answer;
	}

	public void addData(QuestionData data)
	{
		this.data.add(data);
	}
	
	/**
	 * Returns the live list, so changes made through it show up in later encode and toString
	 * calls.
	 */
	public List<QuestionData> getData()
	{
		return (data);
	}
	
	@Override
	public int getServerMode()
	{
		return (3);
	}

	@Override
	public String toString()
	{
		// The data list prints through ArrayList.toString, which calls each QuestionData.toString
		// in turn.
		return (String.format(
			"{retcode:%s,retmsg:%s,id:%s,convId:%s,answer:%s,data:%s}",
			retcode,
			retmsg,
			id,
			convId,
			answer,
			data));
	}
}
