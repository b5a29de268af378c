/*
 * Checks the main screen's member tab for both accounts. The yearly member sees the black card, a
 * due date and extra entries that each open their own screen. The plain user sees the gray card,
 * has those entries hidden and is blocked from buying through the grid. memberTab is the shared
 * start and waits until the grid has three items and the user name is filled. imageOf compares
 * card images by the resource id Robolectric recorded when the drawable was loaded.
 */
package com.module.membership;

import static com.module.membership.MemberSteps.MEMBER;
import static com.module.membership.MemberSteps.PLAIN;
import static com.module.membership.MemberSteps.row;
import static com.module.membership.MemberSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.membership.page.ExclusiveBuyActivity;
import com.module.me.kotlin.page.invite.InviteActivity;
import com.module.membership.page.OpenNowActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** the member tab shows the stand-in's member state; each state leads to its own entries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberTabJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private Activity memberTab(String mobile) throws Exception {
        assertTrue(app.launchLoggedIn(1, mobile, "123456"));
        Activity main = app.current();
        RecyclerView grid = main.findViewById(R.id.rvMember);
        assertTrue(app.runUntil(() -> grid.getAdapter().getItemCount() == 3 && !text(main, R.id.tvUserName).isEmpty(), 5_000));
        return main;
    }

    @Test
    public void aYearlyMemberSeesTheBlackCardWithItsDueDateAndItsEntries() throws Exception {
        Activity main = memberTab(MEMBER);
        assertEquals("联创小王", text(main, R.id.tvUserName));
        assertEquals("2027-12-31 23:59:59", text(main, R.id.tvDueTime));
        assertEquals("团长专享购", text(main, R.id.btnSkip));
        assertEquals(R.mipmap.ic_member_black, imageOf(main, R.id.ivCard));
        // Each member-only entry is visible for this account, and the temporary-account entry is
        // gone.
        for (int id : new int[]{R.id.tvDueTime, R.id.tvRenewal, R.id.tvCumulativeSave, R.id.tvCumulativeEarn, R.id.ivInvite})
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvTempAccount).getVisibility());

        app.click(main.findViewById(R.id.tvRenewal));
        assertTrue(app.runUntilScreen(OpenNowActivity.class, 3_000));
        // Back returns to the same MainActivity, so the views held in main stay usable for the
        // next tap.
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        app.click(main.findViewById(R.id.ivInvite));
        assertTrue(app.runUntilScreen(InviteActivity.class, 3_000));
        app.current().onBackPressed();
        assertTrue(app.runUntilScreen(MainActivity.class, 3_000));
        // Tapping a grid row as a member opens the claim lists directly.
        app.click(row(main.findViewById(R.id.rvMember), 0));
        assertTrue(app.runUntilScreen(ExclusiveBuyActivity.class, 3_000));
    }

    @Test
    public void othersCannotBuyFromTheGridAndAreSentToOpenTheMembership() throws Exception {
        Activity main = memberTab(PLAIN);
        assertEquals("立即开通", text(main, R.id.btnSkip));
        assertEquals(R.mipmap.ic_member_gray, imageOf(main, R.id.ivCard));
        // All six entries are gone, the temporary account included.
        for (int id : new int[]{R.id.tvDueTime, R.id.tvRenewal, R.id.tvCumulativeSave, R.id.tvCumulativeEarn, R.id.ivInvite, R.id.tvTempAccount})
            assertEquals(View.GONE, main.findViewById(id).getVisibility());

        app.click(row(main.findViewById(R.id.rvMember), 0));
        // The toast is read right after the click, with no wait, and the app stays on
        // MainActivity.
        assertEquals("你尚未开通包年会员，无法购买。", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current() instanceof MainActivity);

        app.click(main.findViewById(R.id.btnSkip));
        assertTrue(app.runUntilScreen(OpenNowActivity.class, 3_000));
    }

    private static int imageOf(Activity a, int id) {
        // Uses the resource id the drawable was created from, so two cards compare by image id and
        // not by pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
