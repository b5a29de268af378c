package com.module.me;

import android.app.Application;

import com.velledor.biz_common.base.HeaderBridge;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;
import com.zenvavia.common.network.ServiceCreator;

import org.robolectric.RuntimeEnvironment;

/** What the app's start sets up for the me screens, and a logged-in user. */
public final class MeTestApp {
    private MeTestApp() {
    }

    public static void start(String apiBase) {
        System.setProperty("app.api.base", apiBase);
        Application app = RuntimeEnvironment.getApplication();
        ComponentHolder.setAppComponent(new AppComponent(app));
        app.registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks.getInstance());
        ServiceCreator.init("https://api.shop.example/");
        ModuleBridge.getDefault().setHeaderBridge(new HeaderBridge());
    }

    /** A stored user of the given member level, for screens that only read it. */
    public static UserInfo login(int ptLevel) {
        UserInfo user = new UserInfo();
        user.setId("1");
        user.setNickname("联创小王");
        user.setMobile("13900000001");
        user.setInviteCode("Y0001");
        user.setUserToken("token");
        user.setPtLevel(ptLevel);
        UserUtil.saveUserInfo(user);
        return user;
    }
}
