/*
 * Holds the four string fields of a score upload request and converts it to and from the visitor
 * format. The VisitSource constructor reads the fields by their wire names, then passes the
 * "authorizeKey" entry of the key map to accessTokenIsValid. Every encode overload ends in the
 * four-argument encode, which wraps the fields between object begin and end callbacks of a
 * VisitObject and joins the pieces in order. Because isRequestBody returns true,
 * createResponseBody asks the shared context for the response body that belongs to this body's
 * mapping.
 */
package com.meldaza.webapi.bizom.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;

import java.util.HashMap;
import java.util.Map;

public class PostUploadScore extends AbstractWebAPIBody {
    private static final long serialVersionUID = 1L;
    public static final String mapping_ = "/api/bizom/games/uploadScore";
    public static final String appId_ = "23";
    public static final String appName_ = "bizom";

    public PostUploadScore()
    {
    }

    /**
     * Reads the signature and then the four fields from the source by name; no key in the map
     * other than "authorizeKey" is consulted here.
     */
    public PostUploadScore(final VisitSource vs, final Map<String, SecureKey> secureKeys)
    {
            String sign = vs.getValue("sign");
            this.isEmpty(sign);
            accessToken = vs.getValue("accessToken");
            gameId = vs.getValue("gameId");
            score = vs.getValue("score");
            scoreMark = vs.getValue("scoreMark");
    
            SecureKey securekey = null;
            //visitor check if security enabled
            securekey  = secureKeys.get("authorizeKey");
            // The token check runs after the assignments above, so it sees the accessToken just
            // read; if the map has no "authorizeKey" entry, Map.get yields null and null is what
            // gets passed.
            accessTokenIsValid(securekey);
    }

    @Override
    public String encode()
    {
        // Takes both the visitor object and the key map from the shared context, and encodes this
        // body as the single top-level object, at position 1 of 1.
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
        // Wraps the one key in a fresh map under its own name, so it is found only by a lookup
        // under that same name.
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
     * pos and size place this object among its siblings when it is encoded as a list element; the
     * top-level overloads pass 1 and 1. The four fields are written exactly as held, and the key
     * map is not looked up.
     */
    public String encode(final int pos, final int size, final VisitObject vo, final Map<String, SecureKey> secureKeys)
    {
        String accessToken = this.accessToken;
        String gameId = this.gameId;
        String score = this.score;
        String scoreMark = this.scoreMark;

        // Each field gets begin, value and end callbacks with arguments (1, index, 4), where index
        // runs from 1 to 4 in declared order and 4 is the field count; adding or removing a field
        // means updating all of these numbers together.
        return new StringBuffer()
            .append(vo.onObjectBegin(pos, size, "PostUploadScore", this))
            .append(vo.onFieldBegin(1, 1, 4, "accessToken", this))
            .append(vo.onFieldValue(1, 1, 4, accessToken, this))
            .append(vo.onFieldEnd(1, 1, 4, "accessToken", this))
            .append(vo.onFieldBegin(1, 2, 4, "gameId", this))
            .append(vo.onFieldValue(1, 2, 4, gameId, this))
            .append(vo.onFieldEnd(1, 2, 4, "gameId", this))
            .append(vo.onFieldBegin(1, 3, 4, "score", this))
            .append(vo.onFieldValue(1, 3, 4, score, this))
            .append(vo.onFieldEnd(1, 3, 4, "score", this))
            .append(vo.onFieldBegin(1, 4, 4, "scoreMark", this))
            .append(vo.onFieldValue(1, 4, 4, scoreMark, this))
            .append(vo.onFieldEnd(1, 4, 4, "scoreMark", this))
            .append(vo.onObjectEnd(pos, size, "PostUploadScore", this))
            .toString();
    }


    @Override
    public <T extends WebAPIBody> T createResponseBody()
    {
        // True for every instance of this class, so the exception below is not reached here; the
        // context picks the response type from this body's mapping.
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
            // Hands the context both this request's own mapping and the mapping supplied by the
            // caller.
            return context.createResponseBody(mapping(), mapping);
        }

        throw new RuntimeException("this object is not a WebAPI RequestBody");
    }

	@Override
    public String getAccessToken() {
        return this.accessToken;
    }

	@Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getGameId() {
        return this.gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getScore() {
        return this.score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreMark() {
        return this.scoreMark;
    }

    public void setScoreMark(String scoreMark) {
        this.scoreMark = scoreMark;
    }



    private String accessToken;
    private String gameId;
    private String score;
    private String scoreMark;

    @Override
    public String toString()
    {
       return String.format("{accessToken:%s,gameId:%s,score:%s,scoreMark:%s}", accessToken,gameId,score,scoreMark);
   }
    @Override
    public int getServerMode()
    {
        return 0x0000;
    }
    @Override
    public boolean isRequestBody()
    {
        return true;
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
