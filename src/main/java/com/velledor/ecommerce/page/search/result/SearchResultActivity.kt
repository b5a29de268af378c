/*
 * Shows search results for a keyword passed in the launching Intent. start builds that Intent from
 * the current activity, and initData copies the keyword into searchText and the header.
 * getFragment hands the same keyword to a CategoryGoodsFragment. The back button closes the page,
 * and each search bar reopens SearchActivity before closing this page.
 */
package com.velledor.ecommerce.page.search.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivitySearchResultBinding
import com.velledor.ecommerce.page.optimal_enjoy.CategoryGoodsFragment
import com.velledor.ecommerce.page.search.history.SearchActivity
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.widget.RadioRelativeLayout

import org.jetbrains.anko.sdk27.coroutines.onClick

class SearchResultActivity : BaseListActivity<ActivitySearchResultBinding>() {
    var searchText = ""
    var goodsFragment : CategoryGoodsFragment? = null

    companion object {
        // 打开当前Activity
        fun start(searchText:String) {
            // The activity in front now is the Intent's context and is finished right after
            // launching, so the results page replaces it rather than stacking on it.
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(curActivity, SearchResultActivity::class.java)
            intent.putExtra("searchText",searchText)
            curActivity.startActivity(intent)
            curActivity.finish()
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_search_result
    override fun getMyTitle(): String {
        return ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the status bar spacer to the system status bar height, at full width.
        findViewById<View>(R.id.status_bar).layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusBarHeight(this))
        findViewById<ImageView>(R.id.ivBack).onClick { finish() }
        findViewById<RadioRelativeLayout>(R.id.rl_search_text).onClick {
            SearchActivity.start()
            finish()
        }
        findViewById<RadioRelativeLayout>(R.id.rl_search).onClick {
            // Unlike the bar above, this one passes searchText to SearchActivity.start.
            SearchActivity.start(searchText)
            finish()
        }
    }

    override fun initData() {
        super.initData()
        searchText = intent.getStringExtra("searchText")
        findViewById<TextView>(R.id.tvSearch).text = searchText
    }

    override fun getFragment(): Fragment {
        goodsFragment = CategoryGoodsFragment()
        val bundle = Bundle()
        bundle.putInt("goods_list_type", 2)
        // The keyword is read from the Intent again instead of from searchText, so this does not
        // rely on initData having run first.
        bundle.putString("keyword",intent.getStringExtra("searchText"))
        goodsFragment?.arguments = bundle
        return goodsFragment!!
    }
}
