package com.module.membership;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.module.membership.page.EarningActivity;
import com.module.membership.page.SavingActivity;
import com.zenvavia.common.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The three money records: saved, earned and the temporary account. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RecordsTest extends MemberTestBase {

    @Test
    public void savedAndEarnedShowTheirTotalAndNoDataWhenTheListIsEmpty() {
        login(MEMBER);
        for (Class<? extends Activity> cls : new Class[]{SavingActivity.class, EarningActivity.class}) {
            View v = start(cls).getWindow().getDecorView();
            waitFor(() -> allText(v).contains("暂无数据"));
            assertEquals(StringUtil.formatPrice(0.0, ""), text(v, R.id.tv_temp));
        }
    }
}
