/*
 * Feeds the cover-flow carousel by reporting an effectively endless item count and mapping every
 * adapter position back onto the finite list by remainder, so the cards repeat in a loop. Taps go
 * to a single OnItemClickListener with the list index, not the adapter position.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velledor.velledor.R;
import com.velledor.velledor.data.IndexListBean;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.widget.MultipleImgView;

import java.util.List;

public class DisplayAdapter extends RecyclerView.Adapter<DisplayAdapter.DisplayHolder> {

    private Context context;
    private List<IndexListBean.IndexBean>    data;
    private DisplayAdapter.OnItemClickListener listener;

    void setOnItemClickListener(DisplayAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    DisplayAdapter(Context context, List<IndexListBean.IndexBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public DisplayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_home_display, parent, false);
        return new DisplayHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DisplayHolder holder, final int realPosition) {
        // The remainder against the list size turns any adapter position into a list index; e.g.
        // with 4 items, position 999 binds item 3.
        final int position = realPosition % data.size();
        IndexListBean.IndexBean itemData = data.get(position);
        int w = DensityUtils.dp2px(300f);
        holder.icon.loadRoundTop(itemData.getCoverImage(), R.mipmap.icon_default_middle, 8f, w, -1);
        holder.tvGoodsTitle.setText(itemData.getMainTitle());
        holder.tvSideTitle.setText(itemData.getSideTitle());
        // The click handler recomputes the index from the captured adapter position, so it matches
        // the item shown when this holder was bound.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(DisplayAdapter.this, holder.itemView, realPosition % data.size());
            }
        });
    }


    @Override
    public int getItemCount() {
        //设置成最大数 造成可以无限循环的假象,
        //但永远达不到边界,不会出现反方向滑动的问题
        return Integer.MAX_VALUE;
    }

    /**
     * Callback that receives this adapter, the tapped card view and the list index of its item.
     */
    interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position);
    }


    /**
     * Caches the card's title, subtitle and image views, looked up once for each inflated
     * layout_home_display view.
     */
    class DisplayHolder extends RecyclerView.ViewHolder {
        TextView tvGoodsTitle;
        TextView tvSideTitle;
        MultipleImgView icon;

        DisplayHolder(View itemView) {
            super(itemView);
            tvGoodsTitle = itemView.findViewById(R.id.tv_main_title);
            tvSideTitle = itemView.findViewById(R.id.tv_side_title);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
