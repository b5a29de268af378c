/*
 * Contract for a screen that pairs a ViewPager with a list of fragments and a
 * FragmentStatePagerAdapter, with setAdapter wiring them together.
 */
package com.zenvavia.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * pagerAdapter+viewPager
 */
public interface IViewPager {
    void setAdapter();

    ViewPager getViewPager();

    ArrayList<Fragment> getFragments();

    FragmentStatePagerAdapter getPagerAdapter();
}
