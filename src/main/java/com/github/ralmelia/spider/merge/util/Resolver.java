package com.github.ralmelia.spider.merge.util;

import com.github.ralmelia.spider.merge.model.Record;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Resolver {
    /** The request the resolver step hands the host: the record's fields plus flag and id. */
    public static String buildRequest(Record record, String flag, String id) {
        // Null record fields are left out. A null record gives JsonNull, which falls back to an
        // empty object below.
        JsonElement tree = new Gson().toJsonTree(record);
        JsonObject request = tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        request.addProperty("flag", flag);
        // Added last, so it replaces the record's own id field, not just sits beside it.
        request.addProperty("id", id);
        return request.toString();
    }
}
