/*
 * Walks a plain user through buying the yearly membership twice, paying by balance each time. The
 * first purchase turns the member tab to the member state, and the renewal moves the due date on.
 * openAndPay carries each purchase from the open-now screen through order submit, balance pay and
 * the success screen, then back to the member tab. It returns the balance read on the success
 * screen. The expected balances assume a start of 10000 and 399 per package.
 */
package com.module.membership;

import static com.module.membership.MemberSteps.PLAIN;
import static com.module.membership.MemberSteps.addAddress;
import static com.module.membership.MemberSteps.balance;
import static com.module.membership.MemberSteps.clickText;
import static com.module.membership.MemberSteps.payByBalance;
import static com.module.membership.MemberSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.flyco.tablayout.CommonTabLayout;
import com.module.membership.page.OpenNowActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderPaySuccessActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** a user who is not a yearly member orders the membership package, pays by balance and becomes one;
 * a renewal then moves the due date a year past the old one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OpenNowJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theOpenButtonOrdersThePackageAndPayingMakesTheUserAYearlyMember() throws Exception {
        assertTrue(app.launchLoggedIn(1, PLAIN, "123456"));
        Activity main = app.current();
        // Waits until the button shows the non-member text before the address is made and the
        // button is tapped.
        assertTrue(app.runUntil(() -> "立即开通".equals(text(main, R.id.btnSkip)), 5_000));
        addAddress(app, PLAIN);
        app.click(main.findViewById(R.id.btnSkip));
        assertEquals(10000 - 399, openAndPay(), 0.001);
        Activity back = app.current();
        assertTrue(app.runUntil(() -> "团长专享购".equals(text(back, R.id.btnSkip)), 5_000));
        // The first due date is kept as text to compute where the renewal must move it.
        String due = text(back, R.id.tvDueTime);
        assertTrue(due.length() > 0);

        app.click(back.findViewById(R.id.tvRenewal));
        assertEquals(10000 - 2 * 399, openAndPay(), 0.001);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The expected date is the old one plus 365 × 24 hours in milliseconds, parsed and
        // formatted with the same pattern and the default time zone. Across a leap day it lands
        // one calendar day before the same date of the next year.
        String year = f.format(new Date(f.parse(due).getTime() + 365L * 24 * 3600_000));
        assertTrue(app.runUntil(() -> year.equals(text(app.current(), R.id.tvDueTime)), 5_000));
    }

    /** From the open-now screen: orders the package, pays by balance and goes back to the member tab; returns the balance left. */
    private double openAndPay() throws Exception {
        assertTrue(app.runUntilScreen(OpenNowActivity.class, 3_000));
        CommonTabLayout tabs = app.current().findViewById(R.id.tl_top);
        // Waits for the tabs to load, then requires the first one to be the yearly package.
        assertTrue(app.runUntil(() -> tabs.getTabCount() > 0, 5_000));
        assertEquals("年度会员礼包", tabs.getTitleView(0).getText().toString());

        // Taps the first view on the open-now screen that shows the open text.
        assertTrue(clickText(app.current().getWindow().getDecorView(), "立即开通"));
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));
        app.click(app.current().findViewById(com.velledor.ecommerce.R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 3_000));
        payByBalance(app, "123456");
        assertTrue(app.runUntilScreen(OrderPaySuccessActivity.class, 3_000));
        // The balance is read while still on the success screen, before leaving it.
        double left = balance(app);

        app.click(app.current().findViewById(com.velledor.ecommerce.R.id.btn2));
        assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        // Tab 1 is the member tab, which the caller reads next.
        app.tapTab(1);
        return left;
    }
}
