/*
 * Shows a checkout form for cart goods passed in through the Intent, lets the user pick a delivery
 * address, and submits the order. start() packs a CartOrderBean, cart ids and optional ship and
 * sale types into extras, and initData() reads them back, sets which sections are visible for the
 * sale type, then fills in the address, goods list and totals. Choosing an address comes back
 * through onActivityResult, which stores it and asks the server for freight, and the freight
 * result changes the order total. Submitting checks the address, sends parameters built from the
 * bean's checked goods, and then opens either the pay-success screen or the pay screen. orderBean
 * is the shared state: the address and freight are written into it, and every total is read from
 * it.
 */
package com.velledor.ecommerce.page.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.velledor.biz_common.bean.Address
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.FreightBean
import com.velledor.ecommerce.databinding.ActivityOrderSubmitBinding
import com.velledor.ecommerce.helper.DepositHelper
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.address.AddressActivity
import com.velledor.biz_common.bean.OrderPay
import com.velledor.biz_common.ext.showDialog
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.decoration.CustomItemDividerDecoration

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.android.synthetic.main.activity_order_submit.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The companion holds request codes for screens started for a result, "from" codes passed to the
 * pay screens, and the extra keys used by start() and initData().
 */
class OrderSubmitActivity : BaseActivity<ActivityOrderSubmitBinding>() {

