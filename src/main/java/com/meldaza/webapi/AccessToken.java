/*
 * Builds and parses access tokens: a user id, phone number and creation time joined by commas and
 * encrypted with a SecureKey. encryptAccessToken stamps the current time, and decryptAccessToken
 * reverses the process, returning null instead of throwing when anything fails.
 */
package com.meldaza.webapi;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AccessToken {
	
	private static Logger logger = LoggerFactory.getLogger(AccessToken.class.getName());
	private String userId;
	private String phoneNum;
	private long createTime;
	private String token;
	
	/**
	 * Instances are created only by decryptAccessToken.
	 */
	private AccessToken(){}
	
	// Create a new AccessToken
	public static String encryptAccessToken(SecureKey secureKey, String userId, String phoneNum) {
		long createTime = System.currentTimeMillis();
		// The plaintext is "userId,phoneNum,createTime". On decrypt the last two fields are read
		// from the right, so a comma inside userId is kept in userId.
		return secureKey.encrypt(String.format("%s,%s,%s", userId, phoneNum, createTime));
	}
	
	public static AccessToken decryptAccessToken(SecureKey secureKey, String token) {
		String value = null;
		AccessToken accessToken = null;
		try {
			value = secureKey.decrypt(token);
			AccessToken parsed = new AccessToken();
			// Both separators are found from the right. For the plaintext "a,b,555,42", timeSep is
			// 6 and phoneSep is 4, which gives userId "a,b", phoneNum "555" and createTime 42.
			int timeSep = value.lastIndexOf(',');
			int phoneSep = value.lastIndexOf(',', timeSep - 1);
			parsed.userId = value.substring(0, phoneSep);
			parsed.phoneNum = value.substring(phoneSep + 1, timeSep);
			// If the time field is not a number, createTime falls back to the moment of decryption
			// rather than failing.
			parsed.createTime = NumberUtils.toLong(value.substring(timeSep + 1), System.currentTimeMillis());
			parsed.token = token;
			accessToken = parsed;
		} catch (Exception e) {
			// This covers decrypt errors, a null plaintext, and text with fewer than two commas,
			// where substring(0, -1) throws. In each case the method returns null.
			logger.error("Token decrypt eror...errorMgs[" + e.getMessage() + "].");
		}
		return accessToken;
	}
	
	public String getToken() {
		return this.token;
	}
	
	public String getUserId() {
		return this.userId;
	}
	
	public long getCreateTime() {
		return this.createTime;
	}

	// Returns the mobile phone number
	public String getPhoneNum() {
		return this.phoneNum;
	}
	
	@Override
	public String toString() {
		// Uses the same comma layout as the encrypted plaintext.
		return String.format("%s,%s,%s",userId, phoneNum, createTime);
	}
}
