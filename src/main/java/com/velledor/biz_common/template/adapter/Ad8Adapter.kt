/*
 * Binds a four-image ad block for a vlayout delegate adapter: each bind loads the banners of the
 * first four items into four fixed image views and sets each view's click to pass its item to
 * JumpHelper.jump. The items come from the constructor list, or an empty list when that is null,
 * and data returns that same list, so edits made through it show on the next bind.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import androidx.annotation.LayoutRes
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

class Ad8Adapter(
    context: Context,
    layoutHelper: LayoutHelper,
    @LayoutRes layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    beans: MutableList<TemplateBean.TemplatesBean.PageItem>?
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null
    /**
     * Shared by the image loads and the click handlers; each handler reads the list when clicked,
     * not when bound.
     */
    internal var mItems = beans ?: ArrayList<TemplateBean.TemplatesBean.PageItem>()

    val data: MutableList<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imgView1 = holder.getView<AppCompatImageView>(R.id.imgView1)
        val imgView2 = holder.getView<AppCompatImageView>(R.id.imgView2)
        val imgView3 = holder.getView<AppCompatImageView>(R.id.imgView3)
        val imgView4 = holder.getView<AppCompatImageView>(R.id.imgView4)

        // Indexes 0 to 3 ignore position, so the list needs at least four items or this throws
        // IndexOutOfBoundsException, and a fifth item is never shown.
        ImageLoader.load(imgView1, mItems[0].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView2, mItems[1].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView3, mItems[2].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView4, mItems[3].banner, R.mipmap.icon_default_small)

        imgView1.onClick {
            JumpHelper.jump(mItems[0])
        }
        imgView2.onClick {
            JumpHelper.jump(mItems[1])
        }
        imgView3.onClick {
            JumpHelper.jump(mItems[2])
        }
        imgView4.onClick {
            JumpHelper.jump(mItems[3])
        }
    }

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        this.onClickListener = listener
    }
}
