package com.zenvavia.common.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zenvavia.common.bridge.IHeaderBridge;
import com.zenvavia.common.bridge.ModuleBridge;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.network.ServiceCreator;
import com.zenvavia.common.widget.rv.BaseBindModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** The paged list template: the first page is asked for once, with page/limit and the extra parameters, whether pull-to-refresh is on or off. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BaseBindingAdapterFragmentTest {
    public static class Items extends BaseBindingAdapterFragment<BaseBindModel, BaseListBean<Object>> {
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

    private HttpServer server;
    private final List<String> pages = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            JsonObject body = JsonParser.parseString(readAll(exchange.getRequestBody())).getAsJsonObject();
            pages.add(body.get("page") + "/" + body.get("limit") + "/" + body.get("type"));
            byte[] answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"total\":0,\"items\":[]}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty("app.api.base", "http://127.0.0.1:" + server.getAddress().getPort());
        ServiceCreator.init("https://api.shop.example/");
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        ModuleBridge.getDefault().setHeaderBridge(new IHeaderBridge() {
            @Override
            public Map<String, String> getHeader() {
                return Collections.emptyMap();
            }

            @Override
            public String getAppDes() {
                return "test";
            }

            @Override
            public String getUA() {
                return "test-agent";
            }

            @Override
            public Map<String, Object> getExtraHeader(ArrayMap<String, Object> params) {
                return new ArrayMap<>();
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("app.api.base");
    }

    @Test
    public void firstPageIsAskedForOnceWithRefreshOnOrOff() throws Exception {
        for (boolean refresh : new boolean[]{true, false}) {
            pages.clear();
            Items items = new Items();
            items.refresh = refresh;
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, items).commitNow();
            settle();
            assertEquals("refresh " + refresh, Collections.singletonList("1/15/2"), pages);
        }
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
