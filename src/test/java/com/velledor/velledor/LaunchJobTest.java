/*
 * Covers the splash outcomes. With the default seed, a second start reaches the ad screen. With an
 * empty ads list, it reaches the main page. With both storage permissions denied, it shows the
 * authorization hint toast and stays on the splash. A back press on the splash leaves no activity.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.velledor.velledor.kotlin.page.AdvertisementActivity;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.kotlin.page.WelcomeActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** the splash goes on to the ad page when the stand-in has a splash ad, else to the main page; with storage denied it stays with its hint. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchJobTest extends ShellJob {
    @Test
    public void splashOpensTheAdWhenTheStandInHasOneElseTheMainPage() throws Exception {
        // The first start runs through the guide, so the relaunch below takes the splash's usual
        // path.
        assertTrue(app.launchToMain());
        app.finish();
        app.launch();
        assertTrue(app.runUntilScreen(AdvertisementActivity.class, 20_000));

        app.finish();
        // Replacing ads with an empty JSON array before relaunching is what sends the splash to
        // the main page.
        seed(app.server(), "ads", "[]");
        app.launch();
        assertTrue(app.runUntil(() -> !(app.current() instanceof WelcomeActivity), 20_000));
        assertTrue(String.valueOf(app.current()), app.current() instanceof MainActivity);
    }

    @Test
    public void deniedStorageShowsTheHintAndStaysOnTheSplash() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        bindPermissionBridge();
        WelcomeActivity.Companion.start(context);
        assertTrue(app.runUntil(() -> app.current() instanceof BridgeActivity, 5_000));

        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Delivers a denial of both storage permissions to the bridge activity under request code
        // 2.
        app.current().onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(app.runUntil(() -> context.getString(R.string.authorization_hint).equals(ShadowToast.getTextOfLatestToast()), 5_000));
        // This condition never holds, so the call simply runs the looper for the full 3 s. That
        // gives any delayed navigation time to happen before the splash is checked.
        app.runUntil(() -> false, 3_000);
        assertTrue(String.valueOf(app.current()), app.current() instanceof WelcomeActivity);
    }

    @Test
    public void backOnTheSplashLeavesTheApp() throws Exception {
        app.launch();
        app.current().onBackPressed();
        // Passes only if no check during the 5 s of looper time finds a current activity.
        assertFalse(app.runUntil(() -> app.current() != null, 5_000));
    }
}
