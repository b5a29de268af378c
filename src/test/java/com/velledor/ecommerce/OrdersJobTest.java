/*
 * Places orders through the app, then walks the order list, detail, logistics and cancel flows,
 * checking the screens each one leads to. The page helper switches the list's tabs and reads the
 * RecyclerView of the fragment behind each tab. The back helper leaves the top screen and waits
 * for another. pullDown feeds raw touch events to the refresh layout. In the second test the first
 * order is paid and the second is left unpaid; later steps find each of them by its order number
 * on different tabs.
 */
package com.velledor.ecommerce;

import static com.velledor.ecommerce.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velledor.ecommerce.page.order.LogisticsActivity;
import com.velledor.ecommerce.page.order.LogisticsDetailActivity;
import com.velledor.ecommerce.page.order.LogisticsListActivity;
import com.velledor.ecommerce.page.order.OrderActivity;
import com.velledor.ecommerce.page.order.OrderDetailActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderPaySuccessActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * an unpaid order's detail counts down and pays again; the order list's tabs hold both orders, and its footer says
 * there are no more once the last page is in (a pull down brings the load-more text back until the list is reloaded);
 * the shipped one shows its logistics (list, detail, trace screen) and is confirmed received; cancelling an unpaid
 * order asks first.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrdersJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Returns the list inside the tab at index. It taps the tab, then asks the pager's
     * FragmentStatePagerAdapter for that page's fragment. requireView throws if the fragment has
     * no view yet.
     */
    private RecyclerView page(Activity orders, int index) throws Exception {
        ViewPager pager = orders.findViewById(R.id.vpView);
        // The tab layout's first child holds the tab views, so child index and page index match.
        app.click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
        Fragment f = (Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, index);
        return f.requireView().findViewById(R.id.rv);
    }

    /** A finger pulls the view down from its top and lets go. */
    private static void pullDown(View view) {
        // Each pair is an action and a y position, with x fixed at 100. The finger goes down at y
        // 10, moves through 50 to 500 and lifts at 500, a 490-pixel drag.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_UP, 500}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        }
    }

    /**
     * Waits up to 5 seconds for a different activity to become current. The result is not checked,
     * so callers assert which screen they expect.
     */
    private void back() throws Exception {
        Activity top = app.current();
        top.onBackPressed();
        app.runUntil(() -> app.current() != top, 5_000);
    }

    @Test
    public void cancellingAnUnpaidOrderAsksFirst() throws Exception {
        // placeOrder leaves the pay screen of a fresh unpaid order on top.
        Activity pay = OrderSteps.placeOrder(app, "13900000001");
        back();
        assertTrue(app.runUntilScreen(OrderDetailActivity.class, 5_000));
        back();
        assertTrue(app.runUntilScreen(OrderActivity.class, 5_000));
        // Page 1 is where this order's cancel button appears.
        RecyclerView unpaid = page(app.current(), 1);
        assertTrue(app.runUntil(() -> MallSteps.text(unpaid, "取消订单") != null, 5_000));
        app.click(MallSteps.text(unpaid, "取消订单"));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MallSteps.shows(confirm, "确定取消该订单吗？"));
        // Declining the confirmation dialog keeps the order, so its number is still listed.
        app.click(MallSteps.text(confirm, "取消"));
        assertTrue(MallSteps.shows(unpaid, text(pay, R.id.tv_order_no)));

        app.click(MallSteps.text(unpaid, "取消订单"));
        app.click(MallSteps.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        // Confirming empties this page; the all-orders page then shows the order as cancelled.
        assertTrue(app.runUntil(() -> MallSteps.shows(unpaid, "暂无订单"), 5_000));
        RecyclerView all = page(app.current(), 0);
        assertTrue(app.runUntil(() -> MallSteps.shows(all, "已取消"), 5_000));
    }

    @Test
    public void detailCountsDownAndRepaysListShowsLogisticsAndReceipt() throws Exception {
        app.server().autoMillis = 0;
        Activity paid = OrderSteps.placeOrder(app, "13900000001");
        String shippedNo = text(paid, R.id.tv_order_no);
        // This paid order is the one later found on page 3 with logistics and a receipt button.
        OrderSteps.payByBalance(app, paid, "123456");
        assertTrue(app.runUntilScreen(OrderPaySuccessActivity.class, 5_000));
        app.click(app.current().findViewById(R.id.btn2));
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));

        Activity submit = OrderSteps.buyNow(app, "2", "30ml");
        app.click(submit.findViewById(R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        Activity pay = app.current();
        // The pay screen loads its order number asynchronously; the test waits until it is
        // non-empty before reading it.
        assertTrue(app.runUntil(() -> text(pay, R.id.tv_order_no).length() > 0, 5_000));
        String unpaidNo = text(pay, R.id.tv_order_no);
        back();
        assertTrue(app.runUntilScreen(OrderDetailActivity.class, 5_000));
        Activity detail = app.current();
        // The regex accepts any remaining time from 20 to 29 minutes, for example 29 minutes 59
        // seconds.
        assertTrue(app.runUntil(() -> text(detail, R.id.tv_exptime).matches("剩余2\\d分\\d\\d秒自动关闭"), 5_000));
        assertEquals("待付款", text(detail, R.id.tvState));
        // Paying from the detail screen reopens the pay screen for the same unpaid order number.
        app.click(detail.findViewById(R.id.tv_ToPay));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        Activity repay = app.current();
        assertTrue(app.runUntil(() -> text(repay, R.id.tv_order_no).equals(unpaidNo), 5_000));
        back();
        back();
        assertTrue(app.runUntilScreen(OrderActivity.class, 5_000));
        Activity orders = app.current();

        RecyclerView all = page(orders, 0);
        // The all-orders page holds both orders.
        assertTrue(app.runUntil(() -> all.getAdapter().getItemCount() == 2, 5_000));
        // The list sits directly in a SmartRefreshLayout, which draws the load-more footer.
        SmartRefreshLayout refresh = (SmartRefreshLayout) all.getParent();
        assertTrue(app.runUntil(() -> MallSteps.shows(refresh, "没有更多数据了"), 5_000));
        pullDown(refresh);
        // The pull-down brings back the load-more text at once. The poll after it waits for the
        // reload to finish with the no-more text and still exactly two orders, so nothing is
        // duplicated.
        assertTrue(MallSteps.shows(refresh, "上拉加载更多"));
        assertTrue(app.runUntil(() -> MallSteps.shows(refresh, "没有更多数据了") && all.getAdapter().getItemCount() == 2, 5_000));
        RecyclerView toReceive = page(orders, 3);
        assertTrue(app.runUntil(() -> MallSteps.text(toReceive, shippedNo) != null, 5_000));
        app.click(MallSteps.text(toReceive, "查看物流"));
        assertTrue(app.runUntilScreen(LogisticsListActivity.class, 5_000));
        Activity parcels = app.current();
        assertTrue(app.runUntil(() -> MallSteps.text(parcels.findViewById(R.id.mRecyclerView), "查看物流") != null, 5_000));
        // The parcel's tracking number is kept for starting the route screen directly below.
        String shipSn = text(parcels, R.id.tvShipSn);
        app.click(MallSteps.text(parcels.findViewById(R.id.mRecyclerView), "查看物流"));
        assertTrue(app.runUntilScreen(LogisticsDetailActivity.class, 5_000));
        Activity trace = app.current();
        assertEquals("运输中", text(trace, R.id.tvLogStatus));
        app.click(trace.findViewById(R.id.tvDetails));
        assertTrue(app.runUntil(() -> MallSteps.text(trace.findViewById(R.id.mRv), "快件已到达转运中心") != null, 5_000));
        // The trace list holds exactly two entries.
        assertEquals(2, ((RecyclerView) trace.findViewById(R.id.mRv)).getAdapter().getItemCount());

        LogisticsActivity.Companion.start(trace, shippedNo, shipSn);
        assertTrue(app.runUntilScreen(LogisticsActivity.class, 5_000));
        Activity route = app.current();
        assertTrue(app.runUntil(() -> MallSteps.text(route.findViewById(R.id.mRv), "商家已发货，快递已揽收") != null, 5_000));
        // Three backs leave route, trace and parcel list, returning to the order list whose page
        // views are still held.
        back();
        back();
        back();

        // Confirming receipt moves the order from page 3 to page 4, and page 3 no longer lists it.
        app.click(MallSteps.text(toReceive, "确认收货"));
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("确认收货成功"), 5_000));
        RecyclerView done = page(orders, 4);
        assertTrue(app.runUntil(() -> MallSteps.text(done, shippedNo) != null, 5_000));
        assertNull(MallSteps.text(toReceive, shippedNo));
    }
}
