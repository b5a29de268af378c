/*
 * Drives a logged-in user from buy-now through the order form to the pay screen and then to the
 * new order's detail, checking each screen against the app's data. AppDriver is the JUnit rule
 * that launches the app and runs the paused looper until a screen or condition appears. OrderSteps
 * supplies the multi-screen steps and the text reader. The steps must run in this order: the first
 * submit has to fail while no address is chosen, and the detail screen is reached only by backing
 * out of pay.
 */
package com.velledor.ecommerce;

import static com.velledor.ecommerce.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.velledor.ecommerce.page.order.OrderDetailActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** the order form asks for an address, takes one added and chosen from the list, and submits to the pay screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderSubmitJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void submitNeedsAnAddressThenGoesToPayForTheChosenOne() throws Exception {
        assertTrue(app.launchLoggedIn(2, "13900000001", "123456"));
        Activity submit = OrderSteps.buyNow(app, "2", "30ml");
        assertEquals("¥329.00", text(submit, R.id.tv_goods_amount));
        // The total to pay differs from the goods amount; the pay screen later has to show this
        // same total.
        assertEquals("¥259.00", text(submit, R.id.tv_total_pay));

        app.click(submit.findViewById(R.id.btn_order_submit));
        // With no address chosen, submit shows only a toast and the form stays the current screen.
        assertTrue(ShadowToast.showedToast("请选择收货地址"));
        assertSame(submit, app.current());

        // Two addresses are added; the assertions below show that the second one ends up chosen on
        // the form.
        OrderSteps.chooseNewAddresses(app, submit, "张三", "李四");
        assertEquals("李四", text(submit, R.id.tv_name));
        assertEquals("收货地址：北京市北京市东城区科技园2号", text(submit, R.id.tv_address));
        ((EditText) submit.findViewById(R.id.etLeaving)).setText(" 尽快发货 ");
        // The note was typed with surrounding spaces; the detail screen later shows it trimmed.
        app.click(submit.findViewById(R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        Activity pay = app.current();
        // The pay screen fills its price asynchronously, so the test polls until it matches the
        // form's total.
        assertTrue(app.runUntil(() -> text(pay, R.id.tv_order_price).equals("¥259.00"), 5_000));

        pay.onBackPressed();
        // Backing out of pay leads to the new order's detail, not back to the form.
        assertTrue(app.runUntilScreen(OrderDetailActivity.class, 5_000));
        Activity detail = app.current();
        assertTrue(app.runUntil(() -> text(detail, R.id.tv_name).equals("收货人：李四"), 5_000));
        // The detail must show the same order number as the pay screen, so both screens refer to
        // one order.
        assertEquals(text(pay, R.id.tv_order_no), text(detail, R.id.tv_order_no));
        assertEquals("尽快发货", text(detail, R.id.tvLeaveMsg));
        assertEquals("待付款", text(detail, R.id.tvState));
    }
}
