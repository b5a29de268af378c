/*
 * Gives Data Binding adapters for image URLs, bold or normal text, strike-through text and two
 * grid lists, plus a direct helper for MultipleImgView, all as companion functions that @JvmStatic
 * exposes as static methods. The Glide load and both grid setups take their context from the
 * activity tracked by MyActivityLifecycleCallbacks, so they rely on a current activity being set
 * when binding runs. The class holds no state of its own, so calls can come in any order.
 */
package com.velledor.ecommerce.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.BrandGoodsBean
import com.velledor.ecommerce.page.brand.list.BrandGoodsListAdapter
import com.velledor.ecommerce.page.classify.ClassIfyItemBean
import com.velledor.ecommerce.page.classify.ThreeClassAdapter
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.widget.MultipleImgView

class EcImageLoader {

    companion object {

        @JvmStatic
        fun load(img_multiple: MultipleImgView, url: String) {
            // The 180dp height is converted to pixels here, and the default big icon is passed
            // along with it.
            img_multiple.load(
                url,
                R.mipmap.icon_default_big,
                DensityUtils.dp2px(180f),
                -1
            )
        }

        @JvmStatic
        @BindingAdapter("imageUrl")
        fun load(ivImage: ImageView, url: String) {
            // The placeholder shows until the image arrives, and override(600) asks Glide for a
            // 600 by 600 pixel target, so the bitmap is not sized from the view's own
            // measurements.
            val options = RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .override(600)

            //获取全局的Activity
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity

            // Glide ties this request to the activity's lifecycle, and the cross-fade blends the
            // placeholder into the loaded image.
            Glide.with(activity).load(url)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(ivImage)
        }

        /**
         * 给TextView 设置Typeface
         * @param view
         * @param style bold
         */
        @JvmStatic
        @BindingAdapter("textTypeFace")
        fun setTextTypeFace(view: TextView, style: String) {
            // Only the exact string "bold" gives bold text; any other value, including an empty
            // string, resets the view to normal, and the null typeface keeps the default family.
            if (style == "bold") {
                view.setTypeface(null, Typeface.BOLD)
            } else {
                view.setTypeface(null, Typeface.NORMAL)
            }
        }

        @JvmStatic
        @BindingAdapter("threeClassList")
        fun load(rv: RecyclerView, list: List<ClassIfyItemBean>) {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            // Each bind replaces the layout manager and creates a new adapter for a three-column
            // grid, so the new list is shown in place of the old one rather than added to it.
            rv.layoutManager = GridLayoutManager(activity, 3)
            val adapter = ThreeClassAdapter<ClassIfyItemBean>().apply {
                addData(list)
            }
            rv.adapter = adapter
        }

        @JvmStatic
        @BindingAdapter("brandList")
        fun loadBreanList(rv: RecyclerView, list: List<BrandGoodsBean>) {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            // This works like the three-column binding above but lays the brand items out four per
            // row.
            rv.layoutManager = GridLayoutManager(activity, 4)
            val adapter = BrandGoodsListAdapter<BrandGoodsBean>().apply {
                addData(list)
            }
            rv.adapter = adapter
        }

        @JvmStatic
        @BindingAdapter("strikeThruText")
        fun strikeThruText(textView: TextView, isStrikeThru: Boolean) {
            // OR sets only the strike-through bit, and AND with its inverse clears only that bit,
            // so other paint flags such as anti-aliasing stay as they were.
            textView.paintFlags = if (isStrikeThru) textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

    }
}
