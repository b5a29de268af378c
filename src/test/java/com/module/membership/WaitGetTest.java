package com.module.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.module.membership.adapter.WaitGetAdapter;
import com.module.membership.bean.ExclusiveBean;
import com.module.membership.page.WaitGetFragment;
import com.zenvavia.common.helper.LiveEventBusHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The wait-get list ticks once a second and hands an item over to the can-get list when it starts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WaitGetTest extends MemberTestBase {

    @Test
    public void eachTickMovesTheClockOnAndAStartedItemLeavesWithANoticeToCanGet() {
        login(MEMBER);
        List<Boolean> notices = new ArrayList<>();
        LiveEventBusHelper.listenChange(host, "notify_can_get", Boolean.class, notices::add);
        WaitGetFragment f = new WaitGetFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        WaitGetAdapter adapter = (WaitGetAdapter) ((RecyclerView) f.requireView().findViewById(R.id.mRecyclerView)).getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        ExclusiveBean item = adapter.getData().get(0);
        long now = item.getNowTime();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(now + 1000, item.getNowTime());
        assertTrue(notices.isEmpty());

        item.setNowTime(item.getStartTimeUnix() - 1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(adapter.getData().isEmpty());
        assertEquals(1, notices.size());
    }
}
