package com.github.ralmelia.spider.merge.config;

import com.github.ralmelia.spider.Init;

import java.io.File;

public final class Config {
    public static final Config instance = new Config();

    /** Keeps the saved login. */
    public File getCacheFile() {
        // Built from the host's cache directory, so Init.init must have run first. The path is
        // rebuilt on each call.
        return new File(Init.context().getCacheDir(), "login.json");
    }

    /** A saved login switches the spiders' resolver step on. */
    public boolean isEnabled() {
        return getCacheFile().exists();
    }
}
