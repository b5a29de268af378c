package com.module.membership;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velledor.biz_common.base.HeaderBridge;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.NetWorkHelper;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.ServiceCreator;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

/** The app's wiring for these screens, against a fresh backend stand-in per test. */
public abstract class MemberTestBase {
    public static final String MEMBER = "13900000001";
    protected BackendServer server;
    protected Application app;
    protected FragmentActivity host;

    @Before
    public void wireApp() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("app.api.base", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        ComponentHolder.setAppComponent(new AppComponent(app));
        ServiceCreator.init("https://api.shop.example/");
        ModuleBridge.getDefault().setHeaderBridge(new HeaderBridge());
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks.getInstance());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        UserUtil.removeUserInfo();
        server.stop();
    }

    protected void login(String mobile) {
        UserInfo[] user = new UserInfo[1];
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("mobile", mobile);
        params.put("password", "123456");
        NetWorkHelper.INSTANCE.getSubscription("https://api.shop.example/mall/api/user/pwd/login", params, UserInfo.class, new OnRequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(int code, String msg, UserInfo response) {
                user[0] = response.data;
            }

            @Override
            public void onError(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> user[0] != null);
        UserUtil.saveUserInfo(user[0]);
    }

    /** Lets answers from the stand-in reach the main thread until the condition holds. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Every TextView's text below the view, in order. */
    protected static String allText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(allText(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
