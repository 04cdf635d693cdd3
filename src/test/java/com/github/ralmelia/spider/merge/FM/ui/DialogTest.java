/*
 * Checks the UI helpers under Robolectric, each test starting from Init on the application, a
 * resumed Activity and no saved login. The runnables take a target and an integer, and the same
 * class does different things for different integers, as the steps below show. Servers come from
 * Harness; toasts and dialogs are read through Robolectric shadows, and the QR image is read back
 * with ZXing.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.ralmelia.Harness;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.JSDemo;
import com.github.ralmelia.spider.Market;
import com.github.ralmelia.spider.Xdys;
import com.github.ralmelia.spider.merge.FM.util.StreamWriter;
import com.github.ralmelia.spider.merge.config.Config;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Scanner;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        Init.init(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        // Each test starts without a saved login, so isEnabled is false until something writes the
        // file.
        Config.instance.getCacheFile().delete();
    }

    @Test
    public void qrLoginShowsTheCodeAndSavesTheConfirmedLogin() throws Exception {
        QrLogin q = new QrLogin();
        try (Harness server = new Harness()) {
            // qrlogin.service sends QrLogin to the local server; the trailing slash is cut since
            // request paths begin with /, and finally clears the property for later tests.
            System.setProperty("qrlogin.service", server.url().replaceAll("/$", ""));
            // First answer: t and ck for polling, and codeContent, which the QR image must encode.
            server.body = "{'content':{'data':{'t':'1','ck':'k+1','codeContent':'https://qr.test/abc'}}}";
            new DialogRunnable(q, 0).run();
            Harness.waitFor(() -> q.dialog != null);
            // Changing the body changes what the next poll receives; the status text follows
            // qrCodeStatus.
            server.body = "{'content':{'data':{'t':'1','ck':'k+1','qrCodeStatus':'SCANED'}}}";
            Harness.waitFor(() -> "SCANED".contentEquals(q.status.getText()));
            assertEquals("SCANED", q.status.getText().toString());
            // CONFIRMED ends polling, saves the data object and closes the dialog.
            server.body = "{'content':{'data':{'t':'1','ck':'k+1','qrCodeStatus':'CONFIRMED'}}}";
            Harness.waitFor(() -> !q.dialog.isShowing());
            assertTrue(server.uris.get(0).startsWith("/newlogin/qrcode/generate.do?"));
            // The poll carries t and ck from the first answer, URL-encoded, so k+1 is sent as
            // k%2B1.
            assertTrue(server.uris.get(1).startsWith("/newlogin/qrcode/query.do?") && server.uris.get(1).endsWith("&t=1&ck=k%2B1"));
        } finally {
            System.clearProperty("qrlogin.service");
        }
        assertTrue(Config.instance.isEnabled());
        // The saved file is the last data object, compact, with keys in the answer's order.
        assertEquals("{\"t\":\"1\",\"ck\":\"k+1\",\"qrCodeStatus\":\"CONFIRMED\"}",
                new String(Files.readAllBytes(Config.instance.getCacheFile().toPath()), StandardCharsets.UTF_8));
        assertFalse(q.dialog.isShowing());
        assertTrue(q.polling.isShutdown());

        LinearLayout layout = (LinearLayout) q.status.getParent();
        // The image view is child 0 beside the status; its pixels are decoded with ZXing to prove
        // it encodes codeContent.
        Bitmap image = ((BitmapDrawable) ((ImageView) layout.getChildAt(0)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        assertEquals("https://qr.test/abc", new QRCodeReader().decode(bitmap).getText());
    }

    @Test
    public void jsonDialogsShowTheirTextAndConfigDialogTheSavedFile() throws Exception {
        // One JsonDialog through several runnables: FinishRunnable with 1 shows it, EJsonRunnable
        // and StringRunnable with 0 set its text, MapRunnable with 1 toasts, and TaskRunnable with
        // 1 clears dialog once the looper idles.
        JsonDialog d = new JsonDialog();
        new FinishRunnable(d, 1).run();
        assertTrue(d.dialog.isShowing());
        new EJsonRunnable(d, new JSONObject("{\"a\":1}"), 0).run();
        assertEquals("{\"a\":1}", d.text.getText().toString());
        new StringRunnable(d, "plain", 0).run();
        assertEquals("plain", d.text.getText().toString());
        new MapRunnable(d, "note", 1).run();
        assertEquals("note", ShadowToast.getTextOfLatestToast());
        new TaskRunnable(d, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(d.dialog);

        // ConfigDialog.get answers one shared instance.
        ConfigDialog config = ConfigDialog.get();
        assertSame(config, ConfigDialog.get());
        new FinishRunnable(config, 2).run();
        new JsonPairRunnable(config, new JSONObject("{\"b\":2}"), 2).run();
        new StringRunnable(config, "other", 0).run();
        new ActivityRunnable(config, 1).run();
        // The later StringRunnable with "other" leaves the text at {"b":2}, and after this
        // sequence the login file exists.
        assertEquals("{\"b\":2}", config.text.getText().toString());
        assertTrue(Config.instance.isEnabled());
    }

    @Test
    public void helperSpidersShowTheirResults() throws Exception {
        // The extend is run as a script and its result toasted: 6 * 7 shows 42.
        new JSDemo().init(activity, "6 * 7");
        Harness.waitFor(() -> "42".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("42", ShadowToast.getTextOfLatestToast());

        // On Xdys, MapRunnable with 2 toasts the text at once, with no looper idle.
        new MapRunnable(new Xdys(), "kept", 2).run();
        assertEquals("kept", ShadowToast.getTextOfLatestToast());

        try (Harness server = new Harness()) {
            server.body = "[{\"name\":\"A\"},{\"name\":\"B\"}]";
            // Market fetches the array at the URL and lists its names, A and B, in a dialog.
            new Market().init(activity, server.url());
            Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertArrayEquals(new CharSequence[]{"A", "B"}, shadowOf(dialog).getItems());
        }
    }

    @Test
    public void failedAnswersBadScriptsAndAClosedScreenCrashNothing() throws Exception {
        // A broken script ends in a toast whose text ends with (extend#1).
        new JSDemo().init(activity, "6 *");
        Harness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("(extend#1)"));
        Market market = new Market();
        try (Harness server = new Harness()) {
            System.setProperty("qrlogin.service", server.url().replaceAll("/$", ""));
            // Market's url field is set directly; the server's body is still empty here.
            Harness.set(market, "url", server.url());
            new MainRunnable(market, 3).run();
            new QrCodeRunnable(new QrLogin(), 1).run();
            server.body = "{'content':{'data':{'t':'1','ck':'k','codeContent':'c'}}}";
            // The activity is destroyed before the second QR fetch, so its answer arrives with no
            // screen.
            controller.pause().stop().destroy();
            new QrCodeRunnable(new QrLogin(), 1).run();
        } finally {
            System.clearProperty("qrlogin.service");
        }
        new ListRunnable(market, Collections.singletonList("A"), 1).run();
        new FinishRunnable(new JsonDialog(), 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog was shown at any step, and since the test passes only if nothing threw, none
        // of these calls crashed.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void streamWriterCopiesTheSourceIntoThePipeAndClosesIt() throws Exception {
        boolean[] closed = {false};
        // Overrides close to record that StreamWriter closed the source.
        InputStream source = new FilterInputStream(new ByteArrayInputStream("piped".getBytes(StandardCharsets.UTF_8))) {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The reader only starts after run() returns, so the text must fit the pipe's 1024-byte
        // default buffer.
        PipedInputStream in = new PipedInputStream();
        new EJsonRunnable(new StreamWriter(source), new PipedOutputStream(in), 2).run();
        // \A makes next() read to end of stream, which comes only once the pipe's writing end is
        // closed.
        assertEquals("piped", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        assertTrue(closed[0]);
    }

    @Test
    public void finishRunnableFinishesTheResumedActivity() {
        // With a null target and 4, the runnable finishes the resumed activity.
        new FinishRunnable(null, 4).run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decodeUtilsJoinTheTokensAndSelect() {
        // With a null first argument the byte 0xab yields the token ab in each helper: mapped then
        // appended, appended before a suffix, used as a tag selector, or appended plainly;
        // appendPair just concatenates.
        byte[] enc = {(byte) 0xab};
        assertEquals(">AB", DecodeUtil.decodeApply(null, enc, String::toUpperCase, new StringBuilder(">")));
        assertEquals("ab!", DecodeUtil.decodeAppend(null, enc, new StringBuilder(), "!"));
        assertEquals("x", ((org.jsoup.nodes.Element) DecodeUtil.decodeIterator(null, enc, Jsoup.parse("<ab>x</ab>")).next()).text());
        assertEquals("-ab", StringBuildUtil.appendDecoded(null, enc, new StringBuilder("-")));
        assertEquals("12", StringBuildUtil.appendPair(new StringBuilder(), "1", "2"));
    }
}
