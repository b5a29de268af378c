/*
 * Opens the notice list from the home tab's message icon and taps four notices by their full text,
 * checking where each leads. One stays on the list, two open the record and assets screens and are
 * closed again, and the last returns to the main activity on its second bottom tab. back and
 * tapNotice keep the list as the screen the next tap works on.
 */
package com.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.me.R;
import com.flyco.tablayout.CommonTabLayout;
import com.module.me.kotlin.page.NoticeActivity;
import com.module.me.page.assets.MyAssetsActivity;
import com.velledor.biz_common.page.withdraw.WithdrawRecordActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.kotlin.page.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the notices opened from the home page; each notice type tapped opens its screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NoticeJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private void tapNotice(Activity notices, String content) throws Exception {
        // row lays the list out first; a text that is not shown gives a null view to click.
        app.click(MeTabSteps.row(notices.findViewById(R.id.mRecyclerView), content));
    }

    private void back(Activity to) throws Exception {
        app.current().finish();
        // Finishing alone is not enough, because the next tap needs the given activity on top
        // again.
        assertTrue(app.runUntil(() -> app.current() == to, 2_000));
    }

    @Test
    public void eachNoticeTypeOpensItsScreen() throws Exception {
        assertTrue(app.launchLoggedIn(3, "13900000001", "123456"));
        MainActivity main = (MainActivity) app.current();
        app.tapTab(0);
        app.click(main.findViewById(com.velledor.velledor.R.id.imgMsg));
        assertTrue(app.runUntilScreen(NoticeActivity.class, 10_000));
        Activity notices = app.current();
        RecyclerView list = notices.findViewById(R.id.mRecyclerView);
        // All four notices must be loaded before the first tap.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() >= 4, 10_000));

        tapNotice(notices, "欢迎加入，新人专享礼包已发放到账户。");
        // This notice opens nothing, so the list stays on top.
        assertEquals(notices, app.current());
        tapNotice(notices, "年度会员限时特惠，开通即享全年专属价。");
        assertTrue(app.runUntilScreen(WithdrawRecordActivity.class, 10_000));
        back(notices);
        tapNotice(notices, "好友下单奖励已到账，请查看资金明细。");
        assertTrue(app.runUntilScreen(MyAssetsActivity.class, 10_000));
        back(notices);
        tapNotice(notices, "会员专享商品已上新，快去会员页看看吧。");
        assertTrue(app.runUntil(() -> app.current() == main, 10_000));
        // Bottom tab index 1 is the second tab.
        assertEquals(1, ((CommonTabLayout) main.findViewById(com.velledor.velledor.R.id.tl_bottom)).getCurrentTab());
    }
}
