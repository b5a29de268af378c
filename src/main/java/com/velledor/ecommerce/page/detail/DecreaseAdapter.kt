package com.velledor.ecommerce.page.detail

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.PromoItemBean
import com.zenvavia.common.utils.ToastUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *@name DecreaseAdapter
 */
class DecreaseAdapter : BaseQuickAdapter<PromoItemBean, BaseViewHolder>(R.layout.item_decrease) {
    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: PromoItemBean) {
        // promoNum is the exact number of goods to pick. For example, with promoNum 2 the button
        // is enabled after two picks and disabled again if one is unpicked.
        val num = item.config.promoNum
        val tvDecreaseType = helper.getView<TextView>(R.id.tvDecreaseType)
        tvDecreaseType.text = item.config.promoName
        val btnOk = helper.getView<Button>(R.id.btnOk)
        btnOk.isEnabled = item.selectNum == num

        // The goods list and button are hidden again on every bind, and only tapping
        // tvDecreaseType shows them.
        btnOk.visibility = View.GONE
        val rvGoodsList = helper.getView<RecyclerView>(R.id.rvGoodsList)
        rvGoodsList.visibility = View.GONE
        rvGoodsList.setHasFixedSize(true)

        // A new child adapter is made on every bind. Its listeners capture this item and this
        // btnOk.
        val goodsAdapter = DecreaseGoodsAdapter()
        rvGoodsList.adapter = goodsAdapter
        goodsAdapter.setNewData(item.goodsList)

        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = goodsAdapter.data[position]
            GoodsDetailActivity.start(mContext, bean.id)
        }
        goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvSelect) {
                val bean = goodsAdapter.data[position]
                // Only new picks are limited, either by the reached quota or by a qty below 1.
                // Unpicking is always allowed.
                if (!bean.isSelected) {
                    if (item.selectNum == num)
                        return@setOnItemChildClickListener
                    else if (bean.qty < 1) {
                        ToastUtil.toast("商品库存不足")
                        return@setOnItemChildClickListener
                    }
                }
                bean.isSelected = !bean.isSelected
                // This payload makes DecreaseGoodsAdapter redraw only the select mark instead of
                // rebinding the whole row.
                goodsAdapter.notifyItemChanged(position, "refresh_goods_check")

                // For example, selectNum goes from 1 to 2 on a pick and back to 1 on an unpick.
                item.selectNum += if (bean.isSelected) 1 else -1
                btnOk.isEnabled = item.selectNum == num
            }
        }

        tvDecreaseType.onClick {
            // The header's selected state is the expanded flag, and it also drives the list and
            // button visibility.
            tvDecreaseType.isSelected = !tvDecreaseType.isSelected
            if (tvDecreaseType.isSelected) {
                rvGoodsList.visibility = View.VISIBLE
            } else {
                rvGoodsList.visibility = View.GONE
            }
            btnOk.visibility = if (tvDecreaseType.isSelected) View.VISIBLE else View.GONE
        }
        // Taps on btnOk are passed to whatever child click listener the owner sets on this
        // adapter.
        helper.addOnClickListener(R.id.btnOk)
    }
}
