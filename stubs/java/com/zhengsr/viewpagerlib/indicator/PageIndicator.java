// Stand-in helper for viewpagerlib's indicators: what the pagers tell an indicator (page count, selected page).
package com.zhengsr.viewpagerlib.indicator;

public interface PageIndicator {
    void onPageCount(int count);

    void onPageSelected(int index);
}
