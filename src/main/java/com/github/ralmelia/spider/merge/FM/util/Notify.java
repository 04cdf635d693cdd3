/*
 * Shows a short toast, first moving to the main thread when called from another thread.
 */
package com.github.ralmelia.spider.merge.FM.util;

import android.os.Looper;
import android.widget.Toast;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.FM.ui.TaskRunnable;

public final class Notify {
    /** A short toast, shown on the main thread. */
    public static void show(String text) {
        // Off the main thread the text is handed to a step posted to the main thread, and this
        // call returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Init.run(new TaskRunnable(text, 4));
            return;
        }
        // Uses Init.context(), so Init.init must have run.
        Toast.makeText(Init.context(), text, Toast.LENGTH_SHORT).show();
    }
}
