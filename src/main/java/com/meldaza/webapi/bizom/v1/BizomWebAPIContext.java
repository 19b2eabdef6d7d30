/*
 * Picks and builds the request or response body class for each bizom path, and holds the secure
 * keys and visitor pair those bodies use. createBody switches on the mapping path, takes the Post
 * class for a request and the Ret class for a response, and builds either an empty body or one
 * decoded from the visitor source at visitIndex. It then points the body back at this context, so
 * the body's encode and createResponseBody calls reach the same keys and visitor pair. A visitor
 * pair must be set through setVisitPair before createBody gets a non-null visitIndex, because that
 * branch reads from it.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * APP_ID 23 matches the appId_ string "23" that PostAccessKey reports for this interface.
 */
public class BizomWebAPIContext extends AbstractWebAPIContext {

	/**
	 * @Description: constant
	 */
	public static final int APP_ID = 23;
	
	/**
	 * @Description: constant
	 */
	public static final int VERSION = 1;

	/**
	 * (non-Javadoc)
	 *
	 * @Title: createBody
	 *
	 * @see com.meldaza.webapi.impl.AbstractWebAPIContext#createBody(boolean, java.lang.String, java.lang.String, com.meldaza.webapi.VisitPair, java.util.Map)
	 *
	 * @param isRequest
	 * @param mapping
	 * @param visitIndex
	 * @param visitPair
	 * @param secureKeys
	 * @return
	 *  <T extends WebAPIBody> T
	 *
	 * @exception
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String visitIndex, VisitPair visitPair,
			Map<String, SecureKey> secureKeys) {
		// ret stays null when no case below matches, and the check after the switch turns that
		// into an exception.
		WebAPIBody ret = null;
		
		// A Java string switch matches exactly and is case sensitive, so a path with a trailing
		// slash or other casing falls through every case; a null mapping throws
		// NullPointerException here, before any case is tried.
		switch(mapping) {
		// Every case follows the same pattern, for example "/api/bizom/oss/getOssAccessKey" with
		// isRequest true and a null visitIndex gives a new empty PostAccessKey.
		case "/api/bizom/games/listRankUser": {
			if (isRequest) {
				// A null visitIndex gives an empty body for the caller to fill in; otherwise the
				// body's own constructor reads its fields from the visitor source and may check
				// the sign and decrypt values, as PostAccessKey does.
				ret = (null == visitIndex) ? new PostListRankUser() : new PostListRankUser(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetListRankUser() : new RetListRankUser(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			// Without this break the next case would run and overwrite ret with another path's
			// body.
			break;
		}		
		case "/api/bizom/app/hot/insertAppHotInfo": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostInsertAppHotInfo() : new PostInsertAppHotInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetInsertAppHotInfo() : new RetInsertAppHotInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/record/insertMinutes": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostInsertMinutes() : new PostInsertMinutes(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetInsertMinutes() : new RetInsertMinutes(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/app/hot/appHotSearch": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostAppHotSearch() : new PostAppHotSearch(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetAppHotSearch() : new RetAppHotSearch(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/applyForReturnPlace": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostApplyForReturnPlace() : new PostApplyForReturnPlace(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetApplyForReturnPlace() : new RetApplyForReturnPlace(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getActivities": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetActivities() : new PostGetActivities(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetActivities() : new RetGetActivities(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		// This is the path whose request body is PostAccessKey, with RetAccessKey as its response.
		case "/api/bizom/oss/getOssAccessKey": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostAccessKey() : new PostAccessKey(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetAccessKey() : new RetAccessKey(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getActivityConfig": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetActivityConfig() : new PostGetActivityConfig(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetActivityConfig() : new RetGetActivityConfig(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/games/uploadScore": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostUploadScore() : new PostUploadScore(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetUploadScore() : new RetUploadScore(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/app/city/insertAppCityInfo": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostInsertAppCityInfo() : new PostInsertAppCityInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetInsertAppCityInfo() : new RetInsertAppCityInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/app/module/insertAppModuleInfo": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostInsertAppModuleInfo() : new PostInsertAppModuleInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetInsertAppModuleInfo() : new RetInsertAppModuleInfo(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/app/module/appModuleSearch": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostAppModuleSearch() : new PostAppModuleSearch(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetAppModuleSearch() : new RetAppModuleSearch(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/createActivity": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostCreateAcitvity() : new PostCreateAcitvity(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetCreateAcitvity() : new RetCreateAcitvity(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/games/getGamesLists": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetGamesLists() : new PostGetGamesLists(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetGamesLists() : new RetGetGamesLists(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getAPPAds": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetAPPAdss() : new PostGetAPPAdss(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetAPPAds() : new RetGetAPPAds(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getUserActivities": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetUserActivities() : new PostGetUserActivities(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetUserActivities() : new RetGetUserActivities(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/app/city/insertAppCityConfig": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostInsertAppCityConfig() : new PostInsertAppCityConfig(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetInsertAppCityConfig() : new RetInsertAppCityConfig(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/advisory/QAFeedback": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostQAFeedback() : new PostQAFeedback(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetQAFeedback() : new RetQAFeedback(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getNotices": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetNotices() : new PostGetNotices(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetNotices() : new RetGetNotices(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/advisory/getQuestionAnswer": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostQuestionKeyWord() : new PostQuestionKeyWord(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetQuestionKeyWord() : new RetQuestionKeyWord(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		case "/api/bizom/activity/getDynamicAds": {
			if (isRequest) {
				ret = (null == visitIndex) ? new PostGetDynamicAds() : new PostGetDynamicAds(visitPair.getVisitorSource(visitIndex), secureKeys);
			} else {
				ret = (null == visitIndex) ? new RetGetDynamicAds() : new RetGetDynamicAds(visitPair.getVisitorSource(visitIndex), secureKeys);
			}	
			break;
		}		
		}
		
		// An unknown path surfaces as a NullPointerException whose message names the path, not as
		// a null return.
		if (null == ret) {
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}
		
		// The body needs its context before the no-argument encode or createResponseBody is
		// called, since both read this.context.
		ret.setContext(this);
		
		// The cast is unchecked, so a caller that expects another body type gets a
		// ClassCastException at its own call site, not here.
		return (T)ret;
	}
	
	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey){
		// Keys are stored under their own name, so setting a second key with the same name
		// replaces the first; returning this allows chained calls.
		this.secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}
	
	@Override
	public Map<String, SecureKey> getSecureKeys() {
		// The map field itself is returned, so changes a caller makes to it also change the keys
		// this context and its bodies use.
		return this.secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String secureKeyName) {
		// Returns null when no key has that name, and bodies such as PostAccessKey then skip
		// encryption.
		return this.secureKeys.get(secureKeyName);
	}

	@Override
	public VisitPair getVisitPair() {
		return this.visitPair;
	}
	
	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair){
		// Only bodies created or encoded after this call see the new pair, because bodies read it
		// through the context each time.
		this.visitPair = visitPair;
		return this;
	}

}
