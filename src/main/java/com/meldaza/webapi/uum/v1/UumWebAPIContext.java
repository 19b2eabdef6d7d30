/*
 * Builds the request or response body object for each known path under /api/uum, and keeps the
 * secure keys and visit pair for this context. createBody matches the exact path string, picks the
 * Post* class when isPost is true and the Ret* class otherwise, and uses the no-argument
 * constructor when source is null. With a non-null source, it passes the visitor source looked up
 * from the visitPair argument together with the secure key map. The finished body is bound back to
 * this context before it is returned. The secureKeys and visitPair fields are not declared here,
 * so they come from AbstractWebAPIContext.
 */
package com.meldaza.webapi.uum.v1;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitPair;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIContext;
import com.meldaza.webapi.impl.AbstractWebAPIContext;

import java.util.Map;

public class UumWebAPIContext extends AbstractWebAPIContext
{
    public static final int APP_ID  = 20;
    public static final int VERSION = 1;

    /**
     * The caller chooses T, and nothing here checks it against the class that is built. Asking for
     * PostGetVcode on the getVcode path with isPost false yields a RetGetVcode, and the mismatch
     * shows up as a ClassCastException at the caller's assignment.
     */
    @Override
    protected <T extends WebAPIBody> T createBody(boolean isPost, String resolveWebAPIPath, String source, VisitPair visitPair, Map<String, SecureKey> secureKeyMap) 
    {
        // Stays null when no case matches, and the check after the switch relies on that.
        WebAPIBody body = null;

        // Paths must match exactly, case included. For example, "/api/uum/member/thirdSwitchBind"
        // finds no case because the case spells "ThirdSwitchBind". A null path makes the String
        // switch itself throw NullPointerException.
        switch(resolveWebAPIPath) {
        case "/api/uum/security/getVcode":
        {
            // isPost selects the Post* class and false selects the Ret* class. Every case below
            // follows this same pattern.
            if (isPost)  {
                // With no source, the body is built empty: visitPair is not touched and the secure
                // key map is not passed.
                if (source == null ) {
                    body = new PostGetVcode();
                } else {
                    // The visitor source is resolved before the constructor runs, so a null
                    // visitPair with a non-null source throws NullPointerException here. The same
                    // holds in every case.
                    body = new PostGetVcode(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetGetVcode();
                } else {
                    body = new RetGetVcode(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            // Each break matters. Without it, control would fall into the next case, and that
            // case's constructor would overwrite body with a class for a different path.
            break;
        }
        case "/api/uum/security/queryVcode":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostQueryVcode();
                } else {
                    body = new PostQueryVcode(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetQueryVcode();
                } else {
                    body = new RetQueryVcode(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // The path spells "vcodeLogin" while the classes are named VCodeLogin. Keep the string as
        // written when renaming classes.
        case "/api/uum/security/vcodeLogin":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostVCodeLogin();
                } else {
                    body = new PostVCodeLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetVCodeLogin();
                } else {
                    body = new RetVCodeLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/security/pwdLogin":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostPwdLogin();
                } else {
                    body = new PostPwdLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetPwdLogin();
                } else {
                    body = new RetPwdLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/member/getMemberInfo":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostGetMemberInfo();
                } else {
                    body = new PostGetMemberInfo(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetGetMemberInfo();
                } else {
                    body = new RetGetMemberInfo(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/member/updateMemberInfo":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostUpdateMemberInfo();
                } else {
                    body = new PostUpdateMemberInfo(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetUpdateMemberInfo();
                } else {
                    body = new RetUpdateMemberInfo(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/member/updateAvatar":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostUpdateAvatar();
                } else {
                    body = new PostUpdateAvatar(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetUpdateAvatar();
                } else {
                    body = new RetUpdateAvatar(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // The path says getOrgMenuList, but the classes drop the "Get" prefix.
        case "/api/uum/security/getOrgMenuList":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostOrgMenuList();
                } else {
                    body = new PostOrgMenuList(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetOrgMenuList();
                } else {
                    body = new RetOrgMenuList(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }

        // This path is all lowercase ("trustlogin"), unlike the camel-case paths around it. A
        // caller sending "trustLogin" would hit the not-found error.
        case "/api/uum/security/trustlogin":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostTrustLogin();
                } else {
                    body = new PostTrustLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetTrustLogin();
                } else {
                    body = new RetTrustLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }


        // Follows the same null-source and isPost split as the other cases.
        case "/api/uum/security/thirdBindLogin":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostThirdBindLogin();
                } else {
                    body = new PostThirdBindLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetThirdBindLogin();
                } else {
                    body = new RetThirdBindLogin(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
      }

        // The only path with an upper-case segment start ("ThirdSwitchBind"), so callers must send
        // it with that capital T.
        case "/api/uum/member/ThirdSwitchBind":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostThirdSwitchBind();
                } else {
                    body = new PostThirdSwitchBind(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetThirdSwitchBind();
                } else {
                    body = new RetThirdSwitchBind(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // The path name updatePassword maps to the shorter class names PostUpdatePwd and
        // RetUpdatePwd.
        case "/api/uum/security/updatePassword":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostUpdatePwd();
                } else {
                    body = new PostUpdatePwd(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetUpdatePwd();
                } else {
                    body = new RetUpdatePwd(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/member/isThirdBind":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostIsThirdBind();
                } else {
                    body = new PostIsThirdBind(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetIsThirdBind();
                } else {
                    body = new RetIsThirdBind(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        case "/api/uum/member/isRegister":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostIsRegister();
                } else {
                    body = new PostIsRegister(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetIsRegister();
                } else {
                    body = new RetIsRegister(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // The path says getRoleList, but the classes drop the "Get" prefix, as they do for the org
        // menu list.
        case "/api/uum/security/getRoleList":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostRoleList();
                } else {
                    body = new PostRoleList(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetRoleList();
                } else {
                    body = new RetRoleList(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // The only path under /api/uum/stats. The other cases sit under security or member.
        case "/api/uum/stats/getUserCount":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostUserCount();
                } else {
                    body = new PostUserCount(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetUserCount();
                } else {
                    body = new RetUserCount(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        // This is the last case, and there is no default. An unmatched path leaves body null and
        // reaches the check below.
        case "/api/uum/security/memLoginLog":
        {
            if (isPost)  {
                if (source == null ) {
                    body = new PostMemLoginLog();
                } else {
                    body = new PostMemLoginLog(visitPair.getVisitorSource(source), secureKeyMap);
                }
            } else {
                if (source == null ) {
                    body = new RetMemLoginLog();
                } else {
                    body = new RetMemLoginLog(visitPair.getVisitorSource(source), secureKeyMap);
                }
            }
            break;
        }
        }

        // Turns an unknown path into an exception that names it. For example, "/api/uum/x"
        // produces the message "request path not found [/api/uum/x]". Because this is a
        // NullPointerException, callers that catch NullPointerException will also catch this case.
        if (body == null) {
            throw new NullPointerException(String.format("request path not found [%s]", resolveWebAPIPath));
        }

        // Gives the body a reference to this context. This happens after construction, so
        // constructors cannot rely on it.
        body.setContext(this);
        // An unchecked cast from WebAPIBody to the caller's T, which cannot fail at this line.
        return (T)body;
    }

    @Override
    public WebAPIContext setSecureKey(SecureKey key)
    {
        // Keys are stored under key.getName(), so registering a second key with the same name
        // replaces the first. A null key throws NullPointerException from the getName call.
        secureKeys.put(key.getName(), key);
        // Returns this so that key registration can be chained with setVisitPair.
        return this;
    }

    @Override
    public Map<String, SecureKey> getSecureKeys()
    {
        // Hands back the field itself, so changes callers make to the returned map change the keys
        // this context holds.
        return secureKeys;
    }

    @Override
    public SecureKey getSecureKey(String secureName)
    {
        // Returns null when no key has been registered under secureName.
        return secureKeys.get(secureName);
    }

    @Override
    public VisitPair getVisitPair()
    {
        return this.visitPair;
    }

    @Override
    public WebAPIContext setVisitPair(VisitPair visitPair)
    {
        // Replaces any earlier visit pair. Returning this allows chaining, as in setSecureKey.
        this.visitPair = visitPair;
        return this;
    }
}
