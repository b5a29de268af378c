/*
 * Extends the flyco CommonTabLayout so that selected and unselected tab titles can use different
 * text sizes, with a fixed title height and bottom padding. The constructor reads the extra
 * attributes and uses reflection to get the superclass's private tab container.
 * notifyDataSetChanged then replaces each tab's click handler with one that switches the tab,
 * restyles every title and calls the stored listener. Restoring saved state restyles the titles
 * for a saved non-zero tab before the superclass restores it.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvavia.common.R;
import com.zenvavia.common.utils.DensityUtils;

import java.lang.reflect.Field;

/**
 * <pre>
 *     desc   : 选中与未选中标签可使用不同字号的 CommonTabLayout
 * </pre>
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /**
     * Base title size in pixels; the selected and unselected sizes fall back to it, converted to
     * sp.
     */
    private float mTextsize;

    /**
     * Both selected and unselected sizes are in sp, because TextView.setTextSize(float) reads its
     * argument as sp.
     */
    private float mSelectedTextSize;

    private float mUnSelectedTextSize;

    /**
     * Copy of the listener handed to the superclass, kept so the replacement click handlers can
     * report select and reselect events.
     */
    private OnTabSelectListener mListener;

    /**
     * Obtained by reflection and left null if the field lookup fails. In that case
     * notifyDataSetChanged keeps the superclass click handlers.
     */
    private LinearLayout mTabsContainer;

    public MyCommonTabLayout(Context context) {
        this(context, null, 0);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        obtainOtherAttributes(context, attrs);
        // The container is looked up only here, so later code relies on this single reference.
        getTabContainer(this);
    }

    private void obtainOtherAttributes(Context context, AttributeSet attrs) {

        final TypedArray ta = context.obtainStyledAttributes(
                attrs, R.styleable.MySlidingTabLayout
        );

        mTextsize = ta.getDimension(R.styleable.MySlidingTabLayout_tl_textsize, sp2px(14f));

        // -1 is the "not set" sentinel. If selectedTextSize is absent, the base pixel size is
        // converted to sp; otherwise the attribute is read a second time and used as is, so
        // selectedTextSize=16 gives 16sp.
        mSelectedTextSize = ta.getFloat(R.styleable.MySlidingTabLayout_selectedTextSize, -1f)
                == -1f ? DensityUtils.px2sp(mTextsize)
                : ta.getFloat(R.styleable.MySlidingTabLayout_selectedTextSize, -1f);

        // The same fallback applies to unselected tabs, so with neither attribute set both states
        // share the base size and only the padding differs.
        mUnSelectedTextSize = ta.getFloat(R.styleable.MySlidingTabLayout_unSelectedTextSize, -1f)
                == -1f ? DensityUtils.px2sp(mTextsize)
                : ta.getFloat(R.styleable.MySlidingTabLayout_unSelectedTextSize, -1f);

        ta.recycle();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {

            final Bundle bundle = (Bundle) state;
            // Bundle.getInt returns 0 for a missing key, so a missing value is skipped just like a
            // saved tab 0.
            int tab = bundle.getInt("mCurrentTab");
            if (tab != 0 && mTabsContainer.getChildCount() > 0) {
                updateTabSelection(
                        mTabsContainer,
                        tab,
                        mSelectedTextSize,
                        mUnSelectedTextSize
                );
            }
        }
        super.onRestoreInstanceState(state);
    }

    private LinearLayout getTabContainer(CommonTabLayout tabLayout) {
        if (tabLayout == null) {
            return null;
        }

        try {
            Class tabLayoutClass = CommonTabLayout.class;

            // The private field is looked up by name on CommonTabLayout itself, so if that field
            // is absent, the lookup fails and this method returns null.
            Field declaredField = tabLayoutClass.getDeclaredField("mTabsContainer");

            declaredField.setAccessible(true);
            mTabsContainer = (LinearLayout) declaredField.get(tabLayout);
            return mTabsContainer;

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        super.setOnTabSelectListener(listener);
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The superclass rebuilds the tabs first; the handlers set below then replace the click
        // listeners on the new tab views.
        super.notifyDataSetChanged();

        if (mTabsContainer == null) {
            return;
        }

        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tabView = mTabsContainer.getChildAt(i);
            if (tabView == null) continue;
            final int position = i;
            tabView.setOnClickListener(v -> {
                // The tab index comes from the view's tag and is cast to int, so each tab view
                // must carry an Integer tag.
                final int index = (int) v.getTag();

                // Computed before setCurrentTab, so it still shows whether this click actually
                // switched tabs.
                final boolean changed = getCurrentTab() != index;
                if (changed) {
                    setCurrentTab(index);
                }

                // Font restyling happens on every tab click.
                updateTabSelection(mTabsContainer, position,
                        mSelectedTextSize, mUnSelectedTextSize);
                if (mListener != null) {
                    if (changed) {
                        mListener.onTabSelect(index);
                    } else {
                        mListener.onTabReselect(index);
                    }
                }
            });
        }
    }

    /**
     * Every title gets the same height and gravity; only the bottom padding and text size depend
     * on whether it is at the selected position.
     */
    private void updateTabSelection(LinearLayout tabsContainer,
                                    int position,
                                    float tvSelectTextSize,
                                    float tvUnSelectTextSize) {
        if (tabsContainer == null) {
            return;
        }

        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tabView = tabsContainer.getChildAt(i);
            if (tabView == null) continue;
            final boolean isSelect = i == position;
            // The title height is fixed at 44dp. With bottom gravity, the 6.5dp versus 8dp bottom
            // padding sits the selected title 1.5dp lower.
            final int tabHeight = dp2px(44);
            // Each tab view must contain a TextView with id tv_tab_title that has LinearLayout
            // params, or the cast and the calls below throw.
            TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
            LinearLayout.LayoutParams linearParams
                    = (LinearLayout.LayoutParams) tv_tab_title.getLayoutParams();
            linearParams.height = tabHeight;
            tv_tab_title.setLayoutParams(linearParams);
            tv_tab_title.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
            if (isSelect) {
                final int dp2px = dp2px(6.5f);
                tv_tab_title.setPadding(
                        tv_tab_title.getPaddingLeft(),
                        tv_tab_title.getPaddingTop(),
                        tv_tab_title.getPaddingRight(),
                        dp2px
                );
            } else {
                final int dp2px = dp2px(8f);
                tv_tab_title.setPadding(
                        tv_tab_title.getPaddingLeft(),
                        tv_tab_title.getPaddingTop(),
                        tv_tab_title.getPaddingRight(),
                        dp2px
                );
            }
            tv_tab_title.setTextSize(isSelect ? tvSelectTextSize : tvUnSelectTextSize);

        }
    }
}
