/*
 * Builds the preview screen in code with Anko: a black, full-size BannerViewPager with id
 * viewPager, a TextIndicator with id tv_text_indicator pinned bottom-centre, and a text view
 * placed just above the indicator. ImagePreviewActivity looks up the pager and the indicator by
 * these ids, so the ids here must match its findViewById calls.
 */
package com.zenvavia.common.page

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import com.zenvavia.common.R
import com.zhengsr.viewpagerlib.indicator.TextIndicator
import com.zhengsr.viewpagerlib.view.BannerViewPager

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class ImagePreviewUI : AnkoComponent<ImagePreviewActivity> {
    override fun createView(ui: AnkoContext<ImagePreviewActivity>): View {
        return with(ui) {
            relativeLayout {

                //图片显示
                ankoView({ BannerViewPager(it) }, theme = 0) {
                    // ImagePreviewActivity.initView passes this id to findViewById, so renaming it
                    // breaks that lookup.
                    id = R.id.viewPager
                    backgroundColorResource = R.color.black
                    setSwitchTime(600)
                    setLoopMaxCount(100)
                }.lparams(width = matchParent, height = matchParent)


                textView {
                    textSize = 14f
                    textColorResource = R.color.white
                    gravity = Gravity.CENTER
                }.lparams(width = wrapContent, height = wrapContent) {
                    bottomMargin = context.dip(15)
                    // LayoutParams has no gravity, so this centers the parent layout's children
                    gravity = Gravity.CENTER_HORIZONTAL
                    // ABOVE can name tv_text_indicator even though that view is added later,
                    // because RelativeLayout resolves rules by id at layout time; this 15dp bottom
                    // margin sits on top of the indicator's own 15dp margin.
                    addRule(RelativeLayout.ABOVE, R.id.tv_text_indicator)
                }


                //文字的位置指示器
                ankoView({ TextIndicator(it) }, theme = 0) {
                    // ImagePreviewActivity passes this view to PageBean.setIndicator and sets it
                    // to GONE when showIndicator is false.
                    id = R.id.tv_text_indicator
                    textSize = 12f
                    textColorResource = R.color.white
                    backgroundResource = R.drawable.bg_r10_80333333
                    gravity = Gravity.CENTER
                    leftPadding = context.dip(5)
                    rightPadding = context.dip(5)
                }.lparams(width = wrapContent, height = wrapContent) {
                    margin = context.dip(15)
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }

        }
    }
}
