/*
 * Binds a block of four images: each bind loads the banners of the first four page items into four
 * image views and sends a click on each view to JumpHelper.jump with the matching item. The list
 * passed at construction, or a new empty list when it is null, is the adapter's only data. getData
 * returns that same list, so changes made through it appear on the next bind.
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
 * Layout helper, count, layout id and view type go straight to BaseDelegateAdapter, and beans
 * becomes the backing list.
 */
class Ad4Adapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: MutableList<TemplateBean.TemplatesBean.PageItem>?) :
    BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    internal var mItems: MutableList<TemplateBean.TemplatesBean.PageItem>
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    init {
        this.mItems = beans ?: arrayListOf()
    }

    fun getData(): MutableList<TemplateBean.TemplatesBean.PageItem> {
        return mItems
    }

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        onClickListener = listener
    }

    /**
     * Position is not read, so every row this adapter binds shows items 0 to 3; the list must hold
     * at least four entries or the indexing below throws IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val img1 = holder.getView<AppCompatImageView>(R.id.imgView1)
        val img2 = holder.getView<AppCompatImageView>(R.id.imgView2)
        val img3 = holder.getView<AppCompatImageView>(R.id.imgView3)
        val img4 = holder.getView<AppCompatImageView>(R.id.imgView4)
        // icon_default_small is the placeholder passed to ImageLoader along with each banner.
        ImageLoader.load(img1, mItems[0].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img2, mItems[1].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img3, mItems[2].banner, R.mipmap.icon_default_small)
        ImageLoader.load(img4, mItems[3].banner, R.mipmap.icon_default_small)
        // Each bind sets a new listener on each view, replacing the one from the previous bind, so
        // a click always jumps with the item currently at that index.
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
    }
}
