/*
 * Renders one template block in one of two ways, chosen by its isDisplayTitle flag. When the flag
 * is 0, the title and subtitle text row is shown. Any other value shows a banner image, sized from
 * the template's hight and loaded through Glide. A click anywhere on the frame passes the whole
 * template to JumpHelper.jump. getData returns the same template instance.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.JumpHelper
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.DensityUtils
import org.jetbrains.anko.sdk27.coroutines.onClick

class PhotoAdapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: TemplateBean.TemplatesBean) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    // 1. 数据源
    internal var mItems: TemplateBean.TemplatesBean = beans

    // 3. 初始化。
    init {
        mItems = beans
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        // 7. 真正渲染数据逻辑
        val frView = helper.getView<FrameLayout>(R.id.frView)
        val llTitle = helper.getView<LinearLayout>(R.id.llTitle)
        val imgView = helper.getView<AppCompatImageView>(R.id.imgView1)
        frView.onClick {
            JumpHelper.jump(mItems)
        }

        // Both views get an explicit visibility on every bind, because a reused holder may still
        // show the other mode. For example, 0 shows llTitle and hides imgView, while 1 does the
        // reverse.
        if (mItems.isDisplayTitle == 0) {
            helper.setText(R.id.tvTitle, mItems.title)
            helper.setText(R.id.tvSlideTitle, mItems.subtitle)
            imgView.visibility = View.GONE
            llTitle.visibility = View.VISIBLE
        } else {
            imgView.visibility=View.VISIBLE
            llTitle.visibility=View.GONE
            val fl = imgView.layoutParams as FrameLayout.LayoutParams
            // When hight is null, the image keeps whatever height its layout params already had,
            // such as the height from the layout file or from an earlier bind.
            val height = mItems.hight
            if (height != null) {
                fl.height = DensityUtils.dp2px(height.toFloat())
            }
            // The params are assigned back so the view picks up the new height and lays itself out
            // again.
            imgView.layoutParams=fl
            // The load is tied to the activity that MyActivityLifecycleCallbacks reports as
            // current, not to the adapter's context. The middle default image shows while loading
            // and replaces the banner if the load fails.
            GlideApp.with(MyActivityLifecycleCallbacks.getInstance().curActivity)
                    .load(mItems.banner)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.mipmap.icon_default_middle)
                    .error(R.mipmap.icon_default_middle)
                    .into(imgView)
        }
    }


    /**
     * 获取数据
     * @return 数据
     */
    fun getData(): TemplateBean.TemplatesBean {
        return mItems
    }

    // 11. 抽出设置者
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean>? = null

    /**
     * Holds one listener at a time; a second call replaces the first.
     */
    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean>) {
        this.onClickListener = listener
    }

}
