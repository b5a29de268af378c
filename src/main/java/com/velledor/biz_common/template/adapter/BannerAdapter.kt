/*
 * Builds a carousel from the items' banner images and sends each carousel click to JumpHelper with
 * the item at the clicked index. The items come from the constructor list, or an empty list when
 * that is null, and data returns that same list. The bound BannerView is remembered so that
 * rebinding the same view skips setup.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import androidx.annotation.LayoutRes
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.JumpHelper
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener

class BannerAdapter(
    context: Context,
    layoutHelper: LayoutHelper,
    @LayoutRes layoutId: Int,
    count: Int,
    viewTypeItem: Int,
    beans: MutableList<TemplateBean.TemplatesBean.PageItem>?
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null
    internal var mItems = beans ?: ArrayList<TemplateBean.TemplatesBean.PageItem>()

    val data: MutableList<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    private var bannerView: com.zenvavia.common.widget.BannerView? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The banner is only set up on the first bind into each view
        val bannerView = holder.getView<com.zenvavia.common.widget.BannerView>(R.id.banner)
        // Compared by reference; a different BannerView object replaces the stored one and is set
        // up, so items changed after setup only appear on a new view.
        if (bannerView === this.bannerView) {
            return
        } else {
            this.bannerView = bannerView
            val list = ArrayList<String>()
            mItems.forEach {
                // Appends an OSS image-processing query asking for width 1024, quality 80 and WebP
                // to each banner URL, keeping the URLs in the order of mItems.
                list.add("${it.banner}?x-oss-process=image/resize,w_1024/quality,q_80/format,webp")
            }
            bannerView.apply {
                setBannerUrls(list)
                setOnBannerClickListener(object :
                        com.zenvavia.common.widget.BannerView.OnBannerClickListener {
                    override fun onClick(index: Int, data: Any) {
                        // index lines up with mItems because the URL list was built from it in the
                        // same order.
                        val item = mItems[index]
                        JumpHelper.jump(item)
                    }
                })
            }
        }
    }

    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        this.onClickListener = listener
    }
}
