/*
 * Builds a grid of withdrawal-amount buttons from a list of amount strings and lets the user pick
 * one. makeAsyncDataAndStart turns each amount into a button item, uses lighter colors for amounts
 * above usableIncome, and hands the items to the base page model with a flexbox layout.
 * setItemClick then toggles the tapped button's colors, resets the previously highlighted item
 * through lastIndex, and posts the chosen amount, or "0" when the tap deselects, as an
 * "action.select_price" intent on the event bus.
 */
package com.velledor.biz_common.page.withdraw

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.velledor.biz_common.R
import com.zenvavia.common.base.BasePageModel
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.widget.rv.multiitem.BaseMultipleItem
import com.zenvavia.common.widget.rv.multiitem.MyBaseMultipleItemAdapter

import mehdi.sakout.fancybuttons.FancyButton

class WithdrawModel(
    recyclerView: RecyclerView,
    var list: List<String>?,
    var usableIncome: String
) :
    BasePageModel() {
    var selectedMoney = 0
    /**
     * Position of the last tapped item, or -1 before any tap.
     */
    var lastIndex = -1

    init {
        setRecyclerView(recyclerView)
    }

    override fun makeData(): BasePageModel {
        return this
    }

    override fun makeAsyncDataAndStart() {
        val layoutManager: RecyclerView.LayoutManager = FlexboxLayoutManager(activity)


        // Reads the nullable property once into a local, so nothing is added when it is null.
        val list = list
        list?.forEach {
            val item = BaseMultipleItem()
            val buttonItem =
                BaseMultipleItem.SuperButtonItem()
            buttonItem.setWidth(105)
            buttonItem.setHeight(50)
            buttonItem.mRadius = 2
            buttonItem.mText = it + "元"
            if (usableIncome.toDouble() < it.toDouble()
            ) {
                buttonItem.mBorderColor = R.color.color_f0f0f0
                buttonItem.mDefaultBackgroundColor = R.color.color_fafafa
                buttonItem.mTextColor = R.color.color_cccccc
            } else {
                buttonItem.mBorderColor = R.color.color_f0f0f0
                buttonItem.mDefaultBackgroundColor = R.color.color_f5f5f5
                buttonItem.mTextColor = R.color.color_666666
            }

            buttonItem.mTextSize = 16
            item.setSuperButtonItem(buttonItem)
            data.add(item)
        }
        // Runs only after every amount has been added to data, so the adapter starts with the full
        // list.
        start(recyclerView, layoutManager)
    }

    override fun setAdditionalInfo() {

    }

    override fun doRefresh() {

    }

    override fun setItemClick(adapter: MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder>?) {
        adapter?.setOnItemClickListener { quickAdapter, view, i ->
            val superbutton = view as FancyButton
            // Amounts above the usable income can't be selected
            if (superbutton.text.toString().replace("元", "").toDouble() > usableIncome.toDouble()) {
                return@setOnItemClickListener
            }
            val selectMoney: String
            // Selection state is read back from the view itself: text in color_main means this
            // button is currently selected, so this tap deselects it and reports "0".
            if (superbutton.textViewObject.textColors == ColorStateList.valueOf(
                    ResourceUtil.getColor(
                        R.color.color_main
                    )
                )
            ) {
                selectMoney = "0"
                superbutton.setBorderColor(ResourceUtil.getColor(R.color.color_f0f0f0))
                superbutton.setTextColor(ResourceUtil.getColor(R.color.color_666666))
                superbutton.setBackgroundColor(ResourceUtil.getColor(R.color.color_f5f5f5))
            } else {
                superbutton.setBorderColor(ResourceUtil.getColor(R.color.color_main))
                superbutton.setTextColor(ResourceUtil.getColor(R.color.color_main))
                superbutton.setBackgroundColor(ResourceUtil.getColor(R.color.color_fff2db))
                // Position i indexes list directly, which matches because exactly one item was
                // added per list element, in order.
                selectMoney = list!![i]
            }

            // Writes the unselected colors back into the earlier item's data and rebinds it. This
            // is skipped when nothing was selected before, or when the same button is tapped
            // again, because its view was already toggled above.
            if (!(lastIndex == -1 || lastIndex == i)) {
                val item = data[lastIndex] as BaseMultipleItem
                item.superButtonItem.mTextColor = R.color.color_666666
                item.superButtonItem.mDefaultBackgroundColor = R.color.color_f5f5f5
                item.superButtonItem.mBorderColor = R.color.color_f0f0f0
                adapter.setData(lastIndex, item)
            }
            lastIndex = i
            // Receivers of "action.select_price" get the amount string, without the currency
            // suffix, under "key.price".
            LiveEventBusHelper.postIntent(
                Intent("action.select_price")
                    .putExtra("key.price", selectMoney)
            )
        }
    }
}
