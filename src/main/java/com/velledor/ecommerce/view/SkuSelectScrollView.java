/*
 * Builds one vertical group per attribute inside a single LinearLayout child. It keeps state keyed
 * by attribute name: the group views, their SkuItemViews and the current pick per group, plus each
 * SKU's specs at that SKU's index. Each tap updates its group's pick. refreshEnabled then runs
 * findSku for every item to grey out values no in-stock SKU could match. Once every group has a
 * pick, findSku(null, null) reports the SKU. setData has to come first, and it clears all state,
 * picks included.
 */
package com.velledor.ecommerce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velledor.ecommerce.bean.SkuAttribute;
import com.velledor.ecommerce.bean.SkuBean;
import com.velledor.ecommerce.bean.SpecBean;
import com.velledor.ecommerce.interf.OnSkuSelectListener;
import com.velledor.ecommerce.interf.SkuViewDelegate;
import com.zenvavia.common.utils.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The spec picker of the SKU dialog: one titled group of SkuItemViews per attribute. Picking a
 * value reports onSelect/onUnselected; a value is enabled only while some SKU in stock has it
 * together with the values picked in the other groups; once every group has a value, the matching
 * SKU is reported.
 */
public class SkuSelectScrollView extends ScrollView {
    private static final int ITEMS_PER_ROW = 3;
    private final SkuViewDelegate delegate = new SkuViewDelegate();
    private final LinearLayout container;
    private final Map<String, View> groups = new LinkedHashMap<>();
    private final Map<String, List<SkuItemView>> items = new LinkedHashMap<>();
    private final Map<String, SpecBean> selected = new LinkedHashMap<>();
    /**
     * Kept at the same index as skus, so findSku can pair each SKU with its resolved specs.
     */
    private final List<List<SpecBean>> skuSpecs = new ArrayList<>();
    private List<SkuBean> skus = new ArrayList<>();

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtils.dp2px(12);
        container.setPadding(padding, 0, padding, padding);
        addView(container);
    }

    public void setOnSkuSelectListener(OnSkuSelectListener listener) {
        delegate.setListener(listener);
    }

    public void setData(List<SkuBean> skuList, LinkedHashMap<String, List<SpecBean>> attributes,
                        LinkedHashMap<String, SpecBean> specMap) {
        skus = skuList;
        skuSpecs.clear();
        for (SkuBean sku : skuList) {
            List<SpecBean> specs = new ArrayList<>();
            for (String id : sku.getSpecIds()) {
                // Ids are resolved through specMap here; an id absent from it adds null.
                specs.add(specMap.get(id));
            }
            skuSpecs.add(specs);
        }
        container.removeAllViews();
        groups.clear();
        items.clear();
        selected.clear();
        for (Map.Entry<String, List<SpecBean>> entry : attributes.entrySet()) {
            addGroup(entry.getKey(), entry.getValue());
        }
        refreshEnabled();
    }

    public void scrollTo(String key) {
        View group = groups.get(key);
        if (group != null) {
            // Scrolls vertically to the group's top inside the container.
            smoothScrollTo(0, group.getTop());
        }
    }

    private void addGroup(String key, List<SpecBean> specs) {
        LinearLayout group = new LinearLayout(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(key);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setPadding(0, DensityUtils.dp2px(12), 0, DensityUtils.dp2px(8));
        group.addView(title);
        List<SkuItemView> views = new ArrayList<>();
        LinearLayout row = null;
        for (SpecBean spec : specs) {
            // A new row starts at items 0, 3, 6 and so on, so seven values make rows of 3, 3 and
            // 1. The first spec always creates a row.
            if (views.size() % ITEMS_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                group.addView(row);
            }
            SkuItemView item = new SkuItemView(getContext());
            item.setSpecBean(spec);
            item.setOnClickListener(v -> onItemClick(key, item));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(28));
            params.setMargins(0, 0, DensityUtils.dp2px(10), DensityUtils.dp2px(10));
            row.addView(item, params);
            views.add(item);
        }
        groups.put(key, group);
        items.put(key, views);
        container.addView(group);
    }

    private void onItemClick(String key, SkuItemView item) {
        SpecBean spec = item.getSpecBean();
        OnSkuSelectListener listener = delegate.getListener();
        // A second tap on the picked value clears the group's pick. Any other tap first unselects
        // the group's other values, so each group holds at most one pick.
        if (item.isSelected()) {
            item.setSelected(false);
            selected.remove(key);
            if (listener != null) {
                listener.onUnselected(new SkuAttribute(key, spec));
            }
        } else {
            for (SkuItemView other : items.get(key)) {
                other.setSelected(false);
            }
            item.setSelected(true);
            selected.put(key, spec);
            if (listener != null) {
                listener.onSelect(new SkuAttribute(key, spec));
            }
        }
        refreshEnabled();
        // Runs only when every group has a pick, and reports null if no in-stock SKU holds all of
        // them. Clearing a pick reports nothing here.
        if (listener != null && selected.size() == items.size()) {
            listener.onSkuSelected(findSku(null, null));
        }
    }

    private void refreshEnabled() {
        for (Map.Entry<String, List<SkuItemView>> entry : items.entrySet()) {
            for (SkuItemView item : entry.getValue()) {
                // Passing the item's own group as key ignores that group's current pick, so
                // switching within a group stays possible. Example: Color red/blue and Size S/M,
                // with SKUs red-S qty 2, blue-M qty 1 and red-M qty 0. With red picked, S stays
                // enabled, M is greyed out, and blue stays enabled through blue-M.
                item.setEnabled(findSku(entry.getKey(), item.getSpecBean()) != null);
            }
        }
    }

    /**
     * The first SKU in stock holding spec (when given) and every value picked in the other groups.
     */
    private SkuBean findSku(String key, SpecBean spec) {
        for (int i = 0; i < skus.size(); i++) {
            SkuBean sku = skus.get(i);
            List<SpecBean> specs = skuSpecs.get(i);
            // SKUs with zero or negative stock never match. When a spec is given, it must be among
            // the SKU's specs, compared with equals.
            if (sku.getQty() <= 0 || (spec != null && !specs.contains(spec))) {
                continue;
            }
            boolean match = true;
            for (Map.Entry<String, SpecBean> entry : selected.entrySet()) {
                // Every other group's pick must be among this SKU's specs; the group named by key
                // is skipped.
                if (!entry.getKey().equals(key) && !specs.contains(entry.getValue())) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return sku;
            }
        }
        return null;
    }
}
