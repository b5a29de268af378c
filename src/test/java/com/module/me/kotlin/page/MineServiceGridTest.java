/*
 * Hosts the me fragment in a bare activity for a stored user of each member level, or for none,
 * and compares the indices in its data list for the service grid. Every check builds a new
 * activity and fragment after the stored user is replaced.
 */
package com.module.me.kotlin.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.module.me.MeTestApp;
import com.velledor.biz_common.util.UserUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The "me" tab's service grid: which cells each member level gets. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MineServiceGridTest {
    @Before
    public void setUp() {
        // Sets up, before each test, what the app's start would, with the given API base.
        MeTestApp.start("http://localhost:9");
    }

    /**
     * null removes the stored user; any other value stores one at that level.
     */
    private List<Integer> gridFor(Integer ptLevel) {
        if (ptLevel == null) UserUtil.removeUserInfo();
        else MeTestApp.login(ptLevel);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Minefragment mine = new Minefragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // commitNow adds the fragment at once, and idling runs any posted work before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return mine.getDataList();
    }

    @Test
    public void cellsFollowMemberLevel() {
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), gridFor(0));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), gridFor(1));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 11), gridFor(2));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 11), gridFor(3));
        // Level 4 drops index 5 and adds 8 to 10.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11), gridFor(4));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), gridFor(5));
    }

    @Test
    public void loggedOutGetsNoGrid() {
        // With no stored user the grid is empty.
        assertEquals(Arrays.asList(), gridFor(null));
    }
}
