/*
 * Encrypts short strings with a fixed RSA public key and returns Base64 text. The ciphertext fits
 * in a request parameter such as the payment-password fields.
 */
package com.velledor.biz_common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    /**
     * This is the Base64 form of an X.509 SubjectPublicKeyInfo structure, as the
     * X509EncodedKeySpec call below requires.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDUmwQJYTsfw940jopHYTKNaHQ6nKEvMR6w+sF1SbROvYkASWyL3GhRHCMnf4uLdqhjJMLmbZgxb9/woXiIwGHw3O060Q8nXicbKZnIHmuMWRkAv7+pBdMAjBfLEcip0WKJ8W/ha8TA3AdtFr4H+2WrPevT6UTLQ+WkbiOEBRuGiQIDAQAB";

    /**
     * RSA/ECB/PKCS1Padding with the server's public key, result Base64 without line breaks.
     */
    public static String encryptByPublic(String content) {
        try {
            // The key is decoded and rebuilt on every call, and nothing is cached between calls.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // With PKCS#1 padding, the UTF-8 input can be at most the key's byte length minus 11,
            // and doFinal throws on anything longer. A null content throws NullPointerException
            // here. Both end up in the catch below.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure becomes an unchecked exception, so callers are never handed an empty
            // or partial result.
            throw new IllegalStateException(e);
        }
    }
}
