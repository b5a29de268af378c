/*
 * Creates records through the app's own requests rather than through the screens. It then opens
 * the savings, earnings and temporary-account screens from the member tab and checks each list and
 * total. The first test places orders as the plain user, who also finishes them, and then as the
 * member, switching users with signIn. paidOrder chains buy-now, settlement, submit, pay and
 * balance pay, each step feeding the next its ids. assertRecords waits for a screen, expects two
 * rows and compares the header total, formatted as the app formats prices.
 */
package com.module.membership;

import static com.module.membership.MemberSteps.MEMBER;
import static com.module.membership.MemberSteps.PLAIN;
import static com.module.membership.MemberSteps.addAddress;
import static com.module.membership.MemberSteps.call;
import static com.module.membership.MemberSteps.items;
import static com.module.membership.MemberSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.module.commonlogin.http.NetSubscription;
import com.module.membership.page.EarningActivity;
import com.module.membership.page.SavingActivity;
import com.module.membership.page.TempAccountActivity;
import com.velledor.biz_common.bean.OrderPay;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.RSAUtil;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.ecommerce.bean.BuyNowBean;
import com.velledor.ecommerce.bean.CartOrderBean;
import com.velledor.ecommerce.bean.OrderPayResult;
import com.velledor.ecommerce.bean.ProductReq;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.zenvavia.common.utils.StringUtil;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** a yearly member's savings, earnings and temporary account list what the stand-in recorded. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void eachRecordListsTheEntriesThatOrdersLeft() throws Exception {
        assertTrue(app.launchLoggedIn(1, MEMBER, "123456"));
        Activity main = app.current();
        // autoMillis is 0 only while the setup orders are placed and 30_000 before the screens
        // open. The temporary account's 00:01:00 is read under the second setting.
        app.server().autoMillis = 0;
        // Switches the saved user, so requests go out as PLAIN while the screen launched for the
        // member stays open.
        signIn(PLAIN);
        for (String sku : new String[]{"201", "301"}) {
            String orderNo = paidOrder(new ProductReq(sku, 1, "0"));
            // Only the plain user's orders are finished. The member's combined order below is paid
            // but not finished.
            call(app, cb -> com.velledor.ecommerce.http.NetSubscription.getOrderFinishSubscription(orderNo, cb));
        }
        signIn(MEMBER);
        paidOrder(new ProductReq("201", 1, "0"), new ProductReq("301", 1, "0"));
        app.server().autoMillis = 30_000;

        app.click(main.findViewById(R.id.tvCumulativeSave));
        assertRecords(SavingActivity.class, 70 + 60);
        app.click(main.findViewById(R.id.tvCumulativeEarn));
        assertRecords(EarningActivity.class, 25 + 9);
        // The member tab keeps the temporary-account entry hidden for this account, so the screen
        // is started directly. Its total is 0, and it stays open so its timer can be read.
        TempAccountActivity.Companion.start();
        assertRecords(TempAccountActivity.class, 0);
        assertEquals("00:01:00", MemberSteps.allText(app.current().findViewById(R.id.tv_time)));
    }

    @Test
    public void savedAndEarnedSayNoDataWhenNothingIsRecorded() throws Exception {
        assertTrue(app.launchLoggedIn(1, MEMBER, "123456"));
        Activity main = app.current();
        for (int entry : new int[]{R.id.tvCumulativeSave, R.id.tvCumulativeEarn}) {
            app.click(main.findViewById(entry));
            // The check app.current() != main makes sure a new screen has opened before its text
            // is searched.
            assertTrue(app.runUntil(() -> app.current() != main && MemberSteps.allText(app.current().getWindow().getDecorView()).contains("暂无数据"), 5_000));
            app.current().onBackPressed();
            assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        }
    }

    private void assertRecords(Class<? extends Activity> screen, double total) throws Exception {
        assertTrue(app.runUntilScreen(screen, 3_000));
        Activity a = app.current();
        RecyclerView list = a.findViewById(R.id.mRecyclerView);
        assertTrue(app.runUntil(() -> items(list).size() == 2, 5_000));
        // Compares with the same formatting the app uses for prices, so the test does not
        // hard-code decimals.
        assertEquals(StringUtil.formatPrice(total, ""), text(a, R.id.tv_temp));
        // The temporary-account screen is left open for the caller's next check.
        if (screen != TempAccountActivity.class) {
            a.onBackPressed();
            assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        }
    }

    private void signIn(String mobile) throws Exception {
        UserInfo user = call(app, cb -> NetSubscription.getPwdLoginSubscription(mobile, "123456", cb));
        // Saving the returned user makes the requests that follow carry that user's token. The
        // address is added next because settlement answers with a checked address that submit
        // needs.
        UserUtil.saveUserInfo(user.data);
        addAddress(app, mobile);
    }

    /** Orders and pays by balance with the app's own requests, as the order screens send them. */
    private String paidOrder(ProductReq... products) throws Exception {
        BuyNowBean buy = call(app, cb -> com.velledor.ecommerce.http.NetSubscription.getBuyNowSubscription(0, Arrays.asList(products), cb));
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The same map is reused, so submit receives both the cart ids and the address id.
        map.put("cartIds", buy.data.getCartIds());
        CartOrderBean checkout = call(app, cb -> com.velledor.ecommerce.http.NetSubscription.getSettlementSubscription(map, cb));
        map.put("addressId", checkout.data.getCheckedAddress().getId());
        OrderPay order = MemberSteps.<OrderPay>call(app, cb -> com.velledor.ecommerce.http.NetSubscription.getOrderSubmitSubscription(map, cb)).data;
        OrderPayResult trade = call(app, cb -> com.velledor.ecommerce.http.NetSubscription.orderPay(order.getMercId(), order.getPrePayNo(), "VELLEDOR", "08", cb));
        // The pay password is encrypted with the app's RSA public key before it is sent. The order
        // number returned here is what the finish request needs.
        call(app, cb -> com.velledor.biz_common.http.NetSubscription.getAcBalPaySubscription(trade.data.getOutTradeNo(), RSAUtil.encryptByPublic("123456"), cb));
        return order.getOrderNo();
    }
}
