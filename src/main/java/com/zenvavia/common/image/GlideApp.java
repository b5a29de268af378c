/*
 * Static entry point that forwards with(Context) to Glide.with. The private constructor prevents
 * instances.
 */
package com.zenvavia.common.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide 入口（注解处理器生成的 GlideApp 中用到的部分）
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
