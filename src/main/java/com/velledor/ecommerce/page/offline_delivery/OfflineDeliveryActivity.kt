/*
 * Shows a two-tab page whose tabs switch between a new-delivery fragment and a delivery-record
 * fragment inside one container. The "index" extra chosen in start decides the first page in
 * initView, and setupTab starts the tab strip at that same position. Tab selections then go to
 * switchFragment. Each fragment is created on first use and afterwards only hidden or shown.
 * curIndex holds the visible position and is read by both paths. Activity results reaching this
 * page are passed on only to the new-delivery fragment.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityOfflineDeliveryBinding
import com.zenvavia.common.base.MyTabBaseActivity

class OfflineDeliveryActivity : MyTabBaseActivity<ActivityOfflineDeliveryBinding>() {

    companion object {
        /**
         * The index is sent as the "index" extra that initView reads back; a value other than 0 or
         * 1 hides whatever is shown and adds nothing, leaving the container empty.
         */
        fun start(context: Context, index: Int = NEW_DELIVERY) {
            val intent = Intent(context, OfflineDeliveryActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }

        /**
         * These values match the order of getTitles, so a tab position can be passed straight to
         * switchFragment.
         */
        val NEW_DELIVERY = 0
        val DELIVERY_RECORD = 1
    }

    /**
     * Each stays null until its tab is first selected, then lives for the activity; it is hidden,
     * not removed, so its views and state survive switching.
     */
    var newDeliveryFragment: NewDeliveryFragment? = null
    var deliveryRecordFragment: DeliveryRecordFragment? = null
    val TAG_NEW_DELIVERY = "TAG_FRAGMENT_MALL"
    val TAG_DELIVERY_RECORD = "TAG_FRAGMENT_CLASSIFY"
    /**
     * Holds the position now on screen; setupTab and the tab listener both read it.
     */
    var curIndex = 0

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_offline_delivery
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mTitleView.setTitle("线下发货")
        curIndex = intent.getIntExtra("index", NEW_DELIVERY)
        switchFragment(curIndex)
    }

    /**
     * One transaction hides both fragments and then adds or shows the chosen one. For example, a
     * start with index 1 adds the record fragment; selecting tab 0 hides it and adds the
     * new-delivery fragment; selecting tab 1 again only shows the existing record fragment.
     */
    fun switchFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // Hiding comes first so that at most one fragment is visible once the transaction commits.
        hideFragments(ft)
        curIndex = index
        when (index) {
            NEW_DELIVERY -> {
                if (newDeliveryFragment == null) {
                    newDeliveryFragment = NewDeliveryFragment()
                    ft.add(R.id.fl_offline, newDeliveryFragment!!, TAG_NEW_DELIVERY)
                } else {
                    ft.show(newDeliveryFragment!!)
                }
            }
            DELIVERY_RECORD -> {
                if (deliveryRecordFragment == null) {
                    deliveryRecordFragment = DeliveryRecordFragment()
                    ft.add(R.id.fl_offline, deliveryRecordFragment!!, TAG_DELIVERY_RECORD)
                } else {
                    ft.show(deliveryRecordFragment!!)
                }
            }
        }
        ft.commit()
    }

    private fun hideFragments(ft: FragmentTransaction) {
        if (newDeliveryFragment != null) {
            ft.hide(newDeliveryFragment!!)
        }
        if (deliveryRecordFragment != null) {
            ft.hide(deliveryRecordFragment!!)
        }
    }

    override fun initData() {
    }

    override fun getCommonLayout(): CommonTabLayout {
        return mBinding.tlOfflineDelivery
    }

    override fun getTitles(): Array<String> {
        return arrayOf(
                "新增发货",
                "发货记录"
        )
    }

    override fun getSelectedIconIds(): IntArray {
        return intArrayOf(
                0,
                0
        )
    }

    override fun getUnSelectedIconIds(): IntArray {
        return intArrayOf(
                0,
                0
        )
    }

    /**
     * The delivery-record fragment is not forwarded these results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        newDeliveryFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun setupTab() {
        val commonLayout = getCommonLayout()
        commonLayout.currentTab = curIndex
        commonLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}
            override fun onTabSelect(position: Int) {
                // Skips a redundant transaction when the selected position already matches the
                // visible fragment.
                if (position == curIndex) return
                switchFragment(position)
            }
        })
    }

}
