/*
 * Runs a QR-code sign-in. start begins a background step, and showQrCode draws the code and opens
 * a dialog with a status line. A single polling thread then calls checkStatus about once a second.
 * Each status reply is posted to the main thread, either as text for the status line or, once
 * confirmed, as the login fields. onParams turns those fields into a Token before closing the
 * dialog, and onDismiss shuts the polling thread down.
 */
package com.github.ralmelia.spider.merge.FM.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.Maps;
import com.github.ralmelia.spider.merge.FM.bean.QrCode;
import com.github.ralmelia.spider.merge.FM.bean.Token;
import com.github.ralmelia.spider.merge.FM.net.Http;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** A QR-code login dialog: shows the login service's code and polls its status until confirmed. */
public final class QrLogin {
    /**
     * Width and height in pixels of both the encoded matrix and the bitmap.
     */
    private static final int SIZE = 400;
    AlertDialog dialog;
    TextView status;
    ScheduledExecutorService polling;

    /** The sign-in service's address: the system property qrlogin.service, read at each request. */
    public static String service() {
        // Read on each call, so setting the property changes where the next poll goes.
        return System.getProperty("qrlogin.service", "https://passport.aliyundrive.com");
    }

    public static void start(QrLogin q) {
        Init.execute(new QrCodeRunnable(q, 1));
    }

    public static void showQrCode(QrLogin q, String content, QrCode code) {
        Activity activity = Init.getActivity();
        if (activity == null) {
            return;
        }
        ImageView image = new ImageView(activity);
        // qrImage encodes the code's codeContent field, not the content argument.
        image.setImageBitmap(qrImage(code.getCodeContent()));
        q.status = new TextView(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(image);
        layout.addView(q.status);
        q.dialog = new AlertDialog.Builder(activity).setView(layout)
                .setOnDismissListener(new DismissRunnable(q, 0)).show();
        q.polling = Executors.newSingleThreadScheduledExecutor();
        // With a fixed delay the next check starts one second after the previous one returns, so
        // slow requests never overlap; the first check starts one second after the dialog opens.
        q.polling.scheduleWithFixedDelay(new DualRunnable(q, code, 0), 1, 1, TimeUnit.SECONDS);
    }

    private static Bitmap qrImage(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            // RGB_565 is enough for two colours and takes half the memory of ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.RGB_565);
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    // matrix.get(x, y) is true for dark modules, which are drawn black on white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Asks the service for the code's status; an empty answer leaves the polling to ask again. */
    public static void checkStatus(QrLogin q, QrCode code) {
        // Only ck is URL-encoded; t goes into the query as given.
        String body = Http.get(service() + "/newlogin/qrcode/query.do?appName=aliyun_drive"
                + "&fromSite=52&_bx-v=2.2.3&t=" + code.getT() + "&ck=" + Maps.encode(code.getCk()), null);
        // The next scheduled run asks again, so a failed request costs one interval.
        if (body.isEmpty()) {
            return;
        }
        // A reply without content or data makes this line throw. An exception that escapes a
        // scheduleWithFixedDelay task cancels its later runs, so polling ends there.
        QrCode data = QrCode.objectFrom(body).getContent().getData();
        if ("CONFIRMED".equals(data.getQrCodeStatus())) {
            // Both outcomes are posted to the main thread because they touch views.
            Init.run(new MapRunnable(q, data.getParams(), 0));
        } else {
            Init.run(new JsonPairRunnable(q, data.getQrCodeStatus(), 0));
        }
    }

    public static void onText(QrLogin q, String text) {
        q.status.setText(text);
    }

    public static void onParams(QrLogin q, Map fields) {
        // The Token step runs here, on the current thread, before the dialog is closed.
        new DialogRunnable(new Token(fields), 1).run();
        dismiss(q);
    }

    public static void dismiss(QrLogin q) {
        if (q.dialog != null) {
            q.dialog.dismiss();
        }
    }

    public static void onDismiss(QrLogin q) {
        // shutdownNow also interrupts a check in progress.
        q.polling.shutdownNow();
    }
}
