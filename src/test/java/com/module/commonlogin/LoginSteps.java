package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.flyco.tablayout.CommonTabLayout;
import com.module.commonlogin.page.LoginActivity;
import com.module.commonlogin.page.LoginMainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.wxapi.WXEntryActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps of the login jobs as a user takes them, on top of AppDriver. */
public final class LoginSteps {
    static final String USER = "13900000001";
    static final String USER2 = "13900000002";
    static final String PWD = "123456";

    private LoginSteps() {
    }

    /** From the launcher to the main screen, then a tap on a login-gated tab: returns the main screen. */
    static Activity gate(AppDriver app, int tab) throws Exception {
        assertTrue(app.launchToMain());
        Activity main = app.current();
        app.tapTab(tab);
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 5_000));
        return main;
    }

    /** On LoginMainActivity: the phone login screen, on its register tab when asked. */
    static LoginActivity phoneLogin(AppDriver app, boolean registerTab) throws Exception {
        app.click(app.current().findViewById(R.id.btnLoginPhone));
        assertTrue(app.runUntilScreen(LoginActivity.class, 5_000));
        if (registerTab) {
            CommonTabLayout tabs = app.current().findViewById(R.id.tl_login);
            app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        }
        return (LoginActivity) app.current();
    }

    static boolean backOnTab(AppDriver app, Activity main, int tab) throws Exception {
        return app.runUntil(() -> app.current() == main && ((CommonTabLayout) main.findViewById(R.id.tl_bottom)).getCurrentTab() == tab, 10_000);
    }

    static void type(AppDriver app, int id, String text) {
        ((EditText) app.current().findViewById(id)).setText(text);
    }

    static void tap(AppDriver app, int id) throws Exception {
        app.click(app.current().findViewById(id));
    }

    static boolean toast(AppDriver app, String text) throws Exception {
        return app.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 5_000);
    }

    /** Taps the button showing the text in the dialog on top. */
    static void tapInDialog(AppDriver app, String text) throws Exception {
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        TextView button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", button);
        app.click(button);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the SMS code the stand-in sent to the phone. */
    static String code(AppDriver app, String phone) throws Exception {
        assertTrue(app.runUntil(() -> app.server().lastSmsCode(phone) != null, 5_000));
        return app.server().lastSmsCode(phone);
    }

    /** WeChat's sign-in answer with this code, delivered to WXEntryActivity as the WeChat app does. */
    public static void weChatAnswers(AppDriver app, String code) throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        app.runUntil(() -> false, 300);
    }

    /**
     * Hands the intent the app has just started to the screen on top, as Android does when a CLEAR_TOP and
     * SINGLE_TOP start reuses that screen (the driver only reuses singleTask screens).
     */
    static void reuseCurrent(AppDriver app) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(app.current().getClass().getName(), intent.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(app.current(), intent);
        app.runUntil(() -> false, 300);
    }

    /** In the me tab: settings, log out, confirm; ends on the main screen. */
    static void logout(AppDriver app) throws Exception {
        tap(app, R.id.imgSet);
        assertTrue(app.runUntil(() -> app.current().getClass().getSimpleName().equals("SettingActivity"), 5_000));
        tap(app, R.id.btn_logout);
        tapInDialog(app, "确定");
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));
    }
}
