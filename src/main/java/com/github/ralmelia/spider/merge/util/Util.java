/*
 * Static one-call wrappers over JDK methods with no checks of their own, plus two equal constants;
 * state and guard always answer 1.
 */
package com.github.ralmelia.spider.merge.util;

import java.security.MessageDigest;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Util {
    /**
     * mask holds the same number; the tests XOR codes with these seeds.
     */
    public static final int seed = 0x2d6;
    public static final int mask = seed;

    public static int state() {
        return 1;
    }

    public static int guard() {
        return state();
    }

    public static String text(String s) {
        return s;
    }

    /**
     * True only when now is strictly later, so equal instants do not count as expired.
     */
    public static boolean isExpired(Date now, Date date) {
        return now.after(date);
    }

    public static boolean isAfter(Date now, Date date) {
        return isExpired(now, date);
    }

    public static boolean add(List list, Object item) {
        return list.add(item);
    }

    public static boolean hasNext(Iterator it) {
        return it.hasNext();
    }

    public static String join(String separator, List<String> list) {
        return String.join(separator, list);
    }

    /**
     * The separator is a regular expression, so "." or "|" needs escaping; trailing empty parts
     * are dropped.
     */
    public static String[] split(String s, String regex) {
        return s.split(regex);
    }

    public static byte[] digest(MessageDigest md, byte[] bytes) {
        return md.digest(bytes);
    }

    public static int length(String s) {
        return s.length();
    }

    /**
     * Locale.ROOT keeps the result the same whatever the device's locale.
     */
    public static String lowerCase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
}
