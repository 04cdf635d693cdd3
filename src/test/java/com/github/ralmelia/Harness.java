/*
 * Test support: a loopback HTTP server that logs each request's URI and headers and replies 200
 * with the current body, plus reflection helpers and a looper wait. Tests point a spider at url(),
 * set body before the call, then read uris and headers in request order.
 */
package com.github.ralmelia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import sun.misc.Unsafe;

/** A local HTTP server that answers one body and keeps each request; and ways to start behind the expiry check. */
public final class Harness implements AutoCloseable {
    /**
     * Copy-on-write because the server thread appends while the test thread reads.
     */
    public final List<String> uris = new CopyOnWriteArrayList<>();
    public final List<Map<String, List<String>>> headers = new CopyOnWriteArrayList<>();
    /**
     * Volatile so a body set by the test is seen by the server thread; every path gets the same
     * body.
     */
    public volatile String body = "";
    private final HttpServer server;

    public Harness() throws Exception {
        // Port 0 takes a free port, so each instance gets its own.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            uris.add(exchange.getRequestURI().toString());
            headers.add(exchange.getRequestHeaders());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length counts UTF-8 bytes, not characters; an empty body gives length 0, which
            // this server sends chunked.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Creates the object without running its constructor (so without its expiry check). */
    public static <T> T allocate(Class<T> type) throws Exception {
        // allocateInstance also skips field initialisers, leaving every field null, zero or false,
        // so callers fill what they need with set.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return type.cast(((Unsafe) field.get(null)).allocateInstance(type));
    }

    public static void set(Object target, String name, Object value) throws Exception {
        // Looks only at the object's own class, so a field declared in a superclass throws
        // NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // About 500 rounds of 10 ms each; a timeout returns quietly, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
