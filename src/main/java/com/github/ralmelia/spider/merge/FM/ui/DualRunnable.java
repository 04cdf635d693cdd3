/*
 * Holds a deferred call with a target and one extra argument. Mode 0 passes a QrCode to
 * QrLogin.checkStatus, and any other mode passes the extra as a String to ConfigDialog.onText.
 * Both casts happen only in run().
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.merge.FM.bean.QrCode;

public final class DualRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DualRunnable(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.checkStatus((QrLogin) target, (QrCode) extra);
                return;
            default:
                ConfigDialog.onText((ConfigDialog) target, (String) extra);
                return;
        }
    }
}
