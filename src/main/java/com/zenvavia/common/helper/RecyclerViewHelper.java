/*
 * Static helpers for a list. Two of them set an adapter's empty view, built by EmptyViewModel from
 * the app component's context. The third scrolls a RecyclerView to its last item.
 */
package com.zenvavia.common.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class RecyclerViewHelper {
    public static void showEmptyView(BaseQuickAdapter baseQuickAdapter, String emptyHint, int imageRes) {
        baseQuickAdapter.setEmptyView(new EmptyViewModel(ComponentHolder.getAppComponent().getContext(), emptyHint, imageRes).getEmptyView());
    }

    public static void showEmptyView(BaseQuickAdapter baseQuickAdapter, String strTitle, int imageAssetsID, int strBtnTitle) {
        baseQuickAdapter.setEmptyView(new EmptyViewModel(ComponentHolder.getAppComponent().getContext(), strTitle, imageAssetsID, strBtnTitle).getEmptyView());
    }

    public static void scrollToEnd(RecyclerView conversationRecyclerView) {
        // Requires an adapter to be attached to the RecyclerView.
        int itemCount = conversationRecyclerView.getAdapter().getItemCount();
        // With no items there is no last position, so nothing scrolls.
        if(itemCount>0){
            int position=itemCount-1;
            RecyclerView.LayoutManager layoutManager = conversationRecyclerView.getLayoutManager();
            // Only linear layouts are handled, and other managers are left unscrolled. With 10
            // items this scrolls to position 9 with zero offset, aligning that item with the
            // list's start edge.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position,0);
            }
        }
    }
}
