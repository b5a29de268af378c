/*
 * Exercises the cart tab after logging in on tab 2. Two goods are added through NetSubscription
 * directly, with a callback counting successes, and a pull to refresh brings them into the list.
 * The test then raises one quantity with plus and the other with the number dialog, checks all
 * lines, deletes one, refreshes to confirm the server kept the changes, and settles the remaining
 * line into the order submit page. Rows are found by goods name in the recycler.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velledor.ecommerce.http.NetSubscription;
import com.velledor.ecommerce.page.cart.CartFragment;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * on the cart tab the user changes quantities with +/- and the number dialog, checks all lines, deletes one,
 * and settles the rest into the order submit page; each change is kept by the stand-in (seen after a pull to
 * refresh). Settling with nothing checked is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CartJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private String number(ViewGroup lines, String name) {
        return ((TextView) MallSteps.row(lines, name).findViewById(R.id.tv_goods_num)).getText().toString();
    }

    @Test
    public void linesAreChangedCheckedDeletedAndSettled() throws Exception {
        assertTrue(app.launchLoggedIn(2, "13900000001", "123456"));
        AtomicInteger added = new AtomicInteger();
        // Counts successful adds only; an error leaves the count short, so the wait below times
        // out.
        OnRequestCallBack<Object> count = new OnRequestCallBack<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                added.incrementAndGet();
            }

            @Override
            public void onError(int code, String msg) {
            }
        };
        NetSubscription.getCartAddSubscription("601", 1, count);
        NetSubscription.getCartAddSubscription("201", 2, count);
        assertTrue(app.runUntil(() -> added.get() == 2, 5_000));

        View cart = MallSteps.fragment(app.current(), CartFragment.class).requireView();
        ViewGroup lines = cart.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = cart.findViewById(R.id.srl_cart);
        // The lines were added outside the UI, so the list shows them only after a refresh.
        refresh.autoRefresh();
        assertTrue(app.runUntil(() -> MallSteps.row(lines, "不粘炒锅") != null && MallSteps.row(lines, "澜肌焕亮精华") != null, 5_000));

        app.click(cart.findViewById(R.id.btn_handle));
        // Settling with no line checked is refused with a toast.
        assertEquals("您还没有选择商品", ShadowToast.getTextOfLatestToast());

        app.click(MallSteps.row(lines, "不粘炒锅").findViewById(R.id.tv_add_num));
        assertTrue(app.runUntil(() -> "2".equals(number(lines, "不粘炒锅")), 5_000));
        app.click(MallSteps.row(lines, "澜肌焕亮精华").findViewById(R.id.tv_goods_num));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_goods_num)).setText("3");
        app.click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(app.runUntil(() -> "3".equals(number(lines, "澜肌焕亮精华")), 5_000));

        TextView total = cart.findViewById(R.id.tv_total_sum);
        app.click(cart.findViewById(R.id.tv_check_all));
        // With both lines checked: 2 × 399.00 + 3 × 329.00 = 798.00 + 987.00 = 1785.00.
        assertEquals("¥1785.00", total.getText().toString());

        app.click(MallSteps.row(lines, "澜肌焕亮精华").findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(MallSteps.shows(confirm.getWindow().getDecorView(), "确定删除所选商品吗？"));
        app.click(MallSteps.text(confirm.getWindow().getDecorView(), "确定"));
        assertTrue(app.runUntil(() -> MallSteps.row(lines, "澜肌焕亮精华") == null, 5_000));
        // Only the pan line remains: 2 × 399.00 = 798.00.
        assertEquals("¥798.00", total.getText().toString());

        refresh.autoRefresh();
        // The condition is never true, so this runs the looper for a second to let the refresh
        // finish; the asserts then show the server kept the deletion and the quantity.
        app.runUntil(() -> false, 1_000);
        assertNull(MallSteps.row(lines, "澜肌焕亮精华"));
        assertEquals("2", number(lines, "不粘炒锅"));

        app.click(MallSteps.row(lines, "不粘炒锅").findViewById(R.id.tv_goods_check));
        // With a line checked, settling opens the order submit page showing that goods.
        app.click(cart.findViewById(R.id.btn_handle));
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shows(MallSteps.decor(app.current()), "不粘炒锅"), 3_000));
    }
}
