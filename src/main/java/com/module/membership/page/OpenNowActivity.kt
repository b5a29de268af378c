/*
 * Shows package goods as tabs and lets the user buy the selected one. initData fetches the goods
 * list, then fills items, titles and icons and passes this activity to CommonTabModel.setTab.
 * setupTab registers the tab listener and shows the product at curIndex. Each switch puts the
 * product id into the binding and posts a LiveEventBus intent with the product's detail image
 * URLs, which InnerFragment turns into one image row per URL. PageModel.clickButton chains buy-now
 * and settlement requests, then opens the order submit screen.
 */
package com.module.membership.page

import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.ext.getTuanRes
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.bean.BuyNowBean
import com.velledor.ecommerce.bean.CartOrderBean
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.GoodsListBean
import com.velledor.ecommerce.bean.ProductReq
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.order.OrderSubmitActivity
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean
import com.zenvavia.common.base.CommonTabModel
import com.zenvavia.common.base.ITab
import com.zenvavia.common.databinding.TemplateListBinding
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.rv.BaseBindModel
import com.module.membership.R
import com.module.membership.databinding.ActivityOpenNowBinding
import kotlinx.android.synthetic.main.activity_open_now.*
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.Serializable

class OpenNowActivity : BaseListActivity<ActivityOpenNowBinding>(),ITab {
    override fun getContentViewLayoutID(): Int = R.layout.activity_open_now

    override fun getFragment(): Fragment = InnerFragment.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        setNewBinding()
        mTitleView.onClick {
            finish()
        }

    }
    private lateinit var items: MutableList<GoodsDetailBean>
    /**
     * Index into items of the selected tab; it starts at 0 so setupTab first shows the first
     * product, and each tab select updates it.
     */
    private var curIndex = 0
    override fun initData() {
        super.initData()
        val userInfo = UserUtil.getUserInfo()
        // getTuanRes picks the partner badge image from whether baonianStatus equals 1.
        iv_partner.imageResource = getTuanRes(userInfo.baonianStatus == 1)
        mBinding.pagemodel = PageModel()
        ImageLoader.loadAvator(iv_head,userInfo.headImgUrl)
        tv_user_name.text = userInfo.nickname
        val map = ArrayMap<String,Any>()
        // These two entries are the filter map sent with the goods list request.
        map["goodsType"]=2
        map["isPackage"]=1
        NetSubscription.getGoodsListSubscription(map, object :OnRequestCallBack<GoodsListBean>(){
            override fun onSuccess(code: Int, msg: String?, response: GoodsListBean) {
                // items, titles and icons are assigned only here. If the request fails or returns no
                // items, they stay uninitialised, and anything reading them throws.
                val list = response.data?.items
                if (list.isNullOrEmpty()) return
                items= list
                titles = items.map { it.name }.toTypedArray()
                // One icon entry per title, each left at 0; the same array is returned for both
                // selected and unselected icon ids.
                icons = IntArray(titles.size)
                // Must run after titles and icons are assigned, because getTitles and the icon
                // getters read those lateinit fields.
                CommonTabModel.setTab(this@OpenNowActivity)
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    override fun getCommonLayout(): CommonTabLayout =tl_top
    override fun getSelectedIconIds(): IntArray = icons
    override fun getUnSelectedIconIds(): IntArray = icons
    override fun setupTab() {
        tl_top.setOnTabSelectListener( object :  OnTabSelectListener{
            override fun onTabReselect(position: Int) {

            }
            override fun onTabSelect(position: Int) {
                tl_top.currentTab=position
                curIndex=position
                switchFragment(position)
                ScreenUtils.getScreenWidth(context)
            }
        })
        // Shows the current tab's product once the listener is set; since items is non-empty here,
        // curIndex 0 is in range.
        switchFragment(curIndex)
    }
    private fun switchFragment(position: Int) {
        // position indexes items directly, e.g. with 3 products, tab 2 maps to items[2].
        val bean = items[position]
        // Keeps the selected product's id on the binding so the bound layout sees the current
        // product.
        mBinding.productId = bean.productInfo.id
        // detail is cast to ArrayList<String>, which throws for any other type. The action and
        // extra key must match the strings InnerFragment.handleLiveEventBus checks.
        LiveEventBusHelper.postIntent(Intent("action.refresh.pkg").putExtra("key.urls",bean.detail as ArrayList<String>))
    }

    class PageModel{
        fun clickButton(productId: String){
            // Requests a buy-now for one unit of productId.
            NetSubscription.getBuyNowSubscription(10,listOf(ProductReq(productId, 1)),object :OnRequestCallBack<BuyNowBean>(){
                override fun onSuccess(code: Int, msg: String?, response: BuyNowBean?) {
                    // Settlement runs only when the response and its data are non-null; otherwise
                    // nothing happens and no message is shown.
                    response?.data?.let { settlement(it.cartIds) }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.toast(msg)
                }
            })
        }
        private fun settlement(cartIds: List<String>) {
            val map = ArrayMap<String,Any>()
            map["cartIds"]=cartIds
            NetSubscription.getSettlementSubscription(map,object :OnRequestCallBack<CartOrderBean>(){
                override fun onSuccess(code: Int, msg: String?, response: CartOrderBean?) {
                    // Opens order submission from the activity MyActivityLifecycleCallbacks
                    // reports as current, passing the settlement data and the same cart ids.
                    response?.data?.let { OrderSubmitActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity,it,cartIds) }
                }
                override fun onError(code: Int, msg: String?) {
                    ToastUtil.toast(msg)
                }
            })
        }

    }

    /**
     * List fragment whose rows come only from the refresh intent; loadData and initData do
     * nothing.
     */
    class InnerFragment : BaseBindingAdapterFragment<ItemBean, ListBean>(){
        companion object {
            fun getInstance(): InnerFragment = InnerFragment()
        }
        override fun loadData() {
        }

        override fun initData() {
        }
        override fun handleLiveEventBus(intent: Intent) {
            super.handleLiveEventBus(intent)
            when(intent.action){
                "action.refresh.pkg"->{
                    // The !! throws if the intent carries no key.urls list.
                    val urls = intent.getStringArrayListExtra("key.urls")!!
                    val list = urls.map { ItemBean(it) }
                    // Replaces the whole list, so after a tab switch only the new product's images
                    // are shown.
                    mAdapter.setNewData(list)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        override fun initView(savedInstanceState: Bundle?) {
            super.initView(savedInstanceState)
            (mBinding as TemplateListBinding).mRefreshLayout.setEnableRefresh(false)
            (mBinding as TemplateListBinding).mRefreshLayout.setEnableLoadMore(false)

        }
        override fun getDataClass(): Class<*> =ListBean::class.java


        override fun getEmptyPic(): Int = 0

        override fun getEmptyTip(): String =""

        override fun getUrl(): String = ""

    }

    class ListBean : BaseListBean<ItemBean>(), Serializable
    /**
     * Holds one image URL per row, drawn with item_single_img; onDo leaves clicks without effect.
     */
    data class ItemBean(val img: String):Serializable, BaseBindModel {
        override fun onDo(v: View?) {
        }

        override fun getLayoutID(): Int = R.layout.item_single_img

    }

    companion object{
        fun start(){
            MyActivityLifecycleCallbacks.getInstance().let {
                // Starts this screen from the current activity with request code 0.
                it.curActivity.startActivityForResult(Intent(it.curActivity,OpenNowActivity::class.java),0)
            }
        }
    }

    override fun getMyTitle(): String = "开通团长卡"
    override fun getTitles(): Array<String> =titles
    private  lateinit var icons : IntArray

    private  lateinit var titles: Array<String>
}
