/*
 * Hashes text for callers that need its MD5 as a hex string.
 */
package com.solnovik.exampletest.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text's UTF-8 bytes, as 32 lower-case hex digits.
 */
public class MD5Utils {

    public static String MD5(String text) throws NoSuchAlgorithmException {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            // %02x keeps the leading zero of small bytes and prints a negative byte unsigned, so
            // -1 becomes ff.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
