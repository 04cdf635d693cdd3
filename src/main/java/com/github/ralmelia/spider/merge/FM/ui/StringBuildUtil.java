/*
 * Appends to a builder that the caller owns and returns its full contents. It appends either two
 * given strings in order, or one string that Decoder.base decodes from a pair of byte arrays.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.merge.FM.codec.Decoder;

public final class StringBuildUtil {
    public static String appendPair(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendDecoded(byte[] keyed, byte[] enc, StringBuilder builder) {
        builder.append(Decoder.base(keyed, enc));
        return builder.toString();
    }
}
