package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.module.commonlogin.page.BindPhoneActivity;
import com.module.commonlogin.page.InviteCodeActivity;
import com.module.commonlogin.page.LoginMainActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.velledor.wxapi.WXEntryActivity;

import org.junit.Test;

/** J12: WeChat sign-in (no WeChat app here), WeChat's answer through WXEntryActivity, and phone binding. */
public class WeChatLoginTest extends LoginTestBase {

    private LoginMainActivity tapWeChat() throws InterruptedException {
        LoginMainActivity main = open(LoginMainActivity.class, new Intent(app, LoginMainActivity.class));
        main.findViewById(R.id.btnLoginWechat).performClick();
        waitForToast("您还未安装微信app");
        return main;
    }

    private void weChatAnswers(String code) throws InterruptedException {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        WXEntryActivity entry = openStarted(WXEntryActivity.class);
        assertTrue(entry.isFinishing());
    }

    private BindPhoneActivity bindPhoneFor(String code) throws InterruptedException {
        tapWeChat();
        weChatAnswers(code);
        return openStarted(BindPhoneActivity.class);
    }

    private void sendAndEnterCode(BindPhoneActivity bind, String phone) throws InterruptedException {
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        bind.findViewById(R.id.tv_resend_code).performClick();
        waitUntil("countdown", () -> bind.findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE);
        ((EditText) bind.findViewById(R.id.et_code)).setText(sentCode(phone));
    }

    @Test
    public void newWeChatUserBindsANewPhoneAndRegisters() throws Exception {
        BindPhoneActivity bind = bindPhoneFor("wx-code-new");
        View next = bind.findViewById(R.id.btn_next);
        assertFalse(next.isEnabled());
        sendAndEnterCode(bind, "13977778888");
        assertTrue(next.isEnabled());
        next.performClick();

        Intent inviteIntent = waitForStarted(InviteCodeActivity.class);
        assertTrue(inviteIntent.getStringExtra("wxTokenId").startsWith("wx_"));
        InviteCodeActivity invite = open(InviteCodeActivity.class, inviteIntent);
        ((EditText) invite.findViewById(R.id.et_invite_code)).setText("VD0002");
        invite.findViewById(R.id.btn_binding).performClick();
        Intent pwdIntent = waitForStarted(SetPwdActivity.class);
        assertEquals(3, pwdIntent.getIntExtra("type", 0));
        SetPwdActivity setPwd = open(SetPwdActivity.class, pwdIntent);
        ((EditText) setPwd.findViewById(R.id.et_pwd)).setText("abc123");
        setPwd.findViewById(R.id.btn_login).performClick();
        waitUntil("register", () -> !registers.isEmpty());
        assertEquals("13977778888", ((UserInfo) registers.get(0)).getMobile());
    }

    @Test
    public void boundPhoneLogsInAndTheSameWeChatLogsInDirectly() throws Exception {
        BindPhoneActivity bind = bindPhoneFor("wx-code-a");
        sendAndEnterCode(bind, USER_PHONE);
        bind.findViewById(R.id.btn_next).performClick();
        waitUntil("login after binding", () -> logins.size() == 1);
        assertEquals("1", ((UserInfo) logins.get(0)).getId());

        tapWeChat();
        weChatAnswers("wx-code-a");
        waitUntil("direct login", () -> logins.size() == 2);
        assertEquals("1", ((UserInfo) logins.get(1)).getId());
    }

    @Test
    public void phoneBoundToAnotherWeChatAsksBeforeRebinding() throws Exception {
        BindPhoneActivity first = bindPhoneFor("wx-code-b");
        sendAndEnterCode(first, USER_PHONE);
        first.findViewById(R.id.btn_next).performClick();
        waitUntil("first binding", () -> logins.size() == 1);

        BindPhoneActivity other = bindPhoneFor("wx-code-c");
        ((EditText) other.findViewById(R.id.et_phone)).setText(USER_PHONE);
        other.findViewById(R.id.tv_resend_code).performClick();
        click(waitForDialogShowing(app.getString(R.string.phone_bind_wechat_hint)).getWindow().getDecorView(), app.getString(R.string.confirm_bind));
        waitUntil("code with confirmation", () -> other.findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE);
        assertEquals(1, other.getMConfirm());
    }
}
