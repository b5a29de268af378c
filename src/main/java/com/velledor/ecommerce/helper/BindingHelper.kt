/*
 * Data binding adapters that turn layout attributes into view setup. They live in a companion
 * object with @JvmStatic so generated binding code can call them as static methods. Most of them
 * load an image url through GlideApp or MultipleImgView with a default image for loading and
 * failure. The others build a vertical RecyclerView, fill a LinearLayout with one child per goods
 * entry, strike through a price, or set a drawable resource. No state is kept between calls; only
 * the list adapter reads the current activity from MyActivityLifecycleCallbacks.
 */
package com.velledor.ecommerce.helper

import android.graphics.Paint
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CategoryGoodsBasicBean
import com.velledor.ecommerce.bean.DeliveryRecordBean
import com.velledor.ecommerce.page.offline_delivery.RecordGoodsLayout
import com.velledor.ecommerce.utils.GlideRoundTransform
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.zenvavia.common.widget.rv.BaseBindModel
import com.zenvavia.common.widget.rv.BindMultiAdapter

/**
 * 数据绑定对应的辅助类
 */
class BindingHelper {
    companion object {
        @BindingAdapter("verticalList")
        @JvmStatic
        fun load(rv: RecyclerView, list: List<BaseBindModel>) {
            // The layout manager is built with the activity tracked by
            // MyActivityLifecycleCallbacks, not with the RecyclerView's own context.
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            // Each binding makes a new layout manager and a new adapter, so a rebinding replaces
            // the old list instead of updating it.
            rv.layoutManager = LinearLayoutManager(curActivity)
            val adapter = BindMultiAdapter<BaseBindModel>()
            adapter.addData(list)
            rv.adapter = adapter
        }

        /**
         * 加载头像
         */
        @JvmStatic
        @BindingAdapter("headUrl")
        fun load(iv: ImageView, url: String) {
            iv.tag = null
            // The same default head image serves as placeholder and error image, so a url that
            // fails to load still shows the default head.
            GlideApp.with(iv.context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head)
                .into(iv)
        }

        /**
         * 加载普通图片
         */
        @JvmStatic
        @BindingAdapter("url")
        fun loadUrl(iv: ImageView, url: String) {
            iv.tag = null
            GlideApp.with(iv.context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.icon_default_middle)
                .error(R.mipmap.icon_default_middle)
                .into(iv)
        }

        /**
         * 加载圆角图片
         */
        @JvmStatic
        @BindingAdapter("radioUrl")
        fun loadRadioUrl(iv: ImageView, url: String) {
            // Rounded corners come from GlideRoundTransform(4), supplied through a separate
            // RequestOptions that is applied after the placeholder and error settings.
            var options = RequestOptions().transform(GlideRoundTransform(4))
            GlideApp.with(iv.context)
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.icon_default_middle)
                .error(R.mipmap.icon_default_middle)
                .apply(options)
                .into(iv)
        }

        /**
         * 加载封面大图
         */
        @JvmStatic
        @BindingAdapter("coverUrl")
        fun load2(img_multiple: MultipleImgView, url: String?) {
            // Passes 180dp converted to pixels and MATCH_PARENT, in that order, with the big
            // default image.
            img_multiple.load(
                url,
                R.mipmap.icon_default_big,
                DensityUtils.dp2px(180F),
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        /**
         * 加载封面小图
         */
        @JvmStatic
        @BindingAdapter("coverUrl3")
        fun load3(img_multiple: MultipleImgView, url: String?) {
            // The same 70dp pixel value goes into both size arguments, with a corner radius of 2F.
            val dp2px = DensityUtils.dp2px(70F)
            img_multiple.loadRound(
                url,
                R.mipmap.icon_default_small,
                2F,
                dp2px,
                dp2px
            )
        }

        /**
         * 出货记录数据
         */
        @JvmStatic
        @BindingAdapter("deliveryRecordItem")
        fun deliveryRecordItem(llRecord: LinearLayout, model: DeliveryRecordBean) {
            // Old rows are removed first, so rebinding the same layout does not add a second set
            // of goods rows. An empty goodsList leaves the layout empty.
            llRecord.removeAllViews()
            for (bean in model.goodsList) {
                val layout = RecordGoodsLayout(llRecord.context)
                // Each row gets the record's order user name and invite code, together with its
                // own goods entry.
                layout.initData(model.orderUserName, model.inviteCode, bean)
                llRecord.addView(layout)
            }
        }


        /**
         * 划线
         */
        @JvmStatic
        @BindingAdapter("strikePrice")
        fun strikePrice(textView: TextView, bean: CategoryGoodsBasicBean) {
            val paint = textView.paint
            // The OR keeps the paint's existing flags and adds strike-through. The flag stays on
            // the paint, so it remains set for any later text in this TextView.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            textView.text = StringUtil.formatPrice(14, bean.sale)
        }
        /**
         * 加载品牌馆封面大图
         */
        @JvmStatic
        @BindingAdapter("coverUrlBrand")
        fun loadBrand(img_multiple: MultipleImgView, url: String) {
            val widthPixels = img_multiple.context.resources.displayMetrics.widthPixels;
            // Half the screen width after removing 30 raw pixels, using integer division. For
            // example, 1080 px gives 525 and 1081 px also gives 525.
            val imageWidth = (widthPixels - 30) / 2
            img_multiple.loadRoundTop(
                url,
                R.mipmap.icon_default_middle,
                5F,
                imageWidth,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        /**
         * 加载会员专属封面小图
         */
        @JvmStatic
        @BindingAdapter("coverUrlMember")
        fun loadMember(img_multiple: MultipleImgView, url: String?) {
            val dp2px = DensityUtils.dp2px(74F)
            // Uses a 74dp pixel size and MATCH_PARENT with a corner radius of 5F and the small
            // default image.
            img_multiple.loadRound(url,R.mipmap.icon_default_small, 5F, dp2px , ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
        /**
         * 设置图片
         */
        @JvmStatic
        @BindingAdapter("imageSrc")
        fun setImageSrc(view: ImageView, src: Int) {
            // src must be a drawable resource id, because it goes straight to setImageResource.
            view.setImageResource(src)
        }
    }
}
