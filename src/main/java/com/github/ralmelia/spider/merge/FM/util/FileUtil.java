/*
 * Writes text as UTF-8 to a file, replacing what it held, and turns any I/O failure into an
 * IllegalStateException; the stream is closed either way.
 */
package com.github.ralmelia.spider.merge.FM.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class FileUtil {
    public static void write(File file, String text) {
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
