/*
 * Two helpers: getString reads the string member whose key StringPool yields for code, and addSite
 * appends to a raw list a Record built from title, episode, id and cover, in that order.
 */
package com.github.ralmelia.spider.merge.codec;

import com.github.ralmelia.spider.merge.model.Record;
import com.github.ralmelia.spider.merge.strings.StringPool;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public final class Parser {
    public static String getString(long code, JsonObject obj) {
        // A missing key makes get answer null and getAsString then throw NullPointerException.
        return obj.get(StringPool.decryptString(code)).getAsString();
    }

    public static void addSite(String title, String episode, String id, String cover, ArrayList list) {
        list.add(new Record(title, episode, id, cover));
    }
}
