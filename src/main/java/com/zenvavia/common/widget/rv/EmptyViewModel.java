/*
 * Model for an empty-list view. It inflates layout_empty_view once, without a parent, applies
 * text, background color and icon to it, and getEmptyView hands out its root for an adapter to
 * show. Only the constructors that take text run init; the context-only one builds no view, so
 * getEmptyView returns null for it.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenvavia.common.R;
import com.zenvavia.common.databinding.LayoutEmptyViewBinding;
import com.zenvavia.common.utils.ResourceUtil;

public class EmptyViewModel implements BaseBindModel {

    protected Context mContext;
    protected int iconRes;
    protected String text;
    /**
     * The field initializer runs before any constructor body, so the four-argument constructor
     * replaces this color before init applies it.
     */
    public int backgroundColor = ResourceUtil.getColor(R.color.backgroundColor);

    public EmptyViewModel(Context context) {
        this.mContext = context;
    }

    public EmptyViewModel(Context context, String text) {
        this.mContext = context;
        this.text = text;
        init();
    }


    public EmptyViewModel(Context context, String text, int iconRes) {
        this.mContext = context;
        this.text = text;
        this.iconRes = iconRes;
        init();
    }

    public EmptyViewModel(Context context, String text, int iconRes,int backgroundColor) {
        this.mContext = context;
        this.text = text;
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        init();
    }

    private LayoutEmptyViewBinding mBinding;

    @Override
    public int getLayoutID() {
        return R.layout.layout_empty_view;
    }

    /**
     * Clicks on the empty view do nothing.
     */
    @Override
    public void onDo(View view) {

    }

    /***
     * 初始化布局
     */
    protected void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutID(), null, false);
        // Null or empty text keeps the layout's own text.
        if (!TextUtils.isEmpty(text))
            mBinding.tvEmptyView.setText(text);
        mBinding.llView.setBackgroundColor(backgroundColor);
        // An iconRes of -1 hides the image, 0 keeps the layout's default image, and any other
        // value is used as a drawable resource.
        if (iconRes == -1)
            mBinding.ivEmptyViewImg.setVisibility(View.GONE);
        else if (iconRes != 0)
            mBinding.ivEmptyViewImg.setImageResource(iconRes);
    }

    public View getEmptyView() {
        if (mBinding != null)
            return mBinding.getRoot();
        return null;
    }

    public void setEmptyText(String hint) {
        if (!TextUtils.isEmpty(hint))
            mBinding.tvEmptyView.setText(hint);
    }
}
