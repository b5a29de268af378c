package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.page.ForgetPwdActivity;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.LoginMainActivity;
import com.module.commonlogin.page.PwdLoginActivity;
import com.velledor.biz_common.bean.UserInfo;

import org.junit.Test;

/** J09: the login tab's password form, its button rule, and what each server answer opens. */
public class PasswordLoginTest extends LoginTestBase {

    private LoginActivity openLoginTab() throws InterruptedException {
        LoginMainActivity main = open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class));
        main.findViewById(R.id.btnLoginPhone).performClick();
        return openStarted(LoginActivity.class);
    }

    private void fill(LoginActivity login, String phone, String pwd) {
        ((EditText) login.findViewById(R.id.etPhone2)).setText(phone);
        ((EditText) login.findViewById(R.id.etPwd)).setText(pwd);
    }

    @Test
    public void knownUserLogsInThroughTheLoginListener() throws Exception {
        LoginActivity login = openLoginTab();
        fill(login, USER_PHONE, USER_PWD);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("login", () -> !logins.isEmpty());
        UserInfo user = (UserInfo) logins.get(0);
        assertEquals("1", user.getId());
        assertFalse(user.getUserToken().isEmpty());
    }

    @Test
    public void loginButtonNeedsPhoneAndPassword() throws Exception {
        LoginActivity login = openLoginTab();
        Button button = login.findViewById(R.id.btn_login);
        assertFalse(button.isEnabled());
        fill(login, USER_PHONE, "");
        assertFalse(button.isEnabled());
        fill(login, "", USER_PWD);
        assertFalse(button.isEnabled());
        fill(login, USER_PHONE, USER_PWD);
        assertTrue(button.isEnabled());
    }

    @Test
    public void unknownPhoneOffersRegisteringWithACode() throws Exception {
        LoginActivity login = openLoginTab();
        fill(login, "13911112222", USER_PWD);
        login.findViewById(R.id.btn_login).performClick();
        click(waitForDialogShowing(app.getString(R.string.phone_no_register_hint)).getWindow().getDecorView(), app.getString(R.string.register_new));
        Intent code = waitForStarted(CodeLoginActivity.class);
        assertEquals(2, code.getIntExtra("codeType", 0));
        assertEquals("13911112222", code.getStringExtra("phone"));
        assertFalse(code.getBooleanExtra("isShowHint", true));
        assertEquals(6, sentCode("13911112222").length());
    }

    @Test
    public void declinedRegisterSendsNoCode() throws Exception {
        LoginActivity login = openLoginTab();
        fill(login, "13911113333", USER_PWD);
        login.findViewById(R.id.btn_login).performClick();
        click(waitForDialogShowing(app.getString(R.string.phone_no_register_hint)).getWindow().getDecorView(), app.getString(R.string.need_no));
        Thread.sleep(300);
        idle();
        assertEquals(null, server.lastSmsCode("13911113333"));
        assertTrue(logins.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        LoginActivity login = openLoginTab();
        fill(login, USER_PHONE, "000000");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("密码错误");
        assertTrue(logins.isEmpty());
    }

    @Test
    public void forgotPasswordCarriesTheTrimmedPhone() throws Exception {
        LoginActivity login = openLoginTab();
        fill(login, " " + USER_PHONE + " ", "");
        login.findViewById(R.id.tv_forget_pwd).performClick();
        assertEquals(USER_PHONE, waitForStarted(ForgetPwdActivity.class).getStringExtra("phoneNumber"));
    }

    @Test
    public void pwdLoginHostShowsTheSameForm() throws Exception {
        PwdLoginActivity.Companion.start(open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class)));
        PwdLoginActivity host = openStarted(PwdLoginActivity.class);
        ((EditText) host.findViewById(R.id.etPhone2)).setText(USER_PHONE);
        ((EditText) host.findViewById(R.id.etPwd)).setText(USER_PWD);
        host.findViewById(R.id.btn_login).performClick();
        waitUntil("login", () -> !logins.isEmpty());
    }
}
