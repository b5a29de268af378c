package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.zenvavia.common.widget.tv.CountDownTextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The SMS code screen: masked phone, verify button rule, 60 s resend countdown, wrong code, hint mode, type 4. */
public class CodeLoginTest extends LoginTestBase {
    private static final String PHONE = "13955556666";

    private CodeLoginActivity openCode(int type, String phone, boolean hint) {
        return open(CodeLoginActivity.class, new Intent(app, CodeLoginActivity.class)
                .putExtra("codeType", type).putExtra("phone", phone).putExtra("isShowHint", hint).putExtra("payPwd", ""));
    }

    @Test
    public void phoneIsMaskedAndVerifyNeedsACode() throws Exception {
        CodeLoginActivity screen = openCode(2, PHONE, false);
        assertEquals("139****6666", ((TextView) screen.findViewById(R.id.tv_phone)).getText().toString());
        View verify = screen.findViewById(R.id.btnVerify);
        assertFalse(verify.isEnabled());
        EditText code = screen.findViewById(R.id.tv_code);
        code.setText("  ");
        assertTrue(verify.isEnabled());
        verify.performClick();
        waitForToast(app.getString(R.string.please_input_code));
        code.setText("");
        assertFalse(verify.isEnabled());
    }

    @Test
    public void resendShowsOnlyAfterTheSixtySecondCountdown() throws Exception {
        CodeLoginActivity screen = openCode(2, PHONE, false);
        View resend = screen.findViewById(R.id.tv_resend_code);
        View waiting = screen.findViewById(R.id.ll_no_received);
        CountDownTextView countdown = screen.findViewById(R.id.tv_countdown);
        assertShown(resend, false);
        assertShown(waiting, true);
        waitUntil("first tick", () -> "59s".contentEquals(countdown.getText()));

        Field second = CountDownTextView.class.getDeclaredField("second");
        second.setAccessible(true);
        second.setInt(countdown, 1);
        waitUntil("end of countdown", () -> resend.getVisibility() == View.VISIBLE);
        assertShown(waiting, false);

        resend.performClick();
        waitUntil("resent code", () -> server.lastSmsCode(PHONE) != null);
        waitUntil("countdown again", () -> resend.getVisibility() == View.GONE);
        assertShown(waiting, true);
    }

    @Test
    public void wrongCodeShowsTheServerMessage() throws Exception {
        CodeLoginActivity screen = openCode(2, PHONE, false);
        screen.findViewById(R.id.tv_resend_code).performClick();
        waitUntil("code", () -> server.lastSmsCode(PHONE) != null);
        String wrong = "000000".equals(sentCode(PHONE)) ? "111111" : "000000";
        ((EditText) screen.findViewById(R.id.tv_code)).setText(wrong);
        screen.findViewById(R.id.btnVerify).performClick();
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
    }

    @Test
    public void registeredPhoneIsToldOnce() throws Exception {
        ActivityController<CodeLoginActivity> screen = Robolectric.buildActivity(CodeLoginActivity.class, new Intent(app, CodeLoginActivity.class)
                .putExtra("codeType", 2).putExtra("phone", USER_PHONE).putExtra("isShowHint", true).putExtra("payPwd", "")).setup();
        screen.windowFocusChanged(true);
        waitForToast(app.getString(R.string.phone_have_register));
        screen.windowFocusChanged(false).windowFocusChanged(true);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void forgotPasswordCodeGoesToNewPasswordAndCloses() throws Exception {
        CodeLoginActivity screen = openCode(4, USER_PHONE, false);
        screen.findViewById(R.id.tv_resend_code).performClick();
        waitUntil("code", () -> server.lastSmsCode(USER_PHONE) != null);
        ((EditText) screen.findViewById(R.id.tv_code)).setText(sentCode(USER_PHONE));
        screen.findViewById(R.id.btnVerify).performClick();
        Intent setPwd = waitForStarted(SetPwdActivity.class);
        assertEquals(4, setPwd.getIntExtra("type", 0));
        assertTrue(screen.isFinishing());
    }
}
