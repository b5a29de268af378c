/*
 * Feeds a CenterViewPager pages taken straight from a caller-owned list of views, each page taking
 * 80% of the pager's width so parts of the neighbouring pages stay visible. addView and removeView
 * change that list in place, call notifyDataSetChanged, then move the pager; getItemPosition
 * returns POSITION_NONE for views no longer in the list.
 */
package com.module.me.kotlin.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CenterViewPagerAdapter<T extends View> extends PagerAdapter {

    Context mContext;
    /**
     * Held by reference, not copied, so changes made to it elsewhere change the pages and must be
     * followed by notifyDataSetChanged.
     */
    List<T> views;


    public CenterViewPagerAdapter(Context context, List<T> views) {
        this.mContext = context;
        this.views = views;
    }

    @Override
    public float getPageWidth(int position) {
        // 每页只占ViewPager宽度的80%
        return 0.8f;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key is the view itself, so a reference comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is added and returned as the key, so it must not already have a
        // parent, or ViewGroup.addView throws.
        container.addView(this.views.get(position));
        return this.views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = views.indexOf(object);
        // Views still in the list report their new index, e.g. after removing index 1 from [a, b,
        // c], view c reports 1.
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * 添加View
     *
     * @param view
     */
    public void addView(T view, CenterViewPager mViewPager) {
        views.add(view);
        notifyDataSetChanged();
        mViewPager.setCurrentItem(getCount(), true);
    }

    /**
     * 删除View
     *
     * @param position
     */
    public void removeView(int position, CenterViewPager mViewPager) {
        int currentItem = position;
        views.remove(position);
        notifyDataSetChanged();
        int count=getCount();
        // If the removed page was at or past the new last index, the requested item becomes the
        // new count, e.g. removing index 2 of 3 leaves a count of 2 and asks for item 2; otherwise
        // it stays at the removed position, which now holds the next view.
        if (position>=getCount()-1){
            currentItem=count;
        }
        mViewPager.setCurrentItem(currentItem, true);
    }

    /**
     * 删除View
     *
     * @param view
     */
    public void removeView(T view, CenterViewPager mViewPager) {
        // The index is read before the removal so the position-based rule below can be applied to
        // the view's old place.
        int position = views.indexOf(view);
        int currentItem = position;
        views.remove(view);
        notifyDataSetChanged();
        int count=getCount();
        if (position>=getCount()-1){
            currentItem=count;
        }
        mViewPager.setCurrentItem(currentItem, true);
    }
}
