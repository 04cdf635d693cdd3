package com.github.ralmelia.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/** The host's API: a spider answers each call with a JSON string, "" where it has nothing to say. */
public abstract class Spider {
    /**
     * Does nothing here; subclasses read their site text from extend.
     */
    public void init(Context context, String extend) {
    }

    /**
     * Every default answers "", so a subclass overrides only the calls it serves.
     */
    public String homeContent(boolean filter) {
        return "";
    }

    public String homeVideoContent() {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return "";
    }

    public String detailContent(List<String> ids) {
        return "";
    }

    public String searchContent(String key, boolean quick) {
        return "";
    }

    public String playerContent(String flag, String id, List<String> vipFlags) {
        return "";
    }
}
