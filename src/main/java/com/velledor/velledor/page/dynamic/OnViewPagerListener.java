/*
 * Callbacks from ViewPagerLayoutManager for a first attached page, a detached page and a settled
 * page.
 */
package com.velledor.velledor.page.dynamic;

import android.view.View;

public interface OnViewPagerListener {
    void onInitComplete(View view);

    void onPageRelease(boolean isNext, int position, View view);

    void onPageSelected(int position, View view, boolean isBottom);
}
