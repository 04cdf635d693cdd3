/*
 * Runs one deferred action chosen by mode. Modes 0 to 2 dismiss the QrLogin, JsonDialog or
 * ConfigDialog target, and mode 3 starts MainActivity's home content load. Any other mode,
 * including a negative one, shows a notification.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.merge.FM.util.Notify;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public TaskRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.dismiss((QrLogin) target);
                return;
            case 1:
                JsonDialog.dismiss((JsonDialog) target);
                return;
            case 2:
                ConfigDialog.dismiss((ConfigDialog) target);
                return;
            case 3:
                ((MainActivity) target).homeContent();
                return;
            default:
                // In this branch the target is itself the message text, so it must be a String and
                // not an owner object.
                Notify.show((String) target);
                return;
        }
    }
}
