/*
 * Exposes data-binding adapters so layout attributes can drive image loading, text updates and
 * list setup. The URL-based adapters pass the URL to GlideApp with a placeholder and an error
 * drawable, and the ones that use Glide directly clear the view's tag before loading. The
 * vertical-list adapter builds a new linear layout manager and multi-type adapter on every
 * binding. All functions are static so generated binding code can call them without an instance.
 */
package com.module.me.helper

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.me.R
import com.velledor.biz_common.helper.ParamHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.widget.MultipleImgView
import com.zenvavia.common.widget.rv.BaseBindModel
import com.zenvavia.common.widget.rv.BindMultiAdapter

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.imageResource

class BindingHelper {

    companion object {

        @JvmStatic
        @BindingAdapter("imgUrl")
        fun loadImg(iv: ImageView, url : String?) {
            // A null or empty URL returns here, leaving whatever image the view already shows; no
            // placeholder is applied.
            if (TextUtils.isEmpty(url)) return
            iv.setTag(null)
            GlideApp.with(iv.context)
                .load(url)
                .placeholder(ParamHelper.icDefaultMiddle)
                .error(ParamHelper.icDefaultMiddle)
                .into(iv)
        }

        @JvmStatic
        @BindingAdapter("wxCard")
        fun loadImgWxCard(iv: ImageView, url : String?) {
            // An empty URL shows the fixed no-card drawable and skips Glide entirely.
            if (TextUtils.isEmpty(url)) {
                iv.imageResource = R.mipmap.ic_no_wxcard
                return
            }
            iv.setTag(null)
            GlideApp.with(iv.context)
                .load(url)
                .placeholder(ParamHelper.icDefaultMiddle)
                .error(ParamHelper.icDefaultMiddle)
                .into(iv)
        }

        @JvmStatic
        @BindingAdapter("requstLayout")
        fun requstLayout(tv: TextView, name: String) {
            tv.setTag(null)
            // Layout is requested before the text is assigned.
            tv.requestLayout()
            tv.text = name
        }

        @JvmStatic
        @BindingAdapter("verticalList")
        fun load(rv: RecyclerView, list: List<BaseBindModel?>){
            // The context comes from the tracked current activity, not from the RecyclerView
            // itself.
            val context = MyActivityLifecycleCallbacks.getInstance().curActivity
            rv.layoutManager = LinearLayoutManager(context)
            // A fresh adapter replaces any previous one on each binding, so earlier adapter state
            // is discarded.
            val adapter = BindMultiAdapter<BaseBindModel>()
            // Null entries in the list are passed to the adapter unchanged.
            adapter.addData(list)
            rv.adapter = adapter
        }

        /**
         * 使用Glide加载头像
         */
        @JvmStatic
        @BindingAdapter("headUrl")
        fun load(iv: ImageView, url: String){
            // Unlike imgUrl, there is no empty check, so an empty URL still goes to Glide, cropped
            // to fill the view.
            iv.tag = null
            GlideApp.with(iv.context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(iv)
        }

        @JvmStatic
        @BindingAdapter("url")
        fun loadUrl(iv: ImageView, url : String){
            iv.tag = null
            GlideApp.with(iv.context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.icon_default_middle)
                .error(R.mipmap.icon_default_middle)
                .into(iv)
        }

        @JvmStatic
        @BindingAdapter("coverUrl")
        fun load2(img_multiple: MultipleImgView, url : String){
            // The height is given as 180dp converted to pixels for the current density.
            img_multiple.load(url, R.mipmap.icon_default_big, DensityUtils.dp2px(180f), -1)
        }

        @JvmStatic
        @BindingAdapter("imageSrc")
        fun setImageSrc(view: ImageView, src: Int) {
            // The bound Int is used as a drawable resource id.
            view.setImageResource(src)
        }
    }


}
