/*
 * Mode 1 asks the QrLogin service for a new login QR code and parses the response body into a
 * QrCode. It then queues QrLogin.showQrCode through Init.run, passing both the raw body and the
 * parsed code. Mode 0 dismisses the login dialog, and any other mode starts MainActivity's search.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.FM.bean.QrCode;
import com.github.ralmelia.spider.merge.FM.net.Http;

public final class QrCodeRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public QrCodeRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.dismiss((QrLogin) this.target);
                return;
            case 1:
                QrLogin owner = (QrLogin) this.target;
                // The request URL is the base returned by QrLogin.service() followed by a fixed
                // generate path and query string.
                String content = Http.get(QrLogin.service()
                                + "/newlogin/qrcode/generate.do?appName=aliyun_drive"
                                + "&fromSite=52&appName=aliyun_drive&appEntrance=web&isMobile=false"
                                + "&lang=zh_CN&returnUrl=&bizParams=&_bx-v=2.2.3",
                        null);
                // An empty response ends the task here, and showQrCode is not queued.
                if (content.isEmpty()) {
                    return;
                }
                QrCode qrCode = QrCode.objectFrom(content).getContent().getData();
                // owner, content and qrCode are effectively final locals captured by the lambda.
                // The queued call therefore uses the values from this point, even though it runs
                // later.
                Init.run(() -> QrLogin.showQrCode(owner, content, qrCode));
                return;
            default:
                ((MainActivity) target).searchContent();
                return;
        }
    }
}
