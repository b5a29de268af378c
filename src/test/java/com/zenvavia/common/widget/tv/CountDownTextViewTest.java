/*
 * Starts a two-second CountDownTextView timer, then polls its text and enabled state until the end
 * callback has run. Each poll sleeps 50 ms of real time and drains the paused main looper, giving
 * up at a 5 s deadline.
 */
package com.zenvavia.common.widget.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The SMS resend countdown of the code screens: disabled while counting, padded seconds, enabled again at zero. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CountDownTextViewTest {

    @Test
    public void countsDownThenEnablesAndCallsBack() throws Exception {
        CountDownTextView view = new CountDownTextView(RuntimeEnvironment.getApplication());
        view.setText("resend");
        AtomicInteger ended = new AtomicInteger();
        // Counts from 2 seconds with "s" shown after the seconds, which are padded to two digits,
        // so the first expected tick reads "01s".
        view.startTimer(2, "", "s", true, ended::incrementAndGet);
        assertFalse(view.isEnabled());

        waitForTicks(view, "01s");
        assertFalse(view.isEnabled());
        assertEquals(0, ended.get());

        long until = System.currentTimeMillis() + 5000;
        while (ended.get() == 0 && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one call: the end callback must not run twice.
        assertEquals(1, ended.get());
        assertTrue(view.isEnabled());
    }

    private static void waitForTicks(CountDownTextView view, String expected) throws InterruptedException {
        long until = System.currentTimeMillis() + 5000;
        while (!expected.contentEquals(view.getText()) && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop, so a timeout fails with the actual text in its message.
        assertEquals(expected, view.getText().toString());
    }
}
