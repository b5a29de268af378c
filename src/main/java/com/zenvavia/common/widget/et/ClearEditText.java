/*
 * Adds only the constructor that layout inflation calls; all behaviour comes from
 * ClearableEditTextWithIcon.
 */
package com.zenvavia.common.widget.et;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvavia.common.widget.ClearableEditTextWithIcon;

/**
 * 带清除按钮的输入框
 */
public class ClearEditText extends ClearableEditTextWithIcon {

    /**
     * As the sole constructor, creating this view in code also needs an AttributeSet.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