    companion object {
        const val RC_SELECT_ADDRESS = 1 // 请求码：选择收货地址
        const val RC_ORDER_PAY = 2 // 请求码：订单支付
        const val FROM_ORDER_SUBMIT = 3//订单提交请求支付
        const val RC_ORDER_SUCCESS = 4
        const val ORDER_DATA = "orderData"
        const val CART_IDS = "cartIds"
        const val SHIP_TYPE = "shipType"
        const val SALE_TYPE = "saleType"
        const val RC_MEAL_PAY = 5 // 请求码：套餐付款

        const val RC_DEPOSIT_PAY = 7 // 请求码：保证金支付

        const val FROM_MEAL_PAY = 6

        const val FROM_DEPOSIT_PAY = 8 // 保证金支付

        const val FROM_CLOUD_STOCK = 9 // 发货申请

        const val FROM_CLOUD_PICK = 16 // 进货
        /**
         * shipType and saleType are cast to Serializable? so that a null Int can be stored as an
         * extra. initData() reads them with getIntExtra and a default of -1, so a null that was
         * passed in comes back as -1 and is then reset to null.
         */
        fun start(
            context: Context,
            cartOrderBean: CartOrderBean,
            cartIds: List<String>,
            shipType: Int? = null,
            saleType: Int? = null
        ) {
            val intent = Intent(context, OrderSubmitActivity::class.java)
            intent.putExtra(ORDER_DATA, cartOrderBean)
            // putStringArrayListExtra needs an ArrayList, so the List is copied into one.
            intent.putStringArrayListExtra(CART_IDS, ArrayList(cartIds))
            intent.putExtra(SHIP_TYPE, shipType as Serializable?)
            intent.putExtra(SALE_TYPE, saleType as Serializable?)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter is built on first access, which is in initRecyclerView() after initData() has
     * set orderBean; touching it any earlier would throw because the lateinit property is not yet
     * set.
     */
    private val mAdapter by lazy { OrderSubmitAdapter(orderBean.checkedGoodsList) }
    /**
     * Stays null until an address is shown; checkAddress() blocks submission while it is null,
     * except for saleType 8.
     */
    private var addressId: Int? = null // 收货地址id
    /**
     * Only getFreight() reads this list; getOrderSubmitParams() builds its own ids from
     * orderBean.checkedGoodsList.
     */
    private lateinit var cartIds: List<String> // 购物车id列表
    private lateinit var orderBean: CartOrderBean
    private var shipType: Int? = null // 提货类型
    var saleType: Int? = null // 销售类型


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_order_submit
    }

    /**
     * Both address rows open the same picker, and its result is handled under RC_SELECT_ADDRESS in
     * onActivityResult.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ll_addrrss_normal.onClick { AddressActivity.start(this@OrderSubmitActivity, true, RC_SELECT_ADDRESS) }
        ll_address_selected.onClick { AddressActivity.start(this@OrderSubmitActivity, true, RC_SELECT_ADDRESS) }
        btn_order_submit.onClick {
            checkAddress()
        }
    }

    /**
     * For saleType 8 the code hides both address rows, the remark row, the offer row and the
     * freight row. Types 1 and 2 hide only the offer row, and 1 also relabels the amount. Any
     * other value, null included, only hides the replenish frame.
     */
    private fun initUIWithFrom() {
        when (saleType) {
            8 -> { // 发货申请，无收货地址

                ll_addrrss_normal.visibility = View.GONE
                ll_address_selected.visibility = View.GONE
                flReplenish.visibility = View.VISIBLE
                llLeaving.visibility = View.GONE
                tvAmountType.text = "进货总额"
                ll_exclusive_offer.visibility = View.GONE
                ll_goods_freight.visibility = View.GONE
            }
            1 -> {
                flReplenish.visibility = View.GONE
                tvAmountType.text = "进货总额"
                ll_exclusive_offer.visibility = View.GONE
            }
            2 -> {
                flReplenish.visibility = View.GONE
                ll_exclusive_offer.visibility = View.GONE
            }
            else -> { // 正常购买
                flReplenish.visibility = View.GONE
            }
        }


    }

    /**
     * The order matters: orderBean must be set before showAddress() writes into it and before
     * initRecyclerView() builds the lazy adapter from it.
     */
    override fun initData() {
        orderBean = intent.getParcelableExtra(ORDER_DATA)
        cartIds = intent.getStringArrayListExtra(CART_IDS)
        // For example, start(..., shipType = null) stores a null extra, this call returns -1, and
        // the check below turns it back into null.
        shipType = intent.getIntExtra(SHIP_TYPE, -1)
        if (shipType == -1) {
            shipType = null
        }
        saleType = intent.getIntExtra(SALE_TYPE, -1)
        if (saleType == -1) {
            saleType = null
        }
        initUIWithFrom()

        val address = orderBean.checkedAddress
        // saleType 8 skips showAddress(), so the address rows stay hidden from initUIWithFrom()
        // and addressId stays null.
        if (saleType != 8) {
            showAddress(false, address)
        }
        initRecyclerView()
        showTotalAmount()
    }

    /**
     * isRequest is false on the first load, which keeps the freight already in orderBean. It is
     * true after a picker selection, which starts an async freight query before the rows are
     * updated. A null address shows the empty prompt row in place of the details.
     */
    private fun showAddress(isRequest: Boolean, address: Address?) {
        orderBean.checkedAddress = address
        addressId = address?.id
        if (isRequest) {
            getFreight()
        }
        if (address == null) {
            ll_addrrss_normal.visibility = View.VISIBLE
            ll_address_selected.visibility = View.GONE
        } else {
            ll_addrrss_normal.visibility = View.GONE
            ll_address_selected.visibility = View.VISIBLE
            tv_name.text = address.name
            tv_phone.text = address.mobile
            val fullAddr =
                StringUtil.format("%s%s%s%s", address.provinceName, address.cityName, address.areaName, address.address)
            tv_address.text = getString(R.string.delivery_address, fullAddr)
        }
    }

    private fun initRecyclerView() {
        rvGoodsList.setHasFixedSize(true)
        rvGoodsList.layoutManager = LinearLayoutManager(this)
        rvGoodsList.addItemDecoration(CustomItemDividerDecoration(this, 1, false))
        mAdapter.saleType = saleType
        rvGoodsList.adapter = mAdapter
    }

    /**
     * saleTypes 8, 2 and 1 show goodsTotalPrice as the goods amount, and all others show the
     * market price. The offer is always the market price minus the price: for example 120.00 −
     * 100.00 shows 20.00.
     */
    private fun showTotalAmount() {
        if (saleType == 8 || saleType == 2 || saleType == 1) {
            tv_goods_amount.text = StringUtil.formatPrice(orderBean.goodsTotalPrice)
        } else {
            tv_goods_amount.text = StringUtil.formatPrice(orderBean.goodsTotalMarketPrice)
        }
        val exclusiveOffer = orderBean.goodsTotalMarketPrice - orderBean.goodsTotalPrice
        tv_exclusive_offer.text = StringUtil.formatPrice(exclusiveOffer)
        tv_goods_freight.text = StringUtil.formatPrice(orderBean.orderShipPrice)
        showOrderTotalAmount()
    }

    private fun showOrderTotalAmount() {
        // The payable total ignores the offer row. For example, 100.00 of goods plus 8.00 freight
        // gives 108.00, shown in both the summary and the pay bar. getFreight() calls this again
        // once the server's freight arrives.
        val totalAmount = orderBean.goodsTotalPrice + orderBean.orderShipPrice
        val totalAmountText = StringUtil.formatPrice(totalAmount)
        tv_total_amount.text = totalAmountText
        tv_total_pay.text = totalAmountText
    }

    private fun checkAddress() {
        if (addressId == null && saleType != 8) {
            ToastUtil.toast(getString(R.string.please_select_receiving_address))
            return
        }
        submitOrder()
    }

    private fun submitOrder() {
        // Each callback below calls hideLoading(), so the loading state ends on success and on
        // error.
        showLoading(false)
        NetSubscription.getOrderSubmitSubscription(getOrderSubmitParams(),
            object : OnRequestCallBack<OrderPay>() {
                override fun onSuccess(code: Int, msg: String?, response: OrderPay) {
                    hideLoading()
                    val orderPay = response.data
                    // The cart-refresh event is posted for every successful submission, paid or
                    // not.
                    LiveEventBusHelper.postIntent(Intent("notify_refresh_cart"))
                    // Status "S" goes to the success screen, and any other status opens the pay
                    // screen for a result. saleType 8 passes FROM_CLOUD_STOCK, 2 passes
                    // FROM_CLOUD_PICK, and any other value, 1 and null included, passes
                    // FROM_ORDER_SUBMIT.
                    if (orderPay.orderStatus == "S") {
                        // 新订单已成功支付，进入订单支付成功页
                        when (saleType) {
                            8 ->
                                OrderPaySuccessActivity.start(
                                    this@OrderSubmitActivity, orderPay.orderNo, FROM_CLOUD_STOCK
                                )
                            2 ->
                                OrderPaySuccessActivity.start(
                                    this@OrderSubmitActivity, orderPay.orderNo, FROM_CLOUD_PICK
                                )
                            else ->
                                OrderPaySuccessActivity.start(
                                    this@OrderSubmitActivity, orderPay.orderNo, FROM_ORDER_SUBMIT
                                )

                        }
                    } else {
                        // 新订单尚未支付，打开支付界面
                        when (saleType) {
                            8 ->
                                OrderPayActivity.start(
                                    this@OrderSubmitActivity, orderPay, RC_ORDER_PAY, FROM_CLOUD_STOCK
                                )
                            2 ->
                                OrderPayActivity.start(
                                    this@OrderSubmitActivity, orderPay, RC_ORDER_PAY, FROM_CLOUD_PICK
                                )
                            else ->
                                OrderPayActivity.start(
                                    this@OrderSubmitActivity, orderPay, RC_ORDER_PAY, FROM_ORDER_SUBMIT
                                )
                        }


                    }
                    // A paid order closes this form now; an unpaid one closes it when the pay screen
                    // returns (onActivityResult).
                    if (orderPay.orderStatus == "S") finish()
                }

                // Two error codes open a confirm dialog with an action, as the inline comments
                // describe. Any other code only shows the server message.
                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    if (code == 10090) {
                        // 保证金不足，提示去缴纳保证金
                        this@OrderSubmitActivity.context
                            .showDialog("保证金不足，无法使用该功能。请交纳保证金。", "取消", "去缴纳") {
                                DepositHelper.getDeposit(this@OrderSubmitActivity)
                            }
                    } else if (code == 10092) {
                        // 授权资料需要补全
                        this@OrderSubmitActivity.context
                            .showDialog("你的授权资料不完整，无法使用该用能。请补充授权资料。", "取消", "去补充") {
                                val bridge = ModuleBridge.getDefault()
                                // Passes 9 and an empty map to the module bridge's activity
                                // router.
                                bridge.toActivityBridge.toActivity(9, HashMap())
                            }
                    } else {
                        ToastUtil.toast(msg)
                    }
                }

            })
    }

