/*
 * Appends StringPool's text for code, then url, then nextCode's text to sb, and returns all of sb,
 * earlier contents included.
 */
package com.github.ralmelia.spider.merge.check;

import com.github.ralmelia.spider.merge.strings.StringPool;

public final class Checker {
    public static String wrap(long code, StringBuilder sb, String url, long nextCode) {
        return sb.append(StringPool.decryptString(code)).append(url).append(StringPool.decryptString(nextCode)).toString();
    }
}
