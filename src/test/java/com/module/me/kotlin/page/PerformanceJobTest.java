package com.module.me.kotlin.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.module.me.MeSteps;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J41: my performance from the me tab's grid: the award picked, the channel tabs, a month picked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PerformanceJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void awardTabsAndMonth() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "我的业绩");
        assertTrue(app.runUntilScreen(PerformanceActivity.class, 3_000));
        Activity page = app.current();
        assertTrue(app.runUntil(() -> "月度销售达标奖".equals(text(page, R.id.tvRewarType)), 3_000));
        assertEquals("业绩(TD)", text(page, R.id.tvTitleMsg));

        app.click(page.findViewById(R.id.tvRewarType));
        MeSteps.tapSheetItem(app, "团队业绩奖");
        assertTrue(app.runUntil(() -> "团队业绩奖".equals(text(page, R.id.tvRewarType)), 3_000));
        assertEquals("业绩(GR)", text(page, R.id.tvTitleMsg));
        app.click(page.findViewById(R.id.tvChannelLower));
        app.click(page.findViewById(R.id.tvChannelSame));
        assertEquals(3, ((PerformanceActivity) page).getAchievementChannel());

        app.click(page.findViewById(R.id.llTimeSelect));
        ((TextView) page.getWindow().getDecorView().findViewById(R.id.tvStarTime)).setText("2026-01");
        app.click(page.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertEquals("2026-01", text(page, R.id.tvTime));
    }
}
