/*
 * Shows a bottom sheet where the user picks one value per product attribute and a quantity, then
 * either adds the chosen SKU to the cart or buys it at once. initData reads the bundle built by
 * newInstance, picks the starting picture and builds the lookup maps handed to sku_select_view.
 * That view reports back through onSelect, onUnselected and onSkuSelected, which keep
 * selectSpecList, the shown picture and mSkuBean up to date. confirm checks that every attribute
 * is chosen and that stock is enough, then sends the cart request or the buy-now request. A
 * successful buy-now request is followed by a settlement request and then the order submit screen.
 */
package com.velledor.ecommerce.page.sku

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.AttributesBean
import com.velledor.ecommerce.bean.ProductReq
import com.velledor.ecommerce.bean.PromoteParam
import com.velledor.ecommerce.bean.SkuAttribute
import com.velledor.ecommerce.bean.SkuBean
import com.velledor.ecommerce.bean.SpecBean
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.interf.OnSkuSelectListener
import com.velledor.ecommerce.page.EditNumberDialog
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.base.BaseBottomDialog
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.page.ImagePreviewActivity
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import java.util.Objects
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_sku.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class SKUDialogFragment : BaseBottomDialog(), OnSkuSelectListener {

    companion object {
        /**
         * Bundle keys shared by newInstance and initData; both sides must use the same key for
         * each value.
         */
        const val OBJECT_GOODS_DETAIL = "goodsDetail"
        const val OPERATE_TYPE = "operateType"
        const val SALE_TYPE = "saleType"
        const val PROMO_ID = "promoId"
        const val LIMIT_NUM = "limitNum"
        /**
         * 1.加入购物车
         * 2.立即购买
         */
        public const val TYPE_CART = 1
        public const val TYPE_BUY = 2

        /**
         * Build the dialog through this method so that initData finds its arguments. With
         * promoteParam null the promo keys are left out, so initData falls back to saleType 0,
         * promoId "0" and limit -1.
         */
        public fun newInstance(
            operateType: Int,
            goodsDetailBean: GoodsDetailBean,
            promoteParam: PromoteParam? = null
        ): SKUDialogFragment {
            val skuDialogFragment = SKUDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(OBJECT_GOODS_DETAIL, goodsDetailBean)
            bundle.putInt(OPERATE_TYPE, operateType)
            promoteParam?.let {
                bundle.putInt(SALE_TYPE, it.saleType)
                bundle.putString(PROMO_ID, it.promoId)
                bundle.putInt(LIMIT_NUM, it.limitnum)
            }


            skuDialogFragment.arguments = bundle
            return skuDialogFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sku
    }

    override fun initView() {
        // The count starts at 1, which is why the minus button is disabled below.
        mSelectNum = 1
        tv_goods_num.text = mSelectNum.toString()
        tv_goods_num.onClick {

            // Typing a number is only offered when there is no purchase limit (-1). With a limit,
            // the user must use the buttons, which stop at the limit.
            if (mLimitNum == -1) {
                showEditNumDialog()
            }

        }

        tv_subtract_num.isEnabled = false
        tv_subtract_num.onClick {
            subtractGoodsNum()
        }

        tv_add_num.onClick {
            addGoodsNum()
        }


        iv_goods_picture.onClick {
            preview()
        }

        iv_close.onClick {
            dismiss()
        }


        btn_confirm.onClick {
            confirm()
        }

        sku_select_view.setOnSkuSelectListener(this)

    }


    override fun initData() {
        // Without arguments nothing is set up, and the lateinit fields stay unassigned.
        arguments?.run {
            mOperateType = getInt(OPERATE_TYPE, TYPE_CART)

            // All further setup depends on the goods parcelable being present.
            getParcelable<GoodsDetailBean>(OBJECT_GOODS_DETAIL)?.let {
                mGoodsDetailBean = it
                mSaleType = this.getInt(SALE_TYPE, 0)
                mPromoId = this.getString(PROMO_ID) ?: 0.toString()
                mLimitNum = this.getInt(LIMIT_NUM, -1)
                // A limit of -1 means no limit, so the cap becomes 999. With limitNum 3, the cap
                // is 3 and the plus button stops at 3.
                mLimitNum.let {
                    mAddGoodsNumEnable = if (it == -1) 999 else it
                }

                initPurchasePrice()

                // Both branches index [0], so package goods need at least one cover image. Other
                // goods need at least one attribute whose first specification exists.
                mDefaultImageUrl = if (mGoodsDetailBean.isPackage == 1) {
                    mGoodsDetailBean.coverImages[0]
                } else {
                    mGoodsDetailBean.attributes[0].specifications[0].url
                }

                mImageUrl = mDefaultImageUrl
                // The same query suffix is added wherever the picture is loaded. mImageUrl itself
                // is kept without it for preview and comparisons.
                val url = "$mImageUrl?x-oss-process=image/resize,w_320/quality,q_80/format,webp"
                iv_goods_picture.load(url, R.mipmap.icon_default_small, -1, -1)

                //初始化规格
                val attrList = mGoodsDetailBean.attributes
                // One entry per attribute name, in attribute order, each null until chosen.
                // valid() and updateSelected() read these nulls.
                selectSpecList = linkedMapOf()
                attrList.forEach { attrList ->
                    selectSpecList[attrList.name] = null
                }

                //初始化规格与图片的关联, 最外层规格与第一种图片
                //规格与所有数据的列表对应关系
                getSpecLinkImgMap(attrList)
                // The view gets the SKUs plus both maps built by getSpecLinkImgMap just above, so
                // that call must come first.
                sku_select_view.setData(mGoodsDetailBean.skus, dataMap, specMap)

            }


        }

    }

    /**
     * 初始化价格
     */
    private fun initPurchasePrice() {
        tv_goods_price.text = StringUtil.formatPrice(
            14,
            mGoodsDetailBean.price
        )
    }

    /**
     * 初始化规格与图片的关联, 最外层规格与第一种图片
     */
    private fun getSpecLinkImgMap(attrList: List<AttributesBean>) {
        // Only specifications of the first attribute (i == 0) get an image link, so only those
        // change the picture in onSelect and onUnselected. dataMap maps attribute name to its
        // specifications. specMap maps spec id to spec across all attributes, and a repeated id
        // keeps the later spec.
        specLinkImgMap = linkedMapOf()

        dataMap = linkedMapOf()
        specMap = linkedMapOf()
        for (i in attrList.indices) {
            val attrBean = attrList[i]
            dataMap[attrBean.name] = attrBean.specifications
            attrBean.specifications.forEach { specBean ->
                if (i == 0) {
                    specLinkImgMap.put(specBean.id, specBean.url)
                }

                specMap[specBean.id] = specBean
            }
        }

    }


    private fun confirm() {
        if (valid()) {
            // An operate type other than TYPE_CART or TYPE_BUY does nothing.
            when (mOperateType) {
                TYPE_CART -> {
                    addToCart()
                }
                TYPE_BUY -> {
                    buyNow()
                }
            }
        }
    }

    private fun valid(): Boolean {
        // Insertion order means the first unchosen attribute is the one named in the toast and
        // scrolled to.
        selectSpecList.entries.forEach {
            val key = it.key
            val value = it.value
            if (value == null) {
                val string = StringUtil.format(
                    getString(R.string.please_select_product_spec),
                    key
                )
                ToastUtil.toast(string)
                sku_select_view.scrollTo(key)
                return false

            }
        }


        // Compares the count with the goods-level qty field. With qty 2 and a count of 3, the
        // check fails.
        if (mGoodsDetailBean.qty < mSelectNum) {
            ToastUtil.toast("商品库存不足")
            return false
        }
        return true
    }


    /**
     * There is no lower-bound check here. The count stays at least 1 because tv_subtract_num is
     * disabled at 1.
     */
    private fun subtractGoodsNum() {
        mSelectNum--
        tv_goods_num.text = mSelectNum.toString()
        tv_subtract_num.isEnabled = mSelectNum > 1
        // Stepping down from the cap turns the plus button back on.
        tv_add_num.isEnabled = mSelectNum < mAddGoodsNumEnable
    }

    private fun showEditNumDialog() {

        // The typed number is taken as is, and both buttons are then updated the same way as when
        // stepping.
        EditNumberDialog.newInstance(mSelectNum).apply {
            setOnInputNumberListener(object :EditNumberDialog.OnInputNumberListener{
                override fun onInputNumber(number: Int) {
                    mSelectNum = number
                    this@SKUDialogFragment.tv_goods_num.text = mSelectNum.toString()
                    this@SKUDialogFragment.tv_subtract_num.isEnabled = mSelectNum > 1
                    this@SKUDialogFragment.tv_add_num.isEnabled = mSelectNum < mAddGoodsNumEnable
                }

            })
        }.show(activity!!.supportFragmentManager, "")
    }

    private fun addGoodsNum() {
        // Keeps the count at or below the cap. With cap 3 and a count of 3, it returns without
        // change.
        if (mSelectNum >= mAddGoodsNumEnable) return
        mSelectNum++
        tv_goods_num.text = mSelectNum.toString()
        tv_subtract_num.isEnabled = mSelectNum > 1
        tv_add_num.isEnabled = mSelectNum < mAddGoodsNumEnable
    }

    private fun preview() {
        // Preview shows only the current picture, without the resize suffix.
        val list: MutableList<String> = mutableListOf()
        list.add(mImageUrl)

        ImagePreviewActivity.start(activity!!, list, 0, false)
    }

    private fun addToCart() {
        // Runs only once the selector has reported a SKU. id is that SKU's id.
        mSkuBean?.run {
            NetSubscription.getCartAddSubscription(
                id,
                mSelectNum,
                object : OnRequestCallBack<Any>() {
                    override fun onSuccess(code: Int, msg: String?, response: Any?) {
                        ToastUtil.toast(getString(R.string.successfully_added_to_cart))
                        // Posts a broadcast so that cart screens listening for this action can
                        // refresh.
                        LiveEventBusHelper.postIntent(Intent("notify_refresh_cart"))
                        dismiss()
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtil.toast(msg)
                    }

                })

        }

    }

    private fun buyNow() {
        mSkuBean?.run {
            // Buy-now always sends exactly one item: the chosen SKU, the count and the promo id.
            val skuDTOList: MutableList<ProductReq> = mutableListOf()
            ProductReq(
                id,
                mSelectNum,
                mPromoId
            ).run {
                skuDTOList.add(this)
            }



            NetSubscription.getBuyNowSubscription(
                mSaleType,
                skuDTOList,
                object : OnRequestCallBack<BuyNowBean>() {
                    override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                        // A null response or data leaves the dialog open with no message.
                        // Otherwise the returned cart ids are passed on to settlement.
                        response?.data?.run {
                            settlement(cartIds)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtil.toast(msg)
                    }

                })
        }


    }

    /**
     * The ids go under the "cartIds" key. On success the order screen is opened with the
     * settlement data and the same ids, and the dialog is closed.
     */
    private fun settlement(cartIds: List<String>) {
        val params = ArrayMap<String, Any>()
        params["cartIds"] = cartIds
        NetSubscription.getSettlementSubscription(
            params,
            object : OnRequestCallBack<CartOrderBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    response: CartOrderBean?
                ) {
                    response?.data?.run {
                        OrderSubmitActivity.start(activity!!, this, cartIds)
                        dismiss()
                    }
                }

                override fun onError(
                    code: Int,
                    msg: String?
                ) {
                    ToastUtil.toast(msg)
                }

            })
    }


    /**
     * 已选择的规格
     */
    private lateinit var selectSpecList: LinkedHashMap<String, SpecBean?>

    /**
     * Spec id to image URL, filled for first-attribute specifications only.
     */
    private lateinit var specLinkImgMap: LinkedHashMap<String, String>

    private lateinit var dataMap: LinkedHashMap<String, List<SpecBean>>

    private lateinit var specMap: LinkedHashMap<String, SpecBean>

    private lateinit var mGoodsDetailBean: GoodsDetailBean
    private lateinit var mDefaultImageUrl: String
    private lateinit var mImageUrl: String
    /**
     * Sent as the first argument of the buy-now request.
     */
    private var mSaleType: Int = 0

    override fun onUnselected(unselectedAttribute: SkuAttribute) {


        // Clearing the SKU means confirm sends nothing until the selector reports a full SKU
        // again.
        mSkuBean = null

        val key = unselectedAttribute.key
        selectSpecList.put(key, null)
        updateSelected()

        val specBean = unselectedAttribute.specBean
        val specId = specBean.id
        // Only first-attribute specs can reset the picture, and only when their linked URL differs
        // from the default one.
        if (specLinkImgMap.containsKey(specId)) {
            if (!Objects.equals(mDefaultImageUrl, specLinkImgMap[specId])) {
                val url =
                    "$mDefaultImageUrl?x-oss-process=image/resize,w_320/quality,q_80/format,webp"
                iv_goods_picture.load(url, R.mipmap.icon_default_small, -1, -1)
                // keep the shown image in sync so preview and re-selection use the default
                mImageUrl = mDefaultImageUrl
            }
        }


    }

    /**
     * Records the choice and may swap the picture. Package goods always show their first cover
     * image, even when the chosen spec has its own URL.
     */
    override fun onSelect(selectAttribute: SkuAttribute) {
        val key = selectAttribute.key
        val specBean = selectAttribute.specBean
        selectSpecList.put(key, specBean)
        updateSelected()

        val specId = specBean.id
        if (specLinkImgMap.containsKey(specId)) {
            // Skips reloading when the linked URL already matches the shown one.
            if (!Objects.equals(specLinkImgMap[specId], mImageUrl)) {
                mImageUrl = if (mGoodsDetailBean.isPackage == 1) {
                    mGoodsDetailBean.coverImages[0]
                } else {
                    specLinkImgMap[specId]!!
                }

                var url = "$mImageUrl?x-oss-process=image/resize,w_320/quality,q_80/format,webp"
                iv_goods_picture.load(url, R.mipmap.icon_default_small, -1, -1)
            }
        }
    }

    private var mSkuBean: SkuBean? = null
    /**
     * A null SKU is ignored, so mSkuBean is only cleared in onUnselected.
     */
    override fun onSkuSelected(skuBean: SkuBean?) {
        skuBean?.run {
            mSkuBean = this
        }
    }

    /**
     * Lists the chosen spec names in attribute order, each quoted and followed by the space
     * string, after the "selected" prefix. The text is empty when nothing is chosen.
     */
    private fun updateSelected() {
        var flag = false
        val sb = StringBuilder(getString(R.string.selected))
        selectSpecList.entries.forEach {
            val value = it.value
            if (value != null) {
                flag = true
                sb.append("\"${value.name}\"").append(
                    getString(
                        R.string.space
                    )
                )
            }
        }
        tv_select_spec.text = if (!flag) {
            ""
        } else {
            sb
        }
    }

    /**
     * Set to 1 in initView and changed only by the step buttons and the number dialog.
     */
    private var mSelectNum: Int = 0
    /**
     * Kept as the string "0" when no promo id is passed.
     */
    private var mPromoId: String = 0.toString()
    /**
     * -1 means no purchase limit. It also decides whether the number dialog can be opened.
     */
    private var mLimitNum: Int = -1

    private val ptLevel: Int? by lazy {
        UserUtil.getUserInfo()?.ptLevel
    }

    /**
     * Reading this before initData sets it throws, because of the notNull delegate.
     */
    private var mOperateType: Int by Delegates.notNull()


    /**
     * Upper bound for the count, set from mLimitNum in initData.
     */
    private var mAddGoodsNumEnable = 999

}
