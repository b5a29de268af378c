package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.component.ComponentHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J04 with J09: the member tab is behind the login gate; a password login comes back to the main screen on that tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainTabsTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void memberTabAsksForLoginThenOpensAfterPasswordLogin() throws Exception {
        assertTrue(app.launchToMain());
        Activity main = app.current();
        CommonTabLayout tabs = main.findViewById(R.id.tl_bottom);
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        assertEquals(0, tabs.getCurrentTab());

        app.passwordLogin("13900000001", "123456");

        assertTrue(app.runUntil(() -> app.current() == main, 10_000));
        app.runUntil(() -> tabs.getCurrentTab() == 1, 2_000);
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(UserUtil.isLogined());
        assertTrue(ComponentHolder.getAppComponent().getSp().getSharedPreferences().getBoolean("is_login", false));
    }
}
