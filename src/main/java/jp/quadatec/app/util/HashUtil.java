/*
 * Computes the MD5 digest of a string's ASCII bytes as lowercase hex, logging and returning null
 * if hashing fails.
 */
package jp.quadatec.app.util;

import java.security.MessageDigest;

@SuppressWarnings("unused")
public final class HashUtil {

    private static final String TAG = HashUtil.class.getSimpleName();

    public static String stringToMd5(String data) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5")
                .digest(data.getBytes("ASCII"));
            return byteArrayToHexString(bytes);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
        return null;
    }

    private static String byteArrayToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits, with negative bytes shown as unsigned
            // (-1 gives "ff"), so a 16-byte digest yields 32 characters.
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}
