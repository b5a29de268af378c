/*
 * Covers binding bank cards from the assets screen and withdrawing to one, plus a unit check of
 * BankCardEditText's digit grouping. In the flow, typeCardNo opens the new-card page from the card
 * list. Next goes either straight to verification for a recognised debit card or through bank
 * selection for an unrecognised number, and verifyAndBind finishes on the card list again. A
 * withdrawal of 100 to one card is then checked on the result and record screens, and the other
 * card's page shows the reduced balance.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.module.me.page.assets.MyAssetsActivity;
import com.velledor.biz_common.widget.BankCardEditText;
import com.velledor.biz_common.page.PaySuccessActivity;
import com.velledor.biz_common.page.withdraw.WithdrawRecordActivity;
import com.velledor.biz_common.page.withdraw.WithdrawResultActivity;
import com.velledor.ecommerce.page.bankselect.BankSelectActivity;
import com.velledor.ecommerce.page.card.CardVerifyActivity;
import com.velledor.ecommerce.page.card.new_card.NewCardActivity;
import com.velledor.ecommerce.page.withdraw.BankCardListActivity;
import com.velledor.ecommerce.page.withdraw.Withdraw2Activity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** bank cards bound from the assets screen's withdraw button, a withdrawal to one, its record and the balance. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BankCardJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Starts from the card list, taps the add entry, waits for the new-card page and types the
     * number.
     */
    private void typeCardNo(String number) throws Exception {
        MallSteps.tapText(app, "+ 添加银行卡");
        assertTrue(app.runUntilScreen(NewCardActivity.class, 5_000));
        ((EditText) app.current().findViewById(R.id.et_card)).setText(number);
    }

    /**
     * Fills the identity form, requests an SMS code, types the code the server recorded for that
     * phone, binds, and returns from the success page to the card list.
     */
    private void verifyAndBind() throws Exception {
        assertTrue(app.runUntilScreen(CardVerifyActivity.class, 5_000));
        ((EditText) app.current().findViewById(R.id.etName)).setText("王一");
        ((EditText) app.current().findViewById(R.id.etIdNo)).setText("110101199003077777");
        ((EditText) app.current().findViewById(R.id.etPhone)).setText("13900000001");
        app.click(app.current().findViewById(R.id.tvSendCode));
        // The code is read from the server only after it has been recorded, so the wait must come
        // first.
        assertTrue(app.runUntil(() -> app.server().lastSmsCode("13900000001") != null, 3_000));
        ((EditText) app.current().findViewById(R.id.etCode)).setText(app.server().lastSmsCode("13900000001"));
        app.click(app.current().findViewById(R.id.btnBind));
        assertTrue(app.runUntilScreen(PaySuccessActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("绑定成功"), 3_000));
        app.click(app.current().findViewById(R.id.btn_receive));
        assertTrue(app.runUntilScreen(BankCardListActivity.class, 5_000));
    }

    @Test
    public void aDigitTypedInsideTheCardNumberKeepsTheCursorBehindIt() {
        EditText card = new BankCardEditText(RuntimeEnvironment.getApplication(), null);
        card.setText("12345678");
        card.setSelection(2);
        // Inserting 9 at index 2 of "12345678" gives "129345678", regrouped in fours as "1293 4567
        // 8"; the cursor stays right after the 9 at 3 and is not pushed past the spaces.
        card.getText().insert(2, "9");
        assertEquals("1293 4567 8", card.getText().toString());
        assertEquals(3, card.getSelectionStart());
    }

    @Test
    public void bindTwoCardsThenWithdrawToOne() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        app.click(app.current().findViewById(R.id.tvAssets));
        assertTrue(app.runUntilScreen(MyAssetsActivity.class, 5_000));
        app.click(app.current().findViewById(R.id.btnWithdraw));
        assertTrue(app.runUntilScreen(BankCardListActivity.class, 5_000));

        typeCardNo("6222 0200 0");
        // A short number keeps the next button disabled.
        assertFalse(app.current().findViewById(R.id.btn_next).isEnabled());
        ((EditText) app.current().findViewById(R.id.et_card)).setText("6253300000001111");
        app.click(app.current().findViewById(R.id.btn_next));
        // A number taken as a credit card is refused with a toast, and the page stays open.
        assertTrue(app.runUntil(() -> "无法提现到信用卡！".equals(ShadowToast.getTextOfLatestToast()), 3_000));
        ((EditText) app.current().findViewById(R.id.et_card)).setText("6222020000001234");
        app.click(app.current().findViewById(R.id.btn_next));
        assertTrue(app.runUntilScreen(CardVerifyActivity.class, 5_000));
        // A recognised debit card goes straight to verification, showing bank, card type and the
        // last four digits.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("工商银行 | 储蓄卡 尾号1234"), 3_000));
        verifyAndBind();

        typeCardNo("6200000000005678");
        app.click(app.current().findViewById(R.id.btn_next));
        // A number the app does not recognise leads to manual bank selection.
        assertTrue(app.runUntilScreen(BankSelectActivity.class, 5_000));
        // The condition is never true, so this just runs the looper for 500 ms to let the bank
        // list load; the result is ignored.
        app.runUntil(() -> false, 500);
        MallSteps.tapText(app, "建设银行");
        verifyAndBind();
        // Both cards are listed in binding order, followed by the add entry.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("工商银行（1234） | 去提现 | 建设银行（5678） | 去提现 | + 添加银行卡"), 3_000));

        MallSteps.tapText(app, "工商银行（1234）");
        assertTrue(app.runUntilScreen(Withdraw2Activity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("可提收益：¥5000.00"), 3_000));
        EditText amount = app.current().findViewById(R.id.et_with_price);
        amount.setText("6000");
        app.click(app.current().findViewById(R.id.btn_withdraw));
        // 6000 exceeds the 5000.00 balance, so the request is refused before any pay password.
        assertEquals("可提收益余额不足！", ShadowToast.getTextOfLatestToast());
        amount.setText("100");
        app.click(app.current().findViewById(R.id.btn_withdraw));
        // A valid amount asks for the pay password before submitting.
        MallSteps.payPassword(app, "123456");
        assertTrue(app.runUntilScreen(WithdrawResultActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("提现金额:100 元"), 3_000));
        MallSteps.tapText(app, "完成");
        assertTrue(app.runUntilScreen(Withdraw2Activity.class, 5_000));
        MallSteps.tapText(app, "提现记录");
        assertTrue(app.runUntilScreen(WithdrawRecordActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("提现到工商银行 | 100.00元"), 3_000));

        app.current().onBackPressed();
        // The result is ignored here; the next wait checks that the card list is reached.
        app.runUntilScreen(Withdraw2Activity.class, 5_000);
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(BankCardListActivity.class, 5_000));
        MallSteps.tapText(app, "建设银行（5678）");
        assertTrue(app.runUntilScreen(Withdraw2Activity.class, 5_000));
        // The balance is 5000.00 - 100 = 4900.00 on the other card's page as well, so it belongs
        // to the account, not to a card.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("可提收益：¥4900.00"), 3_000));
    }
}
