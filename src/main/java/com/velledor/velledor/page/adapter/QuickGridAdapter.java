/*
 * Binds a grid of quick-entry shortcuts in a vlayout page, where each cell shows a name and an
 * icon loaded with Glide. A tap hands the listener the QuickListBean itself rather than its
 * position.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.velledor.velledor.data.QuickListBean;
import com.zenvavia.common.base.BaseDelegateAdapter;
import com.zenvavia.common.base.OnClickListener;
import com.zenvavia.common.image.GlideApp;

import java.util.List;

public class QuickGridAdapter extends BaseDelegateAdapter {
    private OnClickListener onClickListener;
    private List<QuickListBean> mBean;

    /**
     * The list is stored by reference, so later changes to it show up on the next bind.
     */
    public QuickGridAdapter(Context context, LayoutHelper helper, int viewTypeItem, int layoutId, int singleItemCount, List<QuickListBean> mBean) {
        super(context, helper, viewTypeItem, layoutId, singleItemCount);
        this.mBean = mBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        TextView tvQuick = holder.getView(R.id.tvQuick);
        AppCompatImageView imgQuick = (AppCompatImageView)holder.getView(R.id.imgQuick);
        tvQuick.setText(mBean.get(position).getName());
        // The small default icon is shown while the image loads and stays if the request fails.
        GlideApp.with(imgQuick.getContext()).load(mBean.get(position).getIconUrl())
                .placeholder(R.mipmap.icon_default_small)
                .error(R.mipmap.icon_default_small).into(imgQuick);
        // The bean is looked up at tap time using the position captured at bind time, so it
        // reflects the list contents at the moment of the tap.
        holder.setOnClickListener(R.id.ll_grid,v->{
            onClickListener.onClick(mBean.get(position));
        });
    }

    public void onRefreshData() {

    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
