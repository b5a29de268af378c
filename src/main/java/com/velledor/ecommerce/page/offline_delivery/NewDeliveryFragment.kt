/*
 * Builds an offline delivery for one selected agency. The user picks the agency, then scans QR
 * codes whose serial numbers are looked up on the server, and the delivery button submits the
 * collected items. Agency selection and scan results both arrive through onActivityResult, and
 * scanning is enabled only after an agency is chosen. dataList and snList are parallel lists, and
 * number holds the running sum of every item's num shown in tvNumber.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OfflineQueryUserListBean
import com.velledor.ecommerce.bean.ScanSnQueryBean
import com.velledor.ecommerce.bean.SnDeliveryBean
import com.velledor.ecommerce.databinding.FragmentNewDeliveryBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.biz_common.helper.QrCodeHelper
import com.zenvavia.common.base.BaseFragment
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity
import com.zenvavia.common.utils.ToastUtil
import org.jetbrains.anko.sdk27.coroutines.onClick
import timber.log.Timber

class NewDeliveryFragment : BaseFragment<FragmentNewDeliveryBinding>() {

    /**
     * Running total of the num of every entry in dataList; it is adjusted on each add and remove,
     * never recomputed from the list.
     */
    var number = 0
    var queryUser: OfflineQueryUserListBean.OfflineQueryUserBean? = null
    /**
     * Entry i here belongs to serial snList[i]; both lists are appended and removed at the same
     * index so they stay aligned.
     */
    var dataList: ArrayList<ScanSnQueryBean> = ArrayList()
    var snList: ArrayList<String> = ArrayList()

    val mAdapter by lazy { DeliveryScanResultAdapter(R.layout.item_delivery_scan_result, dataList) }

    override fun getContentViewLayoutID(): Int = R.layout.fragment_new_delivery

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.rvResult.setHasFixedSize(true)
        mBinding.rvResult.layoutManager = LinearLayoutManager(context)
        mBinding.rvResult.adapter = mAdapter

        mBinding.llSelect.onClick {
            SelectAgencyActivity.start(activity!!, SelectAgencyActivity.SELECT_AGENCY_CODE)
        }

        mBinding.btnScan.onClick {
            QrCodeHelper.startScan(MyActivityLifecycleCallbacks.getInstance().curActivity)
        }

        mBinding.btnDelivery.onClick {
            confirmDelivery()
        }

        // Deleting a row subtracts its quantity first, while the entry still exists, then drops
        // the same position from both lists; an empty list disables delivery again.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            number -= dataList[position].num.toInt()
            mBinding.tvNumber.text = number.toString()
            dataList.removeAt(position)
            snList.removeAt(position)
            mAdapter.notifyDataSetChanged()
            if (dataList.size == 0) {
                mBinding.btnDelivery.isEnabled = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == NoRefreshRecyclerStaticActivity.RC_QR_SCAN) {

                //处理扫描结果（在界面上显示）
                if (data != null) {
                    val bundle = data.extras ?: return
                    // A result_type of 1 carries the decoded text, and a result_type of 2 means
                    // decoding failed.
                    if (bundle.getInt("result_type") == 1) {
                        val result = bundle.getString("result_string")
                        handleScanResult(result)
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastUtil.toast("解析二维码失败")
                    }

                }
            } else if (requestCode == SelectAgencyActivity.SELECT_AGENCY_CODE) {
                // Stores the chosen agency for the later delivery request, shows its nickname and
                // unlocks the scan button.
                queryUser = data?.getSerializableExtra(SelectAgencyActivity.SELECT_AGENCY) as OfflineQueryUserListBean.OfflineQueryUserBean

                mBinding.tvUserName.text = queryUser?.nickname

                mBinding.btnScan.isEnabled = true
            }

        }
    }


    override fun initData() {

    }

    /**
     * 处理扫描结果
     */
    private fun handleScanResult(result: String) {
        try {
            // The serial is extracted from the raw QR text before the lookup, and that same
            // extracted value is what gets stored in snList.
            val sn = querySnCode(result)

            showLoading(true)
            NetSubscription.scanSnQuery(sn, object : OnRequestCallBack<ScanSnQueryBean>() {
                override fun onSuccess(code: Int, msg: String?, response: ScanSnQueryBean?) {
                    hideLoading()
                    mBinding.llResult.visibility = View.VISIBLE
                    // A response without data throws instead of adding anything, so neither list
                    // grows and the two stay aligned.
                    dataList.add(response?.data ?: throw NullPointerException())
                    snList.add(sn)

                    mAdapter.notifyDataSetChanged()
                    mBinding.btnDelivery.isEnabled = true
                    // For example, a total of 3 plus a scanned item with num "2" gives 5.
                    number += response?.data?.num?.toInt() ?: throw NullPointerException()
                    mBinding.tvNumber.text = number.toString()
                }

                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                    hideLoading()
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
    }

    /**
     * 获取sn码
     */
    fun querySnCode(snCode: String): String {
        // The text after the last "=" is returned. For example, "id=7&sn=AB12" splits into "id",
        // "7&sn" and "AB12", giving "AB12", while "sn=A&x=B" gives "B". Text without "sn=" is
        // returned unchanged.
        return if (snCode.contains("sn=")) {
            val strs: Array<String> = snCode.split("=".toRegex()).toTypedArray()
            var sn = ""
            sn += strs[strs.size - 1]//拿到产品编号
            sn
        } else {
            snCode
        }
    }

    /**
     * 确认发货
     */
    private fun confirmDelivery() {
        val list: ArrayList<SnDeliveryBean> = ArrayList()
        // Pairs each serial with its item's productId and num by index, so it depends on dataList
        // and snList having the same order and length.
        for (i in dataList.indices) {
            val bean = dataList[i]
            val sn = snList[i]

            list.add(SnDeliveryBean(sn, bean.goods?.productId
                    ?: throw NullPointerException(), bean.num))
        }

        showLoading(true)
        // On success the success screen opens and the host activity finishes; on error the list is
        // kept, so the user can submit again.
        NetSubscription.confirmDelivery(queryUser?.userId, list, object : OnRequestCallBack<ApiResponse<Any>>() {
            override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                hideLoading()
                DeliverySuccessActivity.start(context!!)
                activity!!.finish()
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
                hideLoading()
            }
        })
    }
}
