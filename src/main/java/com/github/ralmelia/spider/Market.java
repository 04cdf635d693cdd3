/*
 * A spider that fetches a JSON array from the address in its extend text and shows each element's
 * name field in a list dialog. init starts a background step. loadItems does the fetch and parse
 * there and posts the names to the main thread. There showItems stores them and showDialog builds
 * the dialog over the resumed activity.
 */
package com.github.ralmelia.spider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.FM.net.Http;
import com.github.ralmelia.spider.merge.FM.ui.ListRunnable;
import com.github.ralmelia.spider.merge.FM.ui.MainRunnable;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Lists the names of the items at the address in its site text. */
public class Market extends Spider {
    private String url;
    private List<String> items;

    @Override
    public void init(Context context, String extend) {
        url = extend;
        Init.execute(new MainRunnable(this, 3));
    }

    public static void loadItems(Market m) {
        List<String> names = new ArrayList<>();
        try {
            // Http.get answers "" on failure, which parses to JSON null, so getAsJsonArray throws
            // and the catch below ends the load.
            for (JsonElement item : JsonParser.parseString(Http.get(m.url, null)).getAsJsonArray()) {
                // One element without a string name field fails the whole list, not just that
                // item.
                names.add(item.getAsJsonObject().get("name").getAsString());
            }
        } catch (Exception ignore) {
            // no answer, or not a list of named items: nothing to show
            return;
        }
        Init.run(new ListRunnable(m, names, 1));
    }

    public static void showItems(Market m, List<String> names) {
        m.items = names;
        showDialog(m);
    }

    public static void showDialog(Market m) {
        // With no resumed activity nothing is shown, though items still keeps the names.
        Activity activity = Init.getActivity();
        if (activity == null) {
            return;
        }
        new AlertDialog.Builder(activity).setItems(m.items.toArray(new String[0]), null).show();
    }
}
