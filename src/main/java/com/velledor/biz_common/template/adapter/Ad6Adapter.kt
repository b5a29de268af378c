/*
 * Binds one template block whose layout holds three image views. The banners of the first three
 * page items load into them, with a default small icon as placeholder. A tap on each view passes
 * its item to JumpHelper.jump.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.JumpHelper
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.kotlin.ImageLoader
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Template block with three images, each opening its page item on click.
 */
class Ad6Adapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: List<TemplateBean.TemplatesBean.PageItem>?) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    /**
     * A null list becomes an empty one, but binding reads indices 0 to 2, so the list must hold at
     * least three items by bind time or an IndexOutOfBoundsException is thrown.
     */
    internal var mItems: List<TemplateBean.TemplatesBean.PageItem> = beans ?: arrayListOf()

    /**
     * position is not used, so if count is above one, every row shows the same three items.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imgView1: AppCompatImageView = holder.getView(R.id.imgView1)
        val imgView2: AppCompatImageView = holder.getView(R.id.imgView2)
        val imgView3: AppCompatImageView = holder.getView(R.id.imgView3)
        ImageLoader.load(imgView1, mItems[0].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView2, mItems[1].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView3, mItems[2].banner, R.mipmap.icon_default_small)

        // mItems is indexed when the tap happens, not when the view is bound, so a later
        // reassignment of mItems changes what opens.
        imgView1.onClick {
            JumpHelper.jump(mItems[0]) // 跳转
        }
        imgView2.onClick {
            JumpHelper.jump(mItems[1]) // 跳转
        }
        imgView3.onClick {
            JumpHelper.jump(mItems[2]) // 跳转
        }
    }

    // 获取数据源
    val data: List<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        onClickListener = listener
    }
}
