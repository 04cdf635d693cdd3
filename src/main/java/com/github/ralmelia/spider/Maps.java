/*
 * Pass-through helpers plus nextState, a per-thread step sequencer: each named machine is a fixed
 * row of labels in ORDERS, and successive calls hand the labels out in order. A call with a name
 * starts a run, and a call with "" continues the innermost running one. A run is removed from the
 * thread's stack once its last label is handed out. The other members forward to StringBuilder,
 * Map, String, URLEncoder and Uri calls, with state and guard answering 1.
 */
package com.github.ralmelia.spider;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public final class Maps {
    public static final int seed = 0xfffffdb8;
    public static final int mask = seed;

    // The flattened methods' machines, each with its steps in order (0: the default step).
    private static final List<String> MACHINES = Arrays.asList("search", "params", "headers");
    /**
     * Row i belongs to MACHINES.get(i); the rows hold 24, 25 and 28 labels, and a row's length
     * decides how many calls its run lasts.
     */
    private static final int[][] ORDERS = {
            {1755584, 1755371, 1746786, 1750812, 0, 1747835, 1755555, 1755497, 1752546, 1753671, 1750688, 1749827,
                    1746911, 1754536, 1753511, 1751495, 1748702, 1746693, 1750691, 1755496, 1746937, 1752458, 1753420,
                    1751554},
            {1753693, 1755463, 1755498, 1755376, 1747684, 1747745, 1755500, 1755528, 1753664, 1755561, 1751560, 1746848,
                    1746757, 56476, 1754379, 1750781, 1753538, 1755584, 1752733, 1746753, 0, 1751586, 1750659, 1754563,
                    1752515},
            {1752524, 1752641, 1752673, 1750599, 1753572, 1748835, 1749734, 1749667, 1749570, 1754534, 1751592, 1749827,
                    1746943, 1748678, 1754507, 1754375, 1753545, 0, 1753452, 1748865, 56513, 1751774, 1751501, 1752585,
                    1746755, 1752670, 1752582, 1750593}};
    // Per thread, the running machines as {machine, next step}, the innermost on top.
    private static final ThreadLocal<Deque<int[]>> RUNS = new ThreadLocal<Deque<int[]>>() {
        @Override
        protected Deque<int[]> initialValue() {
            return new ArrayDeque<>();
        }
    };

    public static int state() {
        return 1;
    }

    public static int guard() {
        return state();
    }

    public static String text(String s) {
        return s;
    }

    public static String stringValue(String s) {
        return s;
    }

    /** A machine's name starts it, "" continues the innermost one: answers its next step's label. */
    public static int nextState(String state) {
        Deque<int[]> runs = RUNS.get();
        // A name not in MACHINES gives index -1, and ORDERS[-1] below then throws
        // ArrayIndexOutOfBoundsException.
        if (!state.isEmpty()) {
            int machine = MACHINES.indexOf(state);
            // Searching from the top, the first run of the same machine and every run above it are
            // popped before the new run is pushed, so a machine never has two runs on one thread.
            for (int[] run : runs) {
                if (run[0] == machine) {
                    // a left-over run that threw: drop it and what it had started
                    while (runs.pop() != run) {
                    }
                    break;
                }
            }
            runs.push(new int[]{machine, 0});
        }
        // With "" and no running machine, peek answers null and the next line throws
        // NullPointerException.
        int[] run = runs.peek();
        int[] order = ORDERS[run[0]];
        // Example: nextState("search") answers 1755584 and leaves the run at step 1. 23 calls with
        // "" then answer the rest of row 0, and the last of them pops the run. A further ""
        // continues whatever run lay beneath, or fails on an empty stack.
        int label = order[run[1]++];
        if (run[1] == order.length) {
            runs.pop();
        }
        return label;
    }

    public static StringBuilder append(StringBuilder sb, String s) {
        return sb.append(s);
    }

    public static StringBuilder appendChar(StringBuilder sb, char c) {
        return sb.append(c);
    }

    public static StringBuilder appendValue(StringBuilder sb, long value) {
        return sb.append(value);
    }

    public static void setLength(StringBuilder sb, int length) {
        sb.setLength(length);
    }

    public static Object get(Map map, Object key) {
        return map.get(key);
    }

    public static boolean contains(String s, String part) {
        return s.contains(part);
    }

    public static String encode(String s) {
        try {
            // Form encoding: spaces become +, and every byte other than letters, digits and . - *
            // _ becomes %XX of its UTF-8 value.
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] getBytes(String s, String charset) throws UnsupportedEncodingException {
        // An unknown charset name throws UnsupportedEncodingException to the caller.
        return s.getBytes(charset);
    }

    public static Uri parseUri(String s) {
        return Uri.parse(s);
    }
}
