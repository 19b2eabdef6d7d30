package com.meldaza.webapi;

import java.io.Serializable;

/**
 * A key that encrypts and decrypts field values. Contexts store keys by getName() ("AES", "RSA",
 * "authorizeKey").
 */
public interface SecureKey extends Serializable {

	String encrypt(String data);

	String decrypt(String data);

	String getName();
}
