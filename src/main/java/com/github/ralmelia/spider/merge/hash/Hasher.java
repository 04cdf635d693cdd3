package com.github.ralmelia.spider.merge.hash;

import com.github.ralmelia.spider.merge.strings.StringPool;

import java.util.HashMap;

public final class Hasher {
    /** Puts the code's text into the map under the key and answers the next code's text. */
    public static String putText(long code, HashMap map, String key, long nextCode) {
        // The map is raw, so any key type compiles. An existing entry under the key is replaced.
        map.put(key, StringPool.decryptString(code));
        return StringPool.decryptString(nextCode);
    }
}
