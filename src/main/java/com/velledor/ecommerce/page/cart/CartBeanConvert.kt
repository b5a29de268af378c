/*
 * Binds one CartBean into a goods row of the cart list. convert does the full bind: check box,
 * resized picture, name with an optional package badge, specs, price, quantity controls, views
 * that depend on status, a nested list of package sub-goods, and the click targets. partConvert is
 * the payload path, which redraws only the quantity controls or the check state and leaves the
 * rest of the row as it is.
 */
package com.velledor.ecommerce.page.cart

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView

class CartBeanConvert : InterfaceConvert<CartBean> {
    /**
     * Reads only the first payload and needs a non-empty list, and CartMultiAdapter calls it only
     * with payloads present. An unknown payload changes nothing.
     */
    override fun partConvert(itemBean: CartBean, helper: BaseViewHolder, payloads: List<Any>) {
        when (payloads[0]) {
            "refresh_goods_number" -> {
                var num = itemBean.number.toString()
                // Counts longer than three digits are cut to their first two characters plus an
                // ellipsis, so 1234 shows as 12....
                if (num.length > 3) {
                    num = StringUtil.format("%s...", num.subSequence(0, 2))
                }
                helper.setText(R.id.tv_goods_num, num)

                val subtractNum = helper.getView<TextView>(R.id.tv_subtract_num)
                // Minus is disabled at 1 and plus at 999, which keeps taps within 1 to 999.
                // convert applies the same limits.
                subtractNum.isEnabled = itemBean.number > 1

                val addNum = helper.getView<TextView>(R.id.tv_add_num)
                addNum.isEnabled = itemBean.number < 999
            }
            "refresh_goods_check" -> {
                val check = helper.getView<TextView>(R.id.tv_goods_check)
                check.isSelected = itemBean.isChecked
            }
        }
    }

    override fun convert(itemBean: CartBean, helper: BaseViewHolder) {
        //是否选中
        val check = helper.getView<TextView>(R.id.tv_goods_check)
        check.isSelected = itemBean.isChecked
        //图片
        val imgUrl = itemBean.picUrl + "?x-oss-process=image/resize,w_320/quality,q_80/format,webp"
        helper.getView<MultipleImgView>(R.id.iv_goods_picture).load(imgUrl, R.mipmap.icon_default_small,
                DensityUtils.dp2px(70f), DensityUtils.dp2px(70f))
        //套装
        val builder = SpannableStringUtils.getBuilder()
        // Only isPackage equal to 1 puts the package label and its icon before the name.
        if (itemBean.isPackage == 1) {
            builder.append("套装")
                    .setDrawable(ResourceUtil.getDrawable(R.mipmap.ic_package))
        }
        val name = builder.append(itemBean.goodsName).create()
        helper.setText(R.id.tv_goods_name, name)
        //规格
        val specList = ArrayList<String>()
        itemBean.specifications.forEach {
            specList.add(it.name)
        }
        // Passes the specification names with ; as the separator.
        val spec = StringUtil.toString(specList, ";")
        helper.setText(R.id.tv_goods_spec, spec)
        //售价
        val price = StringUtil.formatPrice(itemBean.marketPrice)
        helper.setText(R.id.tv_goods_price, price)

        //减号
        val subtractNum = helper.getView<TextView>(R.id.tv_subtract_num)
        subtractNum.isEnabled = itemBean.number > 1

        //加号
        val addNum = helper.getView<TextView>(R.id.tv_add_num)
        addNum.isEnabled = itemBean.number < 999

        //是否有效
        check.visibility = if (itemBean.status == 1)
            View.VISIBLE else View.GONE

        //不可用标志
        val status = helper.getView<TextView>(R.id.tv_goods_status)
        status.visibility = if (itemBean.status == 1)
            View.GONE else View.VISIBLE

        //数量
        val operateNum = helper.getView<ConstraintLayout>(R.id.cl_operate_num)
        // Status 0 and 2 set the label and hide the quantity controls with INVISIBLE, which keeps
        // their space in the layout. Any other value, including 1, shows the formatted count.
        when (itemBean.status) {
            //失效
            0 -> {
                status.text = status.context.getString(R.string.invalid)
                operateNum.visibility = View.INVISIBLE
            }
            //售罄
            2 -> {
                status.text = status.context.getString(R.string.be_out_of_stock)
                operateNum.visibility = View.INVISIBLE
            }
            else -> {
                var num = itemBean.number.toString()
                if (num.length > 3) {
                    num = StringUtil.format("%s...", num.subSequence(0, 2))
                }
                helper.setText(R.id.tv_goods_num, num)
                operateNum.visibility = View.VISIBLE
            }
        }

        //套装商品
        val rvPackageList = helper.getView<RecyclerView>(R.id.rvPackageList)
        // Each bind gives the nested list a new layout manager and adapter, so a recycled row
        // never shows the previous item's sub-goods.
        rvPackageList.layoutManager = LinearLayoutManager(rvPackageList.context)
        rvPackageList.setHasFixedSize(true)
        val adapter = CartPackageAdapter()
        rvPackageList.adapter = adapter
        adapter.setNewData(itemBean.subGoodsList)//数据;
        // Tapping a sub-good opens its detail page by its goodsId.
        adapter.setOnItemClickListener { _, _, position ->
            val cartBean = adapter.data[position]
            GoodsDetailActivity.start(rvPackageList.context, cartBean.goodsId)
        }


        //分割线
        helper.setVisible(R.id.divider, itemBean.isShowDivider)

        // Registers the check, minus, count, plus, delete and row-body views so that their clicks
        // reach the adapter's child click listener.
        helper.addOnClickListener(R.id.tv_goods_check)
                .addOnClickListener(R.id.tv_subtract_num)
                .addOnClickListener(R.id.tv_goods_num)
                .addOnClickListener(R.id.tv_add_num)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.rl_content_layout)
    }
}
