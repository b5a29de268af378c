/*
 * Checks paying an order, starting from OrderSteps.placeOrder, which logs in, buys goods, adds an
 * address and submits to reach OrderPayActivity. Balance pay keys the password on the sheet
 * through OrderSteps.payByBalance. Alongside the screens, direct network calls report through the
 * Answer callback: one fetches the prepay order and one pays it a second time. Other tests cover a
 * wrong password, the limit on paying large amounts by other methods, WeChat pay without the app,
 * and serializing the loaded bank list.
 */
package com.velledor.ecommerce;

import static com.velledor.ecommerce.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.velledor.biz_common.bean.OrderPay;
import com.velledor.biz_common.util.RSAUtil;
import com.velledor.ecommerce.bean.OrderPayBankList;
import com.velledor.ecommerce.bean.OrderPayResult;
import com.velledor.ecommerce.http.NetSubscription;
import com.velledor.ecommerce.page.order.OrderDetailActivity;
import com.velledor.ecommerce.page.order.OrderPayActivity;
import com.velledor.ecommerce.page.order.OrderPaySuccessActivity;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.network.OnRequestCallBack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * the balance pays with the pay password (RSA-encrypted) and takes the amount once; a wrong password and a second
 * pay are refused by the backend; WeChat answers unpaid and the order stays to be paid.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderPayJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /** Answer of a request sent through the app's network layer. */
    static final class Answer<T> extends OnRequestCallBack<T> {
        /**
         * The callback thread writes these fields and the polling test reads them, hence volatile.
         * done is written last, so a reader that sees it also sees the answer.
         */
        volatile boolean done;
        volatile T response;
        volatile String error;

        @Override
        public void onSuccess(int code, String msg, T response) {
            this.response = response;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            error = msg;
            done = true;
        }
    }

    /**
     * Backs out to the order detail and waits until its state text is filled, so callers can read
     * it at once.
     */
    private Activity toDetailAfterBack(Activity pay) throws Exception {
        pay.onBackPressed();
        assertTrue(app.runUntilScreen(OrderDetailActivity.class, 5_000));
        Activity detail = app.current();
        assertTrue(app.runUntil(() -> text(detail, R.id.tvState).length() > 0, 5_000));
        return detail;
    }

    @Test
    public void balancePaysOnceAndASecondPayOfTheOrderIsRefused() throws Exception {
        Activity pay = OrderSteps.placeOrder(app, "13900000001");
        // The balance note shows 5000 left, and balance is checked by default.
        assertEquals("（剩余¥5000.0）", text(pay, R.id.tvBal));
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_balance)).isChecked());
        // The intent carries the order. Its merchant and prepay numbers feed a direct orderPay
        // call made before the screen pays, and that answer's trade number is used again below.
        OrderPay order = (OrderPay) pay.getIntent().getSerializableExtra("order_bean");
        Answer<OrderPayResult> earlier = new Answer<>();
        NetSubscription.orderPay(order.getMercId(), order.getPrePayNo(), "VELLEDOR", "08", earlier);
        assertTrue(app.runUntil(() -> earlier.done, 5_000));

        OrderSteps.payByBalance(app, pay, "123456");
        assertTrue(app.runUntilScreen(OrderPaySuccessActivity.class, 5_000));
        assertTrue(ShadowToast.showedToast("支付成功"));

        Answer<Object> again = new Answer<>();
        // A second balance pay of the same trade number, with the right password, must fail with
        // the backend's already-paid-or-closed message.
        com.velledor.biz_common.http.NetSubscription.getAcBalPaySubscription(earlier.response.data.getOutTradeNo(),
                RSAUtil.encryptByPublic("123456"), again);
        assertTrue(app.runUntil(() -> again.done, 5_000));
        assertEquals("订单已支付或已关闭", again.error);

        app.click(app.current().findViewById(R.id.btn2));
        app.tapTab(3);
        // The me tab must now show 4741.00, the 5000 balance less the 259 order taken once.
        assertTrue(app.runUntil(() -> MallSteps.text(app.current().getWindow().getDecorView(), "4741.00") != null, 5_000));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        Activity pay = OrderSteps.placeOrder(app, "13900000001");
        OrderSteps.payByBalance(app, pay, "654321");
        // The wrong password is refused with a toast. The pay screen stays current and the order
        // detail still reads as to be paid.
        assertTrue(app.runUntil(() -> ShadowToast.showedToast("支付密码错误"), 5_000));
        assertSame(pay, app.current());
        assertEquals("待付款", text(toDetailAfterBack(pay), R.id.tvState));
    }

    @Test
    public void aboveFiveThousandOnlyTheBalanceMayPayAndItMustCoverThePrice() throws Exception {
        assertTrue(app.launchLoggedIn(2, "13900000001", "123456"));
        // Fifty of goods 8 in the ten-box spec come to ¥6000.00, over five thousand.
        Activity submit = OrderSteps.buyNow(app, "8", "10盒装", 50);
        OrderSteps.chooseNewAddresses(app, submit, "张三");
        app.click(submit.findViewById(R.id.btn_order_submit));
        assertTrue(app.runUntilScreen(OrderPayActivity.class, 5_000));
        Activity pay = app.current();
        assertTrue(app.runUntil(() -> text(pay, R.id.tv_order_price).equals("¥6000.00"), 5_000));
        // Tapping the balance row unchecks it. Paying by another method is then refused with the
        // limit toast, and the screen stays.
        app.click(pay.findViewById(R.id.ll_balance));
        assertFalse(((CheckBox) pay.findViewById(R.id.cb_balance)).isChecked());
        app.click(pay.findViewById(R.id.btn_Pay));
        assertTrue(ShadowToast.showedToast("你的订单金额超过限额，不允许使用当前支付方式，有疑问请联系客服"));
        assertSame(pay, app.current());
    }

    @Test
    public void weChatPayAnswersUnpaidAndOpensTheOrderToBePaid() throws Exception {
        Activity pay = OrderSteps.placeOrder(app, "13900000001");
        app.click(pay.findViewById(R.id.ll_pay_wechat));
        app.click(pay.findViewById(R.id.btn_Pay));
        assertTrue(app.runUntilScreen(OrderDetailActivity.class, 5_000));
        // The test device has no WeChat, so the app toasts and moves to the order detail, which
        // still reads as to be paid.
        assertTrue(ShadowToast.showedToast("您还未安装微信app"));
        Activity detail = app.current();
        assertTrue(app.runUntil(() -> "待付款".equals(text(detail, R.id.tvState)), 5_000));
    }

    @Test
    public void theLoadedBankListCanBeWrittenAndReadBack() throws Exception {
        OrderPayActivity pay = (OrderPayActivity) OrderSteps.placeOrder(app, "13900000001");
        OrderPayBankList loaded = pay.getOrderPayBankList();
        // the list with its merchant, prepay order, banks and balance is written as saved state would be
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A round trip through Java serialization throws here if any member of the list cannot be
        // serialized.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(loaded);
        }
        OrderPayBankList back = (OrderPayBankList) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // A matching prepay number and bank count show that the read copy kept its contents.
        assertEquals(loaded.getPrePayOrder().getPrePayNo(), back.getPrePayOrder().getPrePayNo());
        assertEquals(loaded.getBankList().size(), back.getBankList().size());
    }
}
