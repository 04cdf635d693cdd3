// Stand-in: the product hides its strings behind these codes. Nothing is decoded here and no
// text is held: each code answers a token of itself, so addresses and field names are tokens.
package com.github.ralmelia.spider.merge.strings;

public final class StringPool {
    /**
     * The same code always gives the same text, so tests can rebuild the keys they expect.
     */
    public static String decryptString(long code) {
        return Long.toHexString(code);
    }
}
