package com.module.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.membership.adapter.CanGetAdapter;
import com.module.membership.adapter.WaitGetAdapter;
import com.module.membership.bean.ExclusiveBean;
import com.module.membership.bean.ExclusiveListBean;
import com.module.membership.http.NetSubscription;
import com.zenvavia.common.network.OnRequestCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** The claim lists as the backend stand-in answers them: can-get rows count down to their end, wait-get rows to their start. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ExclusiveListTest extends MemberTestBase {

    @Test
    public void canGetRowsCountDownToTheirEndAndWaitGetRowsToTheirStart() {
        login(MEMBER);
        List<ExclusiveBean> canGet = list(4);
        List<ExclusiveBean> waitGet = list(3);
        assertEquals(3, canGet.size());
        assertEquals(1, waitGet.size());
        for (ExclusiveBean b : canGet) assertTrue(b.getStartTimeUnix() <= b.getNowTime() && b.getNowTime() < b.getEndTimeUnix());
        ExclusiveBean w = waitGet.get(0);
        assertTrue(w.getNowTime() < w.getStartTimeUnix());

        View row = firstRow(new CanGetAdapter(), canGet);
        ExclusiveBean c = canGet.get(0);
        assertEquals(c.getGoods().getName(), text(row, R.id.tvGoodsTitle));
        assertEquals(shown(c.getEndTimeUnix() - c.getNowTime()), allText(row.findViewById(R.id.tvCountdown)));

        row = firstRow(new WaitGetAdapter(), waitGet);
        assertEquals(shown(w.getStartTimeUnix() - w.getNowTime()), allText(row.findViewById(R.id.tvCountdown)));
        assertNotEquals(shown(w.getEndTimeUnix() - w.getNowTime()), allText(row.findViewById(R.id.tvCountdown)));
    }

    private List<ExclusiveBean> list(int status) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", 0);
        params.put("row", 10);
        params.put("status", status);
        Object[] items = new Object[1];
        NetSubscription.getExclusiveListSubscription(params, new OnRequestCallBack<ExclusiveListBean>() {
            @Override
            public void onSuccess(int code, String msg, ExclusiveListBean response) {
                items[0] = response.data.getItems();
            }

            @Override
            public void onError(int code, String msg) {
                items[0] = msg;
            }
        });
        waitFor(() -> items[0] != null);
        @SuppressWarnings("unchecked") List<ExclusiveBean> out = (List<ExclusiveBean>) items[0];
        return out;
    }

    private View firstRow(BaseQuickAdapter<ExclusiveBean, BaseViewHolder> adapter, List<ExclusiveBean> data) {
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        adapter.setNewData(data);
        host.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    static String shown(long ms) {
        long day = ms / 86_400_000, hour = ms / 3_600_000 - day * 24, minute = ms / 60_000 - day * 1440 - hour * 60;
        return String.format("%02d天%02d时%02d分", Math.min(day, 99), hour, minute);
    }
}
