// Stand-in for viewpagerlib's TextIndicator: shows the current page as "n/count".
package com.zhengsr.viewpagerlib.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextIndicator extends AppCompatTextView implements PageIndicator {
    private int count;

    public TextIndicator(Context context) {
        this(context, null);
    }

    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPageCount(int count) {
        this.count = count;
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int index) {
        setText(count == 0 ? "" : (index + 1) + "/" + count);
    }
}
