/*
 * Shows one product's detail page and lets the user share it, add it to the cart or buy it. On
 * start it reads the goods id and an optional promo id from the launching intent and requests the
 * product detail. Only when that reply has a non-null id does it request the promotion data; after
 * that succeeds, initDetailPage fills the header, prices, status, banner fragment, image list and
 * the optional package or full-reduction sections. Pull-to-refresh and a login-success event
 * repeat the same two-step request. Scrolling the app bar fades the title bar, and a pause-video
 * event is posted once each time the bar crosses the threshold.
 */
package com.velledor.ecommerce.page.detail

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.velledor.biz_common.util.LoginUtils
import com.module.commonlogin.util.WaUserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.ProductReq
import com.velledor.ecommerce.bean.PromoBean
import com.velledor.ecommerce.bean.PromoItemBean
import com.velledor.ecommerce.bean.PromoteParam
import com.velledor.ecommerce.databinding.ActivityGoodsDetailBinding
import com.velledor.ecommerce.ext.getSaleType
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.cart.CartActivity
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.velledor.ecommerce.page.sku.SKUDialogFragment
import com.velledor.lgshare.ShareHelper
import com.velledor.lgshare.ShareOption
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.kotlin.ILogin
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DateUtil
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.CustomProgressDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.socialize.UMShareAPI

import kotlinx.android.synthetic.main.activity_goods_detail.*

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

import kotlin.math.abs

