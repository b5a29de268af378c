/*
 * Drives the category screen end to end: a bare AppCompatActivity hosts ClassifyFragment, taps go
 * from a first-level category to a second-level one, then into GoodsListActivity, and from a goods
 * row to GoodsDetailActivity. Before its text checks, each step waits at most 5 s through the
 * AppDriver rule, which runs the paused main looper until a condition holds.
 */
package com.velledor.ecommerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velledor.ecommerce.page.classify.ClassifyFragment;
import com.velledor.ecommerce.page.detail.GoodsDetailActivity;
import com.velledor.ecommerce.page.optimal_enjoy.GoodsListActivity;
import com.velledor.velledor.AppDriver;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * the category page (hosted nowhere in the app, so on a bare screen) lists first and second levels; a third
 * level opens the goods list with a tab per sibling category, its goods lead to the detail.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CategoryJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void categoriesLeadThroughTheGoodsListToTheDetail() throws Exception {
        assertTrue(app.launchToMain());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so the decor view read next already holds the
        // fragment's view tree.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassifyFragment()).commitNow();
        View page = MallSteps.decor(host);
        // The categories arrive from the backend, so the test first waits for a second-level entry
        // of the first category and only then checks all first-level names and the entries under
        // them.
        assertTrue(app.runUntil(() -> MallSteps.shows(page, "面部护理"), 5_000));
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("美妆个护", "食品生鲜", "家居日用", "彩妆", "面霜", "精华", "口红")));

        // The label has no click handler of its own; its parent row does. The search stays inside
        // the first-level column, so a same-named text elsewhere cannot be hit.
        app.click((View) MallSteps.text(page.findViewById(R.id.fl_first_class), "食品生鲜").getParent());
        assertTrue(app.runUntil(() -> MallSteps.shows(page, "休闲零食"), 5_000));
        // Picking another first level replaces the second-level list, so the earlier entry must be
        // gone.
        assertFalse(MallSteps.shows(page, "面部护理"));

        // Tapping a second-level entry is what opens the goods list screen.
        app.click((View) MallSteps.text(page.findViewById(R.id.fl_second_level_class), "茶饮").getParent());
        assertTrue(app.runUntilScreen(GoodsListActivity.class, 5_000));
        Activity list = app.current();
        assertTrue(app.runUntil(() -> MallSteps.shows(MallSteps.decor(list), "高山乌龙茶"), 5_000));
        assertTrue(AppDriver.texts(MallSteps.decor(list)).containsAll(Arrays.asList("休闲零食", "坚果", "茶饮", "每日坚果礼盒")));
        ViewPager pager = list.findViewById(R.id.vpView);
        // The pager must open on the tab of the tapped category, index 1, not on the first tab.
        assertEquals(1, pager.getCurrentItem());

        TextView tea = MallSteps.text(pager, "高山乌龙茶");
        app.click((View) tea.getParent());
        assertTrue(app.runUntilScreen(GoodsDetailActivity.class, 5_000));
        Activity detail = app.current();
        // The detail fills its name view after loading, so the check polls until it shows the
        // tapped goods.
        assertTrue(app.runUntil(() -> "高山乌龙茶".equals(((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString()), 5_000));
    }
}
