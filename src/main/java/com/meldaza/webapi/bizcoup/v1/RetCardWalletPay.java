/*
 * Holds the reply to a wallet pay call on the bizcoup service: a return code, a message, an
 * earlier wallet amount and a nested wallet model. The VisitSource constructor reads each field by
 * name and builds the wallet from the nested "wallet" source. Each encode overload supplies a
 * default visitor, key map and starting depth or index, then passes them to the four-argument
 * encode. That method asks the VisitObject for begin, value and end text for every field in a
 * fixed order and joins the results. Because this is a response body, it will not create a
 * response of its own.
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

public class RetCardWalletPay extends AbstractWebAPIBody {
	private static final long serialVersionUID = 1L;
	public static final String appId_ = "40";
	public static final String appName_ = "bizcoup";
	/**
	 * The same path is also written out as a literal in both createResponseBody methods, so a
	 * change here has to be repeated there.
	 */
	public static final String mapping_ = "/api/coupon/wallet/pay";

	private String retcode;
	private String retmsg;
	private Integer agoWalletMoney;
	/**
	 * This is null only after the no-argument constructor or a setWallet(null) call; in that case
	 * encode writes a WebAPIEmptyBody where the wallet would go.
	 */
	private WalletApiModel wallet = null;

	public RetCardWalletPay() {
	}

	public RetCardWalletPay(VisitSource vs, Map<String, SecureKey> secureKeys) {
		String sign = vs.getValue("sign");
		if (isEmpty(sign) == false) {
		}
		retcode = vs.getValue("retcode");
		retmsg = vs.getValue("retmsg");
		// The incoming value is text; it is turned into an Integer here and back into text by
		// object2String in encode.
		agoWalletMoney = String2Integer(vs.getValue("agoWalletMoney"));
		VisitSource wallet_vs = vs.getNestVisitSource("wallet");
		// The wallet is assigned a new model here no matter what the nested source holds, so a
		// parsed reply never has a null wallet unless this constructor throws.
		wallet = new WalletApiModel(wallet_vs, secureKeys);
	}

	public String encode() {
		// Reads the visitor and keys from the inherited context, so context must be set before
		// this call or a NullPointerException follows; a top-level object starts at depth 1, index
		// 1.
		return encode(1, 1, this.context.getVisitPair().getVisitorObject(), this.context.getSecureKeys());
	}

	public String encode(VisitObject vo) {
		return encode(1, 1, vo, this.context.getSecureKeys());
	}

	public String encode(SecureKey keyobj) {
		// Wraps the one key in a fresh map under its own name, so the nested wallet encoding sees
		// only that key.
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
	 * The result is the visitor's fragments joined in call order: object begin, then begin, value
	 * and end for each field, then object end. Field calls pass 1 first, the field's 1-based
	 * position second and the field count of 4 third, so agoWalletMoney is (1, 3, 4). Only object
	 * begin and end carry the caller's depth and index.
	 */
	public String encode(int depth, int index, VisitObject vo, Map<String, SecureKey> secureKeys) {
		String retcode = this.retcode;
		String retmsg = this.retmsg;
		// The amount is converted first because onFieldValue takes string values here.
		String agoWalletMoney = object2String(this.agoWalletMoney);
		StringBuffer bf = new StringBuffer();
		bf.append(vo.onObjectBegin(depth, index, "RetCardWalletPay", this));
		bf.append(vo.onFieldBegin(1, 1, 4, "retcode", this));
		bf.append(vo.onFieldValue(1, 1, 4, retcode, this));
		bf.append(vo.onFieldEnd(1, 1, 4, "retcode", this));
		bf.append(vo.onFieldBegin(1, 2, 4, "retmsg", this));
		bf.append(vo.onFieldValue(1, 2, 4, retmsg, this));
		bf.append(vo.onFieldEnd(1, 2, 4, "retmsg", this));
		bf.append(vo.onFieldBegin(1, 3, 4, "agoWalletMoney", this));
		bf.append(vo.onFieldValue(1, 3, 4, agoWalletMoney, this));
		bf.append(vo.onFieldEnd(1, 3, 4, "agoWalletMoney", this));
		bf.append(vo.onFieldBegin(1, 4, 4, "wallet", this));
		// The nested body goes between the wallet field's begin and end markers and is encoded at
		// depth 1, index 1; a null wallet gets an empty body instead, so the markers still wrap a
		// body.
		if (wallet != null) {
			bf.append(wallet.encode(1, 1, vo, secureKeys));
		} else {
			WebAPIEmptyBody bobj = new WebAPIEmptyBody();
			bf.append(bobj.encode(1, 1, vo, secureKeys));
		}
		bf.append(vo.onFieldEnd(1, 4, 4, "wallet", this));
		bf.append(vo.onObjectEnd(depth, index, "RetCardWalletPay", this));
		return bf.toString();
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody() {
		// isRequestBody returns false in this class, so this throws RuntimeException before the
		// context is used.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/pay");
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends WebAPIBody> T createResponseBody(String mapping) {
		// Throws for the same reason as the no-argument overload, and the mapping argument is
		// never read.
		if (isRequestBody() == false) {
			throw new RuntimeException("this object is not a WebAPI RequestBody");
		} else {
			return (T) this.context.createResponseBody("/api/coupon/wallet/pay", mapping);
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

	public Integer getAgoWalletMoney() {
		return agoWalletMoney;
	}

	public void setAgoWalletMoney(Integer agoWalletMoney) {
		this.agoWalletMoney = agoWalletMoney;
	}

	public WalletApiModel getWallet() {
		return wallet;
	}

	public void setWallet(WalletApiModel wallet) {
		this.wallet = wallet;
	}

	public String toString() {
		// Any null field prints as "null"; the wallet part uses WalletApiModel's own toString.
		return String.format("{retcode:%s,retmsg:%s,agoWalletMoney:%s,wallet:%s}", retcode, retmsg, agoWalletMoney, wallet);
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
		// Returns 3, as RetCardWalletQuery and RetChargeNotify do; RetCardWalletRefund and
		// RetCatchDoll return 0.
		return 3;
	}

	public boolean isRequestBody() {
		// Returning false marks this as a response body, which is what makes both
		// createResponseBody methods throw.
		return false;
	}

}
