/*
 * Prints rather than asserts: builds MainActivity, waits for the start answer, then presses
 * buttons 0 to 5 in turn. MainActivityTest reuses answer and press, which rely on the layout
 * holding the buttons first and the answer's ScrollView at child 6.
 */
package com.github.ralmelia.debug;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.ralmelia.Harness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the debug screen: presses each button in turn and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreen {
    /**
     * press writes this before clicking, so any other text means an answer arrived.
     */
    private static final String WAITING = "\u2026";

    @Test
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitFor(() -> answer(activity).length() > 0);
        System.out.println("start: " + answer(activity).getText());
        for (int i = 0; i < 6; i++) {
            System.out.println(press(activity, i));
        }
    }

    private static LinearLayout layout(MainActivity activity) {
        // The content view's first child is the screen's root layout.
        return (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static TextView answer(MainActivity activity) {
        return (TextView) ((ScrollView) layout(activity).getChildAt(6)).getChildAt(0);
    }

    /** Presses the button and answers its word and the answer the screen then shows. */
    static String press(MainActivity activity, int index) throws InterruptedException {
        Button button = (Button) layout(activity).getChildAt(index);
        TextView answer = answer(activity);
        answer.setText(WAITING);
        button.performClick();
        // If nothing arrives within about 5 s, the ellipsis itself is reported.
        Harness.waitFor(() -> !WAITING.contentEquals(answer.getText()));
        return button.getText() + ": " + answer.getText();
    }
}
