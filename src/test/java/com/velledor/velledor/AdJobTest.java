/*
 * Runs the whole app through the app driver from ShellJob: the first launch passes the guide to
 * the main screen and downloads the ad, and each later launch shows the ad screen. The tests
 * follow the tap, the timer, skip and a reseeded ad to see where each one leads.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.velledor.kotlin.page.AdvertisementActivity;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the downloaded splash ad shows for 3 s; a tap opens where the ad points (goods 1), skip, or a tap on a member ad, goes to the main page at once. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdJobTest extends ShellJob {
    /** A start after the first (the guide's) one, which has downloaded the ad. */
    private Activity toAd() throws Exception {
        // Tears down every running activity so the next launch starts from the launcher with an
        // empty back stack.
        app.finish();
        app.launch();
        // Up to 20 s of app time is allowed for the start to reach the ad screen.
        assertTrue(app.runUntilScreen(AdvertisementActivity.class, 20_000));
        return app.current();
    }

    @Test
    public void adShowsAndATapOpensItsGoodsThenBackLandsOnMain() throws Exception {
        assertTrue(app.launchToMain());
        Activity ad = toAd();
        // A drawable on the image view shows the downloaded picture was loaded.
        assertNotNull(((ImageView) ad.findViewById(R.id.iv_advertisement)).getDrawable());
        app.click(ad.findViewById(R.id.iv_advertisement));
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("1", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));

        // Back from the goods screen lands on main, so the ad screen is not left under it.
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(MainActivity.class, 2_000));
    }

    @Test
    public void adLeavesForMainAfterThreeSecondsOrAtOnceOnSkipOrAMemberAdTap() throws Exception {
        assertTrue(app.launchToMain());
        toAd();
        // Still off main after 2 s of app time but on it within 1.5 s more, which brackets the 3 s
        // timer.
        assertFalse(app.runUntilScreen(MainActivity.class, 2_000));
        assertTrue(app.runUntilScreen(MainActivity.class, 1_500));

        Activity ad = toAd();
        app.click(ad.findViewById(R.id.btn_skip));
        assertTrue(app.current() instanceof MainActivity);

        // Replaces the server's ads with one of type 4 before the next launch, so the ad shown is
        // that one.
        seed(app.server(), "ads", "[{\"id\":3,\"position\":1,\"type\":4,\"params\":\"\",\"urlAndroid\":\"/img/member.png\"}]");
        app.click(toAd().findViewById(R.id.iv_advertisement));
        assertTrue(app.current() instanceof MainActivity);
    }
}
