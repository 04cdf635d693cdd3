/*
 * Holds a two-argument deferred action. Mode 0 calls QrLogin.checkStatus with a QrCode, the same
 * call DualRunnable mode 0 makes. Any other mode gives Market.showItems the extra as a raw List.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.Market;
import com.github.ralmelia.spider.merge.FM.bean.QrCode;

import java.util.List;

public final class ListRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ListRunnable(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {

        switch (this.mode) {
            case 0:
                QrLogin.checkStatus((QrLogin) this.target, (QrCode) this.extra);
                return;
            default:
                Market.showItems((Market) this.target, (List) this.extra);
                return;
        }
    }
}
