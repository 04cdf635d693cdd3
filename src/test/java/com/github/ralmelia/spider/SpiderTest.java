/*
 * Tests the Jpys and Xpg spiders under Robolectric. Each Jpys test uses a spider made without its
 * constructor whose host is a fresh Harness server: the test sets the server's one reply body,
 * calls a spider method, then checks the JSON answer and the URI and headers recorded. Keys and
 * expected texts are built from codes through decryptString, so fixtures and assertions share the
 * same texts. Writing the saved login file turns on resolving in the player tests, and each such
 * test deletes it afterwards.
 */
package com.github.ralmelia.spider;

import static com.github.ralmelia.spider.merge.strings.StringPool.decryptString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.github.ralmelia.Harness;
import com.github.ralmelia.spider.merge.FM.util.FileUtil;
import com.github.ralmelia.spider.merge.config.Config;
import com.github.ralmelia.spider.merge.util.Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpiderTest {
    // Jpys's query separators and the entry fields it reads, as the stand-in gives them
    private static final String EQ = decryptString(0x125fa65ba8ff5L ^ Lists.seed);
    /**
     * AND follows a parameter value that is not last; the category test checks "2" + AND.
     */
    private static final String AND = decryptString(0x125fc65ba8c19L ^ Numbers.seed);
    /**
     * One entry object with single-quoted coded keys; its values come back as title "Title" and id
     * "7", and MainActivityTest reuses it.
     */
    public static final String ENTRY = "{'" + decryptString(0x1269d65ba8ff5L ^ Lists.seed) + "':'Title','"
            + decryptString(0xfffed9559a457212L ^ Util.seed) + "':'Ep','" + decryptString(0x126a365ba8ff5L ^ Lists.seed)
            + "':'7','" + decryptString(0xfffed94d9a45731fL ^ Texts.seed) + "':'c.jpg'}";
    private Harness server;
    private Jpys jpys;

    @Before
    public void setUp() throws Exception {
        // Init on the application gives Config a cache folder for the saved login file.
        Init.init(RuntimeEnvironment.getApplication());
        server = new Harness();
        // new Jpys() throws, so each test allocates one without its constructor, points its host
        // field at this server and calls init with no context and an empty extend; the player test
        // re-inits with flags.
        jpys = Harness.allocate(Jpys.class);
        Harness.set(jpys, "host", server.url());
        jpys.init(null, "");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Wraps inner in one object per code, outermost first: codes {a, b} with inner X give
     * {'a':{'b':X}}.
     */
    private static String nest(long[] codes, String inner) {
        String json = inner;
        for (int i = codes.length - 1; i >= 0; i--) {
            json = "{'" + decryptString(codes[i]) + "':" + json + "}";
        }
        return json;
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Key, EQ and value, the way one query parameter appears in the recorded URI.
     */
    private static String pair(long key, String value) {
        return decryptString(key) + EQ + value;
    }

    /**
     * First request's first value; lookup ignores case, and a missing header fails with
     * NullPointerException rather than an assertion message.
     */
    private String header(String key) {
        return server.headers.get(0).get(key).get(0);
    }

    @Test
    public void bothSpidersRefuseAfterTheirExpiryDate() {
        // fail() throws an AssertionError that catch Throwable also takes; its null message then
        // fails the equality, so a constructor that returns normally still fails the test.
        try {
            new Jpys();
            fail();
        } catch (Throwable e) {
            assertEquals(Lists.message(), e.getMessage());
        }
        try {
            new Xpg();
            fail();
        } catch (Throwable e) {
            assertEquals(Lists.errorText(), e.getMessage());
        }
    }

    @Test
    public void searchFetchesOnceWithSortedParamsAndSignedHeaders() {
        // The search result sits three objects deep, under the three codes.
        server.body = nest(new long[]{0x1327c65ba8d7cL ^ Maps.seed, 0x1328165ba8ff5L ^ Lists.seed,
                0xfffecd779a457212L ^ Util.seed}, "[" + ENTRY + "]");
        JsonObject answer = json(jpys.searchContent("word", false));
        assertEquals("Title", answer.getAsJsonArray("list").get(0).getAsJsonObject().get("title").getAsString());
        assertEquals(1, server.uris.size());
        String uri = server.uris.get(0);
        // TreeMap orders the expected keys; each pair must then appear later in the URI than the
        // one before, so the spider must send its parameters sorted by key.
        Map<String, String> sorted = new TreeMap<>();
        sorted.put(decryptString(0x1324b65ba8d7cL ^ Maps.seed), "word");
        sorted.put(decryptString(0xfffecdac9a45731fL ^ Texts.seed), decryptString(0x1325b65ba8c19L ^ Numbers.seed));
        sorted.put(decryptString(0xfffecda29a457212L ^ Util.seed), decryptString(0xfffecd999a45731fL ^ Texts.seed));
        int last = -1;
        for (Map.Entry<String, String> param : sorted.entrySet()) {
            int at = uri.indexOf(param.getKey() + EQ + param.getValue());
            // A missing pair has index -1, which is never above last, so it fails here too, with
            // its key as the message.
            assertTrue(param.getKey(), at > last);
            last = at;
        }
        // Three headers carry fixed texts; the others are checked by shape or by the server's
        // address.
        assertEquals(decryptString(0x1254d65ba8d7cL ^ Maps.seed), header(decryptString(0xfffedabd9a45731fL ^ Texts.seed)));
        assertEquals(decryptString(0x125c465ba8ff5L ^ Lists.seed), header(decryptString(0x125bd65ba8d7cL ^ Maps.seed)));
        assertEquals(decryptString(0xfffeda1c9a457212L ^ Util.seed), header(decryptString(0x125db65ba8ff5L ^ Lists.seed)));
        String stampKey = decryptString(0x1264b65ba8c19L ^ Numbers.seed);
        // A coded prefix plus 13 digits, the width of a current millisecond timestamp.
        assertTrue(header(decryptString(0xfffed9af9a457212L ^ Util.seed)).matches(stampKey + "\\d{13}"));
        // Lowercase 8-4-4-4-12 hex form.
        assertTrue(header(decryptString(0x1265265ba8d7cL ^ Maps.seed))
                .matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
        assertEquals(decryptString(0x2505565ba8d7cL ^ Maps.seed), header(decryptString(0xfffed9a49a457212L ^ Util.seed)));
        // One header carries the server's bare address, without the port.
        assertEquals("127.0.0.1", header(decryptString(0x1266065ba8ff5L ^ Lists.seed)));
        assertEquals(decryptString(0x1267b65ba8d7cL ^ Maps.seed), header(decryptString(0x1267465ba8ff5L ^ Lists.seed)));
    }

    @Test
    public void categoryTakesTheFilterValuesFromExtendOrItsDefaults() {
        server.body = nest(new long[]{0x1315665ba8c19L ^ Numbers.seed, 0x1315b65ba8ff5L ^ Lists.seed}, "[" + ENTRY + "]");
        // Arguments 5 and 2 with an empty extend: the path starts with a coded word, 2 is followed
        // by AND, and the two filter parameters take default texts.
        String answer = jpys.categoryContent("5", "2", false, new HashMap<>());
        assertEquals("7", json(answer).getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        String uri = server.uris.get(0);
        assertTrue(uri.startsWith("/" + decryptString(0x1314a65ba8c19L ^ Numbers.seed)));
        assertTrue(uri.contains(pair(0xfffeced39a457212L ^ Util.seed, "2" + AND)));
        assertTrue(uri.contains(pair(0x1313465ba8c19L ^ Numbers.seed, "5")));
        assertTrue(uri.contains(pair(0x1311c65ba8d7cL ^ Maps.seed, decryptString(0xfffeced99a457212L ^ Util.seed))));
        assertTrue(uri.contains(pair(0xfffecec59a45731fL ^ Texts.seed, decryptString(0x1314465ba8c19L ^ Numbers.seed))));

        // Two entries are blank and two carry area and year; the extend keys are other codes than
        // the URI parameter names, and the second URI must carry area and year.
        HashMap<String, String> extend = new HashMap<>();
        extend.put(decryptString(0x1312165ba8d7cL ^ Maps.seed), "");
        extend.put(decryptString(0x1312765ba8c19L ^ Numbers.seed), "area");
        extend.put(decryptString(0x1313f65ba8d7cL ^ Maps.seed), "");
        extend.put(decryptString(0xfffeceba9a457212L ^ Util.seed), "year");
        jpys.categoryContent("5", "2", false, extend);
        uri = server.uris.get(1);
        assertTrue(uri.contains(pair(0x1311c65ba8d7cL ^ Maps.seed, "area")));
        assertTrue(uri.contains(pair(0xfffecec59a45731fL ^ Texts.seed, "year")));
    }

    @Test
    public void detailJoinsThePlayListFromTheEpisodes() {
        // Two episodes, each with a name (E1, E2) and a second field (a, b).
        String episodes = "[{'" + decryptString(0x1322d65ba8c19L ^ Numbers.seed) + "':'E1','"
                + decryptString(0xfffecdcb9a45731fL ^ Texts.seed) + "':'a'},{'" + decryptString(0x1322d65ba8c19L ^ Numbers.seed)
                + "':'E2','" + decryptString(0xfffecdcb9a45731fL ^ Texts.seed) + "':'b'}]";
        // The detail object holds a number, the name Name and the episode list.
        server.body = "{'" + decryptString(0x1317165ba8c19L ^ Numbers.seed) + "':{'"
                + decryptString(0x1317665ba8c19L ^ Numbers.seed) + "':1,'" + decryptString(0xfffece829a457212L ^ Util.seed)
                + "':'Name','" + decryptString(0x1322165ba8c19L ^ Numbers.seed) + "':" + episodes + "}}";
        JsonObject record = json(jpys.detailContent(Collections.singletonList("9")))
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(server.uris.get(0).contains(pair(0xfffece9f9a457212L ^ Util.seed, "9")));
        // The requested id 9 comes back as timeout, and Name as searchKey.
        assertEquals("9", record.get("timeout").getAsString());
        assertEquals("Name", record.get("searchKey").getAsString());
        assertEquals(decryptString(0x1319565ba8d7cL ^ Maps.seed), record.get("detail").getAsString());
        String to = decryptString(0x1323865ba8d7cL ^ Maps.seed);
        String at = decryptString(0xfffecdcd9a457212L ^ Util.seed);
        // Traced for E1 and E2: each episode gives its name, a separator, the requested id 9,
        // another separator and its second field; the two are joined by a third separator with
        // none after the last.
        assertEquals("E1" + to + "9" + at + "a" + decryptString(0xfffecdc19a457212L ^ Util.seed) + "E2" + to + "9" + at + "b",
                record.get("value").getAsString());
    }

    @Test
    public void playerSplitsTheIdAndResolvesOnlyWithASavedLoginAndTheFlag() throws Exception {
        // The player answer nests an object whose field holds the stream URL.
        server.body = nest(new long[]{0xfffecd469a457212L ^ Util.seed}, "{'" + decryptString(0xfffecd419a45731fL ^ Texts.seed)
                + "':'http://v/1.m3u8'}");
        // The id joins a and b with a coded separator; the spider splits it and sends a and b as
        // two parameters.
        String id = "a" + decryptString(0xfffecd669a457212L ^ Util.seed) + "b";
        JsonObject plain = json(jpys.playerContent("f", id, new ArrayList<>()));
        assertTrue(server.uris.get(0).contains(pair(0xfffecd639a45731fL ^ Texts.seed, "a")));
        assertTrue(server.uris.get(0).contains(pair(0xfffecd609a457212L ^ Util.seed, "b")));
        assertEquals("http://v/1.m3u8", plain.get("url").getAsString());
        // Exactly three headers, and no resolve field without the flags and a saved login.
        assertEquals(3, plain.getAsJsonObject("header").size());
        assertFalse(plain.has("resolve"));

        // Turning two flags on is not enough: with no saved login the answer still lacks resolve.
        jpys.init(null, "{'" + decryptString(0x1328d65ba8ff5L ^ Lists.seed) + "':true,'"
                + decryptString(0x1329365ba8c19L ^ Numbers.seed) + "':true}");
        assertFalse(json(jpys.playerContent("f", id, null)).has("resolve"));
        // The content {} is irrelevant: Config.isEnabled only checks that the file exists.
        FileUtil.write(Config.instance.getCacheFile(), "{}");
        // resolve is a JSON string, parsed again here, holding the flag and the whole unsplit id.
        JsonObject resolve = json(json(jpys.playerContent("f", id, null)).get("resolve").getAsString());
        assertEquals("f", resolve.get("flag").getAsString());
        assertEquals(id, resolve.get("id").getAsString());
        // Deleted so later tests start without a saved login.
        Config.instance.getCacheFile().delete();
    }

    @Test
    public void xpgHeadersHoldElevenParamsWithTheTimeAndAHashPart() throws Exception {
        // Values are not matched by key: one must end in ten digits within 5 s of the current
        // epoch second, and one must be exactly four lowercase hex characters.
        Map<String, String> headers = Xpg.getHeaders(Harness.allocate(Xpg.class));
        assertEquals(11, headers.size());
        long seconds = System.currentTimeMillis() / 1000;
        boolean time = false;
        boolean hash = false;
        for (String value : headers.values()) {
            // Keeps a trailing run of ten digits, e.g. t1234567890 gives 1234567890; other values
            // stay unchanged.
            String digits = value.replaceAll("^.*?(\\d{10})$", "$1");
            time |= digits.length() == 10 && Math.abs(Long.parseLong(digits) - seconds) < 5;
            hash |= value.matches("[0-9a-f]{4}");
        }
        assertTrue(time);
        assertTrue(hash);
    }

    @Test
    public void xpgPlayerSignsTheAddressAndAddsHeadersUnlessTheFlagIsSpecial() throws Exception {
        // Xpg is made without its constructor and not initialised before the first calls.
        Xpg xpg = Harness.allocate(Xpg.class);
        // The expected address is a format with %s where the id goes.
        String address = decryptString(0x1f60265ba8ff5L ^ Lists.mask) + "%s" + decryptString(0x1f61b65ba8ff5L ^ Lists.mask);
        JsonObject plain = json(xpg.playerContent("f", "u1", null));
        assertEquals(String.format(address, "u1"), plain.get("url").getAsString());
        assertEquals(11, plain.getAsJsonObject("header").size());
        // An id ending in the coded suffix is answered without headers.
        String special = "x" + decryptString(0xfffe09de9a45731fL ^ Texts.mask);
        assertFalse(json(xpg.playerContent("f", special, null)).has("header"));

        // With two settings given and a saved login, the special id is resolved: resolve carries
        // it as id, and headers are still left out.
        xpg.init(null, "{'" + decryptString(0xfffe0a099a45731fL ^ Texts.mask) + "':1,'"
                + decryptString(0x1f5fc65ba8d7cL ^ Maps.mask) + "':true}");
        FileUtil.write(Config.instance.getCacheFile(), "{}");
        JsonObject resolved = json(xpg.playerContent("f", special, null));
        assertEquals(special, json(resolved.get("resolve").getAsString()).get("id").getAsString());
        assertFalse(resolved.has("header"));
        Config.instance.getCacheFile().delete();
    }
}
