/*
 * Hosts the app's four bottom-tab pages in one container. Each page's fragment is added the first
 * time its tab is chosen, and after that it is only hidden or shown. Tab taps, new intents and
 * event-bus messages all lead to switchFragment. Taps on positions 1 to 3 first pass through
 * LoginUtils.setILogin. At start-up the activity restores fragments by tag after recreation and
 * asks the server for version info. It shows an update popup or goes straight to loading an ad
 * popup. onResume settles login state using a flag set by a login-success event.
 */
package com.velledor.velledor.kotlin.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.bean.AdListResponse
import com.velledor.biz_common.util.LoginUtils
import com.velledor.ecommerce.page.cart.CartFragment
import com.velledor.velledor.R
import com.velledor.velledor.app.LoginManager
import com.velledor.velledor.databinding.ActivityMainBinding
import com.velledor.velledor.utils.UmPushClickUtil
import com.zenvavia.common.base.MyTabBaseActivity
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.SharedPreferences.Sp
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.kotlin.ILogin
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.AppUtils
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.page.AgreementDialog
import com.module.me.bean.VersionInfo
import com.module.me.dialog.HomeAdPopup
import com.module.me.dialog.VersionUpdatePopup
import com.module.me.http.NetSubscription
import com.module.me.kotlin.page.Minefragment
import com.module.me.page.PageManager
import com.module.membership.page.MemberFragment

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : MyTabBaseActivity<ActivityMainBinding>() {

    // Each fragment field stays null until its tab is first shown; switchFragment creates and adds
    // it, and restoreFragment reattaches it after recreation.
    private var mallFragment: HomeFragment? = null
    private var memberFragment: MemberFragment? = null
    private var minefragment: Minefragment? = null
    private var cartFragment: CartFragment? = null
    // Set by the "notify_login_success" event and cleared the next time onResume runs.
    private var isLoginCallback = false
    // Index of the visible tab, saved under KEY_INDEX so a recreated activity reopens the same
    // tab.
    private var curIndex = 0
    var sp : Sp? = null

    companion object {
        const val KEY_INDEX = "key.index"
        const val TAG_FRAGMENT_MALL = "TAG_FRAGMENT_MALL"
        const val TAG_FRAGMENT_MEMBER = "TAG_FRAGMENT_MEMBER"
        const val TAG_FRAGMENT_MINE = "TAG_FRAGMENT_MINE"
        const val TAG_FRAGMENT_CART = "TAG_FRAGMENT_CART"

        const val TO_INDEX = "toIndex"

        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                )
            )
        }

        /**
         * Starts from whatever activity MyActivityLifecycleCallbacks currently tracks; with
         * FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity in the task are
         * cleared.
         */
        fun startAndClearTop() {
            val curActivity: Activity =
                MyActivityLifecycleCallbacks.getInstance().curActivity

            val intent = Intent(curActivity, MainActivity::class.java)
            //设置 intent 属性
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            curActivity.startActivity(intent)
        }

        /**
         * These indices match the order of getTitles and both icon arrays, and switchFragment maps
         * each one to its fragment.
         */
        const val FRAGMENT_MALL = 0
        const val FRAGMENT_MEMBER = 1
        const val FRAGMENT_CART = 2
        const val FRAGMENT_MINE = 3


        /**
         * TO_INDEX is read only in onNewIntent, so it takes effect when an existing instance
         * receives the intent; initView does not look at it.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java)

            intent.putExtra(TO_INDEX, index)

            context.startActivity(intent)
        }

        const val AD_BEAN = "adBean"

        fun start(context: Context, adBean: AdBean) {
            val intent = Intent(context, MainActivity::class.java)

            intent.putExtra(AD_BEAN, adBean)

            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Restoring must come before switchFragment so that fragments the manager already re-added
        // are reused rather than added again under the same tag.
        restoreFragment(savedInstanceState)
        switchFragment(curIndex)

        UmPushClickUtil.instance.isSavePush(this)

        sp = ComponentHolder.getAppComponent().sp

        // Defaults to true when nothing is stored, so the agreement dialog shows until that flag
        // is saved as false.
        if (sp?.getNormalInfo("isFirstAgreementShow", true)!!) {
            AgreementDialog(this).show()
        }
    }

    private fun restoreFragment(savedInstanceState: Bundle?) {
        // Runs only on recreation. A missing tag or a wrong type gives null through as?, and
        // switchFragment then creates a fresh fragment for that tab.
        savedInstanceState?.run {
            mallFragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MALL) as? HomeFragment
            memberFragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MEMBER) as? MemberFragment
            cartFragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_CART) as? CartFragment
            minefragment = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MINE) as? Minefragment
            curIndex = savedInstanceState.getInt(KEY_INDEX, 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState?.run {
            this.putInt(KEY_INDEX, curIndex)
        }
        super.onSaveInstanceState(outState)
    }

    override fun initData() {
        // For "notify_switch_fragment", both the tab highlight and the container are updated; a
        // missing "fragment_index" falls back to FRAGMENT_MALL.
        LiveEventBusHelper.listenIntent(this, Observer {
            when (it.action) {
                "notify_login_success" -> isLoginCallback = true

                "notify_switch_fragment" -> {
                    val index = it.getIntExtra("fragment_index", FRAGMENT_MALL)
                    tl_bottom.currentTab = index
                    switchFragment(index)
                }
            }
        })

        appVersionCheck()
    }

    // A null response body ends the flow silently. An error only shows a toast, so in both cases
    // no ad popup is requested.
    private fun appVersionCheck() {
        addSubscription(NetSubscription.getAppVersionSubscription("ANDROID",object :
            OnRequestCallBack<VersionInfo>() {
            override fun onSuccess(code: Int, msg: String, response: VersionInfo?) {
                val appComponent = ComponentHolder.getAppComponent()

                val versionName = AppUtils.getVersionName(appComponent.context)

                val data = response?.data
                if (data != null) {
                    // An id of 0 skips the version comparison and moves straight to the ad list.
                    if (data.id != 0) {
                        val compareVersion = AppUtils.compareVersion(versionName, data.effVersion)
                        // The update popup appears when compareVersion returns -1 or 0. Its
                        // dismiss callback loads ads, so the ad popup comes after the update popup
                        // rather than alongside it.
                        if (compareVersion == -1 || compareVersion == 0) {
                            VersionUpdatePopup(this@MainActivity, data.forced, data.content, object : VersionUpdatePopup.VersionListener {
                                override fun update() {
                                    updateApk()
                                }

                                override fun dismiss() {
                                    loadAdList()
                                }
                            }).showPopupWindow()
                        }else {
                            loadAdList()
                        }
                    }else {
                        loadAdList()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        }))
    }

    // Assigned only when the ad response carries a non-null item list, so reading it before a
    // successful load throws UninitializedPropertyAccessException.
    internal lateinit var mItems: List<AdBean>
    internal fun loadAdList() {
        // Only the first item becomes a popup. A null response, data or item list returns early,
        // and so does an empty list, so nothing is shown; errors are ignored.
        addSubscription(com.velledor.biz_common.http.NetSubscription.getAdListSubscription(2,object :
            OnRequestCallBack<AdListResponse>() {
            override fun onSuccess(code: Int, msg: String, response: AdListResponse?) {
                mItems = response?.data?.getItems() ?: return

                // nothing to show when the ad list is empty
                val adItem = mItems.firstOrNull() ?: return

                HomeAdPopup(this@MainActivity, adItem).showPopupWindow()
            }

            override fun onError(code: Int, msg: String) {

            }

        }))
    }

    internal fun updateApk() {
        PageManager.appUpdate(this)
    }

    override fun onResume() {
        super.onResume()
        // On every resume, prepareLogin runs first. Then LoginUtils.isLogin runs once if a
        // login-success event arrived since the last resume; otherwise LoginUtils.clear runs.
        LoginManager.prepareLogin(this)

        if (isLoginCallback) {
            // Reset so that a later resume without a new login event takes the clear branch.
            isLoginCallback = false
            LoginUtils.isLogin()
        }else {
            LoginUtils.clear()
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_main

    override fun isDark(): Boolean = false

    override fun getCommonLayout(): CommonTabLayout = tl_bottom

    // Array order defines the tab positions used by FRAGMENT_MALL through FRAGMENT_MINE.
    override fun getTitles(): Array<String> = arrayOf("首页", "会员", "购物车", "我的")

    override fun getSelectedIconIds(): IntArray = intArrayOf(R.mipmap.icon_home_s, R.mipmap.icon_vip_s, R.mipmap.icon_cart_s, R.mipmap.icon_me_s)

    override fun getUnSelectedIconIds(): IntArray = intArrayOf(R.mipmap.icon_home_u, R.mipmap.icon_vip_u, R.mipmap.icon_cart_u, R.mipmap.icon_me_u)

    override fun setupTab() {
        tl_bottom.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 switches at once. For position 2, the highlight snaps back to
                // curIndex, and the cart opens only when the ILogin callback's onLogin runs.
                if (1 > position || 3 < position) {
                    switchFragment(position)
                }else {
                    // Undoes the highlight the tab layout has just moved, so the bar stays on the
                    // old tab until onLogin switches it.
                    tl_bottom.currentTab = curIndex
                    LoginUtils.setILogin(object : ILogin {
                        override fun onLogin() {
                            switchFragment(position)
                            tl_bottom.currentTab = position
                        }
                    }, this@MainActivity)
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }



    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // An intent without TO_INDEX, such as one from start(context) or startAndClearTop,
            // lands on the home tab.
            val toIndex = intent.getIntExtra(TO_INDEX, FRAGMENT_MALL)
            tl_bottom.currentTab = toIndex
            switchFragment(toIndex)
        }
    }

    /**
     * Fragment 切换
     * @param index Int
     */
    fun switchFragment(index: Int) {
        // Hiding every existing fragment and then adding or showing one, in a single transaction,
        // leaves only the chosen page visible after commit.
        val ft = supportFragmentManager.beginTransaction()
        hideFragments(ft)
        // Updated before the transaction runs. An index outside 0 to 3 hides every page and shows
        // none.
        curIndex = index

        when (index) {
            FRAGMENT_MALL -> if (mallFragment == null) {
                mallFragment = HomeFragment()
                ft.add(R.id.fl_container, mallFragment!!, TAG_FRAGMENT_MALL)
            } else {
                ft.show(mallFragment!!)
            }
            FRAGMENT_MEMBER -> if (memberFragment == null) {
                memberFragment = MemberFragment()
                ft.add(R.id.fl_container, memberFragment!!, TAG_FRAGMENT_MEMBER)
            } else {
                ft.show(memberFragment!!)
            }
            FRAGMENT_CART -> if (cartFragment == null) {
                cartFragment = CartFragment()
                ft.add(R.id.fl_container, cartFragment!!, TAG_FRAGMENT_CART)
            } else {
                ft.show(cartFragment!!)
            }
            FRAGMENT_MINE -> if (minefragment == null) {
                minefragment = Minefragment()
                ft.add(R.id.fl_container, minefragment!!, TAG_FRAGMENT_MINE)
            } else {
                ft.show(minefragment!!)
            }
        }

        // commit schedules the transaction on the main thread rather than running it immediately.
        ft.commit()
    }

    // Null fields belong to tabs never opened, so there is nothing to hide for them.
    private fun hideFragments(ft: FragmentTransaction) {
        ft.run {
            if (mallFragment != null) {
                ft.hide(mallFragment!!)
            }
            if (memberFragment != null) {
                ft.hide(memberFragment!!)
            }
            if (cartFragment != null) {
                ft.hide(cartFragment!!)
            }
            if (minefragment != null) {
                ft.hide(minefragment!!)
            }
        }
    }

    // Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
    private var mExitTime = 0L

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with mExitTime 0 shows the toast and stores 10000. A
            // press at 11500 ms is 1500 ms later, within 2000, so the process exits. A press at
            // 12500 ms would instead show the toast again. Returning true consumes the back key,
            // so the activity is never finished the normal way.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                mExitTime = System.currentTimeMillis()
            } else {
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