    /**
     * 获取提交订单请求参数
     */
    private fun getOrderSubmitParams(): ArrayMap<String, Any?> {
        // The local cartIds hides the field of the same name, so the ids sent come from the goods
        // currently checked in orderBean.
        val cartList = orderBean.checkedGoodsList
        val cartIds: MutableList<String> = ArrayList()
        for (cartInfo in cartList) {
            cartIds.add(cartInfo.id)
        }
        val params: ArrayMap<String, Any?> = ArrayMap()
        params["cartIds"] = cartIds
        // saleType 8 sends neither addressId nor a remark. For all other types checkAddress() has
        // already made sure addressId is set, and the remark is trimmed before it is sent.
        if (saleType != 8) { // 发货申请无地址
            params["addressId"] = addressId
            var buyRemark = etLeaving.text.toString()
            buyRemark = buyRemark.trim()
            params["buyRemark"] = buyRemark
        }

        // shipType is left out of the request, not sent as null, when it is absent.
        if (shipType != null) {
            params["shipType"] = shipType
        }
        params["sysCnl"] = "ANDROID"
        params["clientIp"] = IPAddressHelper.getAddress()

        // buyType is always sent as 0.
        params["buyType"] = 0
        return params
    }

    /**
     * 根据地址id来查询运费，通过直接给订单页面的订单实体设置运费，
     * 运费影响进货合计价格
     */
    private fun getFreight() {
        // By this point showAddress() has already set addressId, so the query uses the newly
        // picked address together with the cart ids from the Intent.
        val params = ArrayMap<String, Any?>()
        params["cartIds"] = cartIds
        if (shipType != null) {
            params["shipType"] = shipType
        }
        params["addressId"] = addressId
        NetSubscription.getFreightSubscription(params, object : OnRequestCallBack<FreightBean>() {
            override fun onSuccess(code: Int, msg: String?, response: FreightBean?) {
                // A null response or null data is ignored without any message. Only an error shows
                // a toast, and the loading state is never touched here.
                if (response != null) {
                    val freightBean: FreightBean? = response.data
                    if (freightBean != null) {
                        tv_goods_freight.text = StringUtil.formatPrice(freightBean.orderShipPrice)
                        // The freight is written into orderBean so that showOrderTotalAmount() and
                        // later totals include it.
                        orderBean.orderShipPrice = freightBean.orderShipPrice
                        showOrderTotalAmount() // 实时刷新订单合计金额
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the pay screen always finishes this form, whatever the result code.
        // finish() does not return, so the code below still runs for that result.
        if (requestCode == RC_ORDER_PAY) finish()
        data ?: return
        // A cancelled picker or a result with no data leaves the form as it is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // 选择收货地址
            RC_SELECT_ADDRESS -> {
                // If the extra is missing, address is null and the form falls back to the empty
                // prompt row.
                val address = data.getParcelableExtra<Address>("selectAddress")
                showAddress(true, address)
            }
            // 跳转支付后返回
            RC_ORDER_PAY -> {
                // A missing flag counts as unpaid, which opens the order list while this form is
                // closing.
                val paySuccess = data.getBooleanExtra("pay_success", false)
                if (!paySuccess) {
                    // 订单未支付，跳转到订单列表
                    OrderActivity.start(this, OrderActivity.TYPE_All)
                }
            }
        }
    }
}
