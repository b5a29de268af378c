/*
 * Lists the withdraw accounts returned by the withdraw bank index request and appends a fixed
 * add-card row. The list is fetched in onResume, so coming back from binding or withdrawing shows
 * fresh data. Taps on an account go through MyClickModel.operate, which sends unbound accounts to
 * card binding and bound ones to the withdraw page.
 */
package com.velledor.ecommerce.page.withdraw

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velledor.biz_common.http.HttpUrls
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityBankListBinding
import com.velledor.ecommerce.page.card.new_card.NewCardActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.NetWorkHelper
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.BaseBindModel
import com.zenvavia.common.widget.rv.BindMultiAdapter
import com.zenvavia.common.widget.rv.ChildClickModel
import java.io.Serializable

/**
 * The withdraw accounts: every bound card or wallet (tap: withdraw to it, or bind it when it is
 * not bound yet) and a row that adds a new card. Reloaded each time the page shows.
 */
class BankCardListActivity : BaseActivity<ActivityBankListBinding>() {
    companion object {
        /**
         * clearTop brings an open list back to the front instead of stacking another one.
         */
        fun start(clearTop: Boolean = false) {
            // Uses the activity that MyActivityLifecycleCallbacks reports as current as the
            // launching context, so some activity must be in front.
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, BankCardListActivity::class.java)
            // With both flags, an existing list in the task is brought forward and the pages above
            // it are finished. It gets the new intent instead of being created again, and its
            // onResume then reloads the accounts.
            if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
        }
    }

    private val mAdapter = BindMultiAdapter<BaseBindModel>()

    override fun getContentViewLayoutID() = R.layout.activity_bank_list

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mTitleView.setTitle("提现账户")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.setEnableLoadMore(false)
        mAdapter.setChildClickModel(MyClickModel())
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        loadCards()
    }

    private fun loadCards() {
        showLoading(false)
        NetWorkHelper.getSubscription(HttpUrls.withdrBankIndex, ArrayMap(), ListBean::class.java, object : OnRequestCallBack<ListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: ListBean?) {
                hideLoading()
                val rows = mutableListOf<BaseBindModel>()
                // ListBean is both the response envelope and its data type, so the accounts sit at
                // data.items. A missing body or list adds no accounts.
                response?.data?.items?.let { rows.addAll(it) }
                // This row is always added last, so the add-card row shows even when there are no
                // accounts.
                rows.add(AddCardItem())
                mAdapter.setNewData(rows)
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                // On error the adapter keeps the rows it already had.
                ToastUtil.toast(msg)
            }
        })
    }

    class ListBean(val items: List<ItemBean>?) : ApiResponse<ListBean>()

    /**
     * A withdraw account. bankCardType "08" is the WeChat wallet; bindType 0 means not bound yet.
     */
    class ItemBean(
        val bankCardType: String?,
        val bankCardNo: String?,
        val bankCode: String?,
        val agrNo: String?,
        val bankCardName: String?,
        val bindType: Int,
        val logo: String?
    ) : Serializable, BaseBindModel {
        /**
         * Shows the name plus the last four digits in full-width brackets, e.g. a number ending
         * 1234 gives "Name（1234）". A null name or number shows as empty.
         */
        fun getShowName(): String = StringUtil.format("%s（%s）", bankCardName ?: "", bankCardNo?.takeLast(4) ?: "")

        override fun getLayoutID() = R.layout.item_bank_withdr

        override fun onDo(v: View?) {
        }
    }

    class AddCardItem : BaseBindModel {
        override fun getLayoutID() = R.layout.item_add_new_bank

        override fun onDo(v: View?) {
            // The view must be non-null. "FROM_WITHDR" is the same value WithdrawHelper stores to
            // mark the withdraw flow.
            NewCardActivity.start(v!!.context, "FROM_WITHDR")
        }
    }

    class MyClickModel : ChildClickModel {
        fun operate(item: ItemBean) {
            // Unbound accounts open binding from the current activity; every other bindType value
            // opens the withdraw page with this item.
            if (item.bindType == 0) {
                NewCardActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity, "FROM_WITHDR")
            } else {
                Withdraw2Activity.start(item)
            }
        }
    }
}
