/*
 * Horizontal gallery list where a LinearSnapHelper settles each scroll on the child nearest the
 * centre. Every scroll step rescales the visible children by their distance from the middle,
 * shrinking them towards the edges. Once scrolling goes idle, the adapter position of the snapped
 * child goes to the registered listener. The layout manager and snap helper are set up in the
 * constructor and read again in the scroll callbacks, so both must stay the same objects for the
 * life of the view.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向画廊：居中条目放大，两侧缩小；停止滚动时回调居中条目的位置
 */
public class RecyclerCoverFlow extends RecyclerView {
    /**
     * Lower bound for the scale, reached by children half the list width or more from the centre.
     */
    private static final float MIN_SCALE = 0.8f;
    private final LinearLayoutManager mLayoutManager;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private OnItemSelectedListener mOnItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        // With the snap helper attached, a fling ends with one child centred, and
        // onScrollStateChanged reports that child.
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mOnItemSelectedListener != null) {
            // This can be null, for example when the list has no children, and then no callback is
            // made.
            View center = mSnapHelper.findSnapView(mLayoutManager);
            if (center != null) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION for a view that is
                // leaving, and that value is passed on unchanged.
                mOnItemSelectedListener.onItemSelected(getChildAdapterPosition(center));
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance from the centre as a share of the width, capped at 1; Math.max(1, width)
            // avoids dividing by zero before layout. Example: with width 1000, a child centred at
            // 250 is 250 away, so fraction is 0.25 and scale is 1 - 0.2 * 0.25 * 2 = 0.9.
            float fraction = Math.min(1f, Math.abs(center - childCenter) / Math.max(1f, getWidth()));
            float scale = 1f - (1f - MIN_SCALE) * fraction * 2f;
            // The clamp matters once fraction passes 0.5: a child 700 px away in a 1000 px list
            // would compute 0.72, and is held at 0.8.
            child.setScaleX(Math.max(MIN_SCALE, scale));
            child.setScaleY(Math.max(MIN_SCALE, scale));
        }
    }
}
