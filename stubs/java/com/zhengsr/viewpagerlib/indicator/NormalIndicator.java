// Stand-in for viewpagerlib's NormalIndicator: a row of dots drawn with a selector drawable, the current page's dot selected.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

public class NormalIndicator extends LinearLayout implements PageIndicator {
    private int selector;

    public NormalIndicator(Context context) {
        this(context, null);
    }

    public NormalIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setSelector(int selector) {
        this.selector = selector;
    }

    @Override
    public void onPageCount(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            Drawable drawable = selector != 0 ? ContextCompat.getDrawable(getContext(), selector) : defaultDot();
            dot.setBackground(drawable);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) (8 * density);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) (8 * density);
            LayoutParams lp = new LayoutParams(w, h);
            if (i > 0) lp.leftMargin = (int) (6 * density);
            addView(dot, lp);
        }
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }

    private static Drawable defaultDot() {
        GradientDrawable on = new GradientDrawable();
        on.setShape(GradientDrawable.OVAL);
        on.setColor(Color.WHITE);
        GradientDrawable off = new GradientDrawable();
        off.setShape(GradientDrawable.OVAL);
        off.setColor(0x80FFFFFF);
        StateListDrawable dot = new StateListDrawable();
        dot.addState(new int[]{android.R.attr.state_selected}, on);
        dot.addState(new int[0], off);
        return dot;
    }
}
