/*
 * Loads one category by classifyId and shows its subcategories as tabs over a pager, with one
 * goods fragment per subcategory. The flow starts in initView, which reads the arguments, wires
 * the clicks and calls initRefrsh, which runs loadCateGoryList. On success, loadCateGoryList
 * switches between the content and empty views. For category 400001, unless showDynamic is 1, it
 * also sets up the goods grid, the ad banner and the goods strip. It then calls updateData, which
 * calls initFragment. The ad list lives in mItems and the tab titles in title, so each is read
 * only after its request has filled it.
 */
package com.velledor.ecommerce.page.optimal_enjoy

import android.app.Dialog
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.bean.AdListResponse
import com.velledor.biz_common.http.NetSubscription as BizNetSubscription
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CategoryOuterBean
import com.velledor.ecommerce.bean.MemberDetailGoodsBean
import com.velledor.ecommerce.bean.MemberDetailListBean
import com.velledor.ecommerce.databinding.FragmentOptimalenjoyBinding
import com.velledor.ecommerce.http.NetSubscription
import com.velledor.ecommerce.page.brand.list.BrandDetailActivity
import com.velledor.ecommerce.page.brand.list.BrandGoodsAdapter
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.BannerView
import com.zenvavia.common.widget.TitleView
import com.zenvavia.common.widget.dialog.CustomProgressDialog
import com.zenvavia.common.widget.rv.decoration.PublishItemDecoration

import kotlinx.android.synthetic.main.fragment_optimalenjoy.view.*

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Fragment whose layout is bound through FragmentOptimalenjoyBinding and whose views are reached
 * through synthetic properties on requireView().
 */
class OptimalEnjoyFragment : MyBaseFragment<FragmentOptimalenjoyBinding>() {

    /**
     * Builds a CustomProgressDialog with the shared loading animation drawable from
     * CommonActivity.
     */
    override fun provideProgressDialog(): Dialog {
        return CustomProgressDialog(
            activity, true, CommonActivity.animLoadingDrawable
        )
    }

    /**
     * Holds at most four goods, because loadGoods cuts longer lists; load-more is turned off in
     * initReyclerView.
     */
    var mAdapter = BrandGoodsAdapter<MemberDetailGoodsBean>()
    /**
     * 0 shows the title's back button, 1 hides it, and any other value leaves it as the layout set
     * it.
     */
    private var joinFrom: Int = 0
    /**
     * When this is 1, initFragment opens the tab whose subcategory id equals classifyId.
     */
    private var levelId: Int = 0
    private var classifyId: Int = 0
    /**
     * Assigned only in loadAdList's success callback, so initBanner and its click handler must not
     * run before that.
     */
    internal lateinit var mItems: List<AdBean>

