package com.velledor.velledor;

import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.page.guide.GuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The program's start (run with: mvn -B test -Dtest=StartApp): the backend stand-in, then the app from its launcher
 * as a user goes (first start: welcome, guide, main; second start: welcome, ad, main), printing each screen reached
 * with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Rule
    public final AppDriver app = new AppDriver(System.out);

    @Test
    public void start() throws Exception {
        System.out.println("\n#### first start");
        app.launch();
        if (app.runUntilScreen(GuideActivity.class, 5_000)) app.passGuide();
        app.runUntilScreen(MainActivity.class, 5_000);
        app.runUntilHomeFilled(20_000);
        app.printScreen("home page loaded");

        System.out.println("\n#### second start");
        app.finish();
        app.launch();
        app.runUntilScreen(MainActivity.class, 20_000);
        app.runUntilHomeFilled(20_000);
        app.printScreen("home page loaded");
    }
}
