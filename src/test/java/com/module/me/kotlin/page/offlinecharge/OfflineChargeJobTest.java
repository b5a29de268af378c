/*
 * Checks offline top-up from the me tab's grid. An amount and a transfer picture are entered, and
 * submit opens a result page that echoes the amount. Its OK button leaves the top-up flow, and the
 * record list reached from the title's right menu shows the entry as under review. A second test
 * shows that an empty amount is refused and the page stays.
 */
package com.module.me.kotlin.page.offlinecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.module.me.MeSteps;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.zenvavia.common.widget.TitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** an offline top-up from the me tab's grid: amount and transfer picture, the result page, the record list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfflineChargeJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private Activity openOfflineCharge() throws Exception {
        // Logs in only when nothing is on screen, so the second call in the first test reuses the
        // session and the me tab still showing.
        if (app.current() == null) assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeSteps.openService(app, "线下充值");
        assertTrue(app.runUntilScreen(OfflineChargeActivity.class, 3_000));
        return app.current();
    }

    @Test
    public void amountAndPictureAreRecorded() throws Exception {
        Activity page = openOfflineCharge();
        ((EditText) page.findViewById(R.id.et_with_price)).setText("100.5");
        MeSteps.putPictureInAlbum();
        app.click(page.findViewById(R.id.ivAdd));
        MeSteps.pickFirstPicture(app, page);
        // Waits for the preview, so the submit is made after the picture has been attached.
        assertTrue(app.runUntil(() -> page.findViewById(R.id.ivPic).getVisibility() == View.VISIBLE, 5_000));
        app.click(page.findViewById(R.id.btnSubmit));

        assertTrue(app.runUntilScreen(OfflineChargeResultActivity.class, 3_000));
        Activity result = app.current();
        // The amount is echoed as typed, "100.5", without reformatting to two decimals.
        assertEquals("已录入金额￥100.5，上传打款截图", ((TextView) result.findViewById(R.id.tv_withdraw_price)).getText().toString());
        app.click(result.findViewById(R.id.btnOk));
        // OK finishes the top-up page along with the result page, so neither is left on screen.
        assertTrue(app.runUntil(() -> page.isFinishing() && !(app.current() instanceof OfflineChargeActivity), 3_000));

        Activity again = openOfflineCharge();
        app.click(((TitleView) again.findViewById(R.id.mTitleView)).getBinding().tvMenuRight);
        assertTrue(app.runUntilScreen(OfflineChargeRecordActivity.class, 3_000));
        // The new record shows the under-review status text.
        assertTrue(app.runUntil(() -> AppDriver.texts(app.current().getWindow().getDecorView()).contains("审核中"), 3_000));
    }

    @Test
    public void emptyAmountIsRefused() throws Exception {
        Activity page = openOfflineCharge();
        app.click(page.findViewById(R.id.btnSubmit));
        // Read without polling: the empty amount is refused on the page itself, with no server
        // call.
        assertEquals("请输入金额～", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() == page);
    }
}
