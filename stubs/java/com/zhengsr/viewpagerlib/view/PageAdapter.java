// Stand-in helper for viewpagerlib's pagers: inflates one page per data item (repeated when looping) and keeps the indicator and open view in step.
package com.zhengsr.viewpagerlib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;
import com.zhengsr.viewpagerlib.indicator.PageIndicator;

import java.util.List;

class PageAdapter<T> extends PagerAdapter {
    private final List<T> datas;
    private final int layoutId;
    private final PageHelperListener<? super T> listener;
    private final int repeat;
    private final ViewPager.OnPageChangeListener pageListener;

    PageAdapter(ViewPager pager, PageBean<T> bean, int layoutId, PageHelperListener<? super T> listener, int repeat) {
        this.datas = bean.getDatas();
        this.layoutId = layoutId;
        this.listener = listener;
        this.repeat = repeat;
        View indicator = bean.getIndicator();
        View openView = bean.getOpenView();
        if (indicator instanceof PageIndicator) ((PageIndicator) indicator).onPageCount(datas.size());
        if (openView != null) openView.setVisibility(datas.size() == 1 ? View.VISIBLE : View.GONE);
        if (pager.getAdapter() instanceof PageAdapter) {
            pager.removeOnPageChangeListener(((PageAdapter<?>) pager.getAdapter()).pageListener);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (datas.isEmpty()) return;
                int index = position % datas.size();
                if (indicator instanceof PageIndicator) ((PageIndicator) indicator).onPageSelected(index);
                if (openView != null) openView.setVisibility(index == datas.size() - 1 ? View.VISIBLE : View.GONE);
            }
        };
        pager.addOnPageChangeListener(pageListener);
    }

    int size() {
        return datas.size();
    }

    @Override
    public int getCount() {
        return datas.size() * repeat;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        listener.getItemView(view, datas.get(position % datas.size()), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
