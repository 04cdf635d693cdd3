/*
 * Runs a two-way deferred action. Mode 0 dismisses a QrLogin, and any other mode calls
 * categoryContent on a MainActivity target.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;

public final class ShowRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ShowRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.dismiss((QrLogin) target);
                return;
            default:
                ((MainActivity) target).categoryContent();
                return;
        }
    }
}
