// Stand-in for viewpagerlib's GlideViewPager: a guide pager, one page per item, the open view shown on the last page.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

public class GlideViewPager extends ViewPager {
    public GlideViewPager(Context context) {
        this(context, null);
    }

    public GlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setPageListener(PageBean<T> bean, int layoutId, PageHelperListener<? super T> listener) {
        setAdapter(new PageAdapter<>(this, bean, layoutId, listener, 1));
    }
}
