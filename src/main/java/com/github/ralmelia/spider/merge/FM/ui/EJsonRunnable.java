/*
 * Hands a payload to its consumer at a later time. Modes 0 and 1 pass a JSONObject to the onResult
 * of the JSON dialog or the config dialog. Any other mode gives a PipedOutputStream to
 * StreamWriter.write. MainRunnable builds mode 0 instances once its fetched JSON is reshaped, and
 * this is how that result reaches JsonDialog.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.merge.FM.util.StreamWriter;

import java.io.PipedOutputStream;

import org.json.JSONObject;

public final class EJsonRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public EJsonRunnable(Object obj, Object obj2, int mode) {
        this.mode = mode;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                JsonDialog.onResult((JsonDialog) this.target, (JSONObject) this.payload);
                return;
            case 1:
                ConfigDialog.onResult((ConfigDialog) target, (JSONObject) payload);
                return;
            default:
                StreamWriter.write((StreamWriter) target, (PipedOutputStream) payload);
                return;
        }
    }
}
