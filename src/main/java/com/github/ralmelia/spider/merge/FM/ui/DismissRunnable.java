/*
 * Despite the class name, this is a dialog dismiss listener, not a Runnable. When the attached
 * dialog closes, onDismiss passes the stored target to the static handler its mode selects. The
 * DialogInterface argument is ignored.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import android.content.DialogInterface;

public final class DismissRunnable implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                QrLogin.onDismiss((QrLogin) target);
                return;
            case 1:
                JsonDialog.onDismiss((JsonDialog) target);
                return;
            default:
                ConfigDialog.onDismiss((ConfigDialog) target);
                return;
        }
    }
}
