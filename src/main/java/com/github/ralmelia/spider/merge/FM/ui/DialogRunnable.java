/*
 * Runs one of four deferred actions chosen by mode, casting the stored object to the type that
 * branch expects. Mode 1 saves a token by writing its string form to the configured cache file.
 * The default branch does no work itself and only queues ActivityRunnable mode 4 on the same
 * Market through Init.run.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Market;
import com.github.ralmelia.spider.merge.FM.bean.Token;
import com.github.ralmelia.spider.merge.FM.util.FileUtil;
import com.github.ralmelia.spider.merge.config.Config;

public final class DialogRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DialogRunnable(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QrLogin.start((QrLogin) this.target);
                return;
            case 1:
                Token token = (Token) this.target;
                FileUtil.write(Config.instance.getCacheFile(), token.toString());
                return;
            case 2:
                MainActivity.initSpider((MainActivity) this.target);
                return;
            default:
                Market market = (Market) this.target;
                // ActivityRunnable mode 4 calls Market.showDialog, so this branch makes the market
                // dialog a second step queued through Init.run.
                Init.run(new ActivityRunnable(market, 4));
                return;
        }
    }
}
