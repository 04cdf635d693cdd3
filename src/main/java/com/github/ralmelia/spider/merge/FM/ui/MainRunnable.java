/*
 * Dispatches one of four jobs by mode. Mode 0 fetches a JSON body with Http.get and walks two
 * nested objects to read one string field. It wraps that field between two decoded strings and
 * puts both the wrapped and the bare value into a new JSONObject. That object is queued through
 * Init.run as EJsonRunnable mode 0, which calls JsonDialog.onResult. The other modes call
 * MainActivity.detailContent, JSDemo.runScript or Market.loadItems.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.JSDemo;
import com.github.ralmelia.spider.Market;
import com.github.ralmelia.spider.merge.FM.codec.Decoder;
import com.github.ralmelia.spider.merge.FM.net.Http;

import org.json.JSONObject;

public final class MainRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public MainRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                JsonDialog dialog = (JsonDialog) this.target;
                try {
                    // Reshape the fetched JSON and hand it to the dialog through Init.run; failures are ignored.
                    String url = Decoder.base(new byte[]{}, new byte[]{});
                    String body = Http.get(url, null);
                    // optJSONObject returns null when a key is absent, so a missing level throws
                    // NullPointerException on the next call. The empty catch below absorbs it, and
                    // then no result is queued for the dialog.
                    String value = new JSONObject(body).optJSONObject(Decoder.base(new byte[]{}, new byte[]{})).optJSONObject(Decoder.base(new byte[]{}, new byte[]{})).optString(Decoder.base(new byte[]{}, new byte[]{}));
                    String combined = Decoder.base(new byte[]{}, new byte[]{}) + value + Decoder.base(new byte[]{}, new byte[]{});
                    JSONObject resultJson = new JSONObject();
                    // The same value is stored twice in the result object, once wrapped and once
                    // bare, under two keys that are decoded at run time.
                    resultJson.put(Decoder.base(new byte[]{}, new byte[]{}), combined);
                    resultJson.put(Decoder.base(new byte[]{}, new byte[]{}), value);
                    Init.run(new EJsonRunnable(dialog, resultJson, 0));
                } catch (Exception ignore) {
                }
                return;
            case 1:
                ((MainActivity) this.target).detailContent();
                return;
            case 2:
                JSDemo.runScript((JSDemo) this.target);
                return;
            default:
                Market.loadItems((Market) this.target);
                return;
        }
    }
}
