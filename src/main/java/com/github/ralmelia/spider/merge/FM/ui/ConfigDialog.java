package com.github.ralmelia.spider.merge.FM.ui;

import com.github.ralmelia.spider.merge.config.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The one JSON dialog over Config's cache file. */
public final class ConfigDialog extends JsonDialog {
    public static ConfigDialog get() {
        return RunnerHolder.instance;
    }

    /** Shows what Config's cache file holds now. */
    public static void refresh(ConfigDialog d) {
        try {
            // Needs show to have run, since onText writes d.text; a missing or unreadable file
            // shows empty text.
            onText(d, new String(Files.readAllBytes(Config.instance.getCacheFile().toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            onText(d, "");
        }
    }
}
