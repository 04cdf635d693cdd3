/*
 * Asserts the debug screen's answers: at start it shows Lists.message(); then, with an allocated
 * Jpys pointed at a Harness server, each of the six buttons gives the outcome pinned below,
 * exception texts included.
 */
package com.github.ralmelia.debug;

import static com.github.ralmelia.spider.merge.strings.StringPool.decryptString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.ralmelia.Harness;
import com.github.ralmelia.spider.Jpys;
import com.github.ralmelia.spider.Lists;
import com.github.ralmelia.spider.Maps;
import com.github.ralmelia.spider.Numbers;
import com.github.ralmelia.spider.SpiderTest;
import com.github.ralmelia.spider.merge.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Wraps a code's text in single quotes, the form the server bodies use for keys.
     */
    private static String key(long code) {
        return "'" + decryptString(code) + "'";
    }

    @Test
    public void startShowsTheRefusalAndEachButtonTheSpidersAnswer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitFor(() -> DebugScreen.answer(activity).length() > 0);
        assertTrue(DebugScreen.answer(activity).getText().toString().contains(Lists.message()));

        try (Harness server = new Harness()) {
            // new Jpys() throws (see SpiderTest), so the spider is made without its constructor
            // and then given the server as host.
            Jpys jpys = Harness.allocate(Jpys.class);
            Harness.set(jpys, "host", server.url());
            jpys.init(activity, "");
            // Replacing the activity's spider makes the buttons call this instance.
            activity.spider = jpys;
            String list = "[" + SpiderTest.ENTRY + "]";
            // one answer for every request: the category, detail and search answers side by side
            server.body = "{" + key(0x1315665ba8c19L ^ Numbers.seed) + ":{" + key(0x1315b65ba8ff5L ^ Lists.seed) + ":" + list
                    + "}," + key(0x1317165ba8c19L ^ Numbers.seed) + ":{" + key(0x1322165ba8c19L ^ Numbers.seed) + ":[]},"
                    + key(0x1327c65ba8d7cL ^ Maps.seed) + ":{" + key(0x1328165ba8ff5L ^ Lists.seed) + ":{"
                    + key(0xfffecd779a457212L ^ Util.seed) + ":" + list + "}}}";
            // Against this body home and player fail with the exceptions named, and the screen
            // shows the exception's text; homeVideo answers an empty string.
            assertTrue(DebugScreen.press(activity, 0).startsWith("home: org.json.JSONException"));
            assertEquals("homeVideo: ", DebugScreen.press(activity, 1));
            // category and search both yield ENTRY's title; detail gives a record whose timeout is
            // 1.
            assertTrue(DebugScreen.press(activity, 2).matches("category: \\{\"list\":\\[\\{\"title\":\"Title\".*"));
            assertTrue(DebugScreen.press(activity, 3).matches("detail: \\{\"list\":\\[\\{.*\"timeout\":\"1\".*"));
            assertTrue(DebugScreen.press(activity, 4).startsWith("player: java.lang.ArrayIndexOutOfBoundsException"));
            assertTrue(DebugScreen.press(activity, 5).matches("search: \\{\"list\":\\[\\{\"title\":\"Title\".*"));
        }
    }
}
