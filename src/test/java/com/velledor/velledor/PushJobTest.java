/*
 * Simulates tapping push notifications: it builds a message with type and link extras and passes
 * it to the click handler registered on the push agent. With setFirst(true) and storage granted,
 * the first tap on a cold app must pass through the guide before the dynamic detail opens. Later
 * taps on the running app open goods detail, the web screen, notices or brand detail according to
 * type. Dynamic and brand pushes with an empty link must leave the main page in front.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.module.me.kotlin.page.NoticeActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velledor.ecommerce.page.brand.list.BrandDetailActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.page.dynamic.DynamicDetailActivity;
import com.velledor.velledor.page.guide.GuideActivity;
import com.velledor.velledor.utils.UmPushClickUtil;
import com.zenvavia.common.base.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * a push tapped while the app is cold is held until the main page replays it; later pushes open their screen by
 * type at once. Each tap goes, as the push service hands it over, to the click handler the application registered.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobTest extends ShellJob {
    private static void tap(String type, String link) {
        UMessage msg = new UMessage();
        msg.extra.put("type", type);
        msg.extra.put("link", link);
        Application context = RuntimeEnvironment.getApplication();
        PushAgent.getInstance(context).getNotificationClickHandler().dealWithCustomAction(context, msg);
    }

    @Test
    public void eachPushTypeOpensItsScreenAndAColdOneWaitsForTheMainPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Marks the next push as arriving on a cold start, so the first tap below launches the app
        // and the push is replayed once the main page is reached.
        UmPushClickUtil.Companion.setFirst(true);

        tap("2", "2");
        assertTrue(app.runUntilScreen(GuideActivity.class, 5_000));
        app.passGuide();
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 5_000));
        // Link "2" must arrive as int extra 2 for this type, while goods ids below stay strings.
        assertEquals(2, app.current().getIntent().getIntExtra(DynamicDetailActivity.DYNAMIC_ID, 0));

        tap("0", "3");
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("3", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));

        tap("1", app.server().baseUrl() + "/h5/news");
        assertTrue(app.runUntilScreen(CommonWebViewActivity.class, 2_000));
        Activity web = app.current();
        // The web screen must load the link unchanged, read here as the shadow's last loaded URL.
        assertEquals(app.server().baseUrl() + "/h5/news", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        tap("3", "");
        assertTrue(app.runUntilScreen(NoticeActivity.class, 2_000));

        tap("4", "1");
        assertTrue(app.runUntilScreen(BrandDetailActivity.class, 2_000));
    }

    @Test
    public void aDynamicOrBrandPushWithoutAnIdLeavesTheAppAsItIs() throws Exception {
        assertTrue(app.launchToMain());
        tap("2", "");
        tap("4", "");
        // Running the looper for 1 s must never find any screen other than MainActivity in front.
        assertFalse(app.runUntil(() -> !(app.current() instanceof MainActivity), 1_000));
    }
}
