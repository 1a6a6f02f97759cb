/*
 * Decrypts AES/CBC/PKCS5-padded data whose key and IV are made by hashing strings from the caller.
 * The constructor hashes the key text with SHA-256, giving a 32-byte AES-256 key, when bitness is
 * 256, and with MD5, giving a 16-byte AES-128 key, otherwise. It hashes the IV text with MD5, or
 * uses the shared zeroIv when that text is null, and then gets the cipher. decryptBase64 decodes
 * its input and hands the bytes to decrypt, which sets up the cipher again on every call so one
 * instance can be reused.
 */
package com.talderio.helpers;

import android.util.Base64;

import java.security.Key;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    /**
     * Shared IV for a null IV string; it has 16 bytes, the AES block size that CBC needs.
     */
    private static final IvParameterSpec zeroIv = new IvParameterSpec(new byte[] {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    });

    private Cipher cipher;
    private Key key;
    private IvParameterSpec iv;

    public AesCrypto(String hashingKey, int bitness, String ivString) {

        // Any other bitness, including 192, takes the MD5 branch, so only 128-bit and 256-bit keys
        // are ever produced.
        if (bitness == 256) {

            // AES-256-CBC
            key = new SecretKeySpec(hashText("SHA-256", hashingKey), "AES");
        }
        else {

            // AES-128-CBC
            key = new SecretKeySpec(hashText("MD5", hashingKey), "AES");
        }

        if (ivString != null) {

            // MD5 gives 16 bytes, which is exactly the IV length CBC requires.
            iv = new IvParameterSpec(hashText("MD5", ivString));
        }
        else {

            iv = AesCrypto.zeroIv;
        }

        initCipher();
    }

    private static byte[] hashText(String algorithm, String text) {

        try {

            return digest(algorithm, text.getBytes("UTF-8"));
        }
        catch (Exception e) {

            // Checked exceptions from encoding or digest lookup are rethrown unchecked, carrying
            // only the message.
            throw new RuntimeException(e.getMessage());
        }
    }

    private static byte[] digest(String algorithm, byte[] bytes) {

        try {

            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(bytes);

            return md.digest();
        }
        catch (Exception e) {

            throw new RuntimeException(e.getMessage());
        }
    }

    private void initCipher() {

        try {

            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        }
        catch (Exception ex) {

            throw new RuntimeException(ex.getMessage());
        }
    }

    public String decryptBase64(String str) {

        try {

            return decrypt(Base64.decode(str, Base64.NO_CLOSE));
        }
        catch (Exception e) {

            throw new RuntimeException(e.getMessage());
        }
    }

    public String decrypt(byte[] bytes) {

        try {

            // Running init before each doFinal resets the CBC state, so no call depends on an
            // earlier one; a wrong key or bad padding comes out as a RuntimeException.
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] decrypted = cipher.doFinal(bytes);

            return new String(decrypted, "UTF-8");
        }
        catch (Exception e) {

            throw new RuntimeException(e.getMessage());
        }
    }
}
