/*
 * Runs one deferred action chosen by an integer mode. The constructor fixes the mode and the
 * target, and run() casts the target to the type that mode expects and calls a single handler: a
 * dialog dismiss or refresh, a MainActivity player load, a script result, a market dialog or a
 * stream finish. The caller must pair each mode with a target of the matching type, or run()
 * throws ClassCastException.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.debug.MainActivity;
import com.github.ralmelia.spider.JSDemo;
import com.github.ralmelia.spider.Market;
import com.github.ralmelia.spider.merge.FM.util.StreamWriter;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ActivityRunnable(Object target, int mode) {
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
                ConfigDialog.refresh((ConfigDialog) target);
                return;
            case 2:
                ((MainActivity) target).playerContent();
                return;
            case 3:
                JSDemo.showResult((JSDemo) this.target);
                return;
            case 4:
                Market.showDialog((Market) this.target);
                return;
            // Every mode outside 0 to 4 lands here, including negative values, so for any such
            // mode the target must be a StreamWriter.
            default:
                StreamWriter.finish((StreamWriter) this.target);
                return;
        }
    }
}
