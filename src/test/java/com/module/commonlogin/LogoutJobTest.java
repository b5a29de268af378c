/*
 * Three tests, each starting logged in on tab 3, check what UserUtil reports about the login and
 * which screen and bottom tab the user ends on. The main looper runs in paused mode, so every wait
 * goes through runUntil or runUntilScreen instead of expecting work to be finished already. The
 * MainActivity captured at launch is later compared by identity, to show that the same instance
 * comes back to the top.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.LoginMainActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** logout in the me tab's settings, and a token the server no longer knows, both bring back the login screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogoutJobTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own AppDriver.
     */
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void logoutClearsTheUserAndTheMeTabAsksForLoginAgain() throws Exception {
        assertTrue(app.launchLoggedIn(3, USER2, PWD));
        Activity main = app.current();
        tap(app, R.id.imgSet);
        tap(app, R.id.btn_logout);
        // Cancelling the logout confirmation must leave the login in place.
        tapInDialog(app, "取消");
        assertTrue(UserUtil.isLogined());
        // Backing out of settings must return to the very MainActivity captured at launch, not to
        // a new copy of it.
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == main, 5_000));

        logout(app);
        assertFalse(UserUtil.isLogined());
        // After logout, the bottom bar is back on tab 0 even though the test started on tab 3.
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tl_bottom)).getCurrentTab());
        // Tab 3 now needs a login, so tapping it opens the login screen instead of the tab.
        app.tapTab(3);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
    }

    @Test
    public void expiredTokenClearsTheUserAndOpensTheLoginScreen() throws Exception {
        assertTrue(app.launchLoggedIn(3, USER, PWD));
        // Only the server forgets the token. Switching to tab 1 afterwards is what brings up the
        // login screen and clears the user.
        app.server().expireToken(UserUtil.getUserInfo().getUserToken());
        app.tapTab(1);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        assertFalse(UserUtil.isLogined());

        // Back from that login screen lands on MainActivity at tab 0, not on the tab that led
        // there.
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));
        assertEquals(0, ((CommonTabLayout) app.current().findViewById(R.id.tl_bottom)).getCurrentTab());
    }

    @Test
    public void backFromALoginScreenReusedByAClearStackStartGoesToTheMainPage() throws Exception {
        assertTrue(app.launchLoggedIn(3, USER, PWD));
        Activity main = app.current();
        // An ordinary start puts a login screen over the main screen first.
        LoginMainActivity.Companion.start(main);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        // a clear-stack start (from flag -1) reaches the open login screen
        LoginMainActivity.Companion.startClearStack(app.current(), -1);
        reuseCurrent(app);
        // Back from the reused login screen still returns to the captured main screen at tab 0,
        // although the clear-stack start carried flag -1.
        app.current().onBackPressed();
        assertTrue(app.runUntil(() -> app.current() == main, 5_000));
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tl_bottom)).getCurrentTab());
    }
}
