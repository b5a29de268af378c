/*
 * Builds the ad screen's layout in code: a full-screen image inside a vertical layout, with a
 * small skip label pinned to the top right above it. Both views call back into the owning
 * AdvertisementActivity: the image through clickAd and the label through toMainPage.
 */
package com.velledor.velledor.kotlin.page

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.velledor.velledor.R
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView

class AdvertisementUI : AnkoComponent<AdvertisementActivity> {
    override fun createView(ui: AnkoContext<AdvertisementActivity>): View {
        return with(ui) {
            relativeLayout {
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL

                    imageView {
                        // initView looks this view up by this id to set the bitmap, so changing it
                        // breaks that lookup.
                        id = R.id.iv_advertisement
                        onClick {
                            owner.clickAd()
                        }
                        // Fills the whole screen while keeping the aspect ratio, trimming the
                        // edges of images with a different ratio.
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }.lparams(width = matchParent, height = matchParent)

                }.lparams(width = matchParent, height = matchParent)

                // Declared after the image so the RelativeLayout draws it on top.
                textView {
                    id = R.id.btn_skip
                    backgroundResource = R.drawable.bg_r2_80333333
                    textColorResource = R.color.white
                    textSize = 14f
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                    onClick { owner.toMainPage() }
                    setText(R.string.skip)


                }.lparams(width = dip(50), height = dip(30)) {
                    rightMargin = dip(20)
                    topMargin = dip(50)
                    // With the margins, this places the 50x30 dp label 20 dp from the right edge
                    // and 50 dp below the top.
                    alignParentRight()
                }
            }
        }
    }

}
