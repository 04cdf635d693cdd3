/*
 * A dialog holding one text view: show builds it over the resumed activity and starts a background
 * step, and the on... methods put text into the view. onJson first saves the JSON to Config's
 * cache file. dismiss closes the dialog and onDismiss clears the field, so later dismiss calls do
 * nothing.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.FM.util.FileUtil;
import com.github.ralmelia.spider.merge.FM.util.Notify;
import com.github.ralmelia.spider.merge.config.Config;

import org.json.JSONObject;

/** A dialog with one text view, filled from a fetch in the background. */
public class JsonDialog {
    AlertDialog dialog;
    TextView text;

    public static void show(JsonDialog d) {
        Activity activity = Init.getActivity();
        if (activity == null) {
            return;
        }
        d.text = new TextView(activity);
        d.dialog = new AlertDialog.Builder(activity).setView(d.text)
                .setOnDismissListener(new DismissRunnable(d, 1)).show();
        Init.execute(new MainRunnable(d, 0));
    }

    public static void onResult(JsonDialog d, JSONObject json) {
        onText(d, json.toString());
    }

    public static void onJson(JsonDialog d, JSONObject json) {
        // FileUtil throws IllegalStateException when the write fails, and then the view is not
        // updated.
        FileUtil.write(Config.instance.getCacheFile(), json.toString());
        onText(d, json.toString());
    }

    public static void onText(JsonDialog d, String text) {
        // Touches a view, so it must run on the main thread and after show has created text.
        d.text.setText(text);
    }

    public static void onMessage(JsonDialog d, String text) {
        Notify.show(text);
    }

    public static void dismiss(JsonDialog d) {
        if (d.dialog != null) {
            d.dialog.dismiss();
        }
    }

    public static void onDismiss(JsonDialog d) {
        d.dialog = null;
    }
}
