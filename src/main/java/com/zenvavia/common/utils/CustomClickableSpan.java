/*
 * Clickable span that paints in the color looked up from colorRes through ResourceUtil, removes
 * the underline, and forwards clicks to the abstract onSpanClick.
 */
package com.zenvavia.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 指定颜色、无下划线的可点击文字
 */
public abstract class CustomClickableSpan extends ClickableSpan {
    private final int colorRes;

    public CustomClickableSpan(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is resolved each time the draw state updates, not once at construction.
        ds.setColor(ResourceUtil.getColor(colorRes));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    public abstract void onSpanClick(View widget);
}
