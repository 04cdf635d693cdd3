/*
 * Runs one deferred action chosen by mode. Mode 0 dismisses the QR login dialog, modes 1 and 2
 * show the JSON or config dialog, and mode 3 starts MainActivity's home-video load. Any other mode
 * closes the activity that Init currently reports.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import android.app.Activity;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;

public final class FinishRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public FinishRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                QrLogin.dismiss((QrLogin) this.target);
                return;
            case 1:
                JsonDialog.show((JsonDialog) this.target);
                return;
            case 2:
                ConfigDialog.show((ConfigDialog) this.target);
                return;
            case 3:
                ((MainActivity) this.target).homeVideoContent();
                return;
            default:
                // Init may report no current activity, and the null check makes that case do
                // nothing. Any exception raised while getting or finishing the activity is printed
                // and swallowed, so this branch does not propagate it.
                try {
                    Activity activity = Init.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
