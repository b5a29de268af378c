/*
 * Data-binding adapters that let layouts set images and SuperTextView or TextView content through
 * custom XML attributes. Images are loaded with Glide and use built-in default drawables as
 * placeholder and error image. The width-fitted image goes through ImageLoader instead. The text
 * color depends on a status code.
 */
package com.velledor.biz_common.helper

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.allen.library.SuperTextView
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ScreenUtils

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.setTextColorResource

/**
 * 绑定数据
 */
class BindingHelper {
    companion object {
        @BindingAdapter("imgUrl")
        @JvmStatic
        fun loadImg(iv: ImageView, url: String?) {
            // The tag is cleared because Glide keeps its request in the view's tag, and another
            // value stored there makes into() throw.
            iv.tag = null
            // A null or failing url leaves icon_default_middle in place, and centerCrop fills the
            // view.
            GlideApp.with(iv.context).load(url)
                    .centerCrop()
                    .placeholder(com.velledor.biz_common.R.mipmap.icon_default_middle)
                    .error(com.velledor.biz_common.R.mipmap.icon_default_middle)
                    .into(iv)
        }

        @BindingAdapter("headUrl")
        @JvmStatic
        fun loadHead(iv: CircleImageView, url: String?) {
            // Does the same as loadImg, but the placeholder and error image are the default head.
            iv.tag = null
            GlideApp.with(iv.context).load(url)
                    .centerCrop()
                    .placeholder(com.velledor.biz_common.R.mipmap.ic_default_head)
                    .error(com.velledor.biz_common.R.mipmap.ic_default_head)
                    .into(iv)
        }

        @BindingAdapter("imgUrlFitXy")
        @JvmStatic
        fun imgUrlFitXy(iv: ImageView, url: String?) {
            iv.tag = null
            // If dp2px(60f) gives 180 on a screen 1080 pixels wide, the width passed is 900.
            val i = ScreenUtils.getScreenWidth(iv.context) - DensityUtils.dp2px(60f)
            ImageLoader.loadWithGivenWidth(iv, url, i)
        }

        @BindingAdapter("leftIcon")
        @JvmStatic
        fun setLeftIcon(tv: SuperTextView, url: String) {
            // Reuses loadImg, so the icon gets the same tag reset and default image.
            loadImg(tv.leftIconIV, url)
        }

        @BindingAdapter("sLeftTextString")
        @JvmStatic
        fun setLeftStr(tv: SuperTextView, leftStr: String) {
            tv.setLeftString(leftStr)
        }

        @BindingAdapter("sCenterTextString")
        @JvmStatic
        fun setCenterStr(tv: SuperTextView, centerTextString: String) {
            tv.setCenterString(centerTextString)
        }

        @BindingAdapter("sWithdrTextColor")
        @JvmStatic
        fun setWithdrTextColor(tv: TextView, orderStatus: String) {
            // color_333333 is used only for exactly "S"; every other status, including an empty
            // string, gets color_999999.
            when (orderStatus) {
                "S" -> tv.setTextColorResource(com.velledor.biz_common.R.color.color_333333)
                else -> tv.setTextColorResource(com.velledor.biz_common.R.color.color_999999)
            }
        }
    }
}
