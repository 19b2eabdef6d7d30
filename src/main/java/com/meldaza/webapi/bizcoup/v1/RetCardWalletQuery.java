/*
 * Holds the reply to a wallet query on the bizcoup service: a return code, a message and a nested
 * wallet model. The VisitSource constructor reads the two text fields by name and builds the
 * wallet from the nested "wallet" source. Every encode overload ends in the four-argument form,
 * which wraps the three fields between object begin and end fragments from the given VisitObject.
 * The response-creation methods throw, because this class reports itself as a response body.
 */
package com.meldaza.webapi.bizcoup.v1;

import com.meldaza.webapi.AbstractWebAPIBody;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.VisitObject;
import com.meldaza.webapi.VisitSource;
import com.meldaza.webapi.WebAPIBody;
import com.meldaza.webapi.WebAPIEmptyBody;
import com.meldaza.webapi.bizcoup.v1.model.WalletApiModel;

import java.util.HashMap;
import java.util.Map;

public class RetCardWalletQuery extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * Both createResponseBody methods repeat this path as a literal, so keep them in step with it.
	 */
	public static final String mapping_ = "/api/coupon/wallet/query";

	private String retcode;
	private String retmsg;
	/**
	 * This is null only after the no-argument constructor or setWallet(null); encode then writes
	 * an empty body in its place.
	 */
	private WalletApiModel wallet = null;

	public RetCardWalletQuery() {
	}

	public RetCardWalletQuery(VisitSource vs, Map<String, SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		if (isEmpty(sign) == false) {
		}
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		VisitSource wallet_vs = vs.getNestVisitSource("wallet");
		// A new model is built whatever the nested source contains, so after this constructor
		// wallet is not null.
		wallet = new WalletApiModel(wallet_vs, secureKeys);
	}

	public String encode() {
		// Needs the inherited context to be set, since both the visitor and the key map come from
		// it; encoding starts at depth 1, index 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject vo) {
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	public String encode(SecureKey keyobj) {
		// A one-entry map keyed by the key's name takes the place of the context's keys for this
		// encoding and for the nested wallet.
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(keyobj.getName(), keyobj);
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), map);
	}

	public String encode(VisitObject vo, SecureKey keyobj) {
		Map<String, SecureKey> map = new HashMap<String, SecureKey>();
		map.put(keyobj.getName(), keyobj);
		return encode(1, 1, vo, map);
	}

	/**
	 * Fragments are appended in a fixed order, and that order is the output order. Each field call
	 * passes 1, then the field's position, then the total of 3: retcode (1, 1, 3), retmsg (1, 2,
	 * 3), wallet (1, 3, 3). The caller's depth and index reach only the object begin and end
	 * calls.
	 */
	public String encode(int depth, int index, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(depth, index, "RetCardWalletQuery", this));
		bf.append(vo.onFieldBegin(1, 1, 3, "retcode", this));
		bf.append(vo.onFieldValue(1, 1, 3, retcode, this));
		bf.append(vo.onFieldEnd(1, 1, 3, "retcode", this));
		bf.append(vo.onFieldBegin(1, 2, 3, "retmsg", this));
		bf.append(vo.onFieldValue(1, 2, 3, retmsg, this));
		bf.append(vo.onFieldEnd(1, 2, 3, "retmsg", this));
		bf.append(vo.onFieldBegin(1, 3, 3, "wallet", this));
		// The nested wallet is encoded at depth 1, index 1 inside the wallet field markers; a null
		// wallet is replaced by a WebAPIEmptyBody.
		if (wallet != null) {
			bf.append(wallet.encode(1, 1, vo, secureKeys));
		} else {
			WebAPIEmptyBody bobj = new WebAPIEmptyBody();
			bf.append(bobj.encode(1, 1, vo, secureKeys));
		}
		bf.append(vo.onFieldEnd(1, 3, 3, "wallet", this));
		bf.append(vo.onObjectEnd(depth, index, "RetCardWalletQuery", this));
		return bf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// Since isRequestBody returns false, the exception is thrown and no response is built.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/query");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/query", mapping);
		}
	}

	public String getRetcode() {
		return retcode;
	}

	public void setRetcode(String retcode) {
		this.retcode = retcode;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public WalletApiModel getWallet() {
		return wallet;
	}

	public void setWallet(WalletApiModel wallet) {
		this.wallet = wallet;
	}

	public String toString() {
		// A null wallet prints as "null"; otherwise WalletApiModel's toString fills that slot.
		return String.format("{retcode:%s,retmsg:%s,wallet:%s}", retcode, retmsg, wallet);
	}

	public String appId() {
		return appId_;
	}

	public String appName() {
		return appName_;
	}

	public String mapping() {
		return mapping_;
	}

	public int getServerMode() {
		// Same mode value, 3, as RetCardWalletPay.
		return 3;
	}

	public boolean isRequestBody() {
		return false;
	}

}