    /**
     * When this is 1, category 400001 gets the same single-image banner as other categories, with
     * no ads or goods strip.
     */
    private var showDynamic: Int = 0
    companion object {
        const val LEVELID = "level_id"
        const val CLASSIFYID = "classify_id"
        const val JOIN_FROM = "join_from"
        const val SHOW_DYNAMIC = "show_dynamic"
        /**
         * Packs all four ints into the arguments that initView reads back; for example,
         * getInstance(1, 9, 1) hides the back button, keeps showDynamic at 0 and tries to open
         * subcategory 9.
         */
        fun getInstance(levelid: Int, classifyid: Int,from:Int,dynamic:Int = 0): OptimalEnjoyFragment {
            val fragment = OptimalEnjoyFragment()
            val bundle = Bundle()
            bundle.putInt(LEVELID, levelid)
            bundle.putInt(CLASSIFYID, classifyid)
            bundle.putInt(JOIN_FROM, from)
            bundle.putInt(SHOW_DYNAMIC, dynamic)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_optimalenjoy
    }

    /**
     * Index of the page opened first; it stays 0 unless levelId is 1 and a subcategory id matches
     * classifyId.
     */
    private var tab = 0
    /**
     * Never reassigned here, so every goods request sends the same initial value.
     */
    private var pageDepend = ""
    override fun initView(savedInstanceState: Bundle?) {
        levelId = arguments?.getInt(LEVELID) ?: 0
        classifyId = arguments?.getInt(CLASSIFYID) ?: 0
        joinFrom = arguments?.getInt(JOIN_FROM) ?: 0
        showDynamic = arguments?.getInt(SHOW_DYNAMIC) ?: 0
        if (joinFrom == 0) {
            requireView().titleView.setBackVisibility(true)
        } else if (joinFrom == 1) {
            requireView().titleView.setBackVisibility(false)
        }
        // Opens the goods list with fixed arguments, whatever category this fragment shows.
        requireView().tvMemberMore.onClick {
            GoodsListActivity.start(activity!!, 0, 400001, 0, 1)
        }
        // Tapping the empty view retries the whole category load.
        requireView().viewEmpty.onClick {
            initRefrsh()
        }
        initRefrsh()

    }

    private fun initRefrsh() { loadCateGoryList() }
    /**
     * Exactly one of the content and empty views is visible after this call.
     */
    private fun changeView(show: Boolean) {
        requireView().viewContent.visibility = if (show) View.VISIBLE else View.GONE
        requireView().viewEmpty.visibility = if (!show) View.VISIBLE else View.GONE
    }

    /**
     * Four columns match the four-item cap that loadGoods applies.
     */
    private fun initReyclerView() {
        requireView().recyclerView.setHasFixedSize(true)
        requireView().recyclerView.layoutManager = GridLayoutManager(context, 4)
        requireView().recyclerView.addItemDecoration(PublishItemDecoration(DensityUtils.dp2px(2f)))
        requireView().recyclerView.adapter = mAdapter
        mAdapter.setEnableLoadMore(false)
    }

    /**
     * Requests goodsType 1 and fills the goods strip that sits under the banner.
     */
    private fun loadGoods() {

        val params = ArrayMap<String, Any>()
        params["goodsType"] = 1
        params["pageDepend"] = pageDepend
        NetSubscription.getMemberGoodsListSubscription(params, object : OnRequestCallBack<MemberDetailListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: MemberDetailListBean?) {
                val data = response?.data
                val items = data?.items
                // An empty list hides both the goods header and its card; otherwise both are
                // shown.
                if (items!!.isEmpty()) {
                    view!!.findViewById<LinearLayout>(R.id.llGoods).visibility = View.GONE
                    view!!.findViewById<CardView>(R.id.cardViewGoods).visibility = View.GONE
                } else {
                    view!!.findViewById<LinearLayout>(R.id.llGoods).visibility = View.VISIBLE
                    view!!.findViewById<CardView>(R.id.cardViewGoods).visibility = View.VISIBLE
                    // For example, seven items give the adapter only indices 0 to 3.
                    if (items.size > 4) {
                        mAdapter.setNewData(items.subList(0, 4))
                    } else {
                        mAdapter.setNewData(items)
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * Requests ad list 6; errors are ignored and leave the banner as it was.
     */
    private fun loadAdList() {
        BizNetSubscription.getAdListSubscription(6,object : OnRequestCallBack<AdListResponse>() {
            override fun onSuccess(code: Int, msg: String?, response: AdListResponse?) {
                mItems = response?.data?.items!!

                initBanner()

            }

            override fun onError(code: Int, msg: String?) {

            }
        })
    }
    /**
     * Appends the same image-processing query to each ad URL, in mItems order, so banner positions
     * line up with mItems indices.
     */
    private fun initBanner() {
        val imgUrls = arrayListOf<String>()
        for (adBean in mItems) {
            imgUrls.add(adBean.url + "?x-oss-process=image/resize,w_1024/quality,q_80/format,webp")
        }
        requireView().iv_banner.setBannerUrls(imgUrls)

        requireView().iv_banner.setOnBannerClickListener(object : BannerView.OnBannerClickListener {
            override fun onClick(index: Int, data: Any) {

                // The index can be used directly because imgUrls was built from mItems in the same
                // order.
                val bean = mItems[index]
                val action = bean.type
                // 0: goods detail, 1: web page, 4: brand detail
                when (action) {
                    0->{
                        bean.params?.let {
                            GoodsDetailActivity.start(activity!!, it)
                        }
                    }
                    1->{
                        // The URL goes through DataHolder under the key "url" rather than as an
                        // argument, and the page is started from the current activity taken from
                        // the lifecycle callbacks.
                        if (bean.params!!.isNotEmpty()) {
                            DataHolder.getInstance().save("url", bean.params)
                            CommonWebViewActivity.startAct(
                                MyActivityLifecycleCallbacks.getInstance().curActivity,
                                1,
                                bean.name,
                                false
                            )
                        }

                    }
                    4->{
                        bean.params?.let {
                            // Here params holds a brand id as text and is parsed to an Int before
                            // opening the brand page.
                            BrandDetailActivity.start(activity!!, Integer.valueOf(it))
                        }
                    }
                }
            }
        })
    }
    /**
     * Shows loading first; both callbacks hide it.
     */
    private fun loadCateGoryList() {
        showLoading(false)
        NetSubscription.getCateListSubscriptionPhp(classifyId, object : OnRequestCallBack<CategoryOuterBean>() {
            override fun onSuccess(code: Int, msg: String?, response: CategoryOuterBean?) {
                hideLoading()
                val data = response?.data
                if (data != null) {
                    // With no subcategories, both content and empty views are hidden and the
                    // method returns, so nothing is shown and the tab layout is not touched.
                    if (data.items.size == 0) {
                        requireView().viewContent.visibility = View.GONE
                        requireView().viewEmpty.visibility = View.GONE
                        return
                    }
                    changeView(true)
                    val oneCategory = data.oneCategory
                    // This is the negation of the check in updateData, so exactly one of the ad
                    // banner and the category image banner is set up.
                    if (oneCategory!!.id.toInt() == 400001 && showDynamic != 1){
                        initReyclerView()
                        loadAdList()
                        loadGoods()
                    }else{
                        requireView().findViewById<LinearLayout>(R.id.llGoods).visibility = View.GONE
                        requireView().findViewById<CardView>(R.id.cardViewGoods).visibility = View.GONE
                    }
                    requireView().tabLayout.visibility = View.VISIBLE
                    updateData(data)
                }
            }

            // The empty view always appears; the tab layout is hidden and a toast is shown only
            // when a message came back.
            override fun onError(code: Int, msg: String?) {
                changeView(false)
                hideLoading()
                if (msg != null) {
                    ToastUtil.toast(msg)
                    requireView().tabLayout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Shared with MyPagerAdapter; index i holds the name of bean.items[i].
     */
    var title: ArrayList<String>? = ArrayList()
    private fun updateData(bean: CategoryOuterBean) {
        val oneCategory = bean.oneCategory
        requireView().titleView.setTitle(oneCategory?.name)
        if (bean.oneCategory.id.toInt() != 400001 || showDynamic == 1) {
            val imgUrls: ArrayList<String> = ArrayList()
            // Shows the category's own productUrl as a single banner image, with the same query
            // suffix that the ad images get.
            imgUrls.add(oneCategory?.productUrl + "?x-oss-process=image/resize,w_1024/quality,q_80/format,webp")
            requireView().iv_banner.setBannerUrls(imgUrls)
        }


        // Cleared before refilling so a reload does not append duplicate titles.
        title?.clear()
        for (subItem in bean.items) {
            title?.add(subItem.name)
        }

        initFragment(bean)
    }

    private fun initFragment(bean: CategoryOuterBean) {
        // A new adapter is created on each load and is given the same title list.
        val adapter = MyPagerAdapter(childFragmentManager, bean, title)
        requireView().vpView.adapter = adapter
        requireView().tabLayout.setViewPager(requireView().vpView)

        // The last match wins; for example, item ids [5, 9, 12] with classifyId 9 set tab to 1.
        if (levelId == 1) {
            var i = 0
            for (bean in bean.items) {
                if (bean.id.toInt() == classifyId) {
                    tab = i
                }
                i++
            }
        }
        requireView().vpView.currentItem = tab
        // Keeps the tab strip in step with swipes; the tab listener below does the reverse,
        // without animation.
        requireView().vpView.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                requireView().tabLayout.currentTab = position
            }
        })
        requireView().tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                requireView().vpView.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun initData() {
    }
    /**
     * Builds one CategoryGoodsFragment per subcategory id, on demand by position, and takes page
     * titles by the same index from the shared title list.
     */
    class MyPagerAdapter(fm: FragmentManager, var data: CategoryOuterBean, private val title: ArrayList<String>?) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = data.items.size

        override fun getItem(position: Int): Fragment{
            return CategoryGoodsFragment.getInstance(data.items[position].id.toInt())
            }

        override fun getPageTitle(position: Int): CharSequence? {
            // Returns null when no title list was given.
            return title?.get(position)
        }

        /**
         * Only delegates to the base class, which drops the page fragment's state as a state pager
         * adapter does.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }
    }
}
