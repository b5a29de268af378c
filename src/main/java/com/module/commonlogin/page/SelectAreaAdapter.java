/*
 * Renders AreaSection rows for the area picker. BaseSectionQuickAdapter sends header rows to
 * convertHead, which shows their header text, and other rows to convert, which shows the Area's
 * name and its number with a leading plus sign.
 */
package com.module.commonlogin.page;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.commonlogin.R;
import com.module.commonlogin.bean.AreaSection;

import java.util.List;
import java.util.Locale;

public class SelectAreaAdapter extends BaseSectionQuickAdapter<AreaSection, BaseViewHolder> {
    public SelectAreaAdapter(int layoutResId, int sectionHeadResId, List<AreaSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, AreaSection item) {
        helper.setText(R.id.tv_list_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaSection item) {
        helper.setText(R.id.tv_area, item.t.getName());
        // For example, an area number of 86 is displayed as +86.
        helper.setText(R.id.tv_number, String.format(Locale.CHINA, "+%s", item.t.getNumber()));
    }
}
