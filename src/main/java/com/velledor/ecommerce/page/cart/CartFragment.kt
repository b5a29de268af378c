/*
 * Shows the shopping cart as a two-column grid. Items come from the network and are grouped by
 * status into in-stock goods, goods being replenished, and expired goods, and the last two groups
 * each get a header row. Selection state lives in three fields that every click updates a step at
 * a time, and each reload resets them: totalSum, selectNum and selectList. The title menu switches
 * the bottom button between settlement and delete. An instance hosted in CartActivity posts
 * "notify_main_cart" after quantity changes and deletions, and only instances not in CartActivity
 * reload when they receive it.
 */
package com.velledor.ecommerce.page.cart

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.velledor.ecommerce.bean.CartListBean
import com.velledor.ecommerce.bean.CartMultiItem
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.databinding.FragmentCartBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.EditNumberDialog
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.SwipeItemLayout
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip

import kotlinx.android.synthetic.main.fragment_cart.*
import kotlinx.android.synthetic.main.layout_empty_cart.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class CartFragment : MyBaseFragment<FragmentCartBinding>() {

    companion object {
        /**
         * These constants tell showDeleteDialog and deleteGoods which group list and header to
         * update. They follow the same status mapping as groupCartList: 1 is valid, 2 is shortage,
         * and any other value is invalid.
         */
        const val TYPE_VALID = 1 // 有货
        const val TYPE_SHORTAGE = 2 // 缺货
        const val TYPE_INVALID = 3 // 失效
        const val IS_IN_CART_ACTIVITY = "isInCartActivity"

        /**
         * The flag is stored in the fragment arguments and read back in initData. From there it
         * controls the back button and how the fragment reacts to "notify_main_cart".
         */
        fun newInstance(isInCartActivity: Boolean = false): CartFragment {
            val fragment = CartFragment()
            val data = Bundle()
            data.putBoolean(IS_IN_CART_ACTIVITY, isInCartActivity)
            fragment.arguments = data
            return fragment
        }
    }

    private lateinit var mAdapter: CartMultiAdapter
    private var totalSum = 0.0 // total price of the selected goods
    private var selectNum = 0 // number of selected goods

    private var isEdit = false // whether the cart is in edit (delete) mode
    private var isInCartActivity = false // whether this fragment is hosted by CartActivity

    /**
     * This is the same list instance that initView hands to the adapter, so it is only changed in
     * place (clear, addAll, remove) and never reassigned. The span lookup also indexes into it by
     * adapter position.
     */
    private var cartBeanList = mutableListOf<CartMultiItem>()
    /**
     * Each group list holds the same CartMultiItem objects that are added to cartBeanList.
     * Removing an item from a group and from cartBeanList therefore refers to one shared object.
     */
    private val validList = mutableListOf<CartMultiItem>() // goods in stock
    private val shortageList = mutableListOf<CartMultiItem>() // goods out of stock
    private val invalidList = mutableListOf<CartMultiItem>() // expired goods
    /**
     * Settlement and edit-mode deletion both act on this list. It must stay in step with selectNum
     * and totalSum.
     */
    private val selectList = mutableListOf<CartMultiItem>() // selected goods

    /**
     * These header rows are kept so that deleteGoods can remove a header once its group becomes
     * empty. Each is null while its group has no items.
     */
    private var shortageMultiItem: CartMultiItem? = null
    private var invalidMultiItem: CartMultiItem? = null

    // blocks a new quantity update while the previous one is still running
    private var flag = true

    override fun getContentViewLayoutID() = R.layout.fragment_cart

    /**
     * The edit menu starts hidden and only appears once a non-empty cart loads. The autoRefresh
     * call at the end starts the first load through the refresh listener.
     */
    override fun initView(savedInstanceState: Bundle?) {
        titleView.setMenuRightText(getString(R.string.edit))
        titleView.setMenuRightVisibility(View.GONE)
        titleView.setMenuRightTextColor(ResourceUtil.getColor(R.color.white))
        titleView.binding.tvMenuRight.onClick {
            toggleMode()
        }

        tv_total_sum.text = StringUtil.formatPrice(totalSum)

        mAdapter = CartMultiAdapter(cartBeanList)
        // Each row takes the span size stored on its item. With the two-column GridLayoutManager
        // below, a span size of 2 fills a whole row.
        mAdapter.setSpanSizeLookup { _, position ->
            cartBeanList[position].spanSize
        }

        recycler.layoutManager = GridLayoutManager(activity!!, 2)
        recycler.addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(context))
        recycler.adapter = mAdapter
        // The quantity handlers assert that cartBean is non-null, so those views must belong to
        // goods rows and not to header rows.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position]
            when (view.id) {
                R.id.tv_goods_check -> {
                    selectGoods(position, item)
                }
                R.id.tv_subtract_num -> {
                    updateProductNumber(position, item.cartBean!!, -1)
                }
                R.id.tv_goods_num -> {
                    showEditNumDialog(position, item.cartBean!!)
                }
                R.id.tv_add_num -> {
                    updateProductNumber(position, item.cartBean!!, 1)
                }
                R.id.tv_clear_invalid -> {
                    clearInvalidGoods()
                }
                R.id.btn_delete -> {
                    sideslipDelete(item)
                }
                R.id.rl_content_layout -> {
                    startGoodsDetail(item)
                }
            }
        }

        btn_handle.onClick {
            handleSelected()
        }

        tv_check_all.onClick {
            checkAll()
        }

        srl_cart.setEnableLoadMore(false)
        srl_cart.setOnRefreshListener {
            getCartList()
        }
        srl_cart.autoRefresh()
    }

    // switches between edit (delete) mode and settlement mode
    private fun toggleMode() {
        // Only the labels and the total's visibility change here. Selection is kept, so the same
        // selectList feeds either deletion or settlement.
        isEdit = !isEdit
        if (isEdit) {
            tv_total_sum.visibility = View.INVISIBLE
            btn_handle.text = getString(R.string.delete_s)
            titleView.setMenuRightText(getString(R.string.complete))
        } else {
            titleView.setMenuRightText(getString(R.string.edit))
            tv_total_sum.visibility = View.VISIBLE
            btn_handle.text = getString(R.string.settlement_s)
        }
    }

    override fun initData() {
        // If no arguments were set, the fragment behaves as if it is not inside CartActivity.
        isInCartActivity = arguments?.getBoolean(IS_IN_CART_ACTIVITY, false) ?: false
        titleView.setBackButtonVisibility(if (isInCartActivity) View.VISIBLE else View.GONE)
    }

    override fun handleLiveEventBus(intent: Intent?) {
        intent?.let {
            when (it.action) {
                "notify_login_success" -> {
                    getCartList()
                }
                "notify_main_cart" -> {
                    // A CartActivity instance posts this event itself after changes, so it skips
                    // the event and does not reload the list it just updated.
                    if (!isInCartActivity) {
                        getCartList()
                    }
                }
                "notify_refresh_cart" -> {
                    getCartList()
                }
            }
        }
    }

    private fun getCartList() {
        addSubscription(NetSubscription.getCartListSubscription(object : OnRequestCallBack<CartListBean>() {
            override fun onSuccess(code: Int, msg: String, response: CartListBean?) {
                // Both callbacks finish the refresh indicator. On success, clearData runs before
                // groupCartList because groupCartList appends to lists that would otherwise still
                // hold the previous load.
                srl_cart.finishRefresh(true)
                clearData()
                val list = response?.data?.cartList
                // A null response, null data and an empty list are all shown as an empty cart.
                if (list == null || list.size == 0) {
                    showEmptyPage()
                } else {
                    ll_cart_bottom.visibility = View.VISIBLE
                    titleView.setMenuRightVisibility(View.VISIBLE)
                    // Fresh data always starts in settlement mode, because all selection was reset
                    // by clearData.
                    if (isEdit) toggleMode()
                    groupCartList(list)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
                srl_cart.finishRefresh(false)
                showErrorPage()
            }
        }))
    }

    // splits the cart into in-stock, out-of-stock and expired groups
    private fun groupCartList(cartList: List<CartBean>) {
        // Every item starts with a divider, and the last item of each group then has it turned
        // off. Status 1 goes to the valid group, 2 to shortage, and anything else, including
        // unexpected values, to invalid.
        cartList.forEach {
            it.showDivider = true
            when (it.status) {
                1 -> {
                    validList.add(CartMultiItem(CartMultiItem.TYPE_CART, 2, it))
                }
                2 -> {
                    shortageList.add(CartMultiItem(CartMultiItem.TYPE_CART, 2, it))
                }
                else -> {
                    invalidList.add(CartMultiItem(CartMultiItem.TYPE_CART, 2, it))
                }
            }
        }

        if (validList.size > 0) {
            // For example, with valid items [A, B, C], only C ends up without a divider.
            validList.last().cartBean!!.showDivider = false
        }
        cartBeanList.addAll(validList)

        if (shortageList.size > 0) {
            shortageList.last().cartBean!!.showDivider = false
            // The resulting order is valid items without a header, then the shortage header and
            // its items, then the expired header and its items. The boolean passed to the header
            // is true only for the expired header, whose row carries tv_clear_invalid.
            shortageMultiItem = CartMultiItem(CartMultiItem.TYPE_HEADER, 2, getString(R.string.the_goods_are_being_replenished), false)
            cartBeanList.run {
                add(shortageMultiItem!!)
                addAll(shortageList)
            }
        }

        if (invalidList.size > 0) {
            invalidList.last().cartBean!!.showDivider = false
            invalidMultiItem = CartMultiItem(CartMultiItem.TYPE_HEADER, 2, getString(R.string.the_goods_has_expired), true)
            cartBeanList.run {
                add(invalidMultiItem!!)
                addAll(invalidList)
            }
        }

        mAdapter.notifyDataSetChanged()
    }

    private fun clearData() {
        cartBeanList.clear()

        validList.clear()
        shortageList.clear()
        invalidList.clear()

        invalidMultiItem = null
        shortageMultiItem = null
        // The adapter is notified right after clearing so that it stops drawing rows from the
        // emptied list.
        mAdapter.notifyDataSetChanged()

        tv_check_all.isSelected = false
        totalSum = 0.0
        selectNum = 0
        selectList.clear()

        tv_total_sum.text = StringUtil.formatPrice(totalSum)
    }

    /**
     * Updates the totals a step at a time instead of recounting them. Checking an item priced 12.5
     * with number 2 adds 25 to totalSum, and unchecking it subtracts 25. The check-all marker
     * turns on when selectNum reaches validList.size and turns off on any uncheck.
     */
    private fun selectGoods(position: Int, multiItem: CartMultiItem) {
        val cartBean = multiItem.cartBean!!
        cartBean.isChecked = !cartBean.isChecked
        // The payload lets the adapter refresh only the check state of that row.
        mAdapter.notifyItemChanged(position, "refresh_goods_check")
        if (cartBean.isChecked) {
            totalSum += cartBean.marketPrice * cartBean.number
            selectNum++
            if (selectNum == validList.size) {
                tv_check_all.isSelected = true
            }
            selectList.add(multiItem)
            tv_total_sum.text = StringUtil.formatPrice(totalSum)
        } else {
            totalSum -= cartBean.marketPrice * cartBean.number
            selectNum--
            if (tv_check_all.isSelected) {
                tv_check_all.isSelected = false
            }
            selectList.remove(multiItem)
            tv_total_sum.text = StringUtil.formatPrice(totalSum)
        }
    }

    private fun showEditNumDialog(position: Int, cartBean: CartBean) {
        val initNumber = cartBean.number
        val dialog = EditNumberDialog.newInstance(initNumber)
        dialog.setOnInputNumberListener(object : EditNumberDialog.OnInputNumberListener {
            override fun onInputNumber(number: Int) {
                // The dialog returns an absolute quantity, which is turned into a change here. For
                // example, going from 3 to 5 sends +2. Entering the unchanged value sends no
                // request.
                if (number == initNumber) return
                updateProductNumber(position, cartBean, number - initNumber)
            }
        })
        dialog.show(activity!!.supportFragmentManager, "")
    }

    // number is the change in quantity: positive adds, negative subtracts
    private fun updateProductNumber(position: Int, cartBean: CartBean, number: Int) {
        // Taps made while a request is pending are dropped, not queued. Both callbacks reset flag,
        // so a failed request does not block later updates.
        if (!flag) return
        flag = false
        // The quantity is captured before the request, and on success it becomes numberPre +
        // number. For example, 3 with -1 gives 2.
        val numberPre = cartBean.number
        addSubscription(NetSubscription.getCartAddSubscription(cartBean.productId, number, object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any?) {
                flag = true
                cartBean.number = numberPre + number
                mAdapter.notifyItemChanged(position, "refresh_goods_number")
                if (cartBean.isChecked) {
                    // Only a checked item affects the total. Adding 2 units at price 10 raises
                    // totalSum by 20.
                    totalSum += number * cartBean.marketPrice
                    tv_total_sum.text = StringUtil.formatPrice(totalSum)
                }
                if (isInCartActivity) {
                    LiveEventBusHelper.postIntent(Intent("notify_main_cart"))
                }
            }

            override fun onError(code: Int, msg: String) {
                flag = true
                ToastUtil.toast(msg)
            }
        }))
    }

    private fun clearInvalidGoods() {
        // The group is passed as a copy because deleteGoods clears the list it receives. Passing
        // invalidList itself would empty the group.
        showDeleteDialog(ArrayList(invalidList), TYPE_INVALID)
    }

    // delete a single item after swiping it
    private fun sideslipDelete(multiItem: CartMultiItem) {
        // The single swiped item goes into a fresh list, and its status is mapped to a group type
        // the same way groupCartList does it.
        val list = mutableListOf(multiItem)
        var type: Int
        when (multiItem.cartBean!!.status) {
            1 -> {
                type = TYPE_VALID
            }
            2 -> {
                type = TYPE_SHORTAGE
            }
            else -> {
                type = TYPE_INVALID
            }
        }
        showDeleteDialog(list, type)
    }

    private fun startGoodsDetail(multiItem: CartMultiItem) {
        val cartBean = multiItem.cartBean
        // Header rows have no cartBean, so tapping one opens nothing. The same is true when the
        // fragment is detached from its activity.
        cartBean?.let {
            activity?.run {
                GoodsDetailActivity.start(this, cartBean.goodsId)
            }
        }
    }

    // dataType tells which group the deleted goods belong to
    private fun showDeleteDialog(deleteList: MutableList<CartMultiItem>, dataType: Int) {
        // Nothing is deleted unless the right button is pressed. The left button only dismisses
        // the dialog.
        DialogUtil.createDoubleButtonDialog(context, getString(R.string.tip_delete_commodity),
                getString(R.string.cancel), getString(R.string.confirm),
                object : SimpleDialogTip.ICallback {
                    override fun leftCallback(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override fun rightCallback(dialog: Dialog) {
                        dialog.dismiss()
                        deleteGoods(deleteList, dataType)
                    }
                }).show()
    }

    private fun deleteGoods(deleteList: MutableList<CartMultiItem>, dataType: Int) {
        // The server is called with the cart ids first, and local lists change only in onSuccess.
        // On error the cart stays as it was.
        addSubscription(NetSubscription.getCartDeleteSubscription(getCartIds(deleteList), object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any?) {
                when (dataType) {
                    TYPE_VALID -> {
                        validList.removeAll(deleteList)
                        deleteList.forEach {
                            if (it.cartBean!!.isChecked) {
                                // Only checked items reduce the totals. A checked item at price 8
                                // with number 3 lowers totalSum by 24 and selectNum by 1.
                                totalSum -= it.cartBean!!.marketPrice * it.cartBean.number
                                selectNum--
                            }
                        }
                        tv_total_sum.text = StringUtil.formatPrice(totalSum)
                    }
                    TYPE_SHORTAGE -> {
                        shortageList.removeAll(deleteList)
                        // Once a header's group has no items left, the header row is removed as
                        // well, so no empty section remains.
                        if (shortageList.size == 0 && shortageMultiItem != null) {
                            cartBeanList.remove(shortageMultiItem!!)
                        }
                    }
                    TYPE_INVALID -> {
                        invalidList.removeAll(deleteList)
                        if (invalidList.size == 0 && invalidMultiItem != null) {
                            cartBeanList.remove(invalidMultiItem!!)
                        }
                    }
                }
                cartBeanList.removeAll(deleteList)
                mAdapter.notifyDataSetChanged()
                deleteList.forEach {
                    if (selectList.contains(it)) {
                        selectList.remove(it)
                    }
                }
                // Callers pass copies, so clearing this list does not affect selectList or any
                // group.
                deleteList.clear()
                // When the last row is gone, the screen leaves edit mode and shows the empty page.
                if (cartBeanList.size == 0) {
                    if (isEdit) {
                        toggleMode()
                    }
                    showEmptyPage()
                }
                if (isInCartActivity) {
                    LiveEventBusHelper.postIntent(Intent("notify_main_cart"))
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        }))
    }

    /**
     * Cart ids are collected in the order of the list, and every item must be a goods row.
     */
    private fun getCartIds(multiItemList: List<CartMultiItem>): ArrayList<String> {
        val ids = arrayListOf<String>()
        multiItemList.forEach {
            val cartBean = it.cartBean!!
            ids.add(cartBean.id)
        }
        return ids
    }

    private fun showEmptyPage() {
        // The empty view is inflated against the RecyclerView as parent but not attached to it.
        // The adapter shows it in place of rows, and the bottom bar and edit menu are hidden
        // because there is nothing to select.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_cart, recycler, false)
        emptyView.btn_go_shopping.onClick {
            ModuleBridge.getDefault().mainBridge.goToMain(MyActivityLifecycleCallbacks.getInstance().getCurActivity(), 0)
        }
        mAdapter.emptyView = emptyView
        tv_check_all.isSelected = false
        ll_cart_bottom.visibility = View.GONE
        titleView.setMenuRightVisibility(View.GONE)
    }

    private fun showErrorPage() {
        // Uses the same hiding as the empty page, but shows a load-failure message and icon
        // instead.
        RecyclerViewHelper.showEmptyView(mAdapter, getString(R.string.tip_load_fail), R.mipmap.ic_network_error)
        tv_check_all.isSelected = false
        ll_cart_bottom.visibility = View.GONE
        titleView.setMenuRightVisibility(View.GONE)
    }

    // deletes the selected goods in edit mode, otherwise settles them
    private fun handleSelected() {
        if (selectList.size == 0) {
            ToastUtil.toast(getString(R.string.you_have_not_chosen_commodity))
            return
        }
        if (isEdit) {
            // The selection is passed as a copy because deleteGoods clears the list it is given.
            showDeleteDialog(ArrayList(selectList), TYPE_VALID)
        } else {
            settlement()
        }
    }

    private fun settlement() {
        val params = ArrayMap<String, Any>()
        val cartIds = getCartIds(selectList)
        // The ids are sent under the "cartIds" key. After a successful response, the same list is
        // handed to OrderSubmitActivity with the response data, and local selection is left
        // unchanged.
        params.put("cartIds", cartIds)
        addSubscription(NetSubscription.getSettlementSubscription(params, object : OnRequestCallBack<CartOrderBean>() {
            override fun onSuccess(code: Int, msg: String, response: CartOrderBean) {
                val data = response.data
                activity?.run {
                    OrderSubmitActivity.start(this, data, cartIds)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        }))
    }

    // selects or deselects all goods in stock
    private fun checkAll() {
        // Unlike selectGoods, this recalculates all totals from zero. Only validList items are
        // affected. For example, two items at 10×1 and 5×3 give totalSum 25 and selectNum 2.
        // Unchecking all leaves every total at zero.
        val checked = !tv_check_all.isSelected
        tv_check_all.isSelected = checked
        totalSum = 0.0
        selectNum = 0
        selectList.clear()
        validList.forEach {
            val cartBean = it.cartBean!!
            cartBean.isChecked = checked
            if (checked) {
                totalSum += cartBean.marketPrice * cartBean.number
                selectNum++
                selectList.add(it)
            }
        }
        // A full refresh is needed because every valid row may have changed its check state.
        mAdapter.notifyDataSetChanged()
        tv_total_sum.text = StringUtil.formatPrice(totalSum)
    }

}
