/*
 * Holds the reply to a wallet refund on the bizcoup service: a return code, a message and a nested
 * wallet model. Parsing goes through the VisitSource constructor, which copies the two text values
 * and hands the nested "wallet" source to WalletApiModel. Output goes through the four-argument
 * encode, which the other encode overloads call after choosing a visitor and keys. Its layout
 * matches RetCardWalletQuery, but getServerMode returns 0 instead of 3.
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

public class RetCardWalletRefund extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * This path is copied as a literal into both createResponseBody methods; change all three
	 * together.
	 */
	public static final String mapping_ = "/api/coupon/wallet/refund";

	private String retcode;
	private String retmsg;
	/**
	 * A WebAPIEmptyBody is encoded in place of this when it is null, which happens only through
	 * the no-argument constructor or setWallet(null).
	 */
	private WalletApiModel wallet = null;

	public RetCardWalletRefund() {
	}

	public RetCardWalletRefund(VisitSource vs, Map<String, SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		if (isEmpty(sign) == false) {
		}
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		VisitSource wallet_vs = vs.getNestVisitSource("wallet");
		// The wallet is always given a new model here, so a parsed refund reply has a non-null
		// wallet.
		wallet = new WalletApiModel(wallet_vs, secureKeys);
	}

	public String encode() {
		// Relies on this.context for the visitor and keys, so a body with no context set cannot be
		// encoded this way.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject vo) {
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	public String encode(SecureKey keyobj) {
		// Uses the single supplied key in a map under its getName() value instead of the context's
		// key set.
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
	 * Output is the concatenation of the visitor fragments in append order. Field calls take 1,
	 * the field's 1-based position and the field count of 3; wallet, for example, is (1, 3, 3).
	 * Only onObjectBegin and onObjectEnd receive the caller's depth and index.
	 */
	public String encode(int depth, int index, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(depth, index, "RetCardWalletRefund", this));
		bf.append(vo.onFieldBegin(1, 1, 3, "retcode", this));
		bf.append(vo.onFieldValue(1, 1, 3, retcode, this));
		bf.append(vo.onFieldEnd(1, 1, 3, "retcode", this));
		bf.append(vo.onFieldBegin(1, 2, 3, "retmsg", this));
		bf.append(vo.onFieldValue(1, 2, 3, retmsg, this));
		bf.append(vo.onFieldEnd(1, 2, 3, "retmsg", this));
		bf.append(vo.onFieldBegin(1, 3, 3, "wallet", this));
		// A non-null wallet is encoded as a nested object at depth 1, index 1; otherwise an empty
		// body fills the slot between the field markers.
		if (wallet != null) {
			bf.append(wallet.encode(1, 1, vo, secureKeys));
		} else {
			WebAPIEmptyBody bobj = new WebAPIEmptyBody();
			bf.append(bobj.encode(1, 1, vo, secureKeys));
		}
		bf.append(vo.onFieldEnd(1, 3, 3, "wallet", this));
		bf.append(vo.onObjectEnd(depth, index, "RetCardWalletRefund", this));
		return bf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody is false for this class, so every call reaches the throw.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/refund");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/refund", mapping);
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
		// Null values appear as "null", and the wallet part comes from WalletApiModel's toString.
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
		// Returns 0, unlike RetCardWalletPay, RetCardWalletQuery and RetChargeNotify, which return
		// 3; RetCatchDoll also returns 0.
		return 0;
	}

	public boolean isRequestBody() {
		return false;
	}

}
