/*
 * Tells whether Init holds a context, and creates the folder the saved login file lives in.
 */
package com.github.ralmelia.spider.merge.session;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.config.Config;

public final class Session {
    /** The host has called Init.init. */
    public static boolean isValid() {
        return Init.context() != null;
    }

    public static void init() {
        Config.instance.getCacheFile().getParentFile().mkdirs();
    }
}
