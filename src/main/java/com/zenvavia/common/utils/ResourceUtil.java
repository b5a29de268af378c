/*
 * Static helpers that read strings, colors, color state lists and drawables from the resources of
 * the context returned by ComponentHolder.getAppComponent().getContext(). A resId of 0 is returned
 * early as null from getString and getDrawable, and as 0 from getColor. getColorStateList has no
 * such check and passes every id straight to Resources.
 */
package com.zenvavia.common.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.zenvavia.common.component.ComponentHolder;

/**
 * 资源工具类
 */
public class ResourceUtil {

    /**
     * 获取资源文字
     * @param resId
     * @return
     */
    public static String getString(int resId){
        if(resId==0)return null;
       return ComponentHolder.getAppComponent().getContext().getResources().getString(resId);
    }
    /**
     * 获取资源颜色
     * @param resId
     * @return
     */
    public static int getColor(int resId){
        if(resId==0)return 0;
        // A 0 result is the same as the early return for resId 0, so callers cannot tell that case
        // from a resource whose color value is 0.
        return ComponentHolder.getAppComponent().getContext().getResources().getColor(resId);
    }
    /**
     * 获取资源颜色state列表
     * @param resId
     * @return
     */
    public static ColorStateList getColorStateList(int resId){
       return ComponentHolder.getAppComponent().getContext().getResources().getColorStateList(resId);
    }

    /**
     * 获取资源drawable
     * @param resId
     * @return
     */
    public static Drawable getDrawable(int resId){
        if(resId==0)return null;
        return ComponentHolder.getAppComponent().getContext().getResources().getDrawable(resId);
    }
}
