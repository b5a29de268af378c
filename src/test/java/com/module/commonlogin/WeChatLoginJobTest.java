/*
 * In these tests WeChat is not installed: every tap on a WeChat button first shows the
 * not-installed toast, and weChatAnswers is then handed the code the sign-in goes on with. A code
 * not yet bound leads to the bind-phone screen. There, a new phone registers through the invite
 * code and password screens, or an existing account gets bound. A code bound earlier logs straight
 * in. The helpers share the one driver and act on whatever screen is current, so each must be
 * called only when that screen is the one it expects.
 */
package com.module.commonlogin;

import static com.module.commonlogin.LoginSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.module.commonlogin.page.BindPhoneActivity;
import com.module.commonlogin.page.InviteCodeActivity;
import com.module.commonlogin.page.LoginMainActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** WeChat sign-in from the login screens: a new WeChat binds a phone; a bound one logs in; rebinding asks first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeChatLoginJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * This may only be called on the login main screen. The not-installed toast must appear before
     * the code is passed on.
     */
    private void signIn(String code) throws Exception {
        assertTrue(app.current() instanceof LoginMainActivity);
        tap(app, R.id.btnLoginWechat);
        assertTrue(toast(app, "您还未安装微信app"));
        weChatAnswers(app, code);
    }

    /**
     * Types the phone, asks for a code, fills it in and goes on. The next screen depends on
     * whether the phone already has an account.
     */
    private void bindWithCode(String phone) throws Exception {
        type(app, R.id.et_phone, phone);
        tap(app, R.id.tv_resend_code);
        codeSent(phone);
        tap(app, R.id.btn_next);
    }

    /**
     * A visible countdown shows that the code request went through; only then is the code for that
     * phone read and typed.
     */
    private void codeSent(String phone) throws Exception {
        assertTrue(app.runUntil(() -> app.current().findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE, 5_000));
        type(app, R.id.et_code, code(app, phone));
    }

    @Test
    public void newWeChatBindsANewPhoneAndRegisters() throws Exception {
        Activity main = gate(app, 3);
        phoneLogin(app, false);
        tap(app, R.id.iv_wechat);
        assertTrue(toast(app, "您还未安装微信app"));
        weChatAnswers(app, "wx-code-new");
        assertTrue(app.runUntilScreen(BindPhoneActivity.class, 5_000));
        // Asking for a code before any phone is typed is refused with the input-phone toast.
        tap(app, R.id.tv_resend_code);
        assertTrue(toast(app, app.current().getString(R.string.input_phone)));
        // A phone with no account leads on to the invite code and password screens.
        bindWithCode("13977778888");
        assertTrue(app.runUntilScreen(InviteCodeActivity.class, 5_000));
        type(app, R.id.et_invite_code, "Y0002");
        tap(app, R.id.btn_binding);
        assertTrue(app.runUntilScreen(SetPwdActivity.class, 5_000));
        type(app, R.id.et_pwd, "abc123");
        tap(app, R.id.btn_login);
        assertTrue(backOnTab(app, main, 3));
        assertEquals("13977778888", UserUtil.getUserInfo().getMobile());
    }

    @Test
    public void boundWeChatLogsInDirectlyAndRebindingAsksFirst() throws Exception {
        Activity main = gate(app, 3);
        // The first sign-in with wx-code-a reaches the bind screen and binds that WeChat to USER.
        signIn("wx-code-a");
        assertTrue(app.runUntilScreen(BindPhoneActivity.class, 5_000));
        bindWithCode(USER);
        assertTrue(backOnTab(app, main, 3));
        logout(app);

        app.tapTab(3);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        // The same code again skips the bind screen and logs in as account 101.
        signIn("wx-code-a");
        assertTrue(backOnTab(app, main, 3));
        assertEquals("101", UserUtil.getUserInfo().getId());
        logout(app);

        app.tapTab(3);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        // A different code reaches the bind screen again. USER is already bound, so asking for a
        // code first needs the confirm-bind dialog.
        signIn("wx-code-b");
        assertTrue(app.runUntilScreen(BindPhoneActivity.class, 5_000));
        type(app, R.id.et_phone, USER);
        tap(app, R.id.tv_resend_code);
        tapInDialog(app, app.current().getString(R.string.confirm_bind));
        codeSent(USER);
        tap(app, R.id.btn_next);
        assertTrue(backOnTab(app, main, 3));
        // After the rebind the user is still account 101, the existing account.
        assertEquals("101", UserUtil.getUserInfo().getId());
    }

    @Test
    public void aReusedBindScreenBindsTheNewWeChatToken() throws Exception {
        Activity main = gate(app, 3);
        signIn("wx-code-a");
        assertTrue(app.runUntilScreen(BindPhoneActivity.class, 5_000));
        // a second start with another token reaches the open bind screen
        BindPhoneActivity.Companion.start(app.current(), "wx-token-b");
        reuseCurrent(app);
        bindWithCode(USER);
        assertTrue(backOnTab(app, main, 3));
        // The stored openId is the token of the later start, not one from the first sign-in.
        assertEquals("wx-token-b", UserUtil.getUserInfo().getOpenId());
    }
}
