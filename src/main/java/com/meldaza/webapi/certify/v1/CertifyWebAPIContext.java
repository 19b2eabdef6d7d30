/*
 * Builds request and reply bodies for the certify service by path. createBody maps each known path
 * to a Post class when a request is wanted and to a Ret class otherwise. With a null accessToken
 * it returns an empty body to be filled in; with any other token it parses the body from the
 * VisitSource that the shared VisitPair gives for that token, together with the shared key map.
 * Every body it returns has this context attached, which is how the body's encode and
 * createResponseBody calls reach the same VisitPair and keys. setVisitPair and setSecureKey return
 * this so they can be chained, and they must be called before createBody parses anything.
 */
package com.meldaza.webapi.certify.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

/**
 * 个人认证相关API
 */
public class CertifyWebAPIContext extends AbstractWebAPIContext
{
	/**
	 * 个人认证 应用编号
	 */
	public final static int APP_ID = 42;
	/**
	 * 个人认证 API版本
	 */
	public final static int VERSION = 1;
	
	public CertifyWebAPIContext()
	{
		super();
	}

	/**
	 * Both branches of each case share one shape: isRequest picks the Post or Ret class, and the
	 * token decides between the empty constructor and the parsing constructor.
	 */
	@Override
	protected <T extends WebAPIBody> T createBody(boolean isRequest, String mapping, String accessToken, VisitPair visitPair, Map<String, SecureKey> secureKeys)
	{
		// Stays null when no case matches; the check after the switch turns that into an
		// exception.
		WebAPIBody apibody = null;
		// A switch on String compares with equals, so the path must match exactly;
		// "/api/certification/user/verify/" with a trailing slash matches no case.
		switch(mapping)
		{
			case "/api/certification/user/getRealNameInfo" :
			{
				if(isRequest)
				{
					// Only null selects the empty body; any other token, including an empty
					// string, goes through getVisitorSource and the parsing constructor.
					apibody = (accessToken == null) ? new PostRealNameInfo() : new PostRealNameInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetRealNameInfo() : new RetRealNameInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			// From here on each case repeats the same pattern, so adding a path means adding a
			// case with its Post and Ret classes.
			case "/api/certification/config/listCertConfig" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostListCertConfig() : new PostListCertConfig(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetListCertConfig() : new RetListCertConfig(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/isCertified" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostIsCertified() : new PostIsCertified(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetIsCertified() : new RetIsCertified(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/getCertInfo" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostGetCertInfo() : new PostGetCertInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetGetCertInfo() : new RetGetCertInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/verify" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostVerifyUser() : new PostVerifyUser(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetVerifyUser() : new RetVerifyUser(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/certify" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostCertify() : new PostCertify(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetCertify() : new RetCertify(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/certifyConfirm" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostCertifyConfirm() : new PostCertifyConfirm(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetCertifyConfirm() : new RetCertifyConfirm(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/updateCertifyUserStatus" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostUpdateCertifyUserStatus() : new PostUpdateCertifyUserStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetUpdateCertifyUserStatus() : new RetUpdateCertifyUserStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			// A case label with no space before the colon is the same to the compiler as the
			// others.
			case "/api/certification/user/queryUserBindInfo":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostUserBindInfo() : new PostUserBindInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetUserBindInfo() : new RetUserBindInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/white/queryWhite" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostQueryWhite() : new PostQueryWhite(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetQueryWhite() : new RetQueryWhite(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/univ/postStuInfo":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostUnivStuInfo() : new PostUnivStuInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetUnivStuInfo() : new RetUnivStuInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/univ/queryStu" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostQueryStu() : new PostQueryStu(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetQueryStu() : new RetQueryStu(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/univ/logoutStu" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostLogoutStu() : new PostLogoutStu(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetLogoutStu() : new RetLogoutStu(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/white/updateWhiteStatus" :
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostUpdateWhiteStatus() : new PostUpdateWhiteStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetUpdateWhiteStatus() : new RetUpdateWhiteStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			// For requests this builds PostAddUserInfo, whose parsing constructor checks the token
			// against the key named authorizeKey in secureKeys.
			case "/api/certification/user/addUserInfo":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostAddUserInfo() : new PostAddUserInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetAddUserInfo() : new RetAddUserInfo(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/passport":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostPassport() : new PostPassport(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetPassport() : new RetPassport(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/univ/phoneCheck":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostPhoneCheck() : new PostPhoneCheck(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetPhoneCheck() : new RetPhoneCheck(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/whiteListStatus":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostWhiteListStatus() : new PostWhiteListStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetWhiteListStatus() : new RetWhiteListStatus(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
			case "/api/certification/user/authorizedlogin":
			{
				if(isRequest)
				{
					apibody = (accessToken == null) ? new PostAuthorizedlogin() : new PostAuthorizedlogin(visitPair.getVisitorSource(accessToken), secureKeys);
				}
				else
				{
					apibody = (accessToken == null) ? new RetAuthorizedlogin() : new RetAuthorizedlogin(visitPair.getVisitorSource(accessToken), secureKeys);
				}
			} break;
		}

		// An unknown path ends here; for "/api/x" the message reads "request path not found
		// [/api/x]".
		if(apibody == null)
		{
			throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}

		// Attaching the context lets the body's no-argument encode and createResponseBody use this
		// context's VisitPair and keys.
		apibody.setContext(this);
		return (T)apibody;
	}

	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey)
	{
		// Keys are stored by name, so a second key with the same name replaces the first.
		this.secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	@Override
	public Map<String, SecureKey> getSecureKeys()
	{
		// Returns the stored map itself, so changes made through it reach later createBody calls.
		return secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String key)
	{
		return secureKeys.get(key);
	}

	@Override
	public VisitPair getVisitPair()
	{
		return visitPair;
	}

	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair)
	{
		// The pair set here supplies the VisitSource in createBody and the visitor for bodies
		// encoded without one.
		this.visitPair = visitPair;
		return this;
	}
}
