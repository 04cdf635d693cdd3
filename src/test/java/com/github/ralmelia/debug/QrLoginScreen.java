/*
 * Runs a QR login by hand against whatever QrLogin.service() answers, with no local server and no
 * qrlogin.service property, printing each new status, whether the dialog closed and the saved
 * login; nothing is asserted.
 */
package com.github.ralmelia.debug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ralmelia.Harness;
import com.github.ralmelia.spider.Init;
import com.github.ralmelia.spider.merge.FM.ui.DialogRunnable;
import com.github.ralmelia.spider.merge.FM.ui.QrLogin;
import com.github.ralmelia.spider.merge.config.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Runs the QR login on a resumed activity: prints each status the dialog shows until it closes, then the saved login. */
@RunWith(RobolectricTestRunner.class)
public class QrLoginScreen {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Init.init(activity);
        // Deleting the file first makes the login printed at the end come from this run.
        Config.instance.getCacheFile().delete();
        System.out.println("service: " + QrLogin.service());
        new DialogRunnable(new QrLogin(), 0).run();
        Harness.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Child 1 is the status text; DialogTest reads the QR image at child 0 of the same layout.
        TextView status = (TextView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(1);
        // A one-element array, since the lambda can only capture effectively final locals yet the
        // loop must update the last status seen.
        String[] shown = {""};
        // Each waitFor gives up after about 5 s, so the loop keeps waiting until the dialog closes
        // or 30 s pass.
        long end = System.currentTimeMillis() + 30000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Harness.waitFor(() -> !dialog.isShowing() || !shown[0].contentEquals(status.getText()));
            if (!shown[0].contentEquals(status.getText())) {
                shown[0] = status.getText().toString();
                System.out.println("status: " + shown[0]);
            }
        }
        System.out.println("dialog open: " + dialog.isShowing());
        // With no login saved, for example after the time limit, readAllBytes throws
        // NoSuchFileException.
        System.out.println("saved login: " + new String(Files.readAllBytes(Config.instance.getCacheFile().toPath()), StandardCharsets.UTF_8));
    }
}
