/*
 * Hosts the order list as five tabs over a ViewPager, one OrderFragment per status. initView reads
 * the starting tab from the intent before initFragment builds the titles and pager. initFragment
 * then wires the pager to the tab strip and keeps the two in step: a page swipe updates the
 * selected tab, and a tab tap moves the pager without animation.
 */
package com.velledor.ecommerce.page.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityOrderBinding
import com.zenvavia.common.base.BaseActivity
import kotlinx.android.synthetic.main.activity_order.*

import java.util.ArrayList

class OrderActivity : BaseActivity<ActivityOrderBinding>() {

    /**
     * Index of the first tab shown; the intent value defaults to 0, the "all" tab.
     */
    private var mType : Int = 0
    var title: ArrayList<String>? = ArrayList()

    companion object {
        private var ORDER_TYPE : String ="order_type"

        fun start(context: Context, type: Int) {
            Intent(context, OrderActivity::class.java).apply {
                putExtra(ORDER_TYPE,type)
                context.startActivity(this)
            }
        }

         // These values equal the tab positions built in initFragment, so passing one to start
         // opens that tab.
         const val TYPE_All = 0
        const val TYPE_UNPAY = 1
        const val TYPE_DELIVERY = 2
        const val TYPE_GOODS = 3
        const val TYPE_COMPLETE = 4
    }


    override fun getContentViewLayoutID() = R.layout.activity_order

    override fun initView(savedInstanceState: Bundle?) {
        intent?.run { mType = this.getIntExtra(ORDER_TYPE,0) }
        mBinding.title.setTitle(getString(R.string.my_order))
        mBinding.title.binding.ivBack.setOnClickListener {
            finish()
        }
        initFragment()
    }

    private fun initFragment() {
        // The order of the titles fixes each tab's position and so the index that each fragment
        // receives.
        title?.add(getString(R.string.all))
        title?.add(getString(R.string.to_be_paid))
        title?.add(getString(R.string.to_be_shipped))
        title?.add(getString(R.string.to_be_received))
        title?.add(getString(R.string.completed))


        val adapter = MyPagerAdapter(supportFragmentManager, mType, title)

        vpView.adapter = adapter
        tabLayout.setViewPager(vpView)
        // Set after the tab layout is bound to the pager, so the requested page is selected on
        // open.
        vpView.currentItem = mType
        vpView.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the user swipes between pages.
                tabLayout.currentTab = position

            }
        })
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false skips the scroll animation when a tab is tapped.
                vpView.setCurrentItem(position,false)

            }

            override fun onTabReselect(p0: Int) {


            }
        })


    }

    override fun initData() {

    }


    class MyPagerAdapter(
        fm: FragmentManager,
        val type: Int,
        private val title: ArrayList<String>?
    ) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            // The title list is created non-null with the activity, so the count is the number of
            // titles, five here.
            return title?.size!!
        }

        override fun getItem(position: Int): Fragment {
            // Each page gets a new OrderFragment built from its position.
            return OrderFragment.getInstance(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return title?.get(position)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)

        }
    }
}
