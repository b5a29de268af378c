/*
 * Staggered-grid layout helper for vlayout pages that is built with a lane count and an optional
 * gap, and that skips the parent's reaction to item changes.
 */
package com.velledor.velledor.kotlin.page.mall;

import com.alibaba.android.vlayout.LayoutManagerHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;

public class CustomStaggeredHelper extends StaggeredGridLayoutHelper {


    public CustomStaggeredHelper(int lanes) {
        super(lanes, 0);

    }

    public CustomStaggeredHelper(int lanes, int gap) {
        setLane(lanes);
        setGap(gap);
    }

    @Override
    public void onItemsChanged(LayoutManagerHelper helper) {
        // intentionally does nothing on item changes
    }
}
