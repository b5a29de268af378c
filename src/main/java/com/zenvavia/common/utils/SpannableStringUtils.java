/*
 * Fluent builder over one SpannableStringBuilder. append records where the new segment starts, and
 * each style setter spans from there to the current end, so several setters stack on the same
 * segment. create returns the live builder, not a copy, so appending afterwards changes text
 * already handed out.
 */
package com.zenvavia.common.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;

/**
 * append 之后的 set 方法作用于最后 append 的那段文字
 */
public class SpannableStringUtils {
    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Stays 0 before any append, so a setter called then covers an empty range.
         */
        private int start;

        public Builder append(CharSequence text) {
            start = builder.length();
            builder.append(text);
            return this;
        }

        private Builder span(Object span) {
            // The span is exclusive at both ends, so text appended later does not inherit the
            // style.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /**
         * 字号，单位 sp
         */
        public Builder setTextSize(int size) {
            return span(new AbsoluteSizeSpan(size, true));
        }

        public Builder setStrikethrough() {
            return span(new StrikethroughSpan());
        }

        /**
         * 用图片替换最后一段文字
         */
        public Builder setDrawable(Drawable drawable) {
            // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return span(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE));
        }

        public CharSequence create() {
            return builder;
        }
    }
}
