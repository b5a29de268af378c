package com.velledor.velledor;

import static org.junit.Assert.assertTrue;

import com.velledor.velledor.kotlin.page.AdvertisementActivity;
import com.velledor.velledor.kotlin.page.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J01–J04: the app from its launcher (through the guide on a first start, else the ad) to the home page filled from the backend; the downloaded ad on the next start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStartTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void startsThroughGuideOrAdToTheHomePageThenShowsTheAdNextTime() throws Exception {
        assertTrue(app.launchToMain());
        assertTrue(app.runUntilHomeFilled(20_000));
        List<String> texts = AppDriver.texts(app.current().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("首页", "会员", "购物车", "我的", "推荐", "美妆")));

        app.finish();
        app.launch();
        assertTrue(app.runUntilScreen(AdvertisementActivity.class, 20_000));
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));
        assertTrue(app.runUntilHomeFilled(20_000));
    }
}
