/*
 * Builds a row of left and right labels, each with an optional icon, by inflating a layout into
 * this LinearLayout and filling the child views from XML attributes. init runs from every
 * constructor: it finds the children, applies text, size and color to each label, hides any icon
 * whose attribute is missing and recycles the attributes. The public setters and getters then act
 * directly on the two labels. The icon setters put a compound drawable on a label rather than on
 * the inflated ImageViews.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.DensityUtils;

public class HorizontalTextTextView extends LinearLayout {

    private String TAG = getClass().getSimpleName();
    //文字左侧，或右侧图标
    private ImageView mIvLeftIcon;
    private ImageView mIvRightIcon;
    //文字左侧，或右侧内容
    private TextView mTvLeft;
    private TextView mTvRight;

    private final int DEFAULT_TEXT_SIZE = 14;

    public HorizontalTextTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HorizontalTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HorizontalTextTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Clickable and focusable, so the whole row takes taps and focus.
        setClickable(true);
        setFocusable(true);
        // With this as the root, the layout is attached here and this is returned, so
        // view.findViewById and findViewById search the same tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_horizontal_tv_tv, this);
        mTvLeft = view.findViewById(R.id.custom_view_tt_tv_left);
        mTvRight = findViewById(R.id.custom_view_tt_tv_right);
        mIvLeftIcon = findViewById(R.id.custom_view_tt_iv_left);
        mIvRightIcon = findViewById(R.id.custom_view_tt_iv_right);
        // attrs is null from the one-argument constructor, so every read falls back to its
        // default: empty gray labels at 14 sp with both icons hidden.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalTextTextView);
        CharSequence leftText = typedArray.getText(R.styleable.HorizontalTextTextView_leftText);
        // getLayoutDimension gives pixels, which go through px2sp because setTextSize takes sp.
        // When the attribute is absent the default 14 is already sp and is used as it is.
        float leftTextSize = typedArray.hasValue(R.styleable.HorizontalTextTextView_leftTextSize)
                ? DensityUtils.px2sp(typedArray.getLayoutDimension(R.styleable.HorizontalTextTextView_leftTextSize, DEFAULT_TEXT_SIZE))
                : DEFAULT_TEXT_SIZE;
        // Gray unless leftTextColor is set; the right label below follows the same rule.
        int leftTextColor = typedArray.getColor(R.styleable.HorizontalTextTextView_leftTextColor, Color.GRAY);
        // The label is skipped if the layout does not contain it.
        if (mTvLeft != null) {
            mTvLeft.setText(leftText);
            mTvLeft.setTextSize(leftTextSize);
            mTvLeft.setTextColor(leftTextColor);
        }
        CharSequence rightText = typedArray.getText(R.styleable.HorizontalTextTextView_rightText);
        float rightTextSize = typedArray.hasValue(R.styleable.HorizontalTextTextView_rightTextSize)
                ? DensityUtils.px2sp(typedArray.getLayoutDimension(R.styleable.HorizontalTextTextView_rightTextSize, DEFAULT_TEXT_SIZE))
                : DEFAULT_TEXT_SIZE;
        int rightTextColor = typedArray.getColor(R.styleable.HorizontalTextTextView_rightTextColor, Color.GRAY);
        if (mTvRight != null) {
            mTvRight.setText(rightText);
            mTvRight.setTextSize(rightTextSize);
            mTvRight.setTextColor(rightTextColor);
        }
        // A resource id of 0 means the icon attribute is absent, so the ImageView is set GONE and
        // takes no room in the row.
        if (typedArray.getResourceId(R.styleable.HorizontalTextTextView_leftTextIcon, 0) == 0) {
            mIvLeftIcon.setVisibility(GONE);
        } else {
            mIvLeftIcon.setImageResource(typedArray.getResourceId(R.styleable.HorizontalTextTextView_leftTextIcon, 0));
        }
        if (typedArray.getResourceId(R.styleable.HorizontalTextTextView_rightTextIcon, 0) == 0) {
            mIvRightIcon.setVisibility(GONE);
        } else {
            mIvRightIcon.setImageResource(typedArray.getResourceId(R.styleable.HorizontalTextTextView_rightTextIcon, 0));
        }
        // Recycled once all values are read; no reads from typedArray may follow.
        typedArray.recycle();
    }

    /**
     * 设置右侧边，Icon
     *
     * @param id 资源res id
     */
    public void setRightIcon(@DrawableRes int id) {
        // Puts the drawable on the right edge of the right label, apart from the icon ImageView
        // set in init. Passing 0 removes it, and any drawable on the label's other edges is
        // cleared too.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    /**
     * 设置左侧边，icon
     *
     * @param id 资源res id
     */
    public void setLeftIcon(@DrawableRes int id) {
        // Works like setRightIcon, on the left edge of the left label; the label's other edges are
        // cleared.
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0);
    }

    public String getLeftText() {
        // Reads back whatever text the left label holds, whether it came from XML, a String or a
        // string resource.
        return mTvLeft.getText().toString();
    }

    public void setLeftText(String text) {
        mTvLeft.setText(text);
    }

    public void setLeftText(@StringRes int strId) {
        mTvLeft.setText(strId);
    }

    public String getRightText() {
        return mTvRight.getText().toString();
    }

    public void setRightText(String text) {
        mTvRight.setText(text);
    }

    /**
     * The int overload resolves a string resource id; it does not show the number.
     */
    public void setRightText(@StringRes int strId) {
        mTvRight.setText(strId);
    }

    public void setRightTextColor(@ColorInt int color) {
        mTvRight.setTextColor(color);
    }

}
