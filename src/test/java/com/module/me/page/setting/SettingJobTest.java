/*
 * Exercises the settings screen reached from the me tab: avatar upload, nickname edit, WeChat bind
 * and unbind, login and pay passwords confirmed by SMS code, the about page with an update offer
 * and store choice, and refusals of an empty nickname and a short pay password. Every test logs in
 * afresh through openSettings with one account. The helpers share the driver to poll toasts, type
 * on the on-screen keypad and read the code the test server last sent.
 */
package com.module.me.page.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.module.commonlogin.LoginSteps;
import com.module.commonlogin.page.CodeLoginActivity;
import com.module.commonlogin.page.SetPwdActivity;
import com.module.me.MeSteps;
import com.module.me.bean.AppVersionBean;
import com.module.me.kotlin.page.pay_password.SetPayPasswordActivity;
import com.module.me.page.about.AboutActivity;
import com.module.me.page.setname.SetNameActivity;
import com.module.me.page.setpwd.PswSetActivity;
import com.velledor.biz_common.util.UserUtil;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.R;
import com.zenvavia.common.widget.TitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** the settings rows from the me tab's settings icon (logout is LogoutJobTest's). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingJobTest {
    /**
     * Used for login and for looking up the last SMS code, so both refer to the same account.
     */
    private static final String PHONE = "13900000001";

    @Rule
    public final AppDriver app = new AppDriver();

    private Activity openSettings() throws Exception {
        assertTrue(app.launchLoggedIn(3, PHONE, "123456"));
        app.click(app.current().findViewById(R.id.imgSet));
        assertTrue(app.runUntilScreen(SettingActivity.class, 3_000));
        return app.current();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private boolean toast(String text) throws Exception {
        return app.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5_000);
    }

    /**
     * Finds each digit key in the keypad by its label and clicks it, then pumps the looper for 200
     * ms; that result is ignored.
     */
    private void typeKeys(String digits) throws Exception {
        ViewGroup keys = app.current().findViewById(R.id.keyboard);
        for (char c : digits.toCharArray()) MeSteps.find(keys, String.valueOf(c)).performClick();
        app.runUntil(() -> false, 200);
    }

    /**
     * Reads the code the server last sent for PHONE, so it must run after the step that sends one.
     */
    private void enterSmsCode() throws Exception {
        assertTrue(app.runUntilScreen(CodeLoginActivity.class, 3_000));
        ((EditText) app.current().findViewById(R.id.tv_code)).setText(app.server().lastSmsCode(PHONE));
        app.click(app.current().findViewById(R.id.btnVerify));
    }

    @Test
    public void avatarNicknameAndWeChat() throws Exception {
        Activity set = openSettings();
        MeSteps.putPictureInAlbum();
        app.click(set.findViewById(R.id.ll_head));
        MeSteps.pickFirstPicture(app, set);
        assertTrue(toast("头像修改成功"));
        // The stored avatar URL carries the server's storage path, showing the upload reached the
        // user info.
        assertTrue(UserUtil.getUserInfo().getHeadImgUrl().contains("/files/oss/6/"));

        app.click(set.findViewById(R.id.ll_name));
        ((EditText) app.current().findViewById(R.id.etName)).setText("小王二号");
        // The nickname is saved from the title's right menu, which then returns to the same
        // settings instance.
        app.click(((TitleView) app.current().findViewById(R.id.title)).getBinding().tvMenuRight);
        assertTrue(app.runUntil(() -> app.current() == set, 3_000));
        assertEquals("小王二号", text(set, R.id.tv_name));

        assertEquals("未绑定", text(set, R.id.tv_wx_bind));
        app.click(set.findViewById(R.id.ll_wx_bind));
        // The first tap only shows the not-installed toast. LoginSteps.weChatAnswers then supplies
        // the authorisation code, after which the row shows the bound label.
        assertTrue(toast("您还未安装微信app"));
        LoginSteps.weChatAnswers(app, "wx-code-bind");
        assertTrue(app.runUntil(() -> "微信用户".equals(text(set, R.id.tv_wx_bind)), 3_000));
        app.click(set.findViewById(R.id.ll_wx_bind));
        // Unbinding asks for confirmation in a dialog before the row goes back to unbound.
        app.click(MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(app.runUntil(() -> "未绑定".equals(text(set, R.id.tv_wx_bind)), 3_000));
    }

    @Test
    public void unbindingWeChatAfterARenameKeepsTheNameAndShowsUnboundOnReopening() throws Exception {
        Activity set = openSettings();
        app.click(set.findViewById(R.id.ll_wx_bind));
        LoginSteps.weChatAnswers(app, "wx-code-bind");
        assertTrue(app.runUntil(() -> "微信用户".equals(text(set, R.id.tv_wx_bind)), 3_000));
        app.click(set.findViewById(R.id.ll_name));
        ((EditText) app.current().findViewById(R.id.etName)).setText("小王二号");
        app.click(((TitleView) app.current().findViewById(R.id.title)).getBinding().tvMenuRight);
        assertTrue(app.runUntil(() -> app.current() == set, 3_000));
        app.click(set.findViewById(R.id.ll_wx_bind));
        app.click(MeSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(app.runUntil(() -> "未绑定".equals(text(set, R.id.tv_wx_bind)), 3_000));
        // Finishing and reopening builds a new settings instance, so the name and bind state are
        // loaded afresh rather than left over from the old views.
        set.finish();
        assertTrue(app.runUntil(() -> app.current() != set, 3_000));
        app.click(app.current().findViewById(R.id.imgSet));
        assertTrue(app.runUntil(() -> app.current() instanceof SettingActivity && app.current() != set, 3_000));
        assertEquals("小王二号", text(app.current(), R.id.tv_name));
        assertEquals("未绑定", text(app.current(), R.id.tv_wx_bind));
    }

    @Test
    public void loginAndPayPasswords() throws Exception {
        Activity set = openSettings();
        app.click(set.findViewById(R.id.ll_pwd));
        assertTrue(app.runUntilScreen(PswSetActivity.class, 3_000));
        app.click(app.current().findViewById(R.id.btnSendCode));
        enterSmsCode();
        assertTrue(app.runUntilScreen(SetPwdActivity.class, 3_000));
        ((EditText) app.current().findViewById(R.id.et_pwd)).setText("abc12345");
        // Saving the new login password returns to the same settings instance.
        app.click(app.current().findViewById(R.id.btn_login));
        assertTrue(app.runUntil(() -> app.current() == set, 3_000));

        app.click(set.findViewById(R.id.ll_pay_pwd));
        assertTrue(app.runUntilScreen(SetPayPasswordActivity.class, 3_000));
        // After six digits and Next comes SMS verification; success sets the pay-password flag in
        // the stored user info to 1.
        typeKeys("654321");
        app.click(app.current().findViewById(R.id.btnNext));
        enterSmsCode();
        assertTrue(toast("设置成功"));
        assertEquals(1, UserUtil.getUserInfo().getIsPayPassword());
    }

    @Test
    public void aboutAndVersionUpdate() throws Exception {
        // A store entry is registered for the market details intent of the app's own package, so
        // the update page has exactly one store to list, shown by its label.
        ResolveInfo store = new ResolveInfo();
        store.nonLocalizedLabel = "应用市场甲";
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.store.a";
        store.activityInfo.name = "com.store.a.Details";
        store.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        String own = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + own)), store);
        Activity set = openSettings();
        app.click(set.findViewById(R.id.ll_about));
        assertTrue(app.runUntilScreen(AboutActivity.class, 3_000));
        // The about page shows the newer version the test server offers.
        assertTrue(app.runUntil(() -> AppDriver.texts(app.current().getWindow().getDecorView()).contains("发现新版本：1.2.0"), 3_000));

        // The update page is started directly with an empty bean.
        VersionUpdateActivity.start(app.current(), new AppVersionBean());
        assertTrue(app.runUntilScreen(VersionUpdateActivity.class, 3_000));
        app.click(app.current().findViewById(R.id.btn));
        TextView name = (TextView) MeSteps.find(app.current().getWindow().getDecorView().getRootView(), "应用市场甲");
        assertTrue(name != null);
    }

    @Test
    public void emptyNicknameAndShortPayPassword() throws Exception {
        Activity set = openSettings();
        app.click(set.findViewById(R.id.ll_name));
        assertTrue(app.runUntilScreen(SetNameActivity.class, 3_000));
        ((EditText) app.current().findViewById(R.id.etName)).setText("");
        assertTrue(toast("请输入昵称~"));
        assertFalse(((TitleView) app.current().findViewById(R.id.title)).getBinding().tvMenuRight.isEnabled());
        app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == set, 3_000));
        // Leaving without saving keeps the account's existing nickname.
        assertEquals("联创小王", text(set, R.id.tv_name));

        app.click(set.findViewById(R.id.ll_pay_pwd));
        assertTrue(app.runUntilScreen(SetPayPasswordActivity.class, 3_000));
        typeKeys("123");
        app.click(app.current().findViewById(R.id.btnNext));
        // Three digits are refused with a toast, and the pay-password page stays current.
        assertTrue(toast("请输入6位数字的支付密码"));
        assertTrue(app.current() instanceof SetPayPasswordActivity);
    }
}
