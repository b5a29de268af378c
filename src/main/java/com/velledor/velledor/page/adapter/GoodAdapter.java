/*
 * Quick adapter that fills each item's layout with an index entry's main title and its cover
 * image, loaded through the shared ImageLoader.
 */
package com.velledor.velledor.page.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.velledor.velledor.data.IndexListBean;
import com.zenvavia.common.kotlin.ImageLoader;

import java.util.List;

public class GoodAdapter extends BaseQuickAdapter<IndexListBean.IndexBean, BaseViewHolder> {

    public GoodAdapter(int layoutResId, List<IndexListBean.IndexBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexListBean.IndexBean item) {
        ImageView icon = helper.getView(R.id.icon);
        ImageLoader.INSTANCE.load(icon,item.getCoverImage());
        helper.setText(R.id.tv_main_title,item.getMainTitle());
    }
}
