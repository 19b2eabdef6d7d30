/*
 * Asymmetric SecureKey using RSA with PKCS1 padding that turns strings into Base64 ciphertext and
 * back. An instance holds either a freshly generated 2048-bit pair, only a public key, which can
 * encrypt, or only a private key, which can decrypt. Each cipher is created on first use under a
 * lock on the instance, and doFinal takes the same lock because Cipher objects are not
 * thread-safe. Failures are printed, logged and returned as an empty string. The public key can
 * also be exported as XML holding a Base64 modulus and exponent.
 */
package com.meldaza.webapi.impl;

import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.utils.StringUtils;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 非对称密钥实现类，采用RSA算法，默认位数2048
 * @Package com.meldaza.webapi.impl
 */
public class RSASecureKey implements SecureKey{

	private static Logger logger = LoggerFactory.getLogger(RSASecureKey.class.getName());
	private static final long serialVersionUID = -3287294339619165658L;
	private RSAPublicKey publicKey;
	private RSAPrivateKey privateKey;
	/**
	 * Transient, so they are rebuilt on first use after deserialization.
	 */
	private transient Cipher eCipher; 
	private transient Cipher dCipher;
	/**
	 * If generation fails, the error is logged and both keys stay null, so later encrypt and
	 * decrypt calls fail and return an empty string.
	 */
	public RSASecureKey(){
		try {
			KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance("RSA");  
	        keyPairGen.initialize(2048); //初始化密钥长度为2048  
	        KeyPair keyPair = keyPairGen.generateKeyPair();  
	        publicKey = (RSAPublicKey)keyPair.getPublic();  
	        privateKey = (RSAPrivateKey)keyPair.getPrivate();  
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
		}
	}
	
	public RSASecureKey(final RSAPublicKey publicKey){
		this.publicKey = publicKey;
	}
	
	public RSASecureKey(final RSAPrivateKey privateKey){
		this.privateKey = privateKey;
	}
	
	/**
	 * Each number is written as unsigned big-endian bytes with any leading sign byte removed; any
	 * exception, such as a missing public key, yields an empty string.
	 */
	public String getPublicKeyAsString(){
		try {
			StringBuffer content = new StringBuffer(1024);
			content.append("<RSAKeyValue>")
				   .append("<Modulus>")
				   .append(new String(Base64.encodeBase64(removeMSZero(this.publicKey.getModulus().toByteArray())),"UTF-8"))
				   .append("</Modulus>")
				   .append("<Exponent>")
				   .append(new String(Base64.encodeBase64(removeMSZero(this.publicKey.getPublicExponent().toByteArray())),"UTF-8"))
				   .append("</Exponent>")
				   .append("</RSAKeyValue>");
			return content.toString();
		} catch (Exception e) {
			return "";
		}
	}
	
	/**
	 * BigInteger.toByteArray adds a zero byte in front when the top bit is set, so a 2048-bit
	 * modulus comes out as 257 bytes starting with 0 and is cut to 256; an array starting with a
	 * non-zero byte is returned as is.
	 */
	private byte[] removeMSZero(byte[] data){
		byte[] _return = new byte[data.length-1];
		if(data[0] != 0){
			return data;
		}
		System.arraycopy(data, 1, _return, 0, _return.length);
		return _return;
	}
	
	public String encrypt(final String data) {
		if (StringUtils.isEmpty(data)) {
			return "";
		}
		final String _return;
		try {
			initEChipher();
			byte[] result;
			synchronized (this) {
				// With PKCS1 padding and a 2048-bit key, at most 245 bytes of UTF-8 input fit in
				// one block; longer input makes doFinal throw and the method return an empty
				// string.
				result = eCipher.doFinal(data.getBytes("UTF-8"));
			}
			_return = new String(Base64.encodeBase64(result));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(String.format("非对称对称密钥加密失败---->[%s]", e.getMessage()));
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
			initDChipher();
			byte[] result;
			synchronized (this) {
				result = dCipher.doFinal(Base64.decodeBase64(data.getBytes("UTF-8")));
			}
			_return = new String(result, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(String.format("非对称对称密钥解密失败---->[%s]", e.getMessage()));
			return "";
		}
		return _return;
	}

	private void initDChipher() throws Exception {
		if(null != dCipher){
			return;
		}
		synchronized (this) {
			if(null != dCipher){
				return;
			}
			dCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");  
			dCipher.init(Cipher.DECRYPT_MODE,privateKey); 
		}
	}
	
	private void initEChipher() throws Exception {
		if(null != eCipher){
			return;
		}
		synchronized (this) {
			if(null != eCipher){
				return;
			}
			eCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");  
			eCipher.init(Cipher.ENCRYPT_MODE,publicKey); 
		}
	}
	
	public String getName(){
		return "RSA";
	}
}
