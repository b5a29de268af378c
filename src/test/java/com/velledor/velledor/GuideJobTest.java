/*
 * Drives the app through two launches on one install. The first launch must reach the guide, whose
 * pager holds four pages and whose start button does nothing on the first page, and then reach the
 * main screen after passGuide. The second launch must skip the guide and land on the advertisement
 * screen.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.velledor.velledor.kotlin.page.AdvertisementActivity;
import com.velledor.velledor.kotlin.page.MainActivity;
import com.velledor.velledor.page.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the first start shows the 4-page guide, whose start button works on the last page only; later starts skip it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuideJobTest extends ShellJob {
    @Test
    public void guideShowsOnTheFirstStartOnlyAndLeavesFromItsLastPage() throws Exception {
        app.launch();
        assertTrue(app.runUntilScreen(GuideActivity.class, 5_000));
        Activity guide = app.current();
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.guide_viewpager)).getAdapter().getCount());
        app.click(guide.findViewById(R.id.btn_start));
        // The very same guide activity must still be on top after the click, so a start press on
        // page one neither starts nor finishes anything.
        assertSame(guide, app.current());

        app.passGuide();
        assertTrue(app.runUntilScreen(MainActivity.class, 5_000));

        // Only the activities are finished here, so the preferences from the first run are kept
        // and the relaunch sees the guide as already passed. The wait below ends as soon as the
        // welcome screen is gone, whatever comes next.
        app.finish();
        app.launch();
        assertTrue(app.runUntil(() -> !(app.current() instanceof com.velledor.velledor.kotlin.page.WelcomeActivity), 20_000));
        assertFalse(app.current() instanceof GuideActivity);
        assertTrue(app.current() instanceof AdvertisementActivity);
    }
}
