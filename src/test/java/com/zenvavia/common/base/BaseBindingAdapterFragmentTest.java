/*
 * Checks how many first-page requests the paged list fragment sends. A minimal subclass points at
 * the list endpoint, adds a type parameter and lets each run choose whether refresh is enabled.
 * Each run hosts the fragment in a fresh activity against a LocalBackend that answers with an
 * empty page and records every request.
 */
package com.zenvavia.common.base;

import static org.junit.Assert.assertEquals;

import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvavia.common.network.LocalBackend;
import com.zenvavia.common.widget.rv.BaseBindModel;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The paged list template: the first page is asked for once, with page/limit and the extra parameters, whether pull-to-refresh is on or off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BaseBindingAdapterFragmentTest {
    public static class Items extends BaseBindingAdapterFragment<BaseBindModel, BaseListBean<Object>> {
        /**
         * Read through getEnableRefresh, so it has to be set before the fragment is added.
         */
        boolean refresh = true;

        @Override
        public String getUrl() {
            return "https://api.shop.example/api/list";
        }

        @Override
        public Class<?> getDataClass() {
            return BaseListBean.class;
        }

        @Override
        public String getEmptyTip() {
            return "empty";
        }

        @Override
        public int getEmptyPic() {
            return 0;
        }

        @Override
        public boolean getEnableRefresh() {
            return refresh;
        }

        @Override
        public ArrayMap<String, Object> getExtraParam() {
            ArrayMap<String, Object> map = new ArrayMap<>();
            map.put("type", 2);
            return map;
        }
    }

    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LocalBackend();
        // An empty items list with total 0 gives the fragment nothing more to page through, so any
        // second request counts as a duplicate.
        backend.answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"total\":0,\"items\":[]}}";
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void firstPageIsAskedForOnceWithRefreshOnOrOff() throws Exception {
        for (boolean refresh : new boolean[]{true, false}) {
            // The backend outlives the loop, so its request log is cleared before each run.
            backend.requests.clear();
            Items items = new Items();
            items.refresh = refresh;
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, items).commitNow();
            // Waits a fixed second of looper time instead of waiting for the first request, so a
            // duplicate first-page request sent a little later is still caught.
            long until = System.currentTimeMillis() + 1000;
            LocalBackend.await(() -> System.currentTimeMillis() > until);
            // The request reaches the local server with the /api/list path of the configured URL.
            // Its body merges page and limit with the extra type.
            assertEquals("refresh " + refresh, Collections.singletonList(
                    "POST /api/list tk1 {\"page\":1,\"type\":2,\"limit\":15}"), backend.requests);
        }
    }
}
