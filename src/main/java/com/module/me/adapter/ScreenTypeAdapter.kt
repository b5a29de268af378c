/*
 * Shows each ScreenType as a filter option in item_screen_type, putting its name and selection
 * flag on tvType.
 */
package com.module.me.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.module.me.bean.ScreenType

class ScreenTypeAdapter(data: List<ScreenType>?) : BaseQuickAdapter<ScreenType, BaseViewHolder>(R.layout.item_screen_type, data) {
    override fun convert(helper: BaseViewHolder, item: ScreenType) {
        helper.getView<TextView>(R.id.tvType).let {
            it.text = item.typeName
            // This is reassigned on every bind, so recycled rows drop any earlier highlight.
            it.isSelected = item.isSelected
        }
    }
}
