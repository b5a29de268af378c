/*
 * Drives the exclusive-goods screens end to end through AppDriver. Each test signs in, opens the
 * claim or browse lists from the main screen and acts on their rows, checking the screens reached,
 * list sizes, text and the account balance. openClaimLists and list are the shared entry: the
 * first waits for the buy screen and three can-get rows, and the second polls the current activity
 * until a fragment of the given class exists and returns its list. Every wait goes through
 * runUntil or runUntilScreen with a timeout. shown rebuilds the countdown text so rows can be
 * compared with their beans' times.
 */
package com.module.membership;

import static com.module.membership.MemberSteps.MEMBER;
import static com.module.membership.MemberSteps.PLAIN;
import static com.module.membership.MemberSteps.addAddress;
import static com.module.membership.MemberSteps.allText;
import static com.module.membership.MemberSteps.balance;
import static com.module.membership.MemberSteps.clickText;
import static com.module.membership.MemberSteps.items;
import static com.module.membership.MemberSteps.payByBalance;
import static com.module.membership.MemberSteps.row;
import static com.module.membership.MemberSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.membership.bean.ExclusiveBean;
import com.module.membership.page.CanGetFragment;
import com.module.membership.page.ExclusiveActivity;
import com.module.membership.page.ExclusiveBuyActivity;
import com.module.membership.page.GetNowActivity;
import com.module.membership.page.OpenNowActivity;
import com.module.membership.page.WaitGetFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderPaySuccessActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** a yearly member claims exclusive goods from the can-get list and pays the order by balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExclusiveJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Signs in as the member, taps see-more and returns the can-get list once it holds three rows.
     * Callers rely on those three rows, and the countdown test reads index 2.
     */
    private RecyclerView openClaimLists() throws Exception {
        assertTrue(app.launchLoggedIn(1, MEMBER, "123456"));
        app.click(app.current().findViewById(R.id.tvSeeMore));
        assertTrue(app.runUntilScreen(ExclusiveBuyActivity.class, 3_000));
        RecyclerView canGet = list(CanGetFragment.class);
        assertTrue(app.runUntil(() -> items(canGet).size() == 3, 5_000));
        return canGet;
    }

    @Test
    public void aMemberClaimsItemsUpToTheirLimitAndPaysByBalanceAfterAWrongPayPassword() throws Exception {
        RecyclerView canGet = openClaimLists();
        // Submitting an order needs a delivery address, so one is created before the claim starts.
        // The refresh test skips this because it never submits.
        addAddress(app, MEMBER);
        app.click(row(canGet, 0).findViewById(R.id.btnGetNow));
        assertTrue(app.runUntilScreen(GetNowActivity.class, 3_000));
        Activity getNow = app.current();
        RecyclerView goods = getNow.findViewById(R.id.rvGoodsList);
        assertTrue(app.runUntil(() -> items(goods).size() == 3, 5_000));
        // Submit stays disabled while no goods are picked.
        assertFalse(getNow.findViewById(R.id.btnSubmit).isEnabled());
        app.click(row(goods, 0).findViewById(R.id.tvGoodsSelect));
        app.click(row(goods, 1).findViewById(R.id.tvGoodsSelect));
        // One more of row 0 reaches that item's limit, so its add button turns disabled. The red
        // dot then counts 3 pieces (two of row 0 and one of row 1), and the amount ends with
        // 417.00.
        app.click(row(goods, 0).findViewById(R.id.tv_add_num));
        assertFalse(row(goods, 0).findViewById(R.id.tv_add_num).isEnabled());
        assertEquals("3", text(getNow, R.id.tvRedDot));
        assertTrue(text(getNow, R.id.tvGoodsAmount).endsWith("¥417.00"));

        app.click(getNow.findViewById(R.id.btnSubmit));
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 3_000));
        app.click(app.current().findViewById(com.velledor.ecommerce.R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 3_000));
        // A wrong pay password must leave the user on the pay screen with the balance still at
        // 5000.
        payByBalance(app, "654321");
        assertTrue(app.runUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()), 5_000));
        assertTrue(app.current() instanceof OrderPayActivity);
        assertEquals(5000, balance(app), 0.001);

        payByBalance(app, "123456");
        assertTrue(app.runUntilScreen(OrderPaySuccessActivity.class, 3_000));
        // The right password leads to the success screen and takes exactly the order amount, 417,
        // off the balance.
        assertEquals(5000 - 417, balance(app), 0.001);
    }

    @Test
    public void aPullToRefreshClearsTheTotalsOfTheRowsItReplaces() throws Exception {
        RecyclerView canGet = openClaimLists();
        app.click(row(canGet, 0).findViewById(R.id.btnGetNow));
        assertTrue(app.runUntilScreen(GetNowActivity.class, 3_000));
        Activity getNow = app.current();
        RecyclerView goods = getNow.findViewById(R.id.rvGoodsList);
        assertTrue(app.runUntil(() -> items(goods).size() == 3, 5_000));
        app.click(row(goods, 0).findViewById(R.id.tvGoodsSelect));
        // With one row selected the red dot shows 1. The refresh reloads the rows, and the count
        // must fall back to 0 with submit disabled, so totals from the replaced rows are not kept.
        assertEquals("1", text(getNow, R.id.tvRedDot));
        ((SmartRefreshLayout) getNow.findViewById(R.id.mRefreshLayout)).autoRefresh();
        assertTrue(app.runUntil(() -> "0".equals(text(getNow, R.id.tvRedDot)), 3_000));
        assertFalse(getNow.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void othersAreOfferedTheMembershipInsteadOfTheClaim() throws Exception {
        // The plain user gets the browse grid instead of the claim lists. Tapping a row raises a
        // dialog whose open button leads to the open-now screen.
        assertTrue(app.launchLoggedIn(1, PLAIN, "123456"));
        app.click(app.current().findViewById(R.id.tvSeeMore));
        assertTrue(app.runUntilScreen(ExclusiveActivity.class, 3_000));
        RecyclerView grid = app.current().findViewById(R.id.mRecyclerView);
        assertTrue(app.runUntil(() -> items(grid).size() == 3, 5_000));
        assertEquals("¥129.00", text(row(grid, 0), R.id.tvGoodsPrice));
        assertEquals("¥329.00", text(row(grid, 0), R.id.tvOriginalPrice));
        app.click(row(grid, 0));
        // clickText searches the newest dialog's whole view tree for the button text and fails the
        // test if nothing is clicked.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通"));
        assertTrue(app.runUntilScreen(OpenNowActivity.class, 3_000));
    }

    @Test
    public void rowsCountDownAndAnItemMovesOnWhenItsTimeComes() throws Exception {
        RecyclerView canGet = openClaimLists();
        app.click(app.current().findViewById(R.id.tvWaitGet));
        RecyclerView waitGet = list(WaitGetFragment.class);
        assertTrue(app.runUntil(() -> items(waitGet).size() == 1, 5_000));
        ExclusiveBean c = (ExclusiveBean) items(canGet).get(0);
        ExclusiveBean w = (ExclusiveBean) items(waitGet).get(0);
        // A can-get row counts down to its bean's end time and a wait-get row counts down to its
        // start time, each minus the bean's now time, formatted the same way shown does.
        assertEquals(shown(c.getEndTimeUnix() - c.getNowTime()), allText(row(canGet, 0).findViewById(R.id.tvCountdown)));
        assertEquals(shown(w.getStartTimeUnix() - w.getNowTime()), allText(row(waitGet, 0).findViewById(R.id.tvCountdown)));

        ExclusiveBean last = (ExclusiveBean) items(canGet).get(2);
        // Setting now time 1.5 s before the end makes the row expire within the 1,500 ms wait, so
        // the row leaves the list.
        last.setNowTime(last.getEndTimeUnix() - 1500);
        assertTrue(app.runUntil(() -> items(canGet).size() == 2, 1_500));
        assertFalse(items(canGet).contains(last));

        // The waiting item likewise reaches its start in 1.5 s and leaves the wait list. Within 10
        // s the can-get list holds three rows again, without the bean held as c.
        w.setNowTime(w.getStartTimeUnix() - 1500);
        assertTrue(app.runUntil(() -> items(waitGet).isEmpty(), 1_500));
        assertTrue(app.runUntil(() -> items(canGet).size() == 3 && !items(canGet).contains(c), 10_000));
    }

    /**
     * Polls for up to 10 s because the fragment may not be attached yet. Returns the mRecyclerView
     * of the first fragment of that class.
     */
    private RecyclerView list(Class<? extends Fragment> page) throws Exception {
        FragmentActivity a = (FragmentActivity) app.current();
        assertTrue(app.runUntil(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(page::isInstance), 10_000));
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
        return f.requireView().findViewById(R.id.mRecyclerView);
    }

    /**
     * Splits milliseconds into whole days, hours and minutes, and drops the seconds. Example:
     * 90,061,000 ms gives day 1, hour 25 − 24 = 1 and minute 1501 − 1440 − 60 = 1, shown as
     * 01天01时01分. Only the day is capped at 99, and hour and minute are taken from the uncapped
     * day.
     */
    private static String shown(long ms) {
        long day = ms / 86_400_000, hour = ms / 3_600_000 - day * 24, minute = ms / 60_000 - day * 1440 - hour * 60;
        return String.format("%02d天%02d时%02d分", Math.min(day, 99), hour, minute);
    }
}
