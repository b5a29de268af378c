/*
 * Pads itself so the current page sits centred with neighbours visible at both sides, and adapts
 * its own transformer and listener interfaces to ViewPager's. enableCenterLockOfChilds sets the
 * flag and requests layout. onSizeChanged then derives the padding, but only if an adapter is
 * already set.
 */
package com.module.me.kotlin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose current page can be kept in the middle, with the neighbours peeking on both sides.
 */
public class CenterViewPager extends ViewPager {
    private boolean centerLock;

    public CenterViewPager(Context context) {
        super(context);
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableCenterLockOfChilds() {
        centerLock = true;
        // Without this, neighbouring pages drawn in the padding would be clipped.
        setClipToPadding(false);
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (centerLock && getAdapter() != null) {
            // Each side gets half the width the page leaves free: w = 1000 and page width 0.8 give
            // 1000 × 0.2 / 2 = 100 px, and page 0's width stands for every page.
            int side = (int) (w * (1 - getAdapter().getPageWidth(0)) / 2);
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }

    public void setCurrentItemInCenter(int item) {
        setCurrentItem(item, true);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        // null clears the transformer; otherwise the local interface is adapted through a method
        // reference.
        super.setPageTransformer(reverseDrawingOrder, transformer == null ? null : transformer::transformPage);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // This clears every registered listener, not only one set here, so at most one listener
        // from this method remains, and null only clears.
        clearOnPageChangeListeners();
        if (listener == null) return;
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
