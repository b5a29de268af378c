/*
 * Checks how JumpHelper routes template items, templates and ad beans by their jump code. Setup
 * installs an AppComponent, reports a plain Activity as resumed, and swaps the module bridges for
 * lambdas that append to calls, so each routing decision shows up as a string. Web and template
 * pages are seen instead as started intents in Robolectric's shadows. Beans are built by parsing
 * JSON with Gson into the real bean classes. tearDown clears the login and user state that the
 * member tests save, because both live outside the test instance.
 */
package com.velledor.biz_common.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.velledor.biz_common.bean.AdBean;
import com.velledor.biz_common.bean.TemplateBean;
import com.velledor.biz_common.bean.UserInfo;
import com.velledor.biz_common.util.LoginUtils;
import com.velledor.biz_common.util.UserUtil;
import com.zenvavia.common.base.CommonWebViewActivity;
import com.zenvavia.common.bridge.IToLoginBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.data.DataHolder;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Template and ad taps route by their jump code; the member jump waits behind the login gate. */
@RunWith(RobolectricTestRunner.class)
public class JumpHelperTest {
    /**
     * Bridge calls in arrival order, written as "toActivity type params", "main tab" or "login";
     * the tests compare its toString.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // nextTemplatePage reads template-page starts from this same instance, so it is the one
        // reported as resumed.
        MyActivityLifecycleCallbacks.getInstance().onActivityResumed(activity);
        ModuleBridge bridge = ModuleBridge.getDefault();
        bridge.setToActivityBridge((type, params) -> calls.add("toActivity " + type + " " + params));
        bridge.setMainBridge((a, tab) -> calls.add("main " + tab));
        // toClearLogin is left empty; only toLogin is recorded.
        bridge.setToLoginBridge(new IToLoginBridge() {
            @Override
            public void toClearLogin() {
            }

            @Override
            public void toLogin() {
                calls.add("login");
            }
        });
    }

    @After
    public void tearDown() {
        // Without this, a user saved by one member test would make the next test pass the login
        // gate at once.
        LoginUtils.Companion.clear();
        UserUtil.removeUserInfo();
    }

    @Test
    public void goodsCodeOpensTheGoodsDetailBridge() {
        JumpHelper.INSTANCE.jump(item("{\"turnType\":\"2\",\"goodsId\":\"88\"}"));
        JumpHelper.INSTANCE.jumpAdOfBean(ad(2, "77"));

        // An item with turnType 2 and an ad with type 2 both go to toActivity 1; the ad's params
        // string becomes the goodsId value, e.g. "77".
        assertEquals("[toActivity 1 {goodsId=88}, toActivity 1 {goodsId=77}]", calls.toString());
    }

    @Test
    public void h5CodeStoresTheUrlAndOpensTheWebPage() {
        JumpHelper.INSTANCE.jump(template("{\"turnType\":\"1\",\"turnUrl\":\"https://h5.example/a\"}"));

        assertEquals("https://h5.example/a", DataHolder.getInstance().retrieve("url"));
        // The web page is started from the application context, so the intent is read from the
        // application's shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void templateAndCategoryCodesOpenATemplatePageWithDefaultPage486() {
        // An empty pageId falls back to page 486, while a category id of 12 and ad params of 31
        // pass through as the page id.
        JumpHelper.INSTANCE.jump(template("{\"turnType\":\"6\",\"pageId\":\"\"}"));
        assertEquals(486, nextTemplatePage());
        JumpHelper.INSTANCE.jump(item("{\"turnType\":\"5\",\"categoryId\":\"12\"}"));
        assertEquals(12, nextTemplatePage());
        JumpHelper.INSTANCE.jumpAdOfBean(ad(6, "31"));
        assertEquals(31, nextTemplatePage());
    }

    @Test
    public void unknownCodesDoNothing() {
        JumpHelper.INSTANCE.jump(item("{\"turnType\":\"9\"}"));
        JumpHelper.INSTANCE.jumpAdOfBean(ad(0, "x"));

        assertEquals(0, calls.size());
        // Both channels are checked: no bridge call was made and no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void memberCodeAsksForLoginFirstAndGoesToTheMemberTabOnceLoggedIn() {
        JumpHelper.INSTANCE.jump(item("{\"turnType\":\"4\"}"));
        assertEquals("[login]", calls.toString());

        UserInfo user = new UserInfo();
        user.setUserToken("tk");
        UserUtil.saveUserInfo(user);
        // The member jump waits behind the gate; only after a user with a token is saved and
        // isLogin is called does "main 1" follow the single "login".
        LoginUtils.isLogin();
        LoginUtils.isLogin();
        assertEquals("[login, main 1]", calls.toString());
    }

    @Test
    public void loggedInUsersPassTheGateAtOnce() {
        UserInfo user = new UserInfo();
        user.setUserToken("tk");
        UserUtil.saveUserInfo(user);

        // With a token saved first, ad type 4 goes straight to main tab 1 with no login call.
        JumpHelper.INSTANCE.jumpAdOfBean(ad(4, ""));
        assertEquals("[main 1]", calls.toString());
    }

    private int nextTemplatePage() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TemplateActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison instead of reading as 0.
        return next.getIntExtra(TemplateActivity.PAGE_ID, -1);
    }

    private static TemplateBean.TemplatesBean template(String json) {
        // Wraps one template JSON in a templates array so Gson fills the real TemplateBean; get(0)
        // is that single template.
        return new Gson().fromJson("{\"templates\":[" + json + "]}", TemplateBean.class).getTemplates().get(0);
    }

    private static TemplateBean.TemplatesBean.PageItem item(String json) {
        // Nests the item JSON inside a template and returns its first and only item.
        return template("{\"items\":[" + json + "]}").getItems().get(0);
    }

    private static AdBean ad(int type, String params) {
        AdBean bean = new AdBean();
        bean.setType(type);
        bean.setParams(params);
        return bean;
    }
}
