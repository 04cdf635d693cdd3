/*
 * Answers true only when the field named by the code's text is present and reads as true; a JSON
 * null or object value throws.
 */
package com.github.ralmelia.spider.merge.validate;

import com.github.ralmelia.spider.merge.strings.StringPool;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Validator {
    public static boolean isValid(long code, JsonObject obj) {
        JsonElement field = obj.get(StringPool.decryptString(code));
        return field != null && field.getAsBoolean();
    }
}
