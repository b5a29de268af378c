/*
 * These tests cover logging in with a phone and password after a tab's gate sends the user to the
 * login screens. They check three things: the login button stays disabled until a password is
 * typed, a refused password leaves UserUtil logged out, and success returns to the gate's
 * MainActivity on the same tab. An unknown phone is offered registration, which leads to the code
 * screen with the phone masked.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.module.commonlogin.page.CodeLoginActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the password login behind the me tab's gate, with a blank and a wrong password; an unknown phone. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PasswordLoginJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void blankAndWrongPasswordThenTheRightOneLogsIn() throws Exception {
        Activity main = gate(app, 3);
        phoneLogin(app, false);
        type(app, R.id.etPhone2, USER2);
        // With a phone but no password yet the button is disabled, so a blank password can never
        // be sent.
        assertFalse(app.current().findViewById(R.id.btn_login).isEnabled());
        type(app, R.id.etPwd, "000000");
        tap(app, R.id.btn_login);
        // The first try uses a wrong password, so the wrong-password toast must show and no user
        // may be stored.
        assertTrue(toast(app, "密码错误"));
        assertFalse(UserUtil.isLogined());

        type(app, R.id.etPwd, PWD);
        tap(app, R.id.btn_login);
        assertTrue(backOnTab(app, main, 3));
        assertEquals(USER2, UserUtil.getUserInfo().getMobile());
    }

    @Test
    public void unknownPhoneIsOfferedRegisteringWithACode() throws Exception {
        gate(app, 1);
        phoneLogin(app, false);
        type(app, R.id.etPhone2, "13911112222");
        type(app, R.id.etPwd, PWD);
        tap(app, R.id.btn_login);
        tapInDialog(app, app.current().getString(R.string.register_new));
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 5_000));
        // The middle four digits of the phone are replaced by stars, as shown.
        assertEquals("139****2222", ((TextView) app.current().findViewById(R.id.tv_phone)).getText().toString());
        // By the time the code screen is up, a six-character code already exists for the new
        // phone.
        assertEquals(6, code(app, "13911112222").length());
    }

    @Test
    public void aWrongPasswordAnsweredAfterTheAppWasLeftIsDropped() throws Exception {
        gate(app, 3);
        phoneLogin(app, false);
        type(app, R.id.etPhone2, USER2);
        type(app, R.id.etPwd, "000000");
        // performClick sends the login without waiting for the answer, so the app can be finished
        // while the request is still open.
        app.current().findViewById(R.id.btn_login).performClick();
        app.finish();
        // With the app finished, the late wrong-password answer must not bring any screen back
        // within three seconds.
        assertFalse(app.runUntil(() -> app.current() != null, 3_000));
    }
}
