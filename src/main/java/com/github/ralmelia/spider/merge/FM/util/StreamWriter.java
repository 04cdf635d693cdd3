/*
 * Copies the whole source into a pipe: write loops to end of stream, closes the pipe so the
 * reading side sees the end, and always closes the source through finish.
 */
package com.github.ralmelia.spider.merge.FM.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.PipedOutputStream;

/** Copies a source into a pipe. */
public final class StreamWriter {
    private final InputStream source;

    public StreamWriter(InputStream source) {
        this.source = source;
    }

    public static void write(StreamWriter w, PipedOutputStream out) {
        try {
            byte[] buffer = new byte[8192];
            // PipedOutputStream.write blocks while the pipe is full, so the reader must run on
            // another thread or this loop never finishes.
            for (int n; (n = w.source.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Closed only after a full copy; on an IOException the pipe stays open.
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            // An IOException from closing the source here replaces one already thrown by the copy.
            finish(w);
        }
    }

    public static void finish(StreamWriter w) {
        try {
            w.source.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
