/*
 * Holds a deferred text callback. Mode 0 passes the text to JsonDialog.onText, and any other mode
 * passes it to ConfigDialog.onMessage. Unlike the sibling runnables, this class types its extra
 * value as String when it is constructed.
 */
package com.github.ralmelia.spider.merge.FM.ui;

public final class StringRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final String text;

    public StringRunnable(Object target, String text, int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                JsonDialog.onText((JsonDialog) target, text);
                return;
            default:
                ConfigDialog.onMessage((ConfigDialog) target, text);
                return;
        }
    }
}
