/*
 * Holds a two-argument callback. Mode 0 gives QrLogin.onText a String, mode 1 gives
 * JsonDialog.onJson a JSONObject, and any other mode gives ConfigDialog.onJson a JSONObject. The
 * extra is stored as Object and cast only when run.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import org.json.JSONObject;

public final class JsonPairRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public JsonPairRunnable(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.onText((QrLogin) target, (String) extra);
                return;
            case 1:
                JsonDialog.onJson((JsonDialog) target, (JSONObject) extra);
                return;
            default:
                ConfigDialog.onJson((ConfigDialog) target, (JSONObject) extra);
                return;
        }
    }
}
