/*
 * Shows a paged list of delivery records, leaving loading and the empty state to
 * BaseBindingAdapterFragment. The overrides supply the response class, request address, empty
 * picture, blank tip and background color. initView runs the base setup first, then gives the list
 * a 10 dp top margin.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.os.Bundle
import android.widget.LinearLayout

import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.DeliveryListResposneBean
import com.velledor.ecommerce.bean.DeliveryRecordBean
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.databinding.TemplateListBinding
import com.zenvavia.common.utils.DensityUtils

class DeliveryRecordFragment : BaseBindingAdapterFragment<DeliveryRecordBean,
        DeliveryListResposneBean>() {

    override fun getEmptyPic(): Int = R.mipmap.ic_empty_order

    override fun getEmptyTip(): String = ""

    override fun getBgColor(): Int = R.color.color_f5f8fa

    override fun getDataClass(): Class<*> = DeliveryListResposneBean::class.java

    override fun getUrl(): String = "https://pgw.app.shop.example/shop-sn/api/UnOrder/orderList"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = DensityUtils.dp2px(10f)
        // The cast requires the base binding to be a TemplateListBinding, or it throws
        // ClassCastException.
        mBinding.let {
            (it as TemplateListBinding).mRecyclerView?.layoutParams = params
        }
    }
}
