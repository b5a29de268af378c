/*
 * Binds a cover-flow carousel as one block of a vlayout page. Each bind builds a new
 * DisplayAdapter over the shared item list and starts the carousel far from its left end. Item
 * taps reach the listener set by setOnClickListener, already reduced to a list index.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.velledor.velledor.data.IndexListBean;
import com.zenvavia.common.base.BaseDelegateAdapter;
import com.zenvavia.common.base.OnClickListener;
import com.zenvavia.common.widget.rv.RecyclerCoverFlow;

import java.util.List;

public class BannerListAdapter extends BaseDelegateAdapter {
    private OnClickListener onClickListener;
    private List<IndexListBean.IndexBean> mBean;
    /**
     * Holds the last index reported by the carousel's selection callback; every bind resets it to
     * the start offset.
     */
    private int mCoverFlowPosition;

    public BannerListAdapter(Context context, LayoutHelper helper, int viewTypeItem, int layoutId, int singleItemCount, List<IndexListBean.IndexBean> mBean) {
        super(context, helper, viewTypeItem, layoutId, singleItemCount);
        this.mBean = mBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerCoverFlow rcv = holder.getView(R.id.rcf_good);

        final DisplayAdapter adapter = new DisplayAdapter(mContext,mBean);
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> onClickListener.onClick(p));
        rcv.setOnItemSelectedListener(new RecyclerCoverFlow.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                mCoverFlowPosition = position;
            }
        });
        // This is the largest multiple of the list size that is not above 1000, so the carousel
        // opens on the first item with room to scroll back; e.g. 3 items give 1000 / 3 = 333, then
        // 999, which DisplayAdapter maps to index 0.
        mCoverFlowPosition = mBean.size() * (1000 / mBean.size());
        rcv.scrollToPosition(mCoverFlowPosition);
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
