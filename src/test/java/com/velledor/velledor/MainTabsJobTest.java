/*
 * Exercises the main activity's bottom tabs, first-run dialogs and back key. Tabs past the first
 * sit behind a login gate: the member tab opens the login screen and leaves tab 0 selected until a
 * password login returns with tab 1 chosen. The dialog test depends on order: the agreement is
 * confirmed, then the update popup is cancelled, and only then does the ad image appear. The exit
 * test installs a security manager so the app's process exit becomes a catchable exception.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.AgreementDialog;
import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.zenvavia.common.component.ComponentHolder;

import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the tabs switch, tabs 1-3 behind the login gate; agreement dialog on the first run; update popup, then the home ad popup opening its goods; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainTabsJobTest extends ShellJob {
    /**
     * Fragment tags indexed by bottom tab position: TAGS[i] is the fragment that tab i must show.
     */
    private static final String[] TAGS = {MainActivity.TAG_FRAGMENT_MALL, MainActivity.TAG_FRAGMENT_MEMBER, MainActivity.TAG_FRAGMENT_CART, MainActivity.TAG_FRAGMENT_MINE};


    @Test
    public void memberTabAsksForLoginThenOpensAfterPasswordLoginAndTheTabsSwitch() throws Exception {
        assertTrue(app.launchToMain());
        MainActivity main = (MainActivity) app.current();
        CommonTabLayout tabs = main.findViewById(R.id.tl_bottom);
        app.tapTab(1);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        // The gate must not switch tabs before a login, so the selection stays on 0.
        assertEquals(0, tabs.getCurrentTab());

        app.passwordLogin("13900000001", "123456");
        assertTrue(app.runUntil(() -> app.current() == main && tabs.getCurrentTab() == 1, 10_000));
        assertTrue(UserUtil.isLogined());
        // Login is checked twice, once through UserUtil and once through the raw is_login flag in
        // shared preferences.
        assertTrue(ComponentHolder.getAppComponent().getSp().getSharedPreferences().getBoolean("is_login", false));
        // The loop ends on tab 0, so every tab, the first included, is tapped once after login.
        // Each tap must keep the same activity and leave its tagged fragment added and visible.
        for (int tab : new int[]{1, 2, 3, 0}) {
            app.tapTab(tab);
            assertSame(main, app.current());
            assertEquals(tab, tabs.getCurrentTab());
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(TAGS[tab]);
            assertTrue(TAGS[tab], shown != null && !shown.isHidden());
        }
    }

    @Test
    public void agreementShowsOnceAndTheUpdatePopupOnlyWhenTheStandInVersionIsNewer() throws Exception {
        assertTrue(app.launchToMain());
        MainActivity main = (MainActivity) app.current();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
        app.click(agreement.findViewById(R.id.tv_dialog_confirm));
        assertFalse(agreement.isShowing());

        assertTrue(app.runUntil(() -> AppDriver.texts(main.getWindow().getDecorView()).contains("发现新版本"), 5_000));
        // While the update popup is showing, the ad image is not yet in the view tree, so it can
        // only appear after the popup is cancelled.
        assertNull(main.findViewById(R.id.imgAd));
        app.click(main.findViewById(R.id.btnCancle));
        assertTrue(app.runUntil(() -> main.findViewById(R.id.imgAd) != null, 5_000));
        app.click(main.findViewById(R.id.imgAd));
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("7", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));

        app.finish();
        // Seeds a version the app must not treat as newer. On the next start the ad image must
        // then appear without any update popup cancel button in view.
        seed(app.server(), "version", "{\"id\":3,\"effVersion\":\"0.9.0\",\"forced\":0,\"content\":\"x\"}");
        app.launch();
        assertTrue(app.runUntilScreen(MainActivity.class, 25_000));
        MainActivity again = (MainActivity) app.current();
        assertTrue(app.runUntil(() -> again.findViewById(R.id.imgAd) != null, 5_000));
        assertNull(again.findViewById(R.id.btnCancle));
        // ShadowDialog keeps every dialog shown during the test, so exactly one agreement dialog
        // across both starts proves it was not shown a second time.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AgreementDialog).count());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        assertTrue(app.launchToMain());
        MainActivity main = (MainActivity) app.current();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // checkPermission is overridden to accept everything so other checks keep passing.
        // checkExit turns System.exit into a SecurityException that carries the exit status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The first back press must be consumed and show the exit hint toast. The second is
            // expected to exit with status 0, so reaching fail means the app kept running.
            assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("still running");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Removing the manager in finally stops the exit trap from leaking into later tests.
            System.setSecurityManager(null);
        }
    }
}
