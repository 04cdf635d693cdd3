package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.spider.merge.FM.util.Notify;

public class Xdys extends Spider {
    private String result;

    /** Keeps the text as the last result and shows it. */
    public static void onResult(Xdys x, String text) {
        // Stored before the toast; Notify.show may be called from any thread.
        x.result = text;
        Notify.show(text);
    }
}
