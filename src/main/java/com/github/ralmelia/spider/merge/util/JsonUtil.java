/*
 * Parses text into a JSON object; valid JSON that is not an object throws IllegalStateException.
 */
package com.github.ralmelia.spider.merge.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class JsonUtil {
    public static JsonObject parseJson(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
