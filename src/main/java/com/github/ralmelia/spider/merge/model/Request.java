/*
 * Builds a spider's JSON answer by filling a Request, through setters that return the same object
 * for chaining or directly in the static builders, then serialising it with a fresh default Gson.
 */
package com.github.ralmelia.spider.merge.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A spider's JSON answer; fields left null are left out. */
public final class Request {
    /**
     * Written under the key "class", which cannot be a Java field name.
     */
    @SerializedName("class")
    private List classes;
    private List list;
    /**
     * Held as a parsed tree so buildSummary can take either a JSONObject or any object Gson can
     * serialise.
     */
    private JsonElement filters;
    private String url;
    private Map header;
    private String resolve;

    public Request setList(List list) {
        this.list = list;
        return this;
    }

    public Request setUrl(String url) {
        this.url = url;
        return this;
    }

    public Request setHeaders(Map header) {
        this.header = header;
        return this;
    }

    public Request setResolve(String resolve) {
        this.resolve = resolve;
        return this;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    /** The home answer: the categories, the entries and the filters (a JSONObject or a map). */
    public static String buildSummary(List classes, List list, Object filters) {
        Request request = new Request().setList(list);
        request.classes = classes;
        // A JSONObject is reparsed from its text because Gson would walk its internal fields
        // instead of its content; maps and other objects go through toJsonTree.
        request.filters = filters instanceof JSONObject ? JsonParser.parseString(filters.toString())
                : new Gson().toJsonTree(filters);
        return request.toJsonString();
    }

    public static String buildResult(Record record) {
        return joinList(Collections.singletonList(record));
    }

    public static String joinList(List list) {
        return new Request().setList(list).toJsonString();
    }
}
