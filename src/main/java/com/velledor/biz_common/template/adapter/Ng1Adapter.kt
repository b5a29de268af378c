/*
 * Shows three page items in one fixed block of a delegate adapter. Each image view loads its
 * item's banner, with a default image as placeholder. Each text view shows its item's name, and
 * tapping an image passes that item to JumpHelper.jump. Items come from the constructor and are
 * kept in mVItems, which data exposes. onBindViewHolder ignores position and reads indices 0 to 2
 * directly, so every bound holder shows the same three items.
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

class Ng1Adapter  constructor(
    context: Context, layoutHelper: LayoutHelper, layoutId: Int,
    count: Int, viewTypeItem: Int, beans: List<TemplateBean.TemplatesBean.PageItem>?
) : BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {

    /**
     * A null beans list becomes an empty list. Binding still needs at least three entries, because
     * indices 0, 1 and 2 are read without bounds checks; with an empty list, the first load
     * throws.
     */
    internal var mItems: List<TemplateBean.TemplatesBean.PageItem> = beans ?: ArrayList()
    private var onClickListener: OnClickListener<TemplateBean.TemplatesBean.PageItem>? = null

    /**
     * Returns mItems itself, so it reflects any later reassignment of that property.
     */
    val data: List<TemplateBean.TemplatesBean.PageItem>
        get() = mItems

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {


        val imageView1 = holder.getView<AppCompatImageView>(R.id.imgView1);
        val imageView2 = holder.getView<AppCompatImageView>(R.id.imgView2);
        val imageView3 = holder.getView<AppCompatImageView>(R.id.imgView3);


        ImageLoader.load(imageView1, mItems[0].banner, R.mipmap.icon_default_middle);
        ImageLoader.load(imageView2, mItems[1].banner, R.mipmap.icon_default_middle);
        ImageLoader.load(imageView3, mItems[2].banner, R.mipmap.icon_default_middle);

        holder.getView<AppCompatTextView>(R.id.tvView1).text = mItems[0].name;

        holder.getView<AppCompatTextView>(R.id.tvView2).text = mItems[1].name;

        holder.getView<AppCompatTextView>(R.id.tvView3).text = mItems[2].name;

        // Each click lambda reads mItems when the view is tapped, not when it is bound. If mItems
        // is reassigned after binding, an existing view jumps to the new list's item at the same
        // index.
        imageView1.onClick {
            JumpHelper.jump(mItems[0])
        }

        imageView2.onClick {
            JumpHelper.jump(mItems[1])

        }

        imageView3.onClick {
            JumpHelper.jump(mItems[2])
        }
    }


    fun setOnClickListener(listener: OnClickListener<TemplateBean.TemplatesBean.PageItem>) {
        this.onClickListener = listener
    }
}
