/*
 * Runs the cloud warehouse flow. The first product is stocked online and paid from the balance
 * with a six-digit password. The app then returns to a new warehouse screen showing stock 1, where
 * pickup is refused above the stock. The ledger follows, with its order view and its type, user
 * and date filters. The second test checks stock-up in logistics and special-line modes, where
 * each product's quantity starts at and moves by its own case size. Screens are compared as one
 * string of all texts in view-tree order, so assertions depend on layout order.
 */
package com.module.me.page.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.me.MeSteps;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.zenvavia.common.widget.TitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * the cloud warehouse from the me tab's grid: online stock paid from the balance, the stock listed, pickup, the ledger, its filters and its order;
 * stocking up by logistics or special line counts each goods in its case size.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CloudJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private String screen() {
        // Joins every text under the window's decor view with " | ", in tree order.
        return String.join(" | ", AppDriver.texts(app.current().getWindow().getDecorView()));
    }

    private void selectFirstRowAndSubmit() throws Exception {
        // Waits for the list to load from the server. findViewById then returns the first match,
        // so only the first row is selected.
        assertTrue(app.runUntil(() -> app.current().findViewById(R.id.tvGoodsSelect) != null, 3_000));
        app.click(app.current().findViewById(R.id.tvGoodsSelect));
        app.click(app.current().findViewById(R.id.btnSubmit));
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 3_000));
    }

    @Test
    public void stockInPickUpAndLedger() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "我的云仓");
        assertTrue(app.runUntilScreen(CloudActivity.class, 3_000));
        Activity first = app.current();
        app.click(first.findViewById(R.id.btnOnlineStock));
        assertTrue(app.runUntilScreen(CloudStockActivity.class, 3_000));
        selectFirstRowAndSubmit();
        app.click(app.current().findViewById(R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 3_000));
        app.click(app.current().findViewById(R.id.btn_Pay));
        // The password sheet is the latest dialog. Its digit keys are clicked directly with
        // performClick rather than through the driver.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : "123456".toCharArray()) MeSteps.find(sheet, String.valueOf(c)).performClick();
        assertTrue(app.runUntil(() -> MeSteps.find(app.current().getWindow().getDecorView(), "返回云仓") != null, 5_000));
        MeSteps.tapText(app, "返回云仓");
        // Returning opens a new CloudActivity instance, hence the check against first.
        assertTrue(app.runUntil(() -> app.current() instanceof CloudActivity && app.current() != first, 3_000));
        Activity cloud = app.current();
        // One purchase leaves a stock of 1 for the 10-box product at ¥120.00.
        assertTrue(app.runUntil(() -> screen().contains("会员专享面霜进货装 | 10盒装 | 进货价:¥120.00 | 库存:1"), 3_000));

        app.click(cloud.findViewById(R.id.btnPickup));
        assertTrue(app.runUntilScreen(PickupActivity.class, 3_000));
        assertTrue(app.runUntil(() -> app.current().findViewById(R.id.tv_add_num) != null, 3_000));
        // Asking for more than the one unit in stock is refused with a toast, read at once because
        // the check is local.
        app.click(app.current().findViewById(R.id.tv_add_num));
        assertEquals("商品库存不足，有疑问请联系客服", ShadowToast.getTextOfLatestToast());
        selectFirstRowAndSubmit();
        assertTrue(screen().contains("会员专享面霜进货装"));
        // Finishes screens on top until the warehouse is current. runUntil with a constant false
        // just pumps the looper for 300 ms, and its result is ignored.
        while (app.current() != cloud) {
            app.current().finish();
            app.runUntil(() -> false, 300);
        }

        // The ledger opens from the title's right menu.
        app.click(((TitleView) cloud.findViewById(R.id.mTitleView)).getBinding().tvMenuRight);
        assertTrue(app.runUntilScreen(CloudDetailsActivity.class, 3_000));
        Activity details = app.current();
        assertTrue(app.runUntil(() -> details.findViewById(R.id.tvViewOrder) != null, 3_000));
        app.click(details.findViewById(R.id.tvViewOrder));
        assertTrue(app.runUntilScreen(CloudOrderActivity.class, 3_000));
        // The order view for the single ledger entry shows one item.
        assertTrue(app.runUntil(() -> screen().contains("共 1 件商品"), 3_000));
        app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == details, 3_000));

        // One type filter empties the list and the other brings the entry back, which shows the
        // filter is applied on each submit.
        app.click(details.findViewById(R.id.tvSelectType));
        MeSteps.tapText(app, "创客");
        app.click(details.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(() -> screen().contains("没有相关数据～"), 3_000));
        app.click(details.findViewById(R.id.tvSelectType));
        MeSteps.tapText(app, "联创");
        app.click(details.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(() -> details.findViewById(R.id.tvViewOrder) != null, 3_000));
        // An unknown user name empties the list, and the member's own name restores the entry.
        app.click(details.findViewById(R.id.tvSelectUser));
        ((TextView) details.getWindow().getDecorView().findViewById(R.id.etUser)).setText("无此人");
        app.click(details.getWindow().getDecorView().findViewById(R.id.btnConfirm));
        assertTrue(app.runUntil(() -> screen().contains("没有相关数据～"), 3_000));
        app.click(details.findViewById(R.id.tvSelectUser));
        ((TextView) details.getWindow().getDecorView().findViewById(R.id.etUser)).setText("联创小王");
        app.click(details.getWindow().getDecorView().findViewById(R.id.btnConfirm));
        assertTrue(app.runUntil(() -> details.findViewById(R.id.tvViewOrder) != null, 3_000));

        app.click(details.findViewById(R.id.tvSelectTime));
        ((TextView) details.getWindow().getDecorView().findViewById(R.id.tvStarTime)).setText("2020-01-01");
        ((TextView) details.getWindow().getDecorView().findViewById(R.id.tvEndTime)).setText("2020-01-31");
        app.click(details.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        assertTrue(app.runUntil(() -> screen().contains("没有相关数据～"), 3_000));
    }

    @Test
    public void stockingUpByLogisticsOrSpecialLineCountsWholeCases() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "我要进货");
        // The screen is matched by simple class name, so its class need not be imported.
        assertTrue(app.runUntil(() -> app.current().getClass().getSimpleName().equals("StockActivity"), 3_000));
        Activity stock = app.current();
        app.click(stock.findViewById(R.id.rbLogistics));
        // In logistics mode the first product's quantity starts at 10, its case size.
        assertTrue(app.runUntil(() -> screen().contains("会员专享面霜进货装 | 10盒装 | 进货价：¥120.00 | - | 10 | +"), 3_000));
        app.click(stock.findViewById(R.id.tvGoodsSelect));
        app.click(stock.findViewById(R.id.tv_add_num));
        // Selecting and one plus gives 20, and 20 × ¥120.00 = ¥2400.00. The message argument
        // prints the screen if this fails.
        assertTrue(screen(), screen().contains("已选 20 件商品 | 商品总额 ：¥2400.00"));

        app.click(stock.findViewById(R.id.rbSpecialLine));
        // Switching mode clears the selection to 0 items and ¥0.00, and the quantity goes back to
        // 10.
        assertTrue(app.runUntil(() -> screen().contains("已选 0 件商品 | 商品总额 ：¥0.00") && screen().contains("¥120.00 | - | 10 | +"), 3_000));
        RecyclerView rows = stock.findViewById(R.id.rvGoodsList);
        assertEquals(2, rows.getChildCount());
        // The second product starts at 6 at ¥55.00; selecting it gives 6 × ¥55.00 = ¥330.00.
        assertTrue(app.runUntil(() -> screen().contains("会员专享坚果进货装 | 10盒装 | 进货价：¥55.00 | - | 6 | +"), 3_000));
        // The view holder at adapter position 1 is used, because findViewById on the page would
        // hit the first row.
        app.click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvGoodsSelect));
        assertTrue(screen(), screen().contains("已选 6 件商品 | 商品总额 ：¥330.00"));
    }
}
