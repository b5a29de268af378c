/*
 * Checks the performance page against the test server. An invitee's paid order is seeded before
 * login, so the page's first load already counts it. The page is then opened from the me tab's
 * grid, and its figures are read as one joined string after each change of award, channel tab and
 * month. Each check polls with runUntil, because the looper is paused and the server's answers
 * arrive later.
 */
package com.module.me.kotlin.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.module.me.MeSteps;
import com.module.me.MeTabSteps;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** my performance from the me tab's grid after an invitee's paid order: the month's figures and next tier, the award picked, the channel tabs and their rows, another month. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PerformanceJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Casts the view to TextView, so an id that is missing or is not a text view throws instead of
     * returning text.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Joins seven fields with " | " in a fixed order: total, cumulative, ratio, down amount, down
     * rate, then the two title values. An expected string such as "89.00 | 1 | 0.03 | …" is
     * therefore matched position by position.
     */
    private static String figures(Activity a) {
        return String.join(" | ", text(a, R.id.tvTotalAmount), text(a, R.id.tvCumulative), text(a, R.id.tvRatio), text(a, R.id.tvDownAmount),
                text(a, R.id.tvDownRate), text(a, R.id.tvTitleCumulative), text(a, R.id.tvTitleRatio));
    }

    @Test
    public void awardTabsAndMonth() throws Exception {
        app.server().autoMillis = 0;
        // Seeds the paid order before the app starts; the 89.00 totals expected below rest on it.
        MeTabSteps.inviteeBuys(app.server().baseUrl(), "401");
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "我的业绩");
        assertTrue(app.runUntilScreen(PerformanceActivity.class, 3_000));
        Activity page = app.current();
        assertTrue(app.runUntil(() -> "月度销售达标奖".equals(text(page, R.id.tvRewarType)), 3_000));
        assertEquals("业绩(TD)", text(page, R.id.tvTitleMsg));
        // The whole string is compared, so a change in any one field or in the field order fails
        // the wait.
        assertTrue(app.runUntil(() -> "89.00 | 1 | 0.03 | 89.0 | 1 | 9 | 0.05".equals(figures(page)), 3_000));

        // Choosing the other award from the sheet reloads the page. The title suffix changes from
        // TD to GR, and the ratio and next-tier values change while the totals stay 89.00 and 1.
        app.click(page.findViewById(R.id.tvRewarType));
        MeSteps.tapSheetItem(app, "团队业绩奖");
        assertTrue(app.runUntil(() -> "团队业绩奖".equals(text(page, R.id.tvRewarType)), 3_000));
        assertEquals("业绩(GR)", text(page, R.id.tvTitleMsg));
        assertTrue(app.runUntil(() -> "89.00 | 1 | 0.0 | 89.0 | 1 | 5 | 0.02".equals(figures(page)), 3_000));
        app.click(page.findViewById(R.id.tvChannelLower));
        // The lower channel tab lists the seeded invitee together with a "+1" row text.
        assertTrue(app.runUntil(() -> AppDriver.texts(page.findViewById(R.id.mRecyclerView)).containsAll(Arrays.asList("创客小李", "+1")), 3_000));
        app.click(page.findViewById(R.id.tvChannelSame));
        // Read directly without polling, because the tap sets the channel on the page itself.
        assertEquals(3, ((PerformanceActivity) page).getAchievementChannel());

        app.click(page.findViewById(R.id.llTimeSelect));
        ((TextView) page.getWindow().getDecorView().findViewById(R.id.tvStarTime)).setText("2026-01");
        app.click(page.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertEquals("2026-01", text(page, R.id.tvTime));
        // A month without orders gives zero totals, but next-tier values still come back, here 6
        // and 0.02.
        assertTrue(app.runUntil(() -> "0.00 | 0 | 0.0 | 0.0 | 0 | 6 | 0.02".equals(figures(page)), 3_000));
        app.click(page.findViewById(R.id.tvChannelLower));
        // With no rows for that month, the list shows its empty-state text.
        assertTrue(app.runUntil(() -> AppDriver.texts(page.findViewById(R.id.mRecyclerView)).contains("暂无记录"), 3_000));
    }
}
