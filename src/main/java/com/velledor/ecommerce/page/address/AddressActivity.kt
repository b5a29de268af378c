/*
 * Shows the user's saved addresses in a swipeable list loaded from the server through
 * NetSubscription, and lets the user add, edit, delete or pick the default address. The activity
 * can be started plainly or for a result; in the result mode, leaving it returns the address
 * flagged as default under SELECT_ADDRESS. Tapping a row only changes the default flags in
 * addressList. The server hears of the new default only when the right title menu runs exitSave.
 * The adapter, the load callbacks and both exit paths share addressList, so each reload replaces
 * what the list and the exits see.
 */
package com.velledor.ecommerce.page.address

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.biz_common.bean.Address
import com.velledor.biz_common.bean.AddressBean
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityAddressBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.SwipeItemLayout
import com.zenvavia.common.widget.TitleView
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.zenvavia.common.widget.rv.decoration.ColorDividerItemDecoration
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_address.*

class AddressActivity : BaseActivity<ActivityAddressBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddressActivity::class.java))
        }

        /**
         * Stores isSelectAddress under IS_SELECT_ADDRESS for initData to read, and starts for a
         * result so the caller gets the chosen address back with requestCode.
         */
        fun start(activity: Activity, isSelectAddress: Boolean, requestCode: Int) {
            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra(IS_SELECT_ADDRESS, isSelectAddress)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Both constants hold the same string, so one key names both the incoming boolean flag and
         * the outgoing Address extra.
         */
        const val SELECT_ADDRESS = "selectAddress"

        /*
     * 是否需要回传值，true代表回传值，false代表只需要显示。
     **/
        const val IS_SELECT_ADDRESS = SELECT_ADDRESS
    }

    // loadAddress resets page to 1, and loadData post-increments it on each request, so after one
    // refresh page holds 2.
    var page = 1

    // Load-more is disabled below, so only the first page of up to 100 addresses is ever shown.
    var limit = 100

    // loadData compares its argument with this value to decide whether to clear the list before
    // adding the fetched items.
    var REFLASH = 0x01

    var LOAD = 0x02

    // This holds null, so the add button opens the editor with no address to edit.
    val bean: Address? = null

    // updateData sets this to the tapped row index, and a refresh resets it to 0.
    var currentAddress = 0

    private var isSelectAddress = false

    /*
     * 是否为默认地址
     * */
    fun isDefault(): Int {
        return isDefault
    }

    // The constant 1 sent by exitSave as the default flag for the chosen address id.
    private val isDefault = 1

    private var addressList = arrayListOf<Address>()
    // The adapter wraps addressList itself, so clearing or filling the list and then calling
    // notifyDataSetChanged is enough to redraw.
    private val mAdapter: AddressAdapter by lazy {
        AddressAdapter(
            R.layout.item_address, addressList
        )
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_address
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitle.setTitle(getString(R.string.my_address))
        mTitle.setMenuRightText(getString(R.string.complete))
        mTitle.setMenuRightTextColor(resources.getColor(R.color.white))
        addAddress.setOnClickListener { AddressEditActivity.start(this@AddressActivity, bean) }

        // The title's back arrow takes the same path as the system back key.
        mTitle.binding.ivBack.setOnClickListener { exitBack() }

        //title的点击事件处理
        mTitle.setOnTittleMenuClickListener(object : TitleView.OnTittleMenuClickListener {
            override fun onMenuLeftClick(view: View) {}

            override fun onMenuRightClick(view: View) {
                exitSave()
            }
        })
    }

    /**
     * 如果当前页面是为了进行修改地址  那么处理回传图的时候 无论是
     * 否修改了默认地址 都需要进行回传数据   此时会传投一个Address
     * 为空的bean
     * */
    override fun onBackPressed() {
        exitBack()
    }

    // In select mode this returns RESULT_OK: an empty Intent when the list is empty, otherwise the
    // first address flagged default. That may be null if none is flagged. Flags changed by tapping
    // rows are returned without being saved to the server.
    private fun exitBack() {
        if (isSelectAddress) {
            if (0 == addressList.size) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                val intent = Intent()
                intent.putExtra(SELECT_ADDRESS, getDefaultBean())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * 如果是处于回传选中的地址的时候，需要更新原有
     * 默认的地址 并且将默认地址回传过去，如果只
     * 是一般编辑的操作，直接进行数据的更新
     * */
    private fun exitSave() {
        // With an empty list this behaves like exitBack. Otherwise it first saves the default on
        // the server and only finishes after that request succeeds.
        if (addressList.size == 0) {
            if (isSelectAddress) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                finish()
            }
        } else {
            // getDefaultId yields 0 when no address carries the default flag, and 0 is then sent
            // as the id.
            NetSubscription.getOperateDefaultSubscription(
                getDefaultId(),
                isDefault,
                object : OnRequestCallBack<ApiResponse<Any>>() {
                    override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                        if (isSelectAddress) {
                            val intent = Intent()
                            intent.putExtra(SELECT_ADDRESS, getDefaultBean())
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            // Outside select mode the activity stays open and reloads the list, so
                            // the checkboxes show the server's state.
                            loadAddress()
                        }
                    }

                    // On failure the activity stays open and nothing is returned to the caller.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
        }
    }

    // Scans in order and returns the id of the first address with flag 1. For flags [0,1,1] it
    // returns the id at index 1.
    private fun getDefaultId(): Int {
        val index = addressList.size
        for (i in 0 until index) {
            if (addressList[i].isDefault() == 1) return addressList[i].getId()
        }
        return 0
    }

    // The same scan as getDefaultId, but it returns the Address object, or null when nothing is
    // flagged.
    private fun getDefaultBean(): Address? {
        val size = addressList.size
        for (i in 0 until size) {
            if (addressList[i].isDefault() == 1) return addressList[i]
        }
        return null
    }

    override fun initData() {
        // A missing extra gives false, so the one-argument start opens a list that returns
        // nothing.
        isSelectAddress = intent.getBooleanExtra(IS_SELECT_ADDRESS, false)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mRv.setHasFixedSize(true)
        mRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mRv.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
        mRv.adapter = mAdapter
        // The child ids handled here are the ones registered with addOnClickListener in convert.
        // Index i points into addressList, because that list is the adapter's data.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val address = adapter.data[i] as Address
            when (view.id) {
                R.id.ll_edit -> AddressEditActivity.start(
                    this@AddressActivity,
                    address
                )

                R.id.btn_delete -> sideslipDelete(address)
                // Tapping the row body moves the default flag to this row locally, with no
                // request.
                R.id.ll_address -> updateData(i)

            }
        }
        val itemDecoration = ColorDividerItemDecoration(context)
        itemDecoration.setDividerHeight(DensityUtils.dp2px(1f))
        itemDecoration.setDividerColor(R.color.default_divider_big_line)
        mRv.addItemDecoration(itemDecoration)
        // Only pull-to-refresh can trigger a reload, and each reload starts again from page 1.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                loadAddress()
                // Clears the no-more-data state that loadData may have set on the footer.
                refreshLayout.resetNoMoreData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {}
        })
        loadAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 4 with RESULT_OK reloads the list. Any other result is ignored.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) loadAddress()
    }

    // Asks for confirmation first. The right button confirms the deletion, and the left one only
    // closes the dialog.
    private fun sideslipDelete(address: Address) {
        val dialog = DialogUtil.createDoubleButtonDialog(
            this,
            getString(R.string.tip_delete_address),
            getString(R.string.cancel),
            getString(R.string.confirm),
            object : SimpleDialogTip.ICallback {
                override fun leftCallback(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun rightCallback(dialog: Dialog) {
                    dialog.dismiss()
                    deleteAddress(address)
                }
            })
        dialog.show()
    }

    private fun deleteAddress(address: Address?) {
        // An address without an id makes this throw NullPointerException instead of sending a
        // request.
        if (address?.id != null) {
            NetSubscription.getAddressDeleteSubscription(
                address.getId(),
                object : OnRequestCallBack<ApiResponse<Any>>() {
                    override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>) {
                        // After a successful delete, the whole list is fetched again rather than
                        // removing the row locally.
                        loadAddress()
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.toast(msg)
                    }
                })
        } else throw NullPointerException()
    }

    private fun loadAddress() {
        page = 1
        loadData(REFLASH)
    }

    // Clears the flag on every row except position. For three rows and position 2 the flags become
    // [0,0,1].
    private fun updateData(position: Int) {
        currentAddress = position
        for (i in 0 until addressList.size) {
            addressList[i].setDefault(if (i == position) 1 else 0)
        }
        mAdapter.notifyDataSetChanged()
    }

    // The parameter shadows the field of the same name, which is why the comparison below
    // qualifies the field with this@AddressActivity.
    private fun loadData(REFLASH: Int) {
        NetSubscription.getAddressListSubscription(
            page++,
            limit,
            object : OnRequestCallBack<AddressBean>() {
                override fun onSuccess(code: Int, msg: String?, response: AddressBean?) {
                    // Brings the add button back, because onError hides it.
                    addAddress.visibility = View.VISIBLE
                    dismissLoading()
                    if (response?.data != null) {
                        // 刷新时先清空原有数据
                        if (this@AddressActivity.REFLASH == REFLASH) {
                            currentAddress = 0
                            addressList.clear()
                            addressList.addAll(response.data.getItems() as ArrayList<Address>)
                        } else {
                            addressList.addAll(response.data.getItems() as ArrayList<Address>)
                        }
                        // Marks the footer as having no more data once the list holds the server's
                        // total. For example, total 3 with 3 items loaded.
                        if (addressList.size >= response.data.getTotal()) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        // A response without data throws from inside the success callback.
                        throw NullPointerException()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    ToastUtil.toast(msg)
                    // On failure the list shows an empty view with the load-failure text and a
                    // network-error icon, and the add button is hidden.
                    RecyclerViewHelper.showEmptyView(
                        mAdapter,
                        getString(R.string.tip_load_fail),
                        R.mipmap.ic_network_error
                    )
                    addAddress.visibility = View.GONE
                }
            })
    }

    // Ends both the refresh and load-more animations, so it can be called from either callback
    // whichever gesture started the load.
    fun dismissLoading() {
        refreshLayout.finishRefresh(true)
        refreshLayout.finishLoadMore(true)
    }

    class AddressAdapter(layoutResId: Int, data: List<Address>) :
        BaseQuickAdapter<Address, BaseViewHolder>(layoutResId, data) {
        /**
         * Builds the address line from province, city, area and street. City and area are joined
         * with no separator between them.
         */
        override fun convert(helper: BaseViewHolder, item: Address?) {
            helper.setText(R.id.tv_address_name, item?.getName())
                .setText(R.id.tv_address_mobile, item?.getMobile())
                .setText(
                    R.id.tv_address,
                    item?.getProvinceName() + " " + item?.getCityName() + "" + item?.getAreaName() + " " + item?.getAddress()
                )
                .addOnClickListener(R.id.ll_edit)
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.ll_address)
            val checkBox = helper.getView<CheckBox>(R.id.cb_address)
            checkBox.isChecked = item?.isDefault() == 1
            // The checkbox only mirrors the default flag. Users change the default by tapping the
            // row, which updateData handles.
            checkBox.isClickable = false
        }
    }
}
