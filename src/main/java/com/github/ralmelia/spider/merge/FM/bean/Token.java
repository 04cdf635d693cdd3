package com.github.ralmelia.spider.merge.FM.bean;

import com.google.gson.Gson;

import java.util.Map;

/** The saved login: the login service's confirmed fields. */
public final class Token {
    private final Map fields;

    public Token(Map fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        // Gson leaves out null map values by default, so unset fields do not appear.
        return new Gson().toJson(fields);
    }
}
