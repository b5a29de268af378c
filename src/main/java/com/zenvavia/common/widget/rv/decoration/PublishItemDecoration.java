/*
 * Gives every list item the same pixel inset on all four sides.
 */
package com.zenvavia.common.widget.rv.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格条目四周的等距间隔（像素）
 */
public class PublishItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public PublishItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own inset, so the gap between two items is twice space
        // while the outer edges get it once.
        outRect.set(space, space, space, space);
    }
}
