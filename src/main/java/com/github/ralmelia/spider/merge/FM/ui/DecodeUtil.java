/*
 * Turns a pair of byte arrays into a string with Decoder.base, then uses that string in one of
 * three ways: appends it to a caller's builder after a transform, appends it before a suffix, or
 * runs it as a jsoup CSS query.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.merge.FM.codec.Decoder;
import com.github.ralmelia.spider.merge.FM.selector.StringTransform;

import java.util.Iterator;

import org.jsoup.nodes.Document;

public final class DecodeUtil {
    public static String decodeApply(byte[] keyed, byte[] enc, StringTransform transform,
                                     StringBuilder builder) {
        // The builder is changed in place, and the method returns its whole contents, not just the
        // text appended here.
        builder.append(transform.apply(Decoder.base(keyed, enc)));
        return builder.toString();
    }

    public static String decodeAppend(byte[] keyed, byte[] enc, StringBuilder builder,
                                      String suffix) {
        builder.append(Decoder.base(keyed, enc));
        builder.append(suffix);
        return builder.toString();
    }

    public static Iterator decodeIterator(byte[] keyed, byte[] enc, Document elements) {
        // The decoded string is used as the selector, so a query that jsoup cannot parse throws
        // here instead of returning an empty iterator.
        return elements.select(Decoder.base(keyed, enc)).iterator();
    }
}
