// Stand-in: the product hides its strings in these byte arrays. Nothing is decoded here and no
// text is held: each answers a token of its bytes (their lowercase hex, "" for none).
package com.github.ralmelia.spider.merge.FM.codec;

public final class Decoder {
    /**
     * keyed is not read; each byte gives two hex digits, e.g. {1, -1} gives "01ff".
     */
    public static String base(byte[] keyed, byte[] enc) {
        StringBuilder sb = new StringBuilder();
        for (byte b : enc) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
