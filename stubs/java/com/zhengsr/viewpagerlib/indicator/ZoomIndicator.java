// Stand-in for viewpagerlib's ZoomIndicator: a row of dots whose current page's dot is drawn enlarged.
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ZoomIndicator extends NormalIndicator {
    private static final float ZOOM = 1.5f;

    public ZoomIndicator(Context context) {
        this(context, null);
    }

    public ZoomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageSelected(int index) {
        super.onPageSelected(index);
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            float scale = i == index ? ZOOM : 1f;
            dot.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }
}
