/*
 * Builds the request and response bodies of the mt interface, version 1, from a path string. It
 * also holds the state those bodies share: a visit pair that supplies the readers and writers for
 * the wire format, and a map of secure keys by name. Every public create method goes through
 * createBody, which picks a post or ret class by path, builds it empty for encoding or from a
 * named source for decoding, and then attaches this context to it. Keys and visit pair can be
 * changed at any time; bodies see the change because the fields are read at call time.
 */
package com.meldaza.webapi.mt.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.XmlCovertPair;

import java.util.HashMap;
import java.util.Map;

/**
 *  编号：0x1B， MT服务接口1.0
 */
public class MtWebAPIContext implements WebAPIContext{
	
	/**
	 * 27 is the value the body classes return from appId(), and it equals the 0x1B in the class
	 * comment.
	 */
	public static final int APP_ID = 27;
	public static final int VERSION = 1;
	
	/**
	 * Supplies the VisitSource handed to the decoding constructors and, through getVisitPair, the
	 * default visitor object used by the bodies' encode().
	 */
	private VisitPair visitPair;
	/**
	 * Each key is stored under its own getName(). PostGetPhoneVcode and PostVCodeLogin look up
	 * only the entry named AES to decide whether to encrypt or decrypt fields, so a key stored
	 * under any other name has no effect on them.
	 */
	private Map<String, SecureKey> secureKeys;
	
	public MtWebAPIContext(){
		visitPair = new XmlCovertPair();
		secureKeys = new HashMap<String, SecureKey>();
	}
	
