/*
 * Binds a spacer row: it sizes the line view to the template's hight value in dp and paints it
 * with the background color. The whole TemplatesBean, not a list, is held and returned by data.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import org.jetbrains.anko.backgroundColor

class BlankAdapter(
    context: Context,
    layoutHelper: LayoutHelper,
    @LayoutRes layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    beans: TemplateBean.TemplatesBean
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean>? = null
    internal var mItems = beans

    val data: TemplateBean.TemplatesBean
        get() = mItems


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.getView<View>(R.id.line).run {
            // The cast assumes the line view's parent is a FrameLayout and throws
            // ClassCastException otherwise; the params object is changed in place.
            val layoutParams = layoutParams as FrameLayout.LayoutParams
            val hight = mItems.hight
            // When hight is null the height from the layout file is kept.
            if (hight != null) {
                layoutParams.height = DensityUtils.dp2px(hight.toFloat())
            }

            backgroundColor = ResourceUtil.getColor(R.color.backgroundColor)
        }
    }

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean>) {
        this.onClickListener = listener
    }
}
