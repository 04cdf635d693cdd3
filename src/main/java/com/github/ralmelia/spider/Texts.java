/*
 * Pass-through helpers over maps, collections, builders, digests and Integer, plus two that do
 * their own work: isEmpty treats null like an empty string and segment builds random hex. state
 * and guard both answer -1.
 */
package com.github.ralmelia.spider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class Texts {
    public static final int seed = 0x3db;
    public static final int mask = seed;
    /**
     * One shared generator, so segment calls from any thread draw from the same sequence.
     */
    private static final Random RANDOM = new Random();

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

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** n random lowercase hex digits. */
    public static String segment(int n) {
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) {
            // forDigit maps 0 to 15 onto 0-9 and a-f, so n=3 gives text such as "4af"; n=0 gives
            // an empty string, and a negative n throws from the builder's constructor.
            sb.append(Character.forDigit(RANDOM.nextInt(16), 16));
        }
        return sb.toString();
    }

    public static Object put(Map map, Object key, Object value) {
        return map.put(key, value);
    }

    public static Iterator iterator(Collection collection) {
        return collection.iterator();
    }

    public static Set keySet(Map map) {
        return map.keySet();
    }

    public static int length(StringBuilder sb) {
        return sb.length();
    }

    public static MessageDigest getDigest(String name) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(name);
    }

    public static String toHex(int value) {
        // No leading zeros, and negative values come out in two's complement: 10 gives "a", -1
        // gives "ffffffff".
        return Integer.toHexString(value);
    }
}
