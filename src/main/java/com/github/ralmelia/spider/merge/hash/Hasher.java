package com.github.ralmelia.spider.merge.hash;

import com.github.ralmelia.spider.merge.strings.StringPool;

import java.util.HashMap;

public final class Hasher {
    /** Puts the text's value into the map and answers the next text. */
    public static String hashParams(long code, HashMap map, String text, long code2) {
        map.put(text, StringPool.decryptString(code));
        return StringPool.decryptString(code2);
    }
}
