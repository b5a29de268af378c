/*
 * One Robolectric test of the reset-password path, run from tab 1 through the phone login form. On
 * the forgot-password screen it requests a code with an empty phone, expecting a toast, and then
 * with the real phone. It enters a password that is too short, expecting a toast, and then a
 * six-digit one. Back on the same login form, the old password must fail and the new one must log
 * in.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.module.commonlogin.page.ForgetPwdActivity;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** forgot password from the login form (code, a too short password, then a new one with the same code), then the login with the new password. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void newPasswordReplacesTheOldOneAndLogsIn() throws Exception {
        Activity main = gate(app, 1);
        LoginActivity login = phoneLogin(app, false);
        // Spaces around the number check that the forgot-password screen receives it trimmed.
        type(app, R.id.etPhone2, " " + USER2 + " ");
        tap(app, R.id.tv_forget_pwd);
        assertTrue(app.runUntilScreen(ForgetPwdActivity.class, 5_000));
        EditText phone = app.current().findViewById(R.id.et_phone);
        assertEquals(USER2, phone.getText().toString());
        phone.setText("");
        // With the phone cleared, the code request must stop at the input_phone toast.
        tap(app, R.id.tv_resend_code);
        assertTrue(toast(app, app.current().getString(R.string.input_phone)));
        phone.setText(USER2);
        tap(app, R.id.tv_resend_code);
        // code waits until the server side has recorded an SMS code for USER2, then types it in.
        type(app, R.id.et_code, code(app, USER2));
        tap(app, R.id.btn_next);
        assertTrue(app.runUntilScreen(SetPwdActivity.class, 5_000));
        // Four digits, below the six-character minimum that the toast names.
        type(app, R.id.et_pwd, "6543");
        tap(app, R.id.btn_login);
        assertTrue(toast(app, "密码至少6位"));
        type(app, R.id.et_pwd, "654321");
        tap(app, R.id.btn_login);

        // Saving the new password must return to the same LoginActivity instance.
        assertTrue(app.runUntil(() -> app.current() == login, 5_000));
        type(app, R.id.etPhone2, USER2);
        type(app, R.id.etPwd, PWD);
        tap(app, R.id.btn_login);
        // The old password PWD must now be rejected.
        assertTrue(toast(app, "密码错误"));
        type(app, R.id.etPwd, "654321");
        tap(app, R.id.btn_login);
        // Login with the new password must end on tab 1, and the stored user's phone must be
        // USER2.
        assertTrue(backOnTab(app, main, 1));
        assertEquals(USER2, UserUtil.getUserInfo().getMobile());
    }
}
