package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.Xdys;

import java.util.Map;

public final class MapRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public MapRunnable(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.onParams((QrLogin) target, (Map) extra);
                return;
            case 1:
                JsonDialog.onMessage((JsonDialog) target, (String) extra);
                return;
            default:
                Xdys.onResult((Xdys) target, (String) extra);
                return;
        }
    }
}
