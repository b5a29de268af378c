/*
 * Binds each NoticeBean to a notice row, showing its logo (with a fallback image), title,
 * elapsed-time text and content.
 */
package com.module.me.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.zenvavia.common.kotlin.ImageLoader
import com.module.me.bean.NoticeBean

class NoticeAdapter(layoutResId: Int, data: MutableList<NoticeBean>?) :
        BaseQuickAdapter<NoticeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: NoticeBean?) {
        item?.let {
            ImageLoader.load(helper.getView<ImageView>(R.id.imgHead), item.logo, R.mipmap.ic_notice_empty)
            helper.setText(R.id.tvTitle, item.msgFlagTitle)
            helper.setText(R.id.tvTime, item.howLongTime)
            helper.setText(R.id.tvContent, item.content)
            // This shows the divider on every row except the last. With 3 items, positions 0 and 1
            // keep the line and position 2 hides it.
            helper.setGone(R.id.line, helper.position != (data.size - 1))
        }
    }

}
