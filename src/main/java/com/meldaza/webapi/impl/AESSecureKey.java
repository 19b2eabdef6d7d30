/*
 * Symmetric SecureKey that turns strings into Base64 ciphertext and back with AES in ECB mode with
 * PKCS5 padding, using the UTF-8 bytes of the password directly as the key. Both ciphers are built
 * together on first use and then shared by all callers, each doFinal guarded by a lock on its own
 * cipher. Any failure is logged and returned as an empty string, the same result as empty input.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.utils.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AESSecureKey implements SecureKey {

	private static final long serialVersionUID = 1548468812956018732L;
	private static Logger logger = LoggerFactory.getLogger(AESSecureKey.class.getName());
	/**
	 * @Fields passwd : 加密密码
	 */
	private String passwd;
	/**
	 * Transient, so a deserialized key starts without ciphers and rebuilds them on first use;
	 * volatile so the unlocked check in initChipher sees fully assigned references.
	 */
	private transient volatile Cipher eCipher; 
	private transient volatile Cipher dCipher;

	public AESSecureKey(String passwd) {
		this.passwd = passwd;
	}

	public String encrypt(final String data) {
		if (StringUtils.isEmpty(data)) {
			return "";
		}
		final String _return;
		try {
			initChipher();
			byte[] result;
			// Cipher objects are not thread-safe; encrypt and decrypt lock different ciphers, so
			// they can run at the same time.
			synchronized (eCipher) {
				result = eCipher.doFinal(data.getBytes("UTF-8"));
			}
			_return = new String(Base64.encodeBase64(result));
		} catch (Exception e) {
			logger.error(String.format("对称密钥加密失败---->[%s]", e.getMessage()));
			return "";
		}
		return _return;
	}

	public String decrypt(final String data) {
		if (StringUtils.isEmpty(data)) {
			return "";
		}
		final String _return;
		try {
			initChipher();
			byte[] result;
			synchronized (dCipher) {
				result = dCipher.doFinal(Base64.decodeBase64(data.getBytes()));
			}
			_return = new String(result, "UTF-8");
		} catch (Exception e) {
			logger.error(String.format("对称密钥解密失败---->[%s]", e.getMessage()));
			return "";
		}
		return _return;
	}

	private void initChipher() throws Exception {
		if(null != eCipher && null != dCipher){
			return;
		}
		synchronized (this) {
			if(null != eCipher && null != dCipher){
				return;
			}
			// AES accepts only 16-, 24- or 32-byte keys, so a password whose UTF-8 form has
			// another length makes init throw and every call return an empty string.
			final SecretKeySpec keySpec = new SecretKeySpec(this.passwd.getBytes("UTF-8"), "AES");
			final Cipher e = Cipher.getInstance("AES/ECB/PKCS5Padding");
			e.init(Cipher.ENCRYPT_MODE, keySpec);
			final Cipher d = Cipher.getInstance("AES/ECB/PKCS5Padding");
			d.init(Cipher.DECRYPT_MODE, keySpec);
			// Assigned only after both ciphers are initialized, so the unlocked check never passes
			// with a half-built pair.
			eCipher = e;
			dCipher = d;
		}
	}
	
	public String getName(){
		return "AES";
	}
}
