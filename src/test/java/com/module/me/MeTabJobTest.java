/*
 * Drives the logged-in app onto the me tab and checks it from end to end. It reads the header
 * values once the balance has loaded and compares the exact ordered titles of the service grid. It
 * then opens the orders screen on its third page from the ship shortcut and the feedback screen
 * from the grid. Each step reads views of the main activity, so the test returns to it before the
 * next tap.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.me.R;
import com.module.me.page.feedback.FeedBackActivity;
import com.velledor.ecommerce.page.order.OrderActivity;
import com.velledor.velledor.AppDriver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the me tab shows the user, balance and team, opens orders by state and the services of the user's level. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeTabJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void headerOrdersAndServicesOfALevelFourUser() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        Activity main = app.current();
        // The balance loads asynchronously, so the header and team are read only after the assets
        // text shows it.
        assertTrue(app.runUntil(() -> AppDriver.texts(main.findViewById(R.id.tvAssets)).contains("5000.00"), 10_000));
        List<String> header = AppDriver.texts(main.findViewById(R.id.ll_header));
        assertTrue(header.toString(), header.containsAll(Arrays.asList("联创小王", "邀请码：Y0001")));
        assertTrue(AppDriver.texts(main.findViewById(R.id.tvTeam)).contains("1"));

        RecyclerView grid = MeTabSteps.laidOut(main.findViewById(R.id.mRecyclerView));
        List<String> cells = new ArrayList<>();
        // Children are read in index order, so the list compares the cells in on-screen order.
        for (int i = 0; i < grid.getChildCount(); i++) cells.addAll(AppDriver.texts(grid.getChildAt(i)));
        // Eleven titles, the same count MineServiceGridTest expects for level 4.
        assertEquals(Arrays.asList("意见反馈", "防伪查询", "我的上级", "邀请好友", "我的客服", "我要进货", "会员升级", "我的云仓", "我的业绩", "线下充值", "线下发货"), cells);

        app.click(main.findViewById(R.id.msg_ship));
        assertTrue(app.runUntilScreen(OrderActivity.class, 10_000));
        // Page index 2 is the third tab of the order pager.
        assertEquals(2, ((ViewPager) app.current().findViewById(com.velledor.ecommerce.R.id.vpView)).getCurrentItem());
        app.current().finish();
        // tapService looks in app.current(), so the main activity must be on top again before the
        // grid tap.
        assertTrue(app.runUntil(() -> app.current() == main, 2_000));

        MeTabSteps.tapService(app, "意见反馈");
        assertTrue(app.runUntilScreen(FeedBackActivity.class, 10_000));
    }
}
