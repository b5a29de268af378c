/*
 * Checks the text CountdownView shows for a remaining time: whole days, hours and minutes, with
 * seconds dropped and days capped at 99. The view is built after an AppComponent is registered,
 * and shown joins its children's texts in order.
 */
package com.module.membership.widget;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the claim lists' countdown shows for a time left in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class CountdownViewTest {

    @Test
    public void showsDaysHoursAndMinutesDropsSecondsAndStopsAt99Days() {
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        CountdownView v = new CountdownView(RuntimeEnvironment.getApplication());
        // 1501 minutes and 59 s make 1 day, 1 hour and 1 minute. The 59 s are dropped, not rounded
        // up.
        v.setRemainingTime(((24 + 1) * 60 + 1) * 60_000L + 59_000);
        assertEquals("01天01时01分", shown(v));
        v.setRemainingTime(10L * 24 * 3600_000 + 23 * 3600_000 + 59 * 60_000);
        assertEquals("10天23时59分", shown(v));
        // Under a minute shows all zeros.
        v.setRemainingTime(59_000);
        assertEquals("00天00时00分", shown(v));
        // 120 days shows as 99 days. Hours and minutes come from the remainder, both 0 here.
        v.setRemainingTime(120L * 24 * 3600_000);
        assertEquals("99天00时00分", shown(v));
    }

    private static String shown(ViewGroup v) {
        StringBuilder sb = new StringBuilder();
        // Every direct child must be a TextView, or the cast throws.
        for (int i = 0; i < v.getChildCount(); i++) sb.append(((TextView) v.getChildAt(i)).getText());
        return sb.toString();
    }
}
