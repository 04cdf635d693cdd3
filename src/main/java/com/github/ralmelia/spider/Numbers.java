/*
 * Holds one constant twice, as seed and mask: state and guard both answer 1, and text and
 * stringValue return their argument unchanged.
 */
package com.github.ralmelia.spider;

public final class Numbers {
    public static final int seed = 0xfffffcdd;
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

    public static String stringValue(String s) {
        return s;
    }
}
