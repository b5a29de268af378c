/*
 * Feeds TemplateBean JSON through TemplateHelper.templateAnalyzeAdapters and compares the simple
 * class names of the vlayout adapters it appends. Templates come from short JSON strings: t builds
 * one with a type, display type, carousel flag and a given number of generated items, and slot
 * builds a seckill session starting at a given time. The tests pin which adapter each type and
 * display combination gets, which templates are dropped for having no items, how seckill sessions
 * are labelled and selected, and that a goods row binds with an empty cover list. setUp installs
 * the component holder and a resumed activity before any parse.
 */
package com.velledor.biz_common.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.velledor.biz_common.R;
import com.velledor.biz_common.bean.TemplateBean;
import com.velledor.biz_common.template.adapter.GoodsListAdapter;
import com.zenvavia.common.component.AppComponent;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The index/page templates become vlayout adapters by template type, display type and item count. */
@RunWith(RobolectricTestRunner.class)
public class TemplateHelperTest {

    @Before
    public void setUp() {
        ComponentHolder.setAppComponent(new AppComponent(RuntimeEnvironment.getApplication()));
        // Reports a freshly built activity as resumed before the adapters are created.
        MyActivityLifecycleCallbacks.getInstance().onActivityResumed(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void eachTemplateGetsTheAdapterOfItsTypeWhenItHasEnoughItems() {
        // Fourteen templates give ten adapters, so some combinations add nothing; the expected
        // list fixes both which adapter each template gets and which templates are dropped.
        List<String> adapters = parse(
                t(0, 2, 0, 3), t(0, 3, 0, 3), t(0, 8, 0, 5),
                t(1, 0, 1, 1), t(1, 0, 0, 1), t(1, 1, 0, 2), t(1, 2, 0, 2), t(1, 7, 0, 4),
                t(2, 0, 0, 4), "{\"templateType\":4}", "{\"templateType\":5,\"hight\":\"12\"}",
                "{\"templateType\":6}", "{\"templateType\":7}", "{\"templateType\":8,\"isDisplayTitle\":0,\"title\":\"T\"}");

        assertEquals(names("Ng1Adapter", "Ng3Adapter", "BannerAdapter", "Ad1Adapter", "Ad2Adapter", "Ad8Adapter",
                "GoodsListAdapter", "SublineAdapter", "BlankAdapter", "PhotoAdapter"), adapters);
    }

    @Test
    public void emptyOrMissingItemsSkipOnlyThatTemplate() {
        // The type-1 template with an empty items list, and the type-2 template with none, are
        // skipped alone; the type-4 template, which needs no items, still gets its adapter.
        assertEquals(names("SublineAdapter"), parse("{\"templateType\":1,\"items\":[]}", "{\"templateType\":4}"));
        assertEquals(names("Ad1Adapter", "SublineAdapter"), parse(t(1, 0, 0, 1), "{\"templateType\":2}", "{\"templateType\":4}"));
    }

    @Test
    public void seckillSelectsTheRunningSlotAndItsPositionIsCountedAgainOnEveryParse() {
        long now = System.currentTimeMillis();
        // Sessions start two days ago, one hour ago and one hour ahead, which should give the
        // past, running and upcoming labels checked below.
        String seckill = "{\"templateType\":3,\"items\":[" + slot(now - 2 * 86400000L) + "," + slot(now - 3600000L) + ","
                + slot(now + 3600000L) + "]}";
        TemplateBean bean = bean(t(1, 0, 0, 1), "{\"templateType\":5}", seckill);

        // Two parses of the same bean must give the same adapters and a position of 2, the index
        // of MiaoshaAdapter after Ad1Adapter and BlankAdapter; a count carried over from the first
        // parse would fail the second round.
        for (int round = 0; round < 2; round++) {
            List<DelegateAdapter.Adapter<?>> adapters = new ArrayList<>();
            TemplateHelper.INSTANCE.templateAnalyzeAdapters(adapters, bean);
            // One seckill template adds two adapters, a header and a body.
            assertEquals(names("Ad1Adapter", "BlankAdapter", "MiaoshaAdapter", "MiaoshaBodyAdapter"), simpleNames(adapters));
            assertEquals(2, TemplateHelper.INSTANCE.getMiaoshaPosition());
        }
        // The parse writes each slot's label and select flag back into the bean's items, so they
        // are read from the bean itself.
        List<TemplateBean.TemplatesBean.PageItem> slots = bean.getTemplates().get(2).getItems();
        assertEquals("昨日精选", slots.get(0).getSubTitleMiaoSha());
        assertEquals("抢购中", slots.get(1).getSubTitleMiaoSha());
        assertTrue(slots.get(1).getSelect());
        assertEquals("即将开始", slots.get(2).getSubTitleMiaoSha());
    }

    @Test
    public void aSeckillSessionWithoutGoodsGetsAnEmptyBody() {
        // A session with no goods list still gets both adapters, the body simply empty.
        assertEquals(names("MiaoshaAdapter", "MiaoshaBodyAdapter"), parse("{\"templateType\":3,\"items\":[{\"flashTimeUnix\":\"0\"}]}"));
    }

    @Test
    public void aGoodsItemWithAnEmptyCoverListIsShown() {
        List<DelegateAdapter.Adapter<?>> adapters = new ArrayList<>();
        TemplateHelper.INSTANCE.templateAnalyzeAdapters(adapters, bean("{\"templateType\":2,\"items\":[{\"name\":\"G\",\"price\":\"9.9\",\"sale\":\"19.9\",\"coverImages\":[]}]}"));
        GoodsListAdapter goods = (GoodsListAdapter) adapters.get(0);
        // A FrameLayout parent and view type 0 are enough to inflate one row, which is then bound
        // at position 0.
        BaseViewHolder row = goods.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        goods.onBindViewHolder(row, 0);
        assertEquals("G", ((TextView) row.getView(R.id.tv_main_title)).getText().toString());
    }

    private static String t(int type, int display, int carousel, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each item gets its index as id, fixed price and sale strings, and a banner named
            // after the index; the comma goes before every item but the first.
            items.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"price\":\"9.9\",\"sale\":\"19.9\",\"banner\":\"b").append(i).append("\"}");
        }
        return "{\"templateType\":" + type + ",\"displayType\":" + display + ",\"acrossCarousel\":" + carousel + ",\"items\":[" + items + "]}";
    }

    private static String slot(long start) {
        return "{\"flashTimeUnix\":\"" + start + "\",\"promoId\":\"p\",\"goods\":[{\"id\":\"g\",\"price\":\"1\",\"sale\":2.0,\"status\":\"1\"}]}";
    }

    private static TemplateBean bean(String... templates) {
        return new Gson().fromJson("{\"templates\":[" + String.join(",", templates) + "]}", TemplateBean.class);
    }

    private static List<String> parse(String... templates) {
        List<DelegateAdapter.Adapter<?>> adapters = new ArrayList<>();
        TemplateHelper.INSTANCE.templateAnalyzeAdapters(adapters, bean(templates));
        return simpleNames(adapters);
    }

    /**
     * Comparing simple class names keeps a failing assertion's message readable.
     */
    private static List<String> simpleNames(List<DelegateAdapter.Adapter<?>> adapters) {
        List<String> names = new ArrayList<>();
        for (DelegateAdapter.Adapter<?> adapter : adapters) {
            names.add(adapter.getClass().getSimpleName());
        }
        return names;
    }

    private static List<String> names(String... names) {
        List<String> list = new ArrayList<>();
        for (String name : names) {
            list.add(name);
        }
        return list;
    }
}
