/*
 * Binds a vertical list of index entries in a vlayout page. Each row shows a cover image, a main
 * title, a side title and a divider line, and taps on the row are reported by adapter position.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.velledor.velledor.data.IndexListBean;
import com.zenvavia.common.base.BaseDelegateAdapter;
import com.zenvavia.common.base.OnClickListener;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.widget.MultipleImgView;

import java.util.List;

public class SimpleAdapter extends BaseDelegateAdapter {
    /**
     * These are the views of the most recently bound row; every bind replaces them, so they are
     * not tied to any single row.
     */
    private MultipleImgView img_multiple;
    private TextView main_title;
    private TextView side_title;
    private View line_simple;
    private OnClickListener onClickListener;
    private List<IndexListBean.IndexBean> mBean;

    public SimpleAdapter(Context context, LayoutHelper helper, int viewTypeItem, int layoutId, int singleItemCount,List<IndexListBean.IndexBean> mBean) {
        super(context, helper, viewTypeItem, layoutId, singleItemCount);
        this.mBean = mBean;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        img_multiple = holder.getView(R.id.img_multiple);
        main_title = holder.getView(R.id.tv_main_title);
        side_title = holder.getView(R.id.tv_side_title);
        line_simple = holder.getView(R.id.line_simple);

        img_multiple.load(mBean.get(position).getCoverImage(), R.mipmap.icon_default_big, DensityUtils.dp2px(180f),-1);
        main_title.setText(mBean.get(position).getMainTitle());
        side_title.setText(mBean.get(position).getSideTitle());
        // The divider under the last row is made invisible rather than gone, so the row keeps its
        // height. Every other row shows it again, because holders are recycled.
        if (position == getData().size()-1 ){
            line_simple.setVisibility(View.INVISIBLE);
        }else{
            line_simple.setVisibility(View.VISIBLE);
        }
        // The listener gets the position captured at this bind and must be set before the first
        // tap.
        holder.setOnClickListener(R.id.ll_simple,v->onClickListener.onClick(position));
    }

    public void onRefreshData(List<IndexListBean.IndexBean> beans) {

    }

    public List<IndexListBean.IndexBean> getData() {
        return mBean;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
