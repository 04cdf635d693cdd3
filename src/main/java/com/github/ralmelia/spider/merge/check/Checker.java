package com.github.ralmelia.spider.merge.check;

import com.github.ralmelia.spider.merge.strings.StringPool;

public final class Checker {
    public static String sign(long code, StringBuilder sb, String url, long code2) {
        return sb.append(StringPool.decryptString(code)).append(url).append(StringPool.decryptString(code2)).toString();
    }
}
