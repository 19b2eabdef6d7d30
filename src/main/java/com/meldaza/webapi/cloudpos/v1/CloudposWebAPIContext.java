/*
 * Builds cloudpos request and response bodies by mapping path, and holds the key map and visit
 * pair that those bodies read back through their context. createBody picks the class pair for the
 * mapping, then makes either an empty instance or one parsed from the named visitor source, and
 * binds the new body to this context before returning it.
 */
package com.meldaza.webapi.cloudpos.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class CloudposWebAPIContext  extends AbstractWebAPIContext
{
    public static final int APP_ID = 49;
    public static final int VERSION = 1;
    
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String sourceId, VisitPair visitPair, Map<String, SecureKey> secureKeys)
	{
		WebAPIBody body = null;
	
		// Each mapping has one request class and one response class; isRequest chooses between
		// them, and a null sourceId yields an empty body for the caller to fill.
		switch(mapping)
		{
		case PostQRCodeRequest.mapping_:
		{
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostQRCodeRequest();
					
				}else
				{
					body = new PostQRCodeRequest(visitPair.getVisitorSource(sourceId),secureKeys);
				}
			}else
			{
				if(sourceId == null)
				{
					body = new RetQRCodeRequest();
					
				}else
				{
					body = new RetQRCodeRequest(visitPair.getVisitorSource(sourceId),secureKeys);
				}
			}	
			break;	
		}
		case PostAgree.mapping_:
		{
			if(isRequest)
			{
				if(sourceId == null)
				{
					body = new PostAgree();
					
				}else
				{
					body = new PostAgree(visitPair.getVisitorSource(sourceId),secureKeys);
				}
			}else
			{
				if(sourceId == null)
				{
					body = new RetAgree();
					
				}else
				{
					body = new RetAgree(visitPair.getVisitorSource(sourceId),secureKeys);
				}
			}	
			break;	
		}
		default:
			// An unknown mapping throws before setContext runs, so no body is returned.
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}	
		// Bodies call back into this context from encode and createResponseBody, so this binding
		// must happen before they are used.
		body.setContext(this);
		return (T)(body);
	}
	
	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) 
	{
		// A key whose name is already stored replaces the earlier one.
		secureKeys.put( secureKey.getName(),secureKey);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys() 
	{
		// Returns the map itself, so entries the caller adds are seen by every body that encodes
		// with it.
		return secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name) 
	{
		return secureKeys.get(name);
	}
	

	
	@Override
	public VisitPair getVisitPair()
	{
		return this.visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair)
	{
		this.visitPair = visitPair;
		return this;
	}
	
}
