/*
 * Exercises the goods detail screen, reaching it each time through openFromHome, which logs in,
 * scrolls the home template list until the named goods grid cell appears, taps it and waits for
 * the name to load. openSku opens the spec sheet fragment from a detail button, and pick taps one
 * spec chip. The tests chain these to add to the cart, buy at once, cut a typed quantity, open the
 * share poster and check the flash-sale states. Every wait goes through the AppDriver rule, which
 * runs the paused main looper until a condition holds or the time runs out.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velledor.ecommerce.page.cart.CartActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.ecommerce.page.sku.SKUDialogFragment;
import com.velledor.ecommerce.view.SkuItemView;
import com.velledor.lgshare.ShareDialog;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * goods opened from the home page's goods grid go into the cart with the picked specs and a typed quantity, or
 * straight to the order; a flash sale not yet started holds the buy button, one that has ended leaves the goods at their
 * own price; the share panel's poster shows the user's recommendation.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GoodsDetailJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Returns the detail only after its name view shows the requested goods, so callers can read
     * the loaded fields at once.
     */
    private Activity openFromHome(String name) throws Exception {
        assertTrue(app.launchLoggedIn(2, "13900000001", "123456"));
        // Tab 0 holds the rv_template list that is searched below.
        app.tapTab(0);
        assertTrue(app.runUntilHomeFilled(10_000));
        RecyclerView home = app.current().findViewById(com.velledor.velledor.R.id.rv_template);
        View goods = null;
        // Scrolls at most 30 times by 300 px, checking for the cell before each step. If the goods
        // never show up, goods stays null and the click below fails the test.
        for (int i = 0; i < 30 && (goods = MallSteps.withText(home, com.velledor.biz_common.R.id.ll_grid, name)) == null; i++) {
            home.scrollBy(0, 300);
            // The condition never holds, so this is a plain 200 ms wait for the scrolled rows to
            // bind.
            app.runUntil(() -> false, 200);
        }
        app.click(goods);
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 3_000));
        Activity detail = app.current();
        assertTrue(app.runUntil(() -> name.equals(((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString()), 5_000));
        return detail;
    }

    private View openSku(Activity detail, int button) throws Exception {
        app.click(detail.findViewById(button));
        // requireView throws if the sheet has no view, so the sheet must already be shown when the
        // click returns.
        return MallSteps.fragment(detail, SKUDialogFragment.class).requireView();
    }

    private void pick(View sku, String spec) throws Exception {
        View item = MallSteps.text(sku, spec);
        // Spec chips are SkuItemView instances; the check keeps the tap from landing on a plain
        // label with the same text.
        assertTrue(item instanceof SkuItemView);
        app.click(item);
    }

    @Test
    public void pickedSpecsAndQuantityGoIntoTheCartOrStraightToTheOrder() throws Exception {
        Activity detail = openFromHome("不粘炒锅");
        // The image indicator must show the first of two pictures.
        assertEquals("1 | 2", ((TextView) detail.findViewById(R.id.indicator)).getText().toString());
        View sku = openSku(detail, R.id.btn_add_cart);
        app.click(sku.findViewById(R.id.btn_confirm));
        // Confirming before any spec is picked is refused with a toast asking for the size. The
        // sheet stays open for the picks below.
        assertEquals("请选择尺寸", ShadowToast.getTextOfLatestToast());

        pick(sku, "32cm");
        pick(sku, "奶油白");
        // The quantity opens a number dialog; ShadowDialog returns the latest one so its field can
        // be filled and confirmed.
        app.click(sku.findViewById(R.id.tv_goods_num));
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_goods_num)).setText("2");
        app.click(number.findViewById(R.id.tv_confirm));
        assertEquals("2", ((TextView) sku.findViewById(R.id.tv_goods_num)).getText().toString());
        app.click(sku.findViewById(R.id.btn_confirm));
        // Adding to the cart goes through the backend, so the success toast is polled for, not
        // read at once.
        assertTrue(app.runUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()), 5_000));

        app.click(detail.findViewById(R.id.ib_cart));
        assertTrue(app.runUntilScreen(CartActivity.class, 3_000));
        ViewGroup lines = app.current().findViewById(R.id.recycler);
        assertTrue(app.runUntil(() -> MallSteps.row(lines, "不粘炒锅") != null, 5_000));
        // The row is looked up again because the wait keeps no result.
        View line = MallSteps.row(lines, "不粘炒锅");
        assertEquals("2", ((TextView) line.findViewById(R.id.tv_goods_num)).getText().toString());
        assertTrue(((TextView) line.findViewById(R.id.tv_goods_spec)).getText().toString().contains("奶油白"));

        // Back from the cart must return to the same detail instance, where the sheet is opened
        // again for buying at once with another size and colour.
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == detail, 3_000));
        View buy = openSku(detail, R.id.btn_buy_now);
        pick(buy, "28cm");
        pick(buy, "石墨黑");
        app.click(buy.findViewById(R.id.btn_confirm));
        // Buying at once skips the cart and lands on the order form, which must list the goods.
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shows(MallSteps.decor(app.current()), "不粘炒锅"), 3_000));
    }

    @Test
    public void aPastedSixDigitQuantityIsCutToFourDigits() throws Exception {
        View sku = openSku(openFromHome("不粘炒锅"), R.id.btn_add_cart);
        app.click(sku.findViewById(R.id.tv_goods_num));
        Dialog number = ShadowDialog.getLatestDialog();
        ((EditText) number.findViewById(R.id.et_goods_num)).setText("123456");
        app.click(number.findViewById(R.id.tv_confirm));
        assertEquals("1234", ((TextView) sku.findViewById(R.id.tv_goods_num)).getText().toString());
    }

    @Test
    public void theSharePanelOpensThePoster() throws Exception {
        Activity detail = openFromHome("澜肌焕亮精华");
        app.click(detail.findViewById(R.id.ib_share));
        // The cast requires that the latest dialog is the share panel.
        ShareDialog share = (ShareDialog) ShadowDialog.getLatestDialog();
        app.click(share.getLlShareImage());
        // The poster sits in the detail's own window, so its views are found from that decor view,
        // not from the dialog.
        TextView user = detail.getWindow().getDecorView().findViewById(R.id.tvUserName);
        assertNotNull(user);
        assertEquals("联创小王向你推荐", user.getText().toString());
        app.click(detail.getWindow().getDecorView().findViewById(R.id.tvSavePoster));
        // The success toast is read right after the tap, with no wait.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFlashSaleNotYetStartedCountsDownAndHoldsTheBuyButton() throws Exception {
        Activity detail = openFromHome("高山乌龙茶");
        // The flash-sale status view exists only once the sale data has loaded, so the test waits
        // for it.
        assertTrue(app.runUntil(() -> detail.findViewById(R.id.tvStatus) != null, 3_000));
        assertEquals("距离开始", ((TextView) detail.findViewById(R.id.tvStatus)).getText().toString());
        TextView buy = detail.findViewById(R.id.btn_buy_now);
        // Before the start, the buy button is disabled and its label ends with the start wording.
        assertFalse(buy.isEnabled());
        assertTrue(buy.getText().toString().endsWith("开抢"));
    }

    @Test
    public void aFlashSaleThatHasEndedLeavesTheGoodsAtTheirOwnPrice() throws Exception {
        Activity detail = openFromHome("澜肌修护面霜");
        // For an ended sale the status view must never appear, so this 2 s wait is expected to run
        // out.
        assertFalse(app.runUntil(() -> detail.findViewById(R.id.tvStatus) != null, 2_000));
        TextView price = detail.findViewById(R.id.tv_goods_price);
        assertTrue(price.isShown());
        // The price view shows the goods' own price with two decimals.
        assertEquals("¥268.00", price.getText().toString());
        assertTrue(detail.findViewById(R.id.btn_buy_now).isEnabled());
    }
}
