package com.module.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.flyco.tablayout.CommonTabLayout;
import com.module.membership.page.OpenNowActivity;
import com.velledor.ecommerce.page.order.OrderSubmitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Opening the yearly membership: one tab per membership package, the button orders the shown one. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OpenNowTest extends MemberTestBase {

    @Test
    public void theOpenButtonOrdersTheSelectedPackage() {
        login(PLAIN);
        OpenNowActivity a = start(OpenNowActivity.class);
        CommonTabLayout tabs = a.findViewById(R.id.tl_top);
        waitFor(() -> tabs.getTabCount() > 0);
        assertEquals("年度会员礼包", tabs.getTitleView(0).getText().toString());
        assertTrue(clickText(a.getWindow().getDecorView(), a.getString(R.string.member_open_now)));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(OrderSubmitActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
