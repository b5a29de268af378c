/*
 * Shows the user's offline deposit records as a list. The activity supplies only the title and one
 * WithdrawRecordFragment. That fragment gives its base class the record endpoint, the response
 * type ListBean, the background colour and the empty-state picture and tip, and adds a top margin
 * to the list.
 */
package com.module.me.kotlin.page.offlinecharge

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean
import com.zenvavia.common.databinding.ActivityListContainerBinding
import com.zenvavia.common.databinding.TemplateListBinding
import com.module.me.bean.OfflineChargeRecordBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.io.Serializable
import org.jetbrains.anko.dip

class OfflineChargeRecordActivity : BaseListActivity<ActivityListContainerBinding>()  {
    class WithdrawRecordFragment : BaseBindingAdapterFragment<OfflineChargeRecordBean, ListBean>() {
        override fun getEmptyPic(): Int = com.velledor.biz_common.R.mipmap.ic_empty_order

        override fun getDataClass(): Class<*> = ListBean::class.java
        override fun getBgColor(): Int = com.velledor.biz_common.R.color.backgroundColor
        override fun initView(savedInstanceState: Bundle?) {
            super.initView(savedInstanceState)
            (mBinding as TemplateListBinding).mRecyclerView.apply {
                // The cast holds only while the RecyclerView sits inside a SmartRefreshLayout; dip
                // converts the 10 dp margin to pixels using the activity's display density.
                var layoutParams = layoutParams as SmartRefreshLayout.LayoutParams
                layoutParams.topMargin = requireActivity().dip(10)
                setLayoutParams(layoutParams)
            }
        }
        /**数据为空时的提示语*/
        override fun getEmptyTip(): String = "还没有内容哦～"

        override fun getUrl(): String {
            return "https://api.shop.example/shop-api/shop/mobile/offlineDeposit/list"
        }

    }
    /**
     * A concrete subclass, so getDataClass can name a non-generic class for
     * OfflineChargeRecordBean pages.
     */
    class ListBean :BaseListBean<OfflineChargeRecordBean>(), Serializable

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getFragment(): Fragment {
        return WithdrawRecordFragment()
    }

    override fun getMyTitle(): String {
        return "线下记录"
    }
}
