/*
 * Centers a text view's text together with its left or right compound drawable. onDraw measures
 * the text, the drawable padding and the icon as one body, then shifts the canvas by half of the
 * width left over before the normal drawing runs.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//用于带图标自动一起居中的 textview
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        this(context, null);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            // If both drawables exist, only the left drawable's width goes into the sum.
            if (drawableLeft != null || drawableRight != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                float bodyWidth;
                if (drawableLeft != null) {
                    bodyWidth = textWidth + drawablePadding + drawableLeft.getIntrinsicWidth();
                } else {
                    bodyWidth = textWidth + drawablePadding + drawableRight.getIntrinsicWidth();
                    // For a right icon, right padding equal to the leftover width places the icon
                    // just after the text before the shift; e.g. width 300, text 100, padding 10
                    // and icon 40 give body 150, padding 150 and shift 75.
                    setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                }
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
