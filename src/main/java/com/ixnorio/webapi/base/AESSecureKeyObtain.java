/*
 * Lazily builds a single AESSecureKey from ExchangeKeyManager.getExChangeKey() with double-checked
 * locking, so the exchange key is fetched only on the first getInstance call while the field is
 * still null.
 */
package com.ixnorio.webapi.base;

import com.ixnorio.webapi.utils.ExchangeKeyManager;
import com.meldaza.webapi.SecureKey;
import com.meldaza.webapi.impl.AESSecureKey;

public class AESSecureKeyObtain {
    private AESSecureKeyObtain() {

    }

    /**
     * volatile lets threads that skip the lock see a fully built key rather than a partly
     * constructed one.
     */
    static volatile SecureKey mAESSecureKey;

    public static SecureKey getInstance() {

        if (mAESSecureKey == null) {
            synchronized (AESSecureKey.class) {
                if (mAESSecureKey == null) {
                    mAESSecureKey = new AESSecureKey(ExchangeKeyManager.getExChangeKey());
                }
            }
        }
        return mAESSecureKey;
    }
}
