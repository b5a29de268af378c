package com.module.commonlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velledor.biz_common.base.HeaderBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.ServiceCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.BackendServer;

/** Backend stand-in, header signing and the login/register listeners that the app shell sets. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class LoginTestBase {
    protected static final String USER_PHONE = "13900000001";
    protected static final String USER_PWD = "123456";

    protected Application app;
    protected BackendServer server;
    protected final List<Object> logins = new ArrayList<>();
    protected final List<Object> registers = new ArrayList<>();
    protected final List<String> loginErrors = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new BackendServer(0).start();
        System.setProperty("app.api.base", server.baseUrl());
        ServiceCreator.init("https://api.shop.example/");
        ComponentHolder.setAppComponent(new AppComponent(app));
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks.getInstance());
        ModuleBridge.getDefault().setHeaderBridge(new HeaderBridge());
        LoginModuleManager.getDefault().setOnLoginListener(recorder(logins));
        LoginModuleManager.getDefault().setOnRegisterListener(recorder(registers));
    }

    @After
    public void stopBackend() {
        if (server == null) {
            return;
        }
        server.stop();
        System.clearProperty("app.api.base");
    }


    private LoginModuleManager.OnRequestListener<ApiResponse> recorder(List<Object> into) {
        return new LoginModuleManager.OnRequestListener<ApiResponse>() {
            @Override
            public void onSuccess(int requestCode, String msg, ApiResponse data) {
                into.add(data);
            }

            @Override
            public void onError(int requestCode, String msg) {
                loginErrors.add(requestCode + " " + msg);
            }
        };
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 8000;
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    protected void waitForToast(String text) throws InterruptedException {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected Intent waitForStarted(Class<? extends Activity> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitUntil("start of " + cls.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T openStarted(Class<T> cls) throws InterruptedException {
        return open(cls, waitForStarted(cls));
    }

    protected Dialog waitForDialogShowing(String text) throws InterruptedException {
        waitUntil("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    protected static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void click(View root, String text) {
        TextView view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        idle();
    }

    protected String sentCode(String phone) {
        String code = server.lastSmsCode(phone);
        assertNotNull("no code sent to " + phone, code);
        return code;
    }

    protected static void assertShown(View view, boolean shown) {
        assertEquals(shown, view.getVisibility() == View.VISIBLE);
    }
}
