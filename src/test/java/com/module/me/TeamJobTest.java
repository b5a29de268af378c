/*
 * Covers the team screen reached from the me tab's team entry. Invitees are first created over
 * HTTP with the seeded invite code, so the team holds known members split into two level tabs, and
 * a member row then opens that member's data. A user who first uploads a WeChat card gets into the
 * team screen and, with no members, sees the empty view. The same user without a card gets a
 * dialog asking for one and stays on the main screen.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.example.me.R;
import com.google.android.material.tabs.TabLayout;
import com.module.me.kotlin.page.team.TeamActivity;
import com.module.me.kotlin.page.team.UserDataActivity;
import com.velledor.velledor.AppDriver;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** the team by level, a member's data; without an uploaded WeChat card the team asks for one first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TeamJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void teamTabsByLevelAndAMembersData() throws Exception {
        // Both sign-ups use the invite code of the user who logs in next, and they happen before
        // the app starts.
        MeTabSteps.signUpInvited(app.server(), "13900000011", "Y0001");
        MeTabSteps.signUpInvited(app.server(), "13900000012", "Y0001");
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        app.click(app.current().findViewById(R.id.llTeam));
        assertTrue(app.runUntilScreen(TeamActivity.class, 10_000));
        Activity team = app.current();
        assertTrue(app.runUntil(() -> ((TabLayout) team.findViewById(R.id.tabLayout)).getTabCount() == 2, 10_000));
        // texts returns the tab titles and the count shown beside one of them.
        assertTrue(AppDriver.texts(team.findViewById(R.id.tabLayout)).containsAll(Arrays.asList("创客", "(1)", "普通会员")));
        // The total matches the one counted on the first tab plus the two sign-ups on the second.
        assertEquals("3", AppDriver.texts(team.findViewById(R.id.tvTotalCount)).get(0));

        ((TabLayout) team.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ViewPager pages = team.findViewById(R.id.vp_content);
        // Waits for both the page switch and the second page's list to show a sign-up.
        assertTrue(app.runUntil(() -> pages.getCurrentItem() == 1 && rowIn(pages, "13900000011") != null, 10_000));
        // The sign-ups' list has exactly two children, the two new users.
        assertEquals(2, ((android.view.ViewGroup) rowIn(pages, "13900000011").getParent()).getChildCount());
        // rowIn searches every page, so this member's row may come from either tab.
        app.click(rowIn(pages, "创客小李"));
        assertTrue(app.runUntilScreen(UserDataActivity.class, 10_000));
        assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).contains("13900000002"));
    }

    @Test
    public void aTeamWithoutMembersShowsTheEmptyView() throws Exception {
        String token = MeTabSteps.call(app.server().baseUrl(), "", "/mall/api/user/pwd/login", "mobile", "13900000002", "password", "123456")
                .getAsJsonObject("data").get("userToken").getAsString();
        // The card upload happens over HTTP before launch, so the team screen opens instead of the
        // dialog.
        MeTabSteps.call(app.server().baseUrl(), token, "/happy/api/user/upload/wx/card", "wxCard", "/img/wxcard2.png");
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        app.click(app.current().findViewById(R.id.llTeam));
        assertTrue(app.runUntilScreen(TeamActivity.class, 10_000));
        Activity team = app.current();
        assertTrue(app.runUntil(() -> team.findViewById(R.id.viewEmpty).isShown(), 10_000));
        assertEquals(Arrays.asList("暂无成员~"), AppDriver.texts(team.findViewById(R.id.viewEmpty)));
    }

    /**
     * Only pages the pager holds as children are searched; each page's list is laid out by row,
     * and the first page with a match wins.
     */
    private static android.view.View rowIn(ViewPager pages, String text) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            android.view.View row = MeTabSteps.row(pages.getChildAt(i).findViewById(R.id.mRecyclerView), text);
            if (row != null) return row;
        }
        return null;
    }

    @Test
    public void withoutAWeChatCardTheTeamAsksForOne() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000002", "123456"));
        Activity main = app.current();
        app.click(main.findViewById(R.id.llTeam));
        // The dialog is read right after the click, without running the looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("你的微信名片尚未上传，是否现在上传？"));
        // The team screen is not opened while the dialog asks.
        assertEquals(main, app.current());
    }
}
