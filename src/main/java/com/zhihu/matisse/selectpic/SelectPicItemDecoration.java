/*
 * Gives every grid cell the same margin on all four sides.
 */
package com.zhihu.matisse.selectpic;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SelectPicItemDecoration extends RecyclerView.ItemDecoration {
    private float interval;

    /**
     * dpInterval is stored and applied as pixels; initRecyclerView converts 5 dp before passing it
     * in.
     */
    public SelectPicItemDecoration(Context context, int dpInterval) {
        interval = dpInterval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring cells each add the margin, so the gap between two cells is twice the
        // interval, while the outer edges get one interval.
        outRect.bottom = (int) interval;
        outRect.top = (int) interval;
        outRect.left = (int) interval;
        outRect.right = (int) interval;
    }
}
