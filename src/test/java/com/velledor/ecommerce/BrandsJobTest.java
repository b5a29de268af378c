/*
 * Opens a brand's detail screen in two ways, a simulated push click and a row of the brand list,
 * and checks its description and goods. goodsNames keeps only the three known goods names from the
 * grid, in display order, so the sort assertions compare goods rows alone. Tapping the price
 * header twice must give ascending and then descending order.
 */
package com.velledor.ecommerce;

import static com.velledor.ecommerce.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.velledor.ecommerce.page.brand.list.BrandDetailActivity;
import com.velledor.ecommerce.page.brand.list.BrandListActivity;
import com.velledor.velledor.AppDriver;
import com.velledor.velledor.utils.UmPushClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** a brand push opens the brand with its goods, re-sorted by price; the brand list's rows open their brand. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BrandsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    /**
     * The brand's three goods; every other text in the grid, such as prices, is filtered out.
     */
    private static final List<String> NUTS_AND_TEA = List.of("每日坚果礼盒", "高山乌龙茶", "会员专享坚果进货装");

    private static List<String> goodsNames(RecyclerView grid) {
        List<String> names = new ArrayList<>(AppDriver.texts(grid));
        // retainAll keeps the grid's own order, which is what the sort assertions compare.
        names.retainAll(NUTS_AND_TEA);
        return names;
    }

    @Test
    public void brandPushOpensTheBrandWithItsGoodsSortedByPrice() throws Exception {
        assertTrue(app.launchToMain());
        // With these arguments the push helper opens the brand detail screen.
        UmPushClickUtil.Companion.getInstance().isFirstView(app.current(), "4", "2");
        assertTrue(app.runUntilScreen(BrandDetailActivity.class, 5_000));
        Activity brand = app.current();
        RecyclerView grid = brand.findViewById(R.id.recyclerView);
        assertTrue(app.runUntil(() -> goodsNames(grid).size() == 3, 5_000));
        assertEquals("来自原产地的坚果与茶饮，每一口都是山野的味道。", text(brand, R.id.tvContent));

        app.click(brand.findViewById(R.id.ll_price));
        // The first tap sorts one way and the second reverses it, so both directions of the toggle
        // are checked.
        assertTrue(app.runUntil(() -> goodsNames(grid).equals(List.of("会员专享坚果进货装", "每日坚果礼盒", "高山乌龙茶")), 5_000));
        app.click(brand.findViewById(R.id.ll_price));
        assertTrue(app.runUntil(() -> goodsNames(grid).equals(List.of("高山乌龙茶", "每日坚果礼盒", "会员专享坚果进货装")), 5_000));
    }

    @Test
    public void brandListRowsOpenTheirBrand() throws Exception {
        assertTrue(app.launchToMain());
        BrandListActivity.Companion.start();
        assertTrue(app.runUntilScreen(BrandListActivity.class, 5_000));
        Activity list = app.current();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The adapter can be null until the data arrives, hence the null check before counting
        // rows.
        assertTrue(app.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 5_000));
        // Scrolls so the second row is bound; withText only finds rows that are bound.
        rows.scrollToPosition(1);
        assertTrue(app.runUntil(() -> MallSteps.withText(rows, R.id.llBrand, "山野食记") != null, 5_000));
        app.click(MallSteps.withText(rows, R.id.llBrand, "山野食记"));
        assertTrue(app.runUntilScreen(BrandDetailActivity.class, 5_000));
        Activity brand = app.current();
        assertTrue(app.runUntil(() -> text(brand, R.id.tvContent).startsWith("来自原产地"), 5_000));
    }
}
