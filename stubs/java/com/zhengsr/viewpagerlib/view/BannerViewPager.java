// Stand-in for viewpagerlib's BannerViewPager: pages its items, optionally looping on a timer (paused while touched), with a set page-switch duration.
package com.zhengsr.viewpagerlib.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.zhengsr.viewpagerlib.bean.PageBean;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import java.lang.reflect.Field;

public class BannerViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            setCurrentItem(getCurrentItem() + 1);
            handler.postDelayed(this, loopTime);
        }
    };
    private boolean isLoop;
    private int loopTime = 3000;
    private int loopMaxCount = 100;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setLoopTime(int loopTime) {
        this.loopTime = loopTime;
    }

    public void setLoopMaxCount(int loopMaxCount) {
        this.loopMaxCount = loopMaxCount;
    }

    public void setSwitchTime(final int switchTime) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, switchTime);
                }
            });
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T> void setPageListener(PageBean<T> bean, int layoutId, PageHelperListener<? super T> listener) {
        stopLoop();
        boolean loop = isLoop && bean.getDatas().size() > 1;
        PageAdapter<T> adapter = new PageAdapter<>(this, bean, layoutId, listener, loop ? Math.max(loopMaxCount, 1) : 1);
        setAdapter(adapter);
        if (loop) {
            int middle = adapter.getCount() / 2;
            setCurrentItem(middle - middle % adapter.size(), false);
            startLoop();
        }
    }

    private boolean loops() {
        return isLoop && getAdapter() != null && getAdapter().getCount() > 1;
    }

    private void startLoop() {
        stopLoop();
        if (loops()) handler.postDelayed(next, loopTime);
    }

    private void stopLoop() {
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
