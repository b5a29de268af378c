/*
 * Checks the level-upgrade screen from the me tab, and the checks a cloud stock order runs before
 * it can be paid. Every id comes from the app module's R, which can reach views defined in other
 * modules. The upgrade test reads level prices, refuses a level the user already holds, and opens
 * payment for a higher one. The cloud stock test first reads a zero deposit in settings. It then
 * submits the order twice: the first attempt is blocked until authorisation info is filled in, and
 * the second is blocked until the deposit is paid.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.module.me.kotlin.page.authinfo.AuthInfoActivity;
import com.module.me.page.deposit.DepositActivity;
import com.module.me.page.setting.SettingActivity;
import com.module.me.page.cloud.CloudStockActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;
import com.velledor.ecommerce.page.upgrade.UpgradeActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** the level upgrade from the me tab, and the deposit a cloud stock order asks for (DepositHelper, DepositActivity). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UpgradeJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void upgradeToGoldOpensItsPayment() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        MallSteps.tapService(app, "我要升级");
        assertTrue(app.runUntilScreen(UpgradeActivity.class, 5_000));
        // MallSteps.shown joins the screen's texts with " | ", so this checks the levels and
        // prices in display order.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("创客 | ¥399.00 | [金牌] | 金牌 | ¥1999.00 | [联创] | 联创 | ¥9999.00"), 3_000));
        app.click(app.current().findViewById(R.id.ivVip));
        // Tapping a level the user already holds opens only a dialog, not a payment.
        assertTrue(MallSteps.dialogTexts().contains("你的级别高于（或等于）创客，无需重复充值。"));
        MallSteps.tapDialog(app, "知道了");

        app.click(app.current().findViewById(R.id.ivGold));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        // The balance is listed, but its checkbox is disabled, so paying takes the other route.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("¥1999.00 | 余额支付 | （剩余¥10000.0）"), 3_000));
        assertFalse(((CheckBox) app.current().findViewById(R.id.cb_balance)).isEnabled());
        app.click(app.current().findViewById(R.id.btn_Pay));
        // The pay button then tries the WeChat app, which the test environment lacks, and the
        // toast says so.
        assertTrue(app.runUntil(() -> "您还未安装微信app".equals(ShadowToast.getTextOfLatestToast()), 3_000));
    }

    @Test
    public void cloudStockOrderAsksForAuthorisationThenDeposit() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        app.click(app.current().findViewById(R.id.imgSet));
        assertTrue(app.runUntilScreen(SettingActivity.class, 5_000));
        app.click(app.current().findViewById(R.id.ll_margin));
        assertTrue(app.runUntilScreen(DepositActivity.class, 5_000));
        // The deposit screen shows a deposit of 0.00 for this user.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("保证金(元) | 0.00"), 3_000));
        app.current().onBackPressed();
        // This wait is not asserted; the next back and the assertion on the main screen check
        // where the user ends up.
        app.runUntilScreen(SettingActivity.class, 5_000);
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));

        // nothing in the app opens the cloud stock purchase (the order that needs authorisation and deposit)
        app.current().startActivity(new Intent(app.current(), CloudStockActivity.class));
        assertTrue(app.runUntilScreen(CloudStockActivity.class, 5_000));
        // The goods selector exists only after the screen's content loads, so the test polls for
        // the view.
        assertTrue(app.runUntil(() -> app.current().findViewById(R.id.tvGoodsSelect) != null, 3_000));
        app.click(app.current().findViewById(R.id.tvGoodsSelect));
        app.click(app.current().findViewById(R.id.btnSubmit));
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));
        app.click(app.current().findViewById(R.id.btn_order_submit));
        // The first submit is stopped by a dialog about incomplete authorisation info, and its
        // button leads to the authorisation screen.
        assertTrue(app.runUntil(() -> MallSteps.dialogTexts().contains("你的授权资料不完整，无法使用该用能。请补充授权资料。"), 3_000));
        MallSteps.tapDialog(app, "去补充");
        assertTrue(app.runUntilScreen(AuthInfoActivity.class, 5_000));
        ((EditText) app.current().findViewById(R.id.etName)).setText("李二");
        ((EditText) app.current().findViewById(R.id.etWxname)).setText("li_two");
        ((CheckBox) app.current().findViewById(R.id.cbAgree)).setChecked(true);
        app.click(app.current().findViewById(R.id.btnSubmit));
        // Submitting the authorisation returns to the same order form.
        assertTrue(app.runUntilScreen(OrderSubmitActivity.class, 5_000));

        app.click(app.current().findViewById(R.id.btn_order_submit));
        // The second submit gets past authorisation and is stopped by the deposit check instead.
        assertTrue(app.runUntil(() -> MallSteps.dialogTexts().contains("保证金不足，无法使用该功能。请交纳保证金。"), 3_000));
        MallSteps.tapDialog(app, "去缴纳");
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        // The deposit payment opens the pay screen for 1000.00.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("¥1000.00"), 3_000));
    }
}
