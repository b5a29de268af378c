/*
 * Shows the withdrawal record list screen. The activity supplies the title and hosts
 * WithdrawRecordFragment. The fragment gives the base list fragment its endpoint URL, background,
 * empty-state image and text, and the ListBean class used to parse responses into WithdrRecordBean
 * rows.
 */
package com.velledor.biz_common.page.withdraw

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.velledor.biz_common.R
import com.velledor.biz_common.bean.WithdrRecordBean
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean
import com.zenvavia.common.databinding.ActivityListContainerBinding
import com.zenvavia.common.databinding.TemplateListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.io.Serializable

import org.jetbrains.anko.dip

class WithdrawRecordActivity : BaseListActivity<ActivityListContainerBinding>() {
    override fun getMyTitle(): String {
        return "提现记录"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun getFragment(): Fragment {
        return WithdrawRecordFragment()
    }

    class WithdrawRecordFragment :
        BaseBindingAdapterFragment<WithdrRecordBean, ListBean>() {
        override fun getUrl(): String {
            return "https://shop-api.example/shop-api/shop/mobile/withdr/list"
        }

        override fun initView(savedInstanceState: Bundle?) {
            super.initView(savedInstanceState)
            // The cast requires the RecyclerView to sit directly inside a SmartRefreshLayout.
            // Otherwise it throws ClassCastException.
            val margin =
                (mBinding as TemplateListBinding).mRecyclerView.layoutParams as SmartRefreshLayout.LayoutParams
            // dip converts 10dp into pixels for the current screen density.
            margin.topMargin = requireActivity().dip(10)
            (mBinding as TemplateListBinding).mRecyclerView.layoutParams = margin
        }

        override fun getBgColor(): Int {
            return R.color.backgroundColor
        }

        override fun getEmptyPic(): Int {
            return R.mipmap.ic_empty_order
        }

        override fun getEmptyTip(): String {
            return "还没有内容哦～"
        }

        /**
         * The base fragment parses each response into this class.
         */
        override fun getDataClass(): Class<out Any?>? {
            return ListBean::class.java
        }
    }

    /**
     * Closes the generic BaseListBean over WithdrRecordBean, so getDataClass can return a concrete
     * class.
     */
    class ListBean : BaseListBean<WithdrRecordBean>(), Serializable {

    }

}
