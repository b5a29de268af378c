package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;

import com.module.me.kotlin.page.NoticeActivity;
import com.velledor.ecommerce.page.brand.list.BrandDetailActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.velledor.page.dynamic.DynamicDetailActivity;
import com.velledor.velledor.page.guide.GuideActivity;
import com.velledor.velledor.utils.UmPushClickUtil;
import com.zenvavia.common.base.CommonWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** J07: a push tapped while the app is cold is held until the main page replays it; later pushes open their screen by type at once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobTest extends ShellJob {
    @Test
    public void eachPushTypeOpensItsScreenAndAColdOneWaitsForTheMainPage() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UmPushClickUtil.Companion.setFirst(true);
        UmPushClickUtil push = UmPushClickUtil.Companion.getInstance();

        push.isFirstView(context, "2", "2");
        assertTrue(app.runUntilScreen(GuideActivity.class, 5_000));
        app.passGuide();
        assertTrue(app.runUntilScreen(DynamicDetailActivity.class, 5_000));
        assertEquals(2, app.current().getIntent().getIntExtra(DynamicDetailActivity.DYNAMIC_ID, 0));

        push.isFirstView(context, "0", "3");
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("3", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));

        push.isFirstView(context, "1", app.server().baseUrl() + "/h5/news");
        assertTrue(app.runUntilScreen(CommonWebViewActivity.class, 2_000));
        Activity web = app.current();
        assertEquals(app.server().baseUrl() + "/h5/news", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        push.isFirstView(context, "3", "");
        assertTrue(app.runUntilScreen(NoticeActivity.class, 2_000));

        push.isFirstView(context, "4", "1");
        assertTrue(app.runUntilScreen(BrandDetailActivity.class, 2_000));
    }
}
