/*
 * Adds scroll helpers to RecyclerView for a LinearLayoutManager or a StaggeredGridLayoutManager;
 * GridLayoutManager, being a LinearLayoutManager, takes the linear path. getScollYDistance
 * estimates the vertical offset from the first visible item, and getVisibleItemIndex reports that
 * item's position. MoveToPosition brings a position into view and aligns it with the top edge when
 * it is already visible. Any other layout manager makes the first two return 0 and leaves the
 * visible range at 0 for the third.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MonitorRecyclerView extends RecyclerView {
    public MonitorRecyclerView(Context context) {
        super(context);
    }

    public MonitorRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitorRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 获取RecyclerView的滚动的y距离
    public int getScollYDistance() {
        int position = 0;
        int firstVisibPos = 0;
        View firstVisiableChildView = null;
        int itemHeight = 0;
        /**
         * 判断布局管理器
         */
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            firstVisibPos = layoutManager.findFirstVisibleItemPosition();
            firstVisiableChildView = layoutManager.findViewByPosition(firstVisibPos);
            if (firstVisiableChildView == null) return 0;
            itemHeight = firstVisiableChildView.getHeight();
            // This estimate assumes every earlier item has the first visible item's height.
            // Example: first visible position 5, height 200 and top -50 give 5 * 200 + 50 = 1050.
            position = (firstVisibPos) * itemHeight - firstVisiableChildView.getTop();
        } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            // 因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在交叉,所以这里返回的是一个数组
            int[] lastViews = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            firstVisibPos = lastViews[0];
            firstVisiableChildView = layoutManager.findViewByPosition(firstVisibPos);
            if (firstVisiableChildView == null) return 0;
            itemHeight = firstVisiableChildView.getHeight();
            // Index 0 is counted as the adapter's header layout, so the adapter has to be a
            // BaseQuickAdapter with a header. Example: first visible position 3, a 300 px header,
            // 200 px items and top -40 give 300 + 200 + 200 + 40 = 740.
            for (int i = 0; i < firstVisibPos; i++) {
                if(i == 0)
                    //这里表示headerView，加上headerView的高度
                    position += ((BaseQuickAdapter)getAdapter()).getHeaderLayout().getHeight();
                else
                    position += itemHeight;
            }
            position -= firstVisiableChildView.getTop();
        }
        return position;
    }

    public int getVisibleItemIndex(){
        int pos  = 0;
        if(getLayoutManager() instanceof LinearLayoutManager){
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            // RecyclerView.NO_POSITION (-1) comes back when nothing is visible.
            pos = layoutManager.findFirstVisibleItemPosition();
        }else if(getLayoutManager() instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            // 因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在交叉,所以这里返回的是一个数组
            int[] lastViews = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            pos = lastViews[0];
        }
        return pos;
    }

    /**
     *  滚动到指定位置
     * @param n
     */
    public void MoveToPosition(int n) {
        int firstItem = 0;
        int lastItem = 0;

        if(getLayoutManager() instanceof LinearLayoutManager){
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            firstItem = layoutManager.findFirstVisibleItemPosition();
            lastItem = layoutManager.findLastVisibleItemPosition();
        }else if(getLayoutManager() instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
            // 因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在交叉,所以这里返回的是一个数组
            int[] firstViews = layoutManager.findFirstVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            firstItem = firstViews[0];
            int[] lastViews = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
            lastItem = lastViews[0];
        }

        // For a target at or above the first visible row, scrollToPosition brings it into view.
        if (n <= firstItem) {
            scrollToPosition(n);
        } else if (n <= lastItem) {
            // For a visible target, the child index is its offset from the first visible position,
            // and scrolling by the child's top moves it to the top edge. Example: with first
            // visible 10 and n = 12 the child index is 2, and a top of 300 scrolls 300 px.
            int top = getChildAt(n - firstItem).getTop();
            scrollBy(0, top);
        } else {
            scrollToPosition(n);
        }
    }
}
