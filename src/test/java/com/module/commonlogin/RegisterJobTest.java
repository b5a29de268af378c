/*
 * These tests drive the full sign-up: phone, SMS code, invite code and password, ending back on
 * the tab whose gate asked for a login, with UserUtil holding the new phone. Along the way they
 * check each refusal: a blank phone, a wrong code, a bind button disabled before an invite code,
 * and a whitespace-only password. A registered phone logs in with its code, resending once the
 * countdown is made to run out. A code screen reached by a second start works with the phone of
 * that later start.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.module.commonlogin.http.NetSubscription;
import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.page.InviteCodeActivity;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;
import com.zenvavia.common.widget.tv.CountDownTextView;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** register from the me tab's gate (phone, SMS code, invite code, password); a registered phone logs in by code. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterJobTest {
    /**
     * This phone is used only for the sign-up test, so its flow passes through the invite code and
     * password screens.
     */
    private static final String NEW_PHONE = "13922224444";

    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void newPhoneRegistersAndIsBackOnTheTabThatAsked() throws Exception {
        Activity main = gate(app, 3);
        phoneLogin(app, true);
        // A single space counts as no phone, so get-code answers with the input-phone toast.
        type(app, R.id.et_phone, " ");
        tap(app, R.id.btn_get_code);
        assertTrue(toast(app, app.current().getString(R.string.input_phone)));
        type(app, R.id.et_phone, NEW_PHONE);
        Thread.sleep(710); // the button takes one tap per 700 ms of wall-clock time
        tap(app, R.id.btn_get_code);
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 5_000));

        String code = code(app, NEW_PHONE);
        // While the countdown runs, the resend link stays hidden.
        assertEquals(View.GONE, app.current().findViewById(R.id.tv_resend_code).getVisibility());
        // The wrong code is chosen so that it can never equal the real one: 000000, or 111111 when
        // the real code is 000000.
        type(app, R.id.tv_code, "000000".equals(code) ? "111111" : "000000");
        tap(app, R.id.btnVerify);
        assertTrue(toast(app, "验证码错误"));
        type(app, R.id.tv_code, code);
        // Lets more than 700 ms of wall-clock time pass again before the second verify tap.
        Thread.sleep(710);
        tap(app, R.id.btnVerify);

        assertTrue(app.runUntilScreen(InviteCodeActivity.class, 5_000));
        // Bind stays disabled until an invite code is typed.
        assertFalse(app.current().findViewById(R.id.btn_binding).isEnabled());
        type(app, R.id.et_invite_code, "Y0001");
        tap(app, R.id.btn_binding);
        assertTrue(app.runUntilScreen(SetPwdActivity.class, 5_000));
        // A password of two spaces is refused like an empty one.
        type(app, R.id.et_pwd, "  ");
        tap(app, R.id.btn_login);
        assertTrue(toast(app, app.current().getString(R.string.pass_is_no_null)));
        // The eye icon switches the field to HideReturnsTransformationMethod, the method that
        // shows the typed characters.
        tap(app, R.id.iv_show);
        EditText pwd = app.current().findViewById(R.id.et_pwd);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        pwd.setText("abc123");
        tap(app, R.id.btn_login);

        assertTrue(backOnTab(app, main, 3));
        assertEquals(NEW_PHONE, UserUtil.getUserInfo().getMobile());
    }

    @Test
    public void registeredPhoneLogsInWithTheCode() throws Exception {
        Activity main = gate(app, 1);
        phoneLogin(app, true);
        type(app, R.id.et_phone, USER);
        tap(app, R.id.btn_get_code);
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 5_000));
        // The focus callback is invoked by hand, and the phone-already-registered toast is checked
        // after it.
        app.current().onWindowFocusChanged(true);
        assertTrue(toast(app, app.current().getString(R.string.phone_have_register)));
        View resend = app.current().findViewById(R.id.tv_resend_code);
        assertEquals(View.GONE, resend.getVisibility());
        // Reflection reaches CountDownTextView's private second field, so the test need not wait
        // out the whole countdown.
        Field second = CountDownTextView.class.getDeclaredField("second");
        second.setAccessible(true);
        second.setInt(app.current().findViewById(R.id.tv_countdown), 1); // the last second of the 60 s countdown
        // When the countdown ends, the resend link turns visible; 10 s leaves room for the final
        // tick.
        assertTrue(app.runUntil(() -> resend.getVisibility() == View.VISIBLE, 10_000));
        app.click(resend);
        // A resend confirms with a toast that a new code was sent by SMS.
        assertTrue(toast(app, "验证码已发送，请输入短信验证码"));
        type(app, R.id.tv_code, code(app, USER));
        tap(app, R.id.btnVerify);
        assertTrue(backOnTab(app, main, 1));
        // USER logs in as the existing account with id 101, not as a new sign-up.
        assertEquals("101", UserUtil.getUserInfo().getId());
    }

    @Test
    public void aReusedCodeScreenLogsInTheNewPhone() throws Exception {
        Activity main = gate(app, 1);
        phoneLogin(app, true);
        // a code for USER2 first, then the code screen for USER
        type(app, R.id.et_phone, USER2);
        tap(app, R.id.btn_get_code);
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 5_000));
        String code2 = code(app, USER2);
        // Back from the code screen returns to the phone screen, so a code can be asked for USER.
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(LoginActivity.class, 5_000));
        type(app, R.id.et_phone, USER);
        Thread.sleep(710); // the button takes one tap per 700 ms of wall-clock time
        tap(app, R.id.btn_get_code);
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 5_000));

        // a second start with the other phone reaches the open code screen
        CodeLoginActivity.Companion.start(app.current(), NetSubscription.CODETYPE_REG, USER2, true);
        reuseCurrent(app);
        // The phone line now shows USER2 masked, which shows that the reused screen took the later
        // start's phone.
        assertEquals("139****0002", ((TextView) app.current().findViewById(R.id.tv_phone)).getText().toString());
        // USER2's code from the first request is still accepted after the second request for USER.
        type(app, R.id.tv_code, code2);
        tap(app, R.id.btnVerify);
        assertTrue(backOnTab(app, main, 1));
        // The stored mobile is USER2's, even though the screen was first opened for USER.
        assertEquals(USER2, UserUtil.getUserInfo().getMobile());
    }
}