/**
 * Acts as its own app bar offset listener: registered in initDetailPage, so only once data has
 * loaded, and removed in onDestroy.
 */
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>(),
    AppBarLayout.OnOffsetChangedListener{

    /**
     * Created on first use in initRecyclerView and later fed the list of detail images.
     */
    private val mAdapter : GoodsDetailAdapter by lazy { GoodsDetailAdapter() }
    private var statusBarHeight = 0

    /**
     * Set in initData; the refresh listener and the login-success event reuse it, and reading it
     * before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var goodsId : String//商品Id
    /**
     * Sent with every promotion request; initPromoteUI may overwrite it with the server's promoId,
     * so later refreshes send that value instead.
     */
    private var promoId : String? = null//活动Id
    /**
     * Assigned only when the detail reply carries a non-null id; share, showSkuDialog and the
     * flash-start handler read it.
     */
    private lateinit var goodsDetailBean : GoodsDetailBean
    /**
     * A ViewStub can be inflated only once, so these flags are set from the inflate listeners and
     * make a refresh skip inflate and reuse the inflated views.
     */
    private var isDecreaseInflate = false
    private var isPackageInflate = false
    /**
     * Copied from a type 6 promotion config and passed to the banner fragment; they stay 0 for
     * every other promotion type.
     */
    private var nowTimeUnix = 0L
    private var flashStartTime = 0L
    private var flashEndTime = 0L
    /**
     * Stays -1 unless a flash sale sets it from the first goods of the first promotion item; it is
     * passed to the SKU dialog through PromoteParam.
     */
    private var limitnum = -1
    private var saleType = 0//当没有商品详情时，按普通商品处理
    private var haveRequestPromo = false

    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque. For example, if 330dp
     * is 990px and the status bar is 72px, the value is 918.
     */
    private var criticalValue = 0
    /**
     * Starts true so no pause event is posted until the app bar has first been above the
     * threshold.
     */
    private var haveNotified = true

    companion object{
        const val GOODS_ID = "goodsId"
        const val PROMO_ID = "promoId"

        /**
         * When promoId is null the extra is still written, and getStringExtra later returns null
         * for it.
         */
        fun start(context: Context, goodsId : String, promoId: String? = null) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.apply {
                putExtra(GOODS_ID,goodsId)
                putExtra(PROMO_ID,promoId)
            }
            context.startActivity(intent)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_goods_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarHeight = ScreenUtils.getStatusBarHeight(this)
        // The threshold subtracts the status bar height because the title bar is padded below the
        // status bar.
        criticalValue = DensityUtils.dp2px(330f) - statusBarHeight

        StatusbarUtil.setPaddingSmart(this,cl_title)
        initRecyclerView()

        initListener()

        // Refresh-only layout; getGoodsDetail ends the refresh in both of its callbacks, with true
        // on success and false on error.
        sRefreshLayout.setEnableLoadMore(false)
        sRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getGoodsDetail(goodsId)
            }
        })
    }

    override fun provideProgressDialog(): Dialog? {
        return CustomProgressDialog(
            this,
            true,
            CommonActivity.animLoadingDrawable
        )
    }

    private fun initRecyclerView() {
        rvDetailImg.layoutManager = LinearLayoutManager(this)
        rvDetailImg.adapter = mAdapter
    }

    private fun initListener() {
        ib_back.onClick {
            onBackPressed()
        }

        ib_cart.onClick {
            setILogin {
                startActivity<CartActivity>()
            }
        }

        ib_share.onClick {
            share()
        }

        tv_go_home.onClick {
            toMain()
        }

        tv_consult_service.onClick {
            setILogin { consult() }
        }

        btn_add_cart.onClick {
            setILogin {
                showSkuDialog(1)
            }
        }

        btn_buy_now.onClick {
            setILogin {
                showSkuDialog(2)
            }
        }
    }

    /**
     * 咨询
     */
    fun consult(){
        // Stores the chat address under the key "url" in the shared DataHolder before opening the
        // common web view activity with the application context.
        DataHolder.getInstance()
            .save(
                "url",
                "https://www.v5kf.com/public/chat/chat?sid=YOUR_SID&entry=5&ref=link&accountid=YOUR_ACCOUNT_ID"
            )
        val appComponent = ComponentHolder.getAppComponent()
        CommonWebViewActivity.startAct(appComponent.context, 1,"",false)
    }

    private fun toMain() {
        val bridge = ModuleBridge.getDefault()
        bridge.mainBridge.goToMain(this,0)
    }

    /**
     * The lambda runs only when LoginUtils calls onLogin on the wrapper, so every gated action
     * depends on that callback.
     */
    fun setILogin(method: () -> Unit) {
        LoginUtils.setILogin(
            object : ILogin {
                override fun onLogin() {
                    method.invoke()
                }

            },
            this
        )
    }

    override fun initData() {
        goodsId = intent.getStringExtra(GOODS_ID)
        promoId = intent.getStringExtra(PROMO_ID)
        getGoodsDetail(goodsId)
    }

    private fun getGoodsDetail(goodsId: String) {
        // Both callbacks hide this loading dialog. If the reply or its data is null, the page is
        // left as it was.
        showLoading(false)
        NetSubscription.getGoodsDetailSubscription(goodsId, object : OnRequestCallBack<GoodsDetailBean>(){
            override fun onSuccess(code: Int, msg: String?, response: GoodsDetailBean?) {
                hideLoading()
                sRefreshLayout.finishRefresh(true)
                response?.data?.let { goodsDetailBean ->
                    if (goodsDetailBean.id == null){
                        showEmpty()
                    }else{
                        this@GoodsDetailActivity.goodsDetailBean = goodsDetailBean
                        // Passes the promoId field, so a value replaced by initPromoteUI is the
                        // one sent on later refreshes.
                        getPromoGoods(promoId,goodsId)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                sRefreshLayout.finishRefresh(false)
                ToastUtil.toast(msg)
            }

        })
    }

    private fun getPromoGoods(promoId: String?, goodsId: String) {
        // The page is filled only inside this success callback. If the promotion request fails,
        // only a toast is shown and the detail data is not displayed.
        NetSubscription.getPromoGoodsSubscription(promoId, goodsId,object : OnRequestCallBack<PromoBean>(){
            override fun onSuccess(code: Int, msg: String?, response: PromoBean?) {
                val promoItemBeen =  response?.data?.items
                // A null item list is allowed; initDetailPage then skips the promotion UI.
                initDetailPage(goodsDetailBean,promoItemBeen)
                haveRequestPromo = true
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * Empty state: the title bar is made opaque red, the back button's circular background is
     * hidden, and the share and cart buttons, the title and the content area are hidden.
     */
    private fun showEmpty() {
        ll_empty.visibility = View.VISIBLE

        cl_title.setBackgroundColorResource(R.color.color_e60017)
        val mutate = cl_title.background.mutate()
        mutate.alpha = 255
        ib_share.visibility = View.GONE
        ib_cart.visibility = View.GONE
        ib_back.setImageResource(R.mipmap.ic_back_white)
        ib_back.setBackgroundResource(R.drawable.bg_circle_868686)
        ib_back.background.mutate().alpha = 0
        tv_title.visibility = View.GONE
        coordinatorLayout.visibility = View.GONE
    }

    private fun initDetailPage(goodsDetailBean: GoodsDetailBean, promoList: MutableList<PromoItemBean>?) {
        appBarLayout.addOnOffsetChangedListener(this)
        cl_title.setBackgroundColorResource(R.color.white)
        ib_back.setImageResource(R.mipmap.ic_back_white)
        ib_back.setBackgroundResource(R.drawable.bg_circle_868686)
        tv_title.visibility = View.VISIBLE
        ib_cart.visibility = View.VISIBLE
        ib_share.visibility = View.VISIBLE
        coordinatorLayout.visibility = View.VISIBLE
        ll_bottom.visibility = View.VISIBLE
        ll_empty.visibility = View.GONE
        val goodsType = goodsDetailBean.goodsType
        // saleType first comes from goodsType and may be replaced by a promotion type in
        // initPromoteUI. Only goodsType 0 shows the home and add-to-cart buttons; other types show
        // buy-now alone.
        saleType = getSaleType(goodsType)
        val little = goodsType == 0

        tv_go_home.isVisible = little
        btn_add_cart.isVisible = little
        val status = goodsDetailBean.status
        // Status 1 hides the description and enables both buttons. For example, status 2 shows the
        // out-of-stock text and disables both buttons; status 0 shows the off-the-shelves text.
        // Any other value shows an empty description.
        tv_status_des.text = getStatusDes(status)
        tv_status_des.isVisible = 1 != status
        btn_add_cart.isEnabled = 1 == status
        btn_buy_now.isEnabled = 1 == status

        // Must run before the banner fragment is built, because a flash sale sets the times that
        // are passed to newInstance just below.
        promoList?.takeIf { it.isNotEmpty() }?.let { initPromoteUI(it) }

        val fragment = GoodsBannerFragment.newInstance(goodsDetailBean,flashStartTime,flashEndTime,nowTimeUnix)
        // Replace rather than add, so a refresh swaps the banner fragment instead of stacking a
        // second one.
        supportFragmentManager.beginTransaction().replace(R.id.fl_banner,fragment).commit()

        cl_info.setBackgroundColorResource(R.color.white)

        tv_goods_name.text = goodsDetailBean.name

        tv_goods_des.text = goodsDetailBean.sideName

        tv_goods_price.text = StringUtil.formatPrice(12, goodsDetailBean.price)
        val sale = StringUtil.formatPrice(goodsDetailBean.sale)
        // The original price is shown struck through next to the current price.
        val build = SpannableStringUtils.getBuilder().append(sale).setStrikethrough().create()
        tv_original_price.text = build
        val detail = goodsDetailBean.detail
        // Sets the cache to the number of detail images, so rows that scroll off screen are kept
        // instead of being rebound.
        rvDetailImg.setItemViewCacheSize(detail.size)
        mAdapter.setNewData(detail)

        if (goodsDetailBean.isPackage == 1){
            //组合属性
            initPackage(goodsDetailBean)
        }
    }

    private fun getStatusDes(status: Int): CharSequence {
        return when(status){
            0 -> getString(R.string.goods_are_off_the_shelves)
            2 -> getString(R.string.goods_are_temporarily_out_of_stock)
            else -> ""
        }
    }

    /**
     * 组合商品
     */
    private fun initPackage(goodsDetailBean: GoodsDetailBean) {
        // After inflation the stub is gone from the layout, so the package list is always found by
        // id, whether it was just inflated or inflated on an earlier load.
        if (!isPackageInflate){
            vsPackage.setOnInflateListener { _, _ -> isPackageInflate = true }
            vsPackage.inflate()
        }

        val rvPackageList = findViewById<RecyclerView>(R.id.rvPackageList)
        rvPackageList.layoutManager = LinearLayoutManager(this)
        val packageAdapter = PackageAdapter()
        rvPackageList.adapter = packageAdapter
        packageAdapter.setNewData(goodsDetailBean.packages)

        // Each package member opens a new detail page for its own id, without a promo id.
        packageAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsDetailBean = packageAdapter.data[position] as GoodsDetailBean
            GoodsDetailActivity.start(this,goodsDetailBean.id)
        }
    }

    /**
     * 按活动类型设置促销界面
     */
    private fun initPromoteUI(list: List<PromoItemBean>) {
        // Only the first promotion item's config decides the type, and it replaces the saleType
        // taken from goodsType.
        val promoConfigBean = list[0].config!!
        saleType = promoConfigBean.type
        // Type 6 is a flash sale and type 7 is full reduction; any other type only records the
        // promoId.
        when (saleType) {
            6 -> {
                //描述+倒计时+抢购按钮
                promoId = promoConfigBean.promoId
                flashStartTime = promoConfigBean.flashTimeUnix
                flashEndTime = promoConfigBean.endTimeUnix
                nowTimeUnix = promoConfigBean.nowTimeUnix
                limitnum = list[0].goodsList[0].limitnum
                initFlashUI()
            }
            7 -> initDecreaseUI(list)//满减
            else -> promoId = promoConfigBean.promoId

        }
    }

    private fun initFlashUI() {
        // Prices stay hidden during a flash sale until the notify_flash_end event shows them
        // again.
        tv_goods_price.isGone = true
        tv_original_price.isGone = true

        // For example, with a start of 1000 and a now of 900, buy-now shows the start time and is
        // disabled until notify_flash_start enables it.
        if (flashStartTime > nowTimeUnix){
            val startTime = DateUtil.descriptiveTime(flashStartTime)
            btn_buy_now.text = StringUtil.format("%s 开抢", startTime)
            btn_buy_now.isEnabled = false
        }
    }

    private fun initDecreaseUI(decreaseItemList: List<PromoItemBean>) {
        if (!isDecreaseInflate){
            vsDecrease.setOnInflateListener { _, _ -> isDecreaseInflate = true }
            vsDecrease.inflate()
        }

        val rvDecreaseList = findViewById<RecyclerView>(R.id.rvDecreaseList)
        rvDecreaseList.layoutManager = LinearLayoutManager(this)
        val decreaseAdapter = DecreaseAdapter()
        rvDecreaseList.adapter = decreaseAdapter

        //选中当前商品
        decreaseItemList.forEach { decreaseItem ->
            decreaseItem.goodsList.forEach { goods ->
                if (goods.id == goodsDetailBean.id){
                    goods.isSelected = true
                    decreaseItem.selectNum = 1
                }
            }
        }

        decreaseAdapter.setNewData(decreaseItemList)

        // btnOk sends each selected goods with quantity 1 and the group's own promoId and type.
        // The chain then runs buyNow, then settlement, then the order submit page.
        decreaseAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.btnOk -> {
                    val decreaseItem = decreaseAdapter.data[position   ]

                    val promoId = decreaseItem.config!!.promoId
                    val type = decreaseItem.config!!.type
                    val products = ArrayList<ProductReq>()

                    decreaseItem.goodsList.forEach { goods ->
                        if (goods.isSelected){
                            products.add(ProductReq(goods.productInfo.id,1,promoId))
                        }
                    }
                    buyNow(type,products)
                }
            }
        }
    }

    private fun buyNow(saleType: Int, products: ArrayList<ProductReq>) {
        NetSubscription.getBuyNowSubscription(saleType,products,object : OnRequestCallBack<BuyNowBean>(){
            override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                // Continues to settlement only when the reply has data; errors are shown as
                // toasts.
                response?.data?.let { settlement(it.cartIds) }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    private fun settlement(cartIds: List<String>) {
        val params = ArrayMap<String,Any>()
        // The settlement request receives the cart ids under the key "cartIds", and the same ids
        // are forwarded to the order page.
        params["cartIds"] = cartIds
        NetSubscription.getSettlementSubscription(params,object : OnRequestCallBack<CartOrderBean>(){
            override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                response?.data?.let { OrderSubmitActivity.start(this@GoodsDetailActivity, it,cartIds) }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * The listeners pass 1 for add-to-cart and 2 for buy-now. Plain goods (0) and full reduction
     * (7) get no PromoteParam; any other saleType sends saleType, promoId and limitnum.
     */
    fun showSkuDialog(type: Int) {
        val skuDialogFragment =
                if (saleType == 7 || saleType == 0){
                    SKUDialogFragment.newInstance(type,goodsDetailBean)
                }else{
                    val promoteParam = PromoteParam(saleType,promoId,limitnum )
                    SKUDialogFragment.newInstance(type,goodsDetailBean,promoteParam)
                }

        skuDialogFragment.show(supportFragmentManager, "SKUDialogFragment")
    }

    private fun share() {
        val option = ShareOption()
        option.shareType = ShareOption.URL
        option.title = goodsDetailBean.name
        option.content = goodsDetailBean.sideName

        // The invite code is empty when no user info is available.
        val inviteCode = WaUserUtil.getUserInfo()?.inviteCode?: ""

        option.url = "http://h5.shop.example/goodDetail/${goodsDetailBean.id}?inviteCode=$inviteCode"
        // The share preview uses the first cover image.
        option.imageUrl = goodsDetailBean.coverImages[0]

        val dialog = ShareHelper.getInstance().share(this, option)

        // The poster option closes the share dialog first, then shows the poster popup only after
        // login.
        dialog.llShareImage.onClick {
            dialog.dismiss()
            setILogin {
                PosterPopup(this@GoodsDetailActivity, goodsDetailBean).showPopupWindow()
            }
        }
    }

    override fun handleLiveEventBus(intent: Intent?) {
        when(intent?.action){
            "notify_login_success" -> {
                getGoodsDetail(goodsId)
            }
            "notify_flash_start" -> {
                btn_buy_now.text = getString(R.string.immediate_purchase)
                // Flash start restores the button text and enables it unless the status is 2.
                if (goodsDetailBean.status != 2) btn_buy_now.isEnabled = true

            }
            "notify_flash_end" ->{
                tv_goods_price.visibility = View.VISIBLE
                tv_original_price.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 根据滑动距离调整标题栏透明度
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // For example, with a criticalValue of 918 and an offset of -459, f is 0.5 and r rounds to
        // 128. The title background then has alpha 128 and the button circles 127. At offset 0 the
        // title bar is transparent.
        if (verticalOffset > -criticalValue) {
            val f = (abs(verticalOffset)).toFloat() / criticalValue.toFloat()
            val r = Math.round(255 * f)
            //缩放到透明
            cl_title.background.mutate().alpha = r
            ib_back.background.mutate().alpha = 255 - r
            ib_share.background.mutate().alpha = 255 - r
            ib_cart.background.mutate().alpha = 255 - r

            ib_back.setImageResource(R.mipmap.ic_back_white)
            ib_share.setImageResource(R.mipmap.ic_share_white)
            ib_cart.setImageResource(R.mipmap.ic_cart_white)
            tv_title.alpha = f
            // Reset so the next pass below the threshold posts one pause event.
            haveNotified = false
        } else {
            // At or beyond the threshold the title bar is opaque, the button circles are hidden
            // and the icons switch to black.
            cl_title.background.mutate().alpha = 255
            ib_back.background.mutate().alpha = 0
            ib_share.background.mutate().alpha = 0
            ib_cart.background.mutate().alpha = 0

            ib_back.setImageResource(R.mipmap.ic_back_black)
            ib_share.setImageResource(R.mipmap.ic_share_black)
            ib_cart.setImageResource(R.mipmap.ic_cart_black)
            tv_title.alpha = 1f

            // Posts only once per crossing, even though this branch runs on every offset change.
            if (!haveNotified){
                //滑过轮播区域后暂停视频
                LiveEventBusHelper.postIntent(Intent("notify_pause_video"))
                haveNotified = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initDetailPage.
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    //=================================分享==========================================

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to the share library so it can finish share flows that returned to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
