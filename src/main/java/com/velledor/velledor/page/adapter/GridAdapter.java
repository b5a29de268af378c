/*
 * Binds a grid of index entries in a vlayout page, one card per list position. Each card shows a
 * cover image and main title and reports taps with the adapter position.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;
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

public class GridAdapter extends BaseDelegateAdapter {
    /**
     * These hold the views of the most recently bound card only; each bind overwrites them.
     */
    private MultipleImgView  cover_image;
    private TextView main_title;
    private OnClickListener onClickListener;
    private List<IndexListBean.IndexBean> mBean;

    /**
     * The list is kept by reference, so getData returns the same list the caller passed in.
     */
    public GridAdapter(Context context, LayoutHelper helper, int viewTypeItem, int layoutId, int singleItemCount, List<IndexListBean.IndexBean> mBean) {
        super(context, helper, viewTypeItem, layoutId, singleItemCount);
        this.mBean = mBean;

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        cover_image = holder.getView(R.id.img_cover);
        main_title = holder.getView(R.id.tv_main_title);

        cover_image.loadRoundTop(mBean.get(position).getCoverImage(), R.mipmap.icon_default_middle,5f, DensityUtils.dp2px(220f),-1);
        main_title.setText(mBean.get(position).getMainTitle());
        // The tap reports the position captured when this card was bound, and the listener must be
        // set before any tap.
        holder.setOnClickListener(R.id.ll_grid,v->onClickListener.onClick(position));
    }

    public void onRefreshData() {

    }

    public List<IndexListBean.IndexBean> getData() {
        return mBean;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
