/*
 * Holds a single template for a delegate adapter section whose bind step writes nothing to the
 * view. The row therefore shows its layout exactly as inflated from layoutId, repeated count times
 * as the base adapter decides. getData exposes the stored template.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.bean.TemplateBean
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener

class SublineAdapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: TemplateBean.TemplatesBean) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
    // 1. 数据源
    internal lateinit var mItems: TemplateBean.TemplatesBean

    // 3. 初始化。
    init {
        this.mItems = beans
    }

    /**
     * The bind is empty, so the template's fields never reach the view.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }


    /**
     * 获取数据
     *
     * @return 数据
     */
    fun getData(): TemplateBean.TemplatesBean {
        return mItems
    }

    // 11. 抽出设置者
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean>? = null

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean>) {
        this.onClickListener = listener
    }

}
