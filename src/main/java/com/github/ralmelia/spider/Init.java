/*
 * Keeps the application context in a static field and offers two ways to run work: run posts to
 * the main thread's looper and execute hands work to a shared cached thread pool. getActivity
 * finds the resumed activity by reflection on framework fields. context() answers null until init
 * has been called.
 */
package com.github.ralmelia.spider;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.ralmelia.spider.merge.config.Config;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** What the host calls first: keeps its context and runs steps on the main thread or in the background. */
public final class Init {
    /**
     * A cached pool starts a new thread for each task that finds no idle one and reuses idle
     * threads, so submitted tasks never wait in a queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * volatile so that a value set on one thread is seen by reads on pool threads.
     */
    private static volatile Context context;

    public static void init(Context ctx) {
        // The application context is kept rather than ctx, so the static field does not hold an
        // activity.
        context = ctx.getApplicationContext();
    }

    public static Context context() {
        return context;
    }

    public static Config config() {
        return Config.instance;
    }

    public static void run(Runnable runnable) {
        // Posting defers the runnable even when called on the main thread; it runs after the
        // current message finishes.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /** The resumed activity, read from the framework's ActivityThread; null when there is none. */
    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activities = threadClass.getDeclaredField("mActivities");
            activities.setAccessible(true);
            // Returns the first record, in the map's iteration order, whose paused flag is false;
            // a failed lookup of any field raises IllegalStateException rather than answering
            // null.
            for (Object record : ((Map<?, ?>) activities.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activity = record.getClass().getDeclaredField("activity");
                    activity.setAccessible(true);
                    return (Activity) activity.get(record);
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
