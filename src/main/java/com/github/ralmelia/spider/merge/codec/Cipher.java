/*
 * Appends StringPool's text for code to sb and returns sb's full contents.
 */
package com.github.ralmelia.spider.merge.codec;

import com.github.ralmelia.spider.merge.strings.StringPool;

public final class Cipher {
    public static String appendText(long code, StringBuilder sb) {
        return sb.append(StringPool.decryptString(code)).toString();
    }
}
