/*
 * Smooth scroller that ends a scroll with the target item's leading edge aligned to the list's
 * start, on both the horizontal and vertical axes.
 */
package com.velledor.velledor.kotlin.page;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
