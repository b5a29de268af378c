/*
 * A banner slot whose BannerView is set up only on the first bind. A counter counts binds, and
 * every bind after the first returns at once. That first bind builds the image URLs from mItems
 * and installs a click listener. The listener maps the clicked index back to an AdBean and hands
 * it to whatever OnClickListener setOnClickListener stored.
 */
package com.velledor.velledor.page.adapter

import android.content.Context
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.bean.AdBean
import com.velledor.velledor.R
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.widget.BannerView

/**
 * 轮播图 adapter，只在首次绑定时设置数据
 */
class BannerAdapter(
        context: Context,
        layoutHelper: LayoutHelper,
        layoutId: Int,
        count: Int,
        viewTypeItem: Int,
        beans: List<AdBean>?
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    /**
     * A null beans argument becomes an empty list, so the banner gets no URLs instead of failing.
     */
    internal var mItems: List<AdBean> = beans ?: ArrayList()
    private var onClickListener: OnClickListener<AdBean>? = null
    private var initial: Int = 0

    val data: List<AdBean>
        get() = mItems

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The count goes up on every bind, so only the value 1 gets past the check. A later
        // rebind, even with a new mItems, does not refresh the banner.
        initial++
        if (initial > 1) {
            return
        }
        holder.getView<BannerView>(R.id.banner).apply {
            val urls = ArrayList<String>()
            for (bean in mItems) {
                // Adds an image-processing query to each URL: width 1024, quality 80, webp format.
                // For example, a.jpg becomes
                // a.jpg?x-oss-process=image/resize,w_1024/quality,q_80/format,webp.
                urls.add("${bean.url}?x-oss-process=image/resize,w_${1024}/quality,q_80/format,webp")
            }
            setBannerUrls(urls)
            setOnBannerClickListener(object : BannerView.OnBannerClickListener {
                override fun onClick(index: Int, data: Any) {
                    // Reads mItems when the click happens, not when the banner was bound. The
                    // index is assumed to match the list order used to build the URLs.
                    val item = mItems[index]
                    // With no listener set, the click is ignored.
                    onClickListener?.onClick(item)
                }
            })
        }
    }

    fun setOnClickListener(listener: OnClickListener<AdBean>) {
        this.onClickListener = listener
    }
}
