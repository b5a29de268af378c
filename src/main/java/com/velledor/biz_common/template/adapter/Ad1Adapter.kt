/*
 * Shows one banner image for a page item in a delegate layout block. The constructor stores the
 * item list, and each bind loads the first item's banner into imgView1 with a large placeholder. A
 * tap on the image is sent to JumpHelper with that same item, whatever the bind position is.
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
 * banner图适配器
 */
class Ad1Adapter(
    context: Context,
    layoutHelper: LayoutHelper,
    layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    beans: List<TemplateBean.TemplatesBean.PageItem>?
) :
    BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    /**
     * Kept as internal and mutable, so code in this module can swap the list. A later swap also
     * changes what a tap opens, since the click lambda reads mItems when tapped.
     */
    internal var mItems: List<TemplateBean.TemplatesBean.PageItem> = ArrayList()
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    ///// Public /////
    val data: List<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    /**
     * A null list leaves the empty default, and binding then throws, because index 0 is always
     * read.
     */
    init {
        if (beans != null) {
            mItems = beans
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val imgView1 = holder.getView<AppCompatImageView>(R.id.imgView1)
        ImageLoader.load(imgView1, mItems[0].banner, R.mipmap.icon_default_big)

        imgView1.onClick { JumpHelper.jump(mItems[0]) }
    }

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        onClickListener = listener
    }
}
