/*
 * Gives every ViewPager page-change callback an empty body, so subclasses override only the events
 * they need.
 */
package com.zenvavia.common.helper;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager页面改变监听器
 */
public abstract class CustomPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
