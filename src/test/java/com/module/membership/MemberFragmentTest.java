package com.module.membership;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.membership.page.ExclusiveBuyActivity;
import com.module.membership.page.MemberFragment;
import com.module.membership.page.OpenNowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The member tab in its two states: yearly member and not. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MemberFragmentTest extends MemberTestBase {

    @Test
    public void aYearlyMemberSeesTheBlackCardRenewalRecordsAndTheExclusiveBuyEntry() {
        login(MEMBER);
        View v = loaded();
        assertEquals("团长专享购", text(v, R.id.btnSkip));
        assertEquals(R.mipmap.ic_top_black, imageOf(v, R.id.mTopImg));
        assertEquals(R.mipmap.ic_member_black, imageOf(v, R.id.ivCard));
        for (int id : new int[]{R.id.tvRenewal, R.id.tvDueTime, R.id.tvCumulativeSave, R.id.tvCumulativeEarn, R.id.ivInvite})
            assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.tvTempAccount).getVisibility());

        clickFirstGoods(v);
        assertEquals(ExclusiveBuyActivity.class.getName(), nextStarted().getComponent().getClassName());
        v.findViewById(R.id.btnSkip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ExclusiveBuyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void othersSeeTheRedHeaderGrayCardAndAreSentToOpenTheMembership() {
        login(PLAIN);
        View v = loaded();
        assertEquals("立即开通", text(v, R.id.btnSkip));
        assertEquals(R.mipmap.ic_top_red, imageOf(v, R.id.mTopImg));
        assertEquals(R.mipmap.ic_member_gray, imageOf(v, R.id.ivCard));
        for (int id : new int[]{R.id.tvRenewal, R.id.tvDueTime, R.id.tvCumulativeSave, R.id.tvCumulativeEarn, R.id.ivInvite, R.id.tvTempAccount})
            assertEquals(View.GONE, v.findViewById(id).getVisibility());

        clickFirstGoods(v);
        assertEquals("你尚未开通包年会员，无法购买。", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
        v.findViewById(R.id.btnSkip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpenNowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private View loaded() {
        MemberFragment f = show(new MemberFragment());
        RecyclerView grid = f.requireView().findViewById(R.id.rvMember);
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && !text(f.requireView(), R.id.tvUserName).isEmpty());
        return f.requireView();
    }

    private static int imageOf(View v, int id) {
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void clickFirstGoods(View v) {
        RecyclerView grid = v.findViewById(R.id.rvMember);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
