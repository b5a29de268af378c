/*
 * Shows five page items side by side, each as an image, a caption and a click target, in one row
 * of a vlayout-based delegate adapter. The constructor's list is kept in mItems. onBindViewHolder
 * fills the five slots from indexes 0 to 4, so slot n always shows mItems[n-1]. A click on an
 * image passes that slot's item to JumpHelper.jump. getData hands back the same list the adapter
 * reads from.
 */
package com.velledor.biz_common.template.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.TemplateBean
import com.velledor.biz_common.template.JumpHelper
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.kotlin.ImageLoader
import org.jetbrains.anko.sdk27.coroutines.onClick

class Ng3Adapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, beans: MutableList<TemplateBean.TemplatesBean.PageItem>?) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    // 1. 数据源
    internal var mItems: MutableList<TemplateBean.TemplatesBean.PageItem> = ArrayList()

    // 3. 初始化。
    init {
        // A null list leaves mItems as a fresh empty ArrayList. A non-null list is stored by
        // reference, so later changes the caller makes to it show up at the next bind.
        if (beans != null) {
            this.mItems = beans
        }
    }

    /**
     * position is not read, so every row bound by this adapter shows the same five items. The list
     * must hold at least five entries, or the indexing below throws IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 7. 真正渲染数据逻辑
        val imgView1 = holder.getView<AppCompatImageView>(R.id.imgView1)
        val imgView2 = holder.getView<AppCompatImageView>(R.id.imgView2)
        val imgView3 = holder.getView<AppCompatImageView>(R.id.imgView3)
        val imgView4 = holder.getView<AppCompatImageView>(R.id.imgView4)
        val imgView5 = holder.getView<AppCompatImageView>(R.id.imgView5)

        // 8. 显示图片。
        ImageLoader.load(imgView1, mItems[0].banner, R.mipmap.icon_default_small)
        // Each image slot uses the same small default mipmap as its placeholder image.
        ImageLoader.load(imgView2, mItems[1].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView3, mItems[2].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView4, mItems[3].banner, R.mipmap.icon_default_small)
        ImageLoader.load(imgView5, mItems[4].banner, R.mipmap.icon_default_small)

        // 9. 显示文字。
        holder.getView<AppCompatTextView>(R.id.tvView1).text = mItems[0].name
        holder.getView<AppCompatTextView>(R.id.tvView2).text = mItems[1].name
        holder.getView<AppCompatTextView>(R.id.tvView3).text = mItems[2].name
        holder.getView<AppCompatTextView>(R.id.tvView4).text = mItems[3].name
        holder.getView<AppCompatTextView>(R.id.tvView5).text = mItems[4].name

        // The click listener is set again on every bind, so a reused holder jumps to the current
        // list's items instead of ones bound earlier.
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
        imgView5.onClick {
            JumpHelper.jump(mItems[4])
        }
    }

    /**
     * 获取数据
     * @return 数据
     */
    fun getData(): MutableList<TemplateBean.TemplatesBean.PageItem> {
        // Returns the live list, not a copy, so edits made through it change what the next bind
        // shows.
        return mItems
    }

    // 11. 抽出设置者
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    /**
     * Holds one listener at a time; a second call replaces the first.
     */
    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        this.onClickListener = listener
    }

}
