/*
 * Fills four image views with the banners of the first four page items and sends a click on any
 * view to JumpHelper.jump with that view's item. The list given at construction, or a new empty
 * list if it is null, is the only state. getData hands out that same list, so edits made through
 * it show on the next bind.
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
 * All arguments except beans are passed unchanged to BaseDelegateAdapter.
 */
class Ad5Adapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: MutableList<TemplateBean.TemplatesBean.PageItem>?) :
    BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    internal var mItems: MutableList<TemplateBean.TemplatesBean.PageItem>
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    init {
        this.mItems = beans ?: arrayListOf()
    }

    fun getData(): MutableList<TemplateBean.TemplatesBean.PageItem> {
        return mItems
    }

    /**
     * The position argument is ignored and items 0 to 3 are read directly, so a list with fewer
     * than four entries makes this bind throw IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val img1 = holder.getView<AppCompatImageView>(R.id.imgView1)
        val img2 = holder.getView<AppCompatImageView>(R.id.imgView2)
        val img3 = holder.getView<AppCompatImageView>(R.id.imgView3)
        val img4 = holder.getView<AppCompatImageView>(R.id.imgView4)
        ImageLoader.load(img1, mItems[0].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img2, mItems[1].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img3, mItems[2].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img4, mItems[3].banner, R.mipmap.icon_default_small)
        // Each lambda reads mItems when the click happens, not when it is bound, so it uses
        // whatever item sits at that index at that moment.
        img1.onClick {
            JumpHelper.jump(mItems[0])
        }
        img2.onClick {
            JumpHelper.jump(mItems[1])
        }
        img3.onClick {
            JumpHelper.jump(mItems[2])
        }
        img4.onClick {
            JumpHelper.jump(mItems[3])
        }

        // Declared inside onBindViewHolder, this function is local to each bind and can only be
        // called from within that method body, where it would store the listener in
        // onClickListener.
        fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
            onClickListener = listener
        }
    }
}
