/*
 * Checks the home page end to end against the local backend. The main activity and its template
 * list are captured once. The test then taps through a seckill slot, a goods row, two nav icons, a
 * top tab and a pull-to-refresh, returning to that same activity between steps. Each step
 * therefore depends on the one before it having come back to the main page.
 */
package com.velledor.velledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.module.commonlogin.page.LoginMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velledor.biz_common.template.TemplateActivity;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** the home page shows the stand-in's index templates; a seckill slot shows its goods, a top tab loads its page (pull to refresh reloads it), a nav item its template page or the member tab after login, a goods row its goods. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeJobTest extends ShellJob {
    @Test
    public void homeShowsTheStandInTemplatesAndItsTapsOpenTheirTargets() throws Exception {
        assertTrue(app.launchToMain());
        assertTrue(app.runUntilHomeFilled(20_000));
        Activity main = app.current();
        RecyclerView body = main.findViewById(R.id.rv_template);
        // An 8000-pixel-high exact layout makes the RecyclerView bind rows far below the first
        // screen, so texts() can find all of them and not just the first screenful.
        layout(body, 8000);
        assertTrue(AppDriver.texts(body).toString(), AppDriver.texts(body).containsAll(List.of("美妆", "零食", "家居", "会员", "秒杀", "澜肌修护面霜")));

        tapText(body, "明日秒杀");
        // The slot's goods arrive asynchronously, so the list is laid out again on every poll
        // before its texts are read.
        assertTrue(app.runUntil(() -> {
            layout(body, 8000);
            return AppDriver.texts(body).contains("准备抢");
        }, 2_000));

        tapText(body, "澜肌修护面霜");
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 2_000));
        assertEquals("1", app.current().getIntent().getStringExtra(GoodsDetailActivity.GOODS_ID));
        app.current().finish();
        assertTrue(app.runUntil(() -> app.current() == main, 2_000));

        // imgView1 opens a template page without any login. imgView4 needs a login, and after the
        // password login the app switches to bottom tab 1, so tab 0 is tapped afterwards to get
        // back to the home body.
        app.click(body.findViewById(R.id.imgView1));
        assertTrue(app.runUntilScreen(TemplateActivity.class, 2_000));
        Activity page = app.current();
        assertTrue(app.runUntil(() -> "推荐".contentEquals(((TextView) page.findViewById(R.id.tvTitle)).getText()), 5_000));
        page.finish();
        assertTrue(app.runUntil(() -> app.current() == main, 2_000));

        app.click(body.findViewById(R.id.imgView4));
        assertTrue(app.runUntilScreen(LoginMainActivity.class, 2_000));
        app.passwordLogin("13900000001", "123456");
        CommonTabLayout bottom = main.findViewById(R.id.tl_bottom);
        assertTrue(app.runUntil(() -> app.current() == main && bottom.getCurrentTab() == 1, 10_000));
        app.tapTab(0);

        RecyclerView tabs = main.findViewById(R.id.tabRecyclerView);
        layout(tabs, 100);
        tapText(tabs, "美妆");
        assertTrue(app.runUntil(() -> {
            layout(body, 8000);
            return !AppDriver.texts(body).contains("零食");
        }, 5_000));
        assertTrue(AppDriver.texts(body).contains("澜肌焕亮精华"));

        // Adds goods id 6 to the second template of page 2 in the seed object, reached by
        // reflection. After the refresh, that goods' text must appear while the other tab's text
        // stays absent.
        JsonObject seed = shop(app.server(), "seed");
        seed.getAsJsonObject("pages").getAsJsonObject("2").getAsJsonArray("templates").get(1).getAsJsonObject().getAsJsonArray("goodsIds").add("6");
        ((SmartRefreshLayout) main.findViewById(R.id.mRefreshLayout)).autoRefresh();
        assertTrue(app.runUntil(() -> {
            layout(body, 8000);
            List<String> texts = AppDriver.texts(body);
            return texts.contains("不粘炒锅") && !texts.contains("零食");
        }, 5_000));
    }
}
