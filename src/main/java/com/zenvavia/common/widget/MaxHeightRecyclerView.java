/*
 * Caps a RecyclerView's height from the maxRecyHeight attribute, which is read once at inflation
 * and applied on every measure pass.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.R;

/**
 * 功能：一个有最高高度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels. It stays 0, meaning no cap, for the code-only constructor and for a missing,
     * match_parent or wrap_content attribute.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs,
            R.styleable.MaxHeightRecyclerView);
        mMaxHeight = attributes.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxRecyHeight,
            mMaxHeight);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive cap replaces the parent's spec with AT_MOST: with a 300px cap, 500px of items
        // measure 300px and 120px of items measure 120px.
        int height = mMaxHeight > 0 ?
            MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, height);
    }
}
