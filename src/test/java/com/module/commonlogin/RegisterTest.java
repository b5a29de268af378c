package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.page.InviteCodeActivity;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.velledor.biz_common.bean.UserInfo;

import org.junit.Test;

/** J10: register tab → SMS code → invite code → password, with each screen's button and error rules. */
public class RegisterTest extends LoginTestBase {
    private static final String NEW_PHONE = "13922224444";

    private LoginActivity openRegisterTab() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        CommonTabLayout tabs = login.findViewById(R.id.tl_login);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        idle();
        return login;
    }

    @Test
    public void tabsSwapThePasswordFormForThePhoneForm() {
        LoginActivity login = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertShown(login.findViewById(R.id.fl_pwdlogin), true);
        assertShown(login.findViewById(R.id.btn_get_code), false);
        assertShown(login.findViewById(R.id.tv_agreement), false);
        CommonTabLayout tabs = login.findViewById(R.id.tl_login);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        assertShown(login.findViewById(R.id.fl_pwdlogin), false);
        assertShown(login.findViewById(R.id.rl_phone), true);
        assertShown(login.findViewById(R.id.btn_get_code), true);
        TextView agreement = login.findViewById(R.id.tv_agreement);
        assertShown(agreement, true);
        assertEquals(app.getString(R.string.register_agreement_hint), agreement.getText().toString());
    }

    @Test
    public void getCodeNeedsAPhone() throws Exception {
        LoginActivity login = openRegisterTab();
        View button = login.findViewById(R.id.btn_get_code);
        assertFalse(button.isEnabled());
        ((EditText) login.findViewById(R.id.et_phone)).setText("   ");
        assertTrue(button.isEnabled());
        button.performClick();
        waitForToast(app.getString(R.string.input_phone));
    }

    @Test
    public void newPhoneGetsACodeAndRegisteredPhoneTheCodeLoginHint() throws Exception {
        LoginActivity login = openRegisterTab();
        ((EditText) login.findViewById(R.id.et_phone)).setText(NEW_PHONE);
        login.findViewById(R.id.btn_get_code).performClick();
        Intent code = waitForStarted(CodeLoginActivity.class);
        assertEquals(2, code.getIntExtra("codeType", 0));
        assertFalse(code.getBooleanExtra("isShowHint", true));
        sentCode(NEW_PHONE);

        LoginActivity again = openRegisterTab();
        ((EditText) again.findViewById(R.id.et_phone)).setText(USER_PHONE);
        again.findViewById(R.id.btn_get_code).performClick();
        Intent hint = waitForStarted(CodeLoginActivity.class);
        assertEquals(USER_PHONE, hint.getStringExtra("phone"));
        assertTrue(hint.getBooleanExtra("isShowHint", false));
    }

    @Test
    public void registrationEndsInTheRegisterListener() throws Exception {
        LoginActivity login = openRegisterTab();
        ((EditText) login.findViewById(R.id.et_phone)).setText(NEW_PHONE);
        login.findViewById(R.id.btn_get_code).performClick();

        CodeLoginActivity codeScreen = openStarted(CodeLoginActivity.class);
        String code = sentCode(NEW_PHONE);
        ((EditText) codeScreen.findViewById(R.id.tv_code)).setText(code);
        codeScreen.findViewById(R.id.btnVerify).performClick();

        Intent inviteIntent = waitForStarted(InviteCodeActivity.class);
        assertEquals(code, inviteIntent.getStringExtra("identifyCode"));
        InviteCodeActivity invite = open(InviteCodeActivity.class, inviteIntent);
        View confirm = invite.findViewById(R.id.btn_binding);
        assertFalse(confirm.isEnabled());
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("VD0001");
        confirm.performClick();

        Intent pwdIntent = waitForStarted(SetPwdActivity.class);
        assertEquals(2, pwdIntent.getIntExtra("type", 0));
        assertEquals("VD0001", pwdIntent.getStringExtra("invitecode"));
        SetPwdActivity setPwd = open(SetPwdActivity.class, pwdIntent);
        ((EditText) setPwd.findViewById(R.id.et_pwd)).setText("abc123");
        setPwd.findViewById(R.id.btn_login).performClick();
        waitUntil("register", () -> !registers.isEmpty());
        UserInfo user = (UserInfo) registers.get(0);
        assertEquals(NEW_PHONE, user.getMobile());
        assertFalse(user.getUserToken().isEmpty());
    }

    @Test
    public void passwordScreenChecksBlankAndTogglesVisibility() throws Exception {
        SetPwdActivity setPwd = open(SetPwdActivity.class, new Intent(app, SetPwdActivity.class)
                .putExtra("phone", NEW_PHONE).putExtra("smscode", "000000").putExtra("type", 2));
        EditText pwd = setPwd.findViewById(R.id.et_pwd);
        View button = setPwd.findViewById(R.id.btn_login);
        assertFalse(button.isEnabled());
        pwd.setText("   ");
        assertTrue(button.isEnabled());
        button.performClick();
        waitForToast(app.getString(R.string.pass_is_no_null));
        assertTrue(registers.isEmpty());

        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        setPwd.findViewById(R.id.iv_show).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertEquals(R.mipmap.ic_pwd_show, shadowOf(((android.widget.ImageView) setPwd.findViewById(R.id.iv_show)).getDrawable()).getCreatedFromResId());
        setPwd.findViewById(R.id.iv_show).performClick();
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
