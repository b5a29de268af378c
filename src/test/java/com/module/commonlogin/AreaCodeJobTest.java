/*
 * Robolectric tests that drive the app through AppDriver and the LoginSteps helpers, waiting up to
 * 5 seconds for each screen. One test opens the area picker from the phone-code login screen, taps
 * two rows and checks the area returned to that screen. The other test opens the password login
 * screen from a login-gated tab, logs in, and checks the stored user.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.module.commonlogin.bean.Area;
import com.module.commonlogin.page.PhoneAndCodeLoginActivity;
import com.module.commonlogin.page.PwdLoginActivity;
import com.module.commonlogin.page.SelectAreaActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the area list, opened from a login host, returns the picked area; the password login host logs in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AreaCodeJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void pickedAreaGoesBackToTheCaller() throws Exception {
        assertTrue(app.launchToMain());
        PhoneAndCodeLoginActivity.start();
        assertTrue(app.runUntilScreen(PhoneAndCodeLoginActivity.class, 5_000));
        Activity caller = app.current();
        // Started from the login screen so that the picked area comes back to it as an activity
        // result.
        SelectAreaActivity.start(caller, 1);
        assertTrue(app.runUntilScreen(SelectAreaActivity.class, 5_000));
        Activity areas = app.current();
        RecyclerView list = areas.findViewById(R.id.rl_area);
        // The test waits for all 12 areas to be in the adapter before it lays out the list.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 12, 5_000));
        // Measuring and laying out at 480 by 3000 pixels makes the list create the row views that
        // getChildAt finds below.
        list.measure(0, 0);
        list.layout(0, 0, 480, 3000);
        app.click(list.getChildAt(0));
        // Tapping the first row must leave the picker open, and only the third row closes it.
        assertSame(areas, app.current());
        app.click(list.getChildAt(2));

        assertTrue(app.runUntil(() -> app.current() == caller, 5_000));
        // The finished picker's result code and intent are read from its shadow after it has left
        // the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(areas).getResultCode());
        Area area = shadowOf(areas).getResultIntent().getParcelableExtra(SelectAreaActivity.SELECT_AREA);
        // The third row must carry the area number 852.
        assertEquals("852", area.getNumber());
    }

    @Test
    public void passwordLoginHostLogsIn() throws Exception {
        // Tab 3 is gated, so gate ends on the login chooser and returns the main screen for the
        // final check.
        Activity main = gate(app, 3);
        PwdLoginActivity.Companion.start(app.current());
        assertTrue(app.runUntilScreen(PwdLoginActivity.class, 5_000));
        type(app, R.id.etPhone2, USER);
        type(app, R.id.etPwd, PWD);
        tap(app, R.id.btn_login);
        // A successful login must land back on the same main screen with tab 3 selected.
        assertTrue(backOnTab(app, main, 3));
        // After logging in as USER, the stored user's id must be 101.
        assertEquals("101", UserUtil.getUserInfo().getId());
    }
}
