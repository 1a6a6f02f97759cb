/*
 * A singleton that returns the MD5 digest of a string as lowercase hexadecimal, two digits per
 * byte, so the result is always 32 characters long when MD5 is available.
 */
package com.talderio.helpers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {

    private static final Md5Hasher INSTANCE = new Md5Hasher();

    private Md5Hasher() {

    }

    public static Md5Hasher getInstance() {

        return INSTANCE;
    }

    public String md5(String pwd) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, so non-ASCII input is hashed
            // as encoded by that charset.
            digest.update(pwd.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF makes the byte unsigned, so -1 becomes 255 and "ff"; a byte of
                // 10 gives "a", which the loop below pads to "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return "";
    }
}
