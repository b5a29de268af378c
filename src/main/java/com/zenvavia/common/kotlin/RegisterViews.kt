/*
 * Anko DSL builders that let BannerViewPager and TextIndicator be declared inside Anko layouts,
 * each built from the parent's context through ankoView with a theme and an init block.
 */
package com.zenvavia.common.kotlin

import android.view.ViewManager

import com.zhengsr.viewpagerlib.indicator.TextIndicator
import com.zhengsr.viewpagerlib.view.BannerViewPager

import org.jetbrains.anko.custom.ankoView

/**
 * Summary: 主要提供在Anko Layout中使用的View
 */
inline fun ViewManager.bannerViewPager(theme: Int = 0, init: BannerViewPager.() -> Unit) =
        ankoView({ BannerViewPager(it) }, theme, init)

inline fun ViewManager.textIndicator(theme: Int = 0, init: TextIndicator.() -> Unit) =
        ankoView({ TextIndicator(it) }, theme, init)


/**
 * Variant without arguments that uses theme 0 and an empty init block.
 */
fun ViewManager.bannerViewPager() = ankoView({ BannerViewPager(it) }, theme = 0) {

}

fun ViewManager.textIndicator() = ankoView({ TextIndicator(it) }, theme = 0) {


}