	@Override
	public <T extends WebAPIBody> T createRequestBody(String mapping) {
		// With no source name the no-argument constructor is chosen, so the key map passed along
		// is not used for the new body.
		return createBody(true, mapping, null, secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createRequestBody(String mapping, String sourceName) {
		return createBody(true, mapping, sourceName, secureKeys);
	}

	/**
	 * Decodes with a one-off key. A non-null key is wrapped in a fresh single-entry map, so it
	 * applies to this body only and the shared map stays untouched; a null key falls back to the
	 * shared map. Example: a key named AES passed here makes the new body decrypt with it even
	 * when the shared map holds a different AES key.
	 */
	public <T extends WebAPIBody> T createRequestBody(String mapping, String sourceName, SecureKey secureKey) {
		if (secureKey == null){
			return createBody(true, mapping, sourceName, secureKeys);
		}
		Map<String, SecureKey> _secureKey = new HashMap<String, SecureKey>();
		_secureKey.put(secureKey.getName(), secureKey);
		return createBody(true, mapping, sourceName, _secureKey);
	}
	
	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		return createBody(false, mapping, null, secureKeys);
	}

	@Override
	public <T extends WebAPIBody> T createResponseBody(String mapping, String sourceName) {
		return createBody(false, mapping, sourceName, secureKeys);
	}

	/**
	 * Same one-off key rule as the request overload, applied to the ret classes.
	 */
	public <T extends WebAPIBody> T createResponseBody(String mapping, String sourceName, SecureKey secureKey) {
		if (secureKey == null){
			return createBody(false, mapping, sourceName, secureKeys);
		}
		Map<String, SecureKey> _secureKey = new HashMap<String, SecureKey>();
		_secureKey.put(secureKey.getName(), secureKey);
		return createBody(false, mapping, sourceName, _secureKey);
	}
	
	/**
	 * Central factory. A true request selects the post class for the path and false selects the
	 * ret class; a null sourceName selects the no-argument constructor, while a non-null one
	 * decodes visitPair.getVisitorSource(sourceName) with the given keys. Example: (false,
	 * "/bikemt/security/getphonevcode", "in", keys) yields a RetGetPhoneVcode decoded from the
	 * source named in. The unchecked cast trusts the caller's T, so asking for the wrong type
	 * fails with ClassCastException where the result is assigned.
	 */
	@SuppressWarnings({ "incomplete-switch", "unchecked" })
	private <T extends WebAPIBody> T createBody(boolean request, String mapping, String sourceName, Map<String, SecureKey> secureKeys) {

		WebAPIBody body = null;
		
		// Matching is exact and case-sensitive, so a path such as /bikemt/security/vcodeLogin must
		// keep its capital letter. A null mapping makes the switch itself throw
		// NullPointerException.
		switch (mapping) {
			case "/bikemt/manager/sysinfo":
				if (request) {
					if (sourceName == null) {
						body = new postSysInfo();
					} else {
						body = new postSysInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retSysInfo();
					} else {
						body = new retSysInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/getclientkey":
				if (request) {
					if (sourceName == null) {
						body = new postClientKey();
					} else {
						body = new postClientKey(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retClientKey();
					} else {
						body = new retClientKey(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/clientlogin":
				if (request) {
					if (sourceName == null) {
						body = new postClientLogin();
					} else {
						body = new postClientLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retClientLogin();
					} else {
						body = new retClientLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/getcitytoken":
				if (request) {
					if (sourceName == null) {
						body = new postCityToken();
					} else {
						body = new postCityToken(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retCityToken();
					} else {
						body = new retCityToken(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/business/citybaseinfo":
				if (request) {
					if (sourceName == null) {
						body = new postCityBaseInfo();
					} else {
						body = new postCityBaseInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retCityBaseInfo();
					} else {
						body = new retCityBaseInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/business/citylistinfo":
				if (request) {
					if (sourceName == null) {
						body = new postCityListInfo();
					} else {
						body = new postCityListInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retCityListInfo();
					} else {
						body = new retCityListInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/getresetpwdvcode":
				if (request) {
					if (sourceName == null) {
						body = new postGetResetPwdVcode();
					} else {
						body = new postGetResetPwdVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retGetResetPwdVcode();
					} else {
						body = new retGetResetPwdVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/business/memberbizinfo":
				if (request) {
					if (sourceName == null) {
						body = new postMemberBizInfo();
					} else {
						body = new postMemberBizInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retMemberBizInfo();
					} else {
						body = new retMemberBizInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/member/resetpwd":
				if (request) {
					if (sourceName == null) {
						body = new postResetPwd();
					} else {
						body = new postResetPwd(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retResetPwd();
					} else {
						body = new retResetPwd(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			// This path and getphonevcode are the only ones whose classes begin with a capital P
			// or R; keep each class name exactly as written when adding cases.
			case "/bikemt/security/vcodeLogin":
				if (request) {
					if (sourceName == null) {
						body = new PostVCodeLogin();
					} else {
						body = new PostVCodeLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new RetVCodeLogin();
					} else {
						body = new RetVCodeLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/manager/listAnnc":
				if (request) {
					if (sourceName == null) {
						body = new postListAnnc();
					} else {
						body = new postListAnnc(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retListAnnc();
					} else {
						body = new retListAnnc(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/member/register":
				if (request) {
					if (sourceName == null) {
						body = new postUserReg();
					} else {
						body = new postUserReg(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retUserReg();
					} else {
						body = new retUserReg(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/member/getmemberinfo":
				if (request) {
					if (sourceName == null) {
						body = new postGetMemberInfo();
					} else {
						body = new postGetMemberInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retGetMemberInfo();
					} else {
						body = new retGetMemberInfo(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/trustlogin":
				if (request) {
					if (sourceName == null) {
						body = new postTrustLogin();
					} else {
						body = new postTrustLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retTrustLogin();
					} else {
						body = new retTrustLogin(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/getregistvcode":
				if (request) {
					if (sourceName == null) {
						body = new postGetRegistVcode();
					} else {
						body = new postGetRegistVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retGetRegistVcode();
					} else {
						body = new retGetRegistVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/member/bindnewphone":
				if (request) {
					if (sourceName == null) {
						body = new postBindNewPhone();
					} else {
						body = new postBindNewPhone(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retBindNewPhone();
					} else {
						body = new retBindNewPhone(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/getphonevcode":
				if (request) {
					if (sourceName == null) {
						body = new PostGetPhoneVcode();
					} else {
						body = new PostGetPhoneVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new RetGetPhoneVcode();
					} else {
						body = new RetGetPhoneVcode(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/member/updatepwd":
				if (request) {
					if (sourceName == null) {
						body = new postUpdatePwd();
					} else {
						body = new postUpdatePwd(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retUpdatePwd();
					} else {
						body = new retUpdatePwd(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/security/clientlogout":
				if (request) {
					if (sourceName == null) {
						body = new postClientLogout();
					} else {
						body = new postClientLogout(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retClientLogout();
					} else {
						body = new retClientLogout(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/manager/submitMail":
				if (request) {
					if (sourceName == null) {
						body = new postSubmitMail();
					} else {
						body = new postSubmitMail(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retSubmitMail();
					} else {
						body = new retSubmitMail(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			case "/bikemt/manager/listMail":
				if (request) {
					if (sourceName == null) {
						body = new postListMail();
					} else {
						body = new postListMail(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}else{
					if (sourceName == null) {
						body = new retListMail();
					} else {
						body = new retListMail(visitPair.getVisitorSource(sourceName), secureKeys);
					}
				}
				break;
			// Any unlisted path ends here with a NullPointerException that names the path, so body
			// is never null when the code below runs.
			default:
				throw new NullPointerException(String.format("request path not found [%s]", mapping));
		}
		
		// Attaching the context lets the body's encode() and createResponseBody() reach this
		// context's visit pair, keys and factory. Bodies created with new directly do not pass
		// through this step.
		body.setContext(this);
		return (T)body;
	}

	/**
	 * Stores the key by its name, so a second key with the same name replaces the first, and a
	 * null key throws at getName. Bodies that encode afterwards with the context's keys see the
	 * change, because they read this same map.
	 */
	@Override
	public WebAPIContext setSecureKey(SecureKey secureKey) {
		secureKeys.put(secureKey.getName(), secureKey);
		return this;
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it also change what later
	 * bodies use.
	 */
	@Override
	public Map<String, SecureKey> getSecureKeys() {
		return secureKeys;
	}

	@Override
	public SecureKey getSecureKey(String name) {
		return secureKeys.get(name);
	}
	
	@Override
	public VisitPair getVisitPair() {
		return visitPair;
	}

	/**
	 * The new pair is used by later decoding in createBody and by the default encode() of bodies
	 * tied to this context.
	 */
	@Override
	public WebAPIContext setVisitPair(VisitPair visitPair) {
		this.visitPair = visitPair;
		return this;
	}
}
