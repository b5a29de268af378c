/*
 * Shows a refreshable, paged list of brands inside the shared list container. The activity
 * supplies only the title and an InnerFragment. The fragment tells the base fragment where to
 * fetch, which class to read the response into (ListBean wrapping BrandItemBean rows) and what
 * empty state to show. Each row binds item_brand_list, and the adapter gets a BrandListClickModel
 * whose toBrandDetail opens BrandDetailActivity with the tapped brand's id. start() launches the
 * screen from whatever activity the lifecycle callbacks report as current.
 */
package com.velledor.ecommerce.page.brand.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.view.View

import androidx.fragment.app.Fragment

import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.BrandGoodsBean
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean
import com.zenvavia.common.databinding.ActivityListContainerBinding
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.widget.rv.BaseBindModel
import com.zenvavia.common.widget.rv.ChildClickModel

import java.io.Serializable

class BrandListActivity : BaseListActivity<ActivityListContainerBinding>() {

    /**
     * A new InnerFragment is built on every call through getInstance, so no fragment instance is
     * reused.
     */
    override fun getFragment(): Fragment {
        return InnerFragment.getInstance()
    }

    /**
     * The title comes from the star_selection string resource.
     */
    override fun getMyTitle(): String {
        return getString(R.string.star_selection)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initData() {
        super.initData()
    }

    class InnerFragment : BaseBindingAdapterFragment<BrandItemBean, ListBean>() {
        override fun getUrl(): String {
            return "https://pgw.app.example/shop-goods/api/brand/list"
        }

        override fun getEmptyTip(): String {
            return ""
        }

        override fun getEnableRefresh(): Boolean {
            return true
        }

        override fun getEmptyPic(): Int {
            return R.mipmap.ic_empty_goods
        }

        /**
         * Names ListBean, the page wrapper, rather than the row type BrandItemBean as the class
         * the base fragment works with.
         */
        override fun getDataClass(): Class<*> {
            return ListBean::class.java
        }

        /**
         * Adds a pageDepend entry next to the base fragment's own request parameters.
         */
        override fun getExtraParam(): ArrayMap<String, Any> {
            return ArrayMap<String, Any>().apply {
                put("pageDepend", "")
            }
        }

        override fun initData() {
            // Set before super.initData() so the flag is already in place while the base class
            // runs its own setup.
            isPagingWayOfPhp = true
            super.initData()
            // Attached only after the base setup has run, so row clicks can reach toBrandDetail.
            mAdapter.setChildClickModel(BrandListClickModel(mContext))
        }

        companion object {
            fun getInstance(): InnerFragment {
                return InnerFragment()
            }
        }
    }

    class ListBean : BaseListBean<BrandItemBean>(), Serializable

    /**
     * One brand row, and spuItems holds that brand's goods.
     */
    data class BrandItemBean(
        val id: Int,
        val indexs: Int,
        val name: String,
        val content: String,
        val starCover: String,
        val detailCover: String,
        val logo: String,
        val spuItems: ArrayList<BrandGoodsBean>
    ) : Serializable, BaseBindModel {
        /**
         * The adapter inflates this layout for every brand row.
         */
        override fun getLayoutID(): Int {
            return R.layout.item_brand_list
        }

        override fun onDo(v: View?) {

        }

    }

    /**
     * Row click handler given to the adapter. It keeps the fragment's context, and navigation
     * needs only the brand id.
     */
    class BrandListClickModel(context: Context) : ChildClickModel {
        var mContext: Context? = context

        fun toBrandDetail(item: BrandItemBean) {
            BrandDetailActivity.start(mContext!!, item.id)
        }
    }

    companion object {
        /**
         * Takes the current activity from the lifecycle callbacks, so callers need no Context, and
         * starts the list for a result with request code 0.
         */
        fun start() {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            activity.startActivityForResult(Intent(activity, BrandListActivity::class.java), 0)
        }
    }
}
