/*
 * Lets a RecyclerView cap its size through maxHeight and maxWidth layout attributes. They are read
 * into pixels once when the view is inflated from XML, and onMeasure turns each positive cap into
 * an AT_MOST spec, so the list sizes to its content up to that limit.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.R;

public class MyRecyclerView extends RecyclerView {

    private int mMaxHeight;
    private int mMaxWidth;

    /**
     * When the view is built in code, no attributes are read and both caps stay 0, meaning no
     * limit.
     */
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRecyclerView);
        // A missing attribute returns the current value, 0; match_parent and wrap_content come
        // back negative, so neither sets a cap.
        mMaxHeight = a.getLayoutDimension(R.styleable.MyRecyclerView_maxHeight, mMaxHeight);
        mMaxWidth = a.getLayoutDimension(R.styleable.MyRecyclerView_maxWidth, mMaxWidth);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // The cap replaces the parent's spec entirely. Example: maxHeight 300dp at density 2
            // reads as 600 px, so the list can grow to 600 px tall whatever the parent offers.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
        }
        if (mMaxWidth > 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxWidth, View.MeasureSpec.AT_MOST);
        }
        setMeasuredDimension(widthMeasureSpec,heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
