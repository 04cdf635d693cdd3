/*
 * Starts a StringBuilder holding a copy of the given text; null throws.
 */
package com.github.ralmelia.spider.merge.buffer;

public final class Buffers {
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }
}
