/*
 * Static helpers in thin wrappers: most forward straight to a JDK or Android call on their
 * argument. state answers -1 and guard repeats it, and message answers a fixed expiry notice that
 * errorText returns too. md5 is the only one with more than one step.
 */
package com.github.ralmelia.spider;

import android.net.Uri;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Lists {
    /**
     * seed and mask hold the same constant.
     */
    public static final int seed = 0xffffff31;
    public static final int mask = seed;

    public static int state() {
        return -1;
    }

    public static int guard() {
        return state();
    }

    public static String text(String s) {
        return s;
    }

    public static String stringValue(String s) {
        return s;
    }

    public static String message() {
        return "This spider has expired: it ran until 2024-10-18.";
    }

    public static String errorText() {
        return message();
    }

    public static String asString(StringBuilder sb) {
        return sb.toString();
    }

    /**
     * Raw-typed, so callers get Object back and must cast; index errors come from List.get.
     */
    public static Object get(List list, int index) {
        return list.get(index);
    }

    public static Object put(Map map, Object key, Object value) {
        return map.put(key, value);
    }

    public static Object next(Iterator it) {
        return it.next();
    }

    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }

    public static Set entries(Map map) {
        return map.entrySet();
    }

    public static Object key(Map.Entry entry) {
        return entry.getKey();
    }

    public static Object value(Map.Entry entry) {
        return entry.getValue();
    }

    public static long currentStamp() {
        return System.currentTimeMillis();
    }

    /** MD5 of the text's UTF-8 bytes, as 32 lowercase hex digits. */
    public static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, digest) reads the digest as positive, and %032x pads leading zeros
            // back: a digest starting with byte 0x0f gives "0f..." where plain hex would drop the
            // zero.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // MD5 is among the digests every Java platform provides, so this branch is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static String substring(String s, int start, int end) {
        // Throws IndexOutOfBoundsException unless 0 <= start <= end <= length.
        return s.substring(start, end);
    }

    public static String uriHost(Uri uri) {
        // Null when the Uri has no host part, as with a relative path.
        return uri.getHost();
    }
}
