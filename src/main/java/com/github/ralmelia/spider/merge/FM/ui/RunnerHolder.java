/*
 * Holds one shared ConfigDialog in a volatile static field, created when this class first loads.
 */
package com.github.ralmelia.spider.merge.FM.ui;

final class RunnerHolder {
    static volatile ConfigDialog instance = new ConfigDialog();
}
