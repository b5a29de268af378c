/*
 * Walks the member upgrade screen as a logged-in user. The test picks a tab, enters the invitee's
 * mobile and pays the upgrade with the pay password, first wrong and then right, before checking
 * the refreshed count. A second test logs in as the invitee and checks that its superior's name
 * and invite code appear. payWith covers the shared steps of opening the keypad dialog, typing and
 * waiting.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.me.R;
import com.flyco.tablayout.CommonTabLayout;
import com.module.me.kotlin.page.MyHignerLevlActivity;
import com.module.me.kotlin.page.memberupdate.MemberUpdateActivity;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** a level-four user lifts an invitee to gold from the balance with the pay password; a member sees its superior. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberUpdateJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * Returns the latest dialog after typing, which is the result dialog when the payment went
     * through.
     */
    private Dialog payWith(Activity update, String password) throws Exception {
        app.click(update.findViewById(R.id.btnSendCode));
        // Waits until a showing dialog carries the keypad, so typing does not start against an
        // earlier dialog.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.velledor.ecommerce.R.id.keyboard) != null, 10_000));
        MeTabSteps.typePayPassword(app, ShadowDialog.getLatestDialog(), password);
        // The condition is never true, so this only runs the app for 1_000 ms to let the reply
        // arrive; the result is ignored.
        app.runUntil(() -> false, 1_000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void giftGoldLevelWithPayPassword() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MeTabSteps.tapService(app, "会员升级");
        assertTrue(app.runUntilScreen(MemberUpdateActivity.class, 10_000));
        Activity update = app.current();
        CommonTabLayout tabs = update.findViewById(R.id.tl_top);
        assertTrue(app.runUntil(() -> tabs.getTabCount() == 3, 10_000));
        // Taps the second tab view inside the layout's first child.
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        ((EditText) update.findViewById(R.id.etPhone)).setText("13900000002");
        // The send button is enabled only after the mobile has been entered.
        assertTrue(app.runUntil(() -> update.findViewById(R.id.btnSendCode).isEnabled(), 10_000));

        payWith(update, "654321");
        // A wrong password leaves the upgrade screen in place with a toast, so the same button can
        // open the keypad again.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());

        Dialog done = payWith(update, "123456");
        assertTrue(AppDriver.texts(done.getWindow().getDecorView()).contains("会员升级成功！"));
        app.click(done.findViewById(com.zenvavia.common.R.id.tv_dialog_left));
        // After the success dialog is closed, the count is reloaded to show 3001.0.
        assertTrue(app.runUntil(() -> AppDriver.texts(update.findViewById(R.id.tv_mem_count)).contains("3001.0"), 10_000));
    }

    @Test
    public void memberSeesItsSuperior() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        MeTabSteps.tapService(app, "我的上级");
        assertTrue(app.runUntilScreen(MyHignerLevlActivity.class, 10_000));
        assertTrue(app.runUntil(() -> AppDriver.texts(app.current().findViewById(R.id.llName)).contains("联创小王"), 10_000));
        assertTrue(AppDriver.texts(app.current().findViewById(R.id.llInvite)).contains("Y0001"));
    }
}
