/*
 * Appends a code's text and then the query to the caller's builder, and answers the builder's
 * whole content.
 */
package com.github.ralmelia.spider.merge.sign;

import com.github.ralmelia.spider.merge.strings.StringPool;

public final class Signer {
    public static String appendQuery(long code, StringBuilder sb, String query) {
        return sb.append(StringPool.decryptString(code)).append(query).toString();
    }
}
