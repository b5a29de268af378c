/*
 * Shows the user's invite cards in a centred, zooming card pager, with a tab strip above it that
 * stays in step with the cards. The tab strip is bound to a separate pager holding one
 * SimpleCardFragment per title, while the cards are Inviteview pages in the CenterViewPager. Users
 * with ptLevel below 2 get two tabs and two cards; others get a third agency card. The card pages
 * are created first with the image URLs held in the companion object, and getCardUrl() then
 * fetches fresh URLs and pushes them into the existing views. tabSelectLock swallows the echo when
 * one pager moves the other.
 */
package com.module.me.kotlin.page.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.me.R
import com.example.me.databinding.ActivityInviteBinding
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.module.me.bean.InviteInfoBean
import com.module.me.http.NetSubscription
import com.module.me.kotlin.widget.CenterViewPager
import com.module.me.kotlin.widget.CenterViewPagerAdapter
import com.module.me.kotlin.widget.ZoomOutPageTransformer
import com.umeng.socialize.UMShareAPI

class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_invite
    }
    /**
     * These invite types are appended to the invite link, one per card.
     */
    val INVITE_FRIEND = 1       // 邀请好友
    val INVITE_COLONEl = 2      // 邀请团长
    val INVITE_AGENCY = 3       // 邀请代理

    var inviteFirstView: Inviteview? = null
    var inviteSecondView: Inviteview? = null
    var inviteThireView: Inviteview? = null
    /**
     * Built once, when the activity is constructed, from the stored user's invite code; each card
     * appends its invite type.
     */
    var happynessPathUrl = "http://shop.app.example/inviteLogin?inviteCode=" + UserUtil.getUserInfo().inviteCode + "&inviteType="

    private lateinit var mAdapter: MyPagerAdapter
    /**
     * Can be cut to two titles in initView. MyPagerAdapter reads this array, so it must be final
     * before the tab strip is bound.
     */
    private var mTitles = arrayOf("邀请好友", "邀请团长", "邀请代理")
    private val mFragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.mTitleView.setTitle("邀请卡")
        val userInfo = UserUtil.getUserInfo()
        // Uses the same threshold as initPager (ptLevel >= 2 adds the third card), so the number
        // of tabs and cards stays equal.
        if (userInfo.ptLevel < 2) {
            mTitles = arrayOf("邀请好友", "邀请团长")
        }
        for (title in mTitles) {
            mFragments.add(SimpleCardFragment())
        }
        mAdapter = MyPagerAdapter(supportFragmentManager)
        mBinding.vp.setAdapter(mAdapter)
        mBinding.tl3.setViewPager(mBinding.vp)
        mBinding.tl3.setTabPadding(15f)
        mBinding.tl3.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // A tab selection made by the card pager's callback is consumed here. Otherwise
                // the lock is set before the cards are moved, so the onPageSelected that follows
                // does not push the tab back.
                if(tabSelectLock) {
                    tabSelectLock = false
                    return
                }
                tabSelectLock = !tabSelectLock
                findViewById<CenterViewPager>(R.id.viewpager).setCurrentItemInCenter(position)
            }

            override fun onTabReselect(position: Int) {
            }

        })
        initPager()
        getCardUrl()
        // The starting index comes from start(), default 0, and is applied to both the tabs and
        // the cards without animation.
        val index = intent.getIntExtra("index", 0)
        mBinding.tl3.setCurrentTab(index, false)
        findViewById<CenterViewPager>(R.id.viewpager).setCurrentItemInCenter(index)
    }
    /**
     * Set when the tab strip drives the card pager, and cleared by whichever listener sees it
     * next.
     */
    private var tabSelectLock = false
    private fun initPager() {
        val datas = ArrayList<Inviteview>()
        // The views start with whatever URLs the companion holds: empty on first use, or the ones
        // fetched in an earlier visit.
        inviteFirstView = Inviteview(this, inviteFirstImageUrl, happynessPathUrl + INVITE_FRIEND)
        inviteSecondView = Inviteview(this, inviteSecondImageUrl, happynessPathUrl + INVITE_COLONEl, 17)
        datas.add(inviteFirstView!!)
        datas.add(inviteSecondView!!)
        val userInfo = UserUtil.getUserInfo()
        if (userInfo.ptLevel >= 2) {
            inviteThireView = Inviteview(this, inviteThireImageUrl, happynessPathUrl + INVITE_AGENCY)
            datas.add(inviteThireView!!)
        }
        val adapter = CenterViewPagerAdapter(this, datas)
        mBinding.viewpager.setAdapter(adapter)
        // Enables centre locking and zoom-out scaling on the card pager.
        findViewById<CenterViewPager>(R.id.viewpager).enableCenterLockOfChilds()
        findViewById<CenterViewPager>(R.id.viewpager).setPageTransformer(true, ZoomOutPageTransformer())
        findViewById<CenterViewPager>(R.id.viewpager).setOnPageChangeListener(object :CenterViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if(tabSelectLock) {
                    tabSelectLock = false
                    return
                }
                // A swiped card moves the tab indicator to match.
                mBinding.tl3.setCurrentTab(position, false)
            }

        })
    }

    private  fun getCardUrl() {
        showLoading(true)
        // On success, the friend, VIP and agent image URLs are stored in the companion, so later
        // visits open with them. They are also applied to the live views. The agent image is read
        // only when the third card exists. On error, the loading indicator is hidden and the
        // server message is shown as a toast.
        addSubscription(NetSubscription.getInviteInfo(object : OnRequestCallBack<InviteInfoBean?>() {
            public override fun onSuccess(statusCode: Int, message: String, response: InviteInfoBean?) {
                hideLoading()
                with(response?.data){
                    inviteFirstImageUrl = this?.friendImg!!
                    inviteSecondImageUrl = this?.vipImg!!
                    inviteFirstView?.updateUrl(inviteFirstImageUrl)
                    inviteSecondView?.updateUrl(inviteSecondImageUrl)
                    if (inviteThireView != null) {
                        inviteThireImageUrl = this?.agentImg!!
                        inviteThireView?.updateUrl(inviteThireImageUrl)
                    }
                }
            }

            public override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        }))

    }

    override fun initData() {}

    /**
     * The count comes from mFragments and the titles from mTitles. Both are filled from the same
     * title list, so positions line up.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the share SDK so that share flows started from the cards
        // can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
    companion object{
        const val INDEX = "index"
        /**
         * These are shared by every instance and outlive the activity, which lets a reopened
         * screen show the last fetched images at once.
         */
        var inviteFirstImageUrl = ""
        var inviteSecondImageUrl = ""
        var inviteThireImageUrl = ""
        fun start(context: Context,index:Int = 0){
            val intent: Intent = Intent(context, InviteActivity::class.java)
            intent.putExtra(INDEX, index)
            context.startActivity(intent)
        }
    }
}
