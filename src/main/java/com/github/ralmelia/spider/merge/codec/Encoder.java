/*
 * Appends host, then StringPool's text for code, to sb and returns sb's full contents.
 */
package com.github.ralmelia.spider.merge.codec;

import com.github.ralmelia.spider.merge.strings.StringPool;

public final class Encoder {
    public static String appendUrlPart(StringBuilder sb, String host, long code) {
        return sb.append(host).append(StringPool.decryptString(code)).toString();
    }
}
