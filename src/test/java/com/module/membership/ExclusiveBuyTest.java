package com.module.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.membership.bean.ExclusiveBean;
import com.module.membership.page.CanGetFragment;
import com.module.membership.page.ExclusiveActivity;
import com.module.membership.page.ExclusiveBuyActivity;
import com.module.membership.page.GetNowActivity;
import com.module.membership.page.OpenNowActivity;
import com.module.membership.page.WaitGetFragment;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Claiming yearly-member goods: the can-get / wait-get lists, their countdowns and how items move between them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExclusiveBuyTest extends MemberTestBase {

    @Test
    public void claimingAnItemGoesFromTheCanGetListThroughGetNowToOrderSubmit() {
        login(MEMBER);
        ExclusiveBuyActivity buy = start(ExclusiveBuyActivity.class);
        waitFor(() -> {
            RecyclerView list = buy.findViewById(R.id.mRecyclerView);
            return list != null && list.getAdapter().getItemCount() > 0;
        });
        row(buy.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.btnGetNow).performClick();
        Intent claim = nextStarted();
        assertEquals(GetNowActivity.class.getName(), claim.getComponent().getClassName());

        GetNowActivity getNow = Robolectric.buildActivity(GetNowActivity.class, claim).setup().get();
        RecyclerView goods = getNow.findViewById(R.id.rvGoodsList);
        waitFor(() -> goods.getAdapter().getItemCount() > 0);
        assertFalse(getNow.findViewById(R.id.btnSubmit).isEnabled());
        row(goods, 0).findViewById(R.id.tvGoodsSelect).performClick();
        assertEquals("1", text(getNow.getWindow().getDecorView(), R.id.tvRedDot));
        getNow.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(OrderSubmitActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theExclusiveGridSendsMembersToBuyAndOthersToOpenTheMembership() {
        for (String user : new String[]{MEMBER, PLAIN}) {
            login(user);
            ExclusiveActivity a = start(ExclusiveActivity.class);
            RecyclerView grid = a.findViewById(R.id.mRecyclerView);
            waitFor(() -> grid.getAdapter().getItemCount() >= 3);
            row(grid, 0).performClick();
            assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), MEMBER.equals(user) ? "去购买" : "去开通"));
            assertEquals((MEMBER.equals(user) ? ExclusiveBuyActivity.class : OpenNowActivity.class).getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void anItemLeavesTheCanGetListWhenLessThanASecondIsLeft() {
        login(MEMBER);
        CanGetFragment canGet = show(new CanGetFragment());
        waitFor(() -> items(canGet).size() == 3);
        ExclusiveBean first = items(canGet).get(0);
        ExclusiveBean last = items(canGet).get(2);
        first.setNowTime(first.getEndTimeUnix() - 2500);
        last.setNowTime(last.getEndTimeUnix() - 1500);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, items(canGet).size());
        assertFalse(items(canGet).contains(last));
        assertTrue(items(canGet).contains(first));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, items(canGet).size());
        assertFalse(items(canGet).contains(first));
    }

    @Test
    public void aStartedItemLeavesTheWaitGetListAndTheCanGetListReloads() {
        login(MEMBER);
        CanGetFragment canGet = show(new CanGetFragment());
        WaitGetFragment waitGet = show(new WaitGetFragment());
        waitFor(() -> items(canGet).size() == 3 && items(waitGet).size() == 1);
        ExclusiveBean shownBefore = items(canGet).get(0);
        ExclusiveBean w = items(waitGet).get(0);
        w.setNowTime(w.getStartTimeUnix() - 1500);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(items(waitGet).isEmpty());
        waitFor(() -> !items(canGet).contains(shownBefore));
        assertEquals(3, items(canGet).size());
    }

    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.mRecyclerView);
    }

    @SuppressWarnings("unchecked")
    private static List<ExclusiveBean> items(Fragment f) {
        return ((BaseQuickAdapter<ExclusiveBean, ?>) list(f).getAdapter()).getData();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
