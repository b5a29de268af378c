/*
 * Walks offline delivery from the me tab: a service cell opens OfflineDeliveryActivity, an agency
 * is searched for and picked on SelectAgencyActivity, machine codes go through the scanner step,
 * the delivery is submitted and the record is checked. host stays the delivery activity
 * throughout, so its buttons are used again after coming back from other screens.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.velledor.ecommerce.page.offline_delivery.DeliverySuccessActivity;
import com.velledor.ecommerce.page.offline_delivery.OfflineDeliveryActivity;
import com.velledor.ecommerce.page.offline_delivery.SelectAgencyActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** offline delivery from the me tab: pick an agency, scan machines, deliver, see the record. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfflineDeliveryJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void deliverScannedMachinesToAnAgency() throws Exception {
        // Tab 3 holds the service grid that tapService lays out and taps.
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MallSteps.tapService(app, "线下发货");
        assertTrue(app.runUntilScreen(OfflineDeliveryActivity.class, 5_000));
        Activity host = app.current();
        app.click(host.findViewById(R.id.llSelect));
        assertTrue(app.runUntilScreen(SelectAgencyActivity.class, 5_000));
        Activity select = app.current();
        app.click(select.findViewById(R.id.btnQuery));
        // An empty keyword is refused with a toast that is read at once, with no wait.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        ((EditText) select.findViewById(R.id.etQuery)).setText("139");
        app.click(select.findViewById(R.id.btnQuery));
        // The search answers with two agencies. The joined text checks their names, phones, invite
        // codes and order in one go.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("联创小王 | 13900000001 | Y0001 | 创客小李 | 13900000002 | Y0002"), 3_000));
        MallSteps.tapText(app, "创客小李");
        assertTrue(app.runUntilScreen(OfflineDeliveryActivity.class, 5_000));
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("选择代理 | 创客小李"), 3_000));

        // The first code is a link with the serial in its query, the second is an unknown serial
        // that draws the not-found toast, and the third is a bare serial. Two goods of 10 each, 20
        // in all, show that the unknown code added nothing.
        MallSteps.scan(app, host.findViewById(R.id.btnScan), "http://shop.app.example/sn?sn=SN10000001");
        MallSteps.scan(app, host.findViewById(R.id.btnScan), "SN99999999");
        assertEquals("机器码不存在", ShadowToast.getTextOfLatestToast());
        MallSteps.scan(app, host.findViewById(R.id.btnScan), "SN10000003");
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("会员专享面霜进货装 | 10 | [删除] | 会员专享坚果进货装 | 10 | [删除] | 合计数量： | 20"), 3_000));

        app.click(host.findViewById(R.id.btnDelivery));
        assertTrue(app.runUntilScreen(DeliverySuccessActivity.class, 5_000));
        app.click(app.current().findViewById(R.id.btnSuccess));
        assertTrue(app.runUntilScreen(OfflineDeliveryActivity.class, 5_000));
        // After the success screen, delivery returns and shows the record with the agency, its
        // invite code and the delivered goods.
        assertTrue(app.runUntil(() -> MallSteps.shown(app).contains("代理： | 创客小李 | 邀请码： | Y0002 | 会员专享坚果进货装 | 10"), 3_000));
    }
}
