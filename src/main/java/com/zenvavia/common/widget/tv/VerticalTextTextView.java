/*
 * Vertical pair of centred TextViews built in code. The top line takes its text and colour from
 * vtt_topText and vtt_topTextColor, and the bottom line from vtt_bottomText and
 * vtt_bottomTextColor. After construction only the bottom text can change, through
 * setBottomTextString.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavia.common.R;

/**
 * 上下两行文字：上面是标题（vtt_topText），下面是数值（vtt_bottomText / setBottomTextString）
 */
public class VerticalTextTextView extends LinearLayout {
    private final TextView mTvTop;
    private final TextView mTvBottom;

    public VerticalTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mTvTop = new TextView(context);
        mTvBottom = new TextView(context);
        // Attributes missing from the XML leave the text empty and fall back to gray for the top
        // colour and dark gray for the bottom.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextTextView);
        mTvTop.setText(typedArray.getText(R.styleable.VerticalTextTextView_vtt_topText));
        mTvTop.setTextColor(typedArray.getColor(R.styleable.VerticalTextTextView_vtt_topTextColor, Color.GRAY));
        mTvBottom.setText(typedArray.getText(R.styleable.VerticalTextTextView_vtt_bottomText));
        mTvBottom.setTextColor(typedArray.getColor(R.styleable.VerticalTextTextView_vtt_bottomTextColor, Color.DKGRAY));
        // Recycled only after all four values are read, because the TypedArray must not be used
        // after recycle.
        typedArray.recycle();
        // Fixed sizes in scaled pixels, since setTextSize(float) uses sp; no attribute changes
        // them.
        mTvTop.setTextSize(12);
        mTvBottom.setTextSize(16);
        // Added in this order so the title sits above the value in the vertical layout.
        addView(mTvTop);
        addView(mTvBottom);
    }

    public void setBottomTextString(String text) {
        mTvBottom.setText(text);
    }
}
