/*
 * Builds the member-center screen and fills it from three independent network requests: user info,
 * asset totals and a short list of exclusive items. initView sets up the layout, pull-to-refresh,
 * a two-column grid and click handlers, and initData starts the requests. Whether the user is a
 * pack-year member is stored in isPackYearMember by initUserInfo, and the click handlers read it
 * to choose their destination. The temp-account balance is stored in tempAccount by
 * updateMyAssets, and both methods recompute that view's visibility so the result is right
 * whichever response arrives last. handleLiveEventBus refreshes parts of the screen after login,
 * after membership opens, and after nickname or avatar changes.
 */
package com.module.membership.page

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.velledor.biz_common.bean.MyAssetsBean
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.ext.getTuanRes
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseFragment
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.module.membership.R
import com.module.membership.adapter.ExclusiveAdapter
import com.module.membership.bean.ExclusiveListBean
import com.module.membership.databinding.FragmentMemberBinding
import kotlinx.android.synthetic.main.fragment_member.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *@desc : 我的-会员中心页
 */
class MemberFragment : BaseFragment<FragmentMemberBinding>() {

    /**
     * Stays false until the first initUserInfo call, so clicks before that are routed as for a
     * non-member.
     */
    private var isPackYearMember: Boolean = false//是否是包年会员用户
    /**
     * Written only by updateMyAssets, but also read by initUserInfo when it decides temp-account
     * visibility.
     */
    private var tempAccount = 0.00//临时账户金额(元)
    private val mAdapter by lazy { ExclusiveAdapter(R.layout.item_member) }//商品适配器

    override fun getContentViewLayoutID() = R.layout.fragment_member

    override fun initView(savedInstanceState: Bundle?) {

        initLayout()

        /**
         * 下拉刷新加载数据
         * */
        mRefreshLayout.setOnRefreshListener { initData() }
        mRefreshLayout.setEnableLoadMore(false)//禁用上拉加载更多

        /**
         * 初始化 专享优惠Adapter
         * */
        rvMember.layoutManager = GridLayoutManager(mContext, 2)
        rvMember.adapter = mAdapter
        // The clicked position is ignored; every item goes through the same membership check.
        mAdapter.setOnItemClickListener { _, _, _ -> judgeIdentity() }

        /**
         * 点击事件，如立即续费，立即开通，高级会员图标显示等
         * */
        tvRenewal.onClick { OpenNowActivity.start() }//立即续费
        btnSkip.onClick { skip() }//立即开通/团长专享购
        ivInvite.onClick { toInvite() }//邀请
        tvSeeMore.onClick { seeMore() }//查看更多
        tvCumulativeSave.onClick { SavingActivity.start() }//累计节省
        tvCumulativeEarn.onClick { EarningActivity.start() }//累计赚取
        tvTempAccount.onClick { TempAccountActivity.start() }//临时账户
    }

    /**
     * Same routing as skip for members; non-members go to the exclusive list instead of the
     * opening page.
     */
    private fun seeMore() {
        /**
         * 查看更多
         * 包年会员 去到 -> 团长商品列表
         * 非包年会员 去到 -> 专享优惠
         * */
        if (isPackYearMember) {
            AnkoInternals.internalStartActivity(requireActivity(), ExclusiveBuyActivity::class.java, emptyArray())
        } else {
            AnkoInternals.internalStartActivity(requireActivity(), ExclusiveActivity::class.java, emptyArray())
        }
    }

    private fun judgeIdentity() {
        /**
         * 视为是否团长 (广告商品)
         * 若非团长，提示未开通包年会员
         * */
        if (isPackYearMember) {
            AnkoInternals.internalStartActivity(requireActivity(), ExclusiveBuyActivity::class.java, emptyArray())
        } else {
            ToastUtil.toast("你尚未开通包年会员，无法购买。")
        }
    }

    /**
     * A member goes to the exclusive-buy page, and anyone else goes to the membership-opening
     * page.
     */
    private fun skip() {
        if (isPackYearMember) {
            AnkoInternals.internalStartActivity(requireActivity(), ExclusiveBuyActivity::class.java, emptyArray())
        } else {
            AnkoInternals.internalStartActivity(requireActivity(), OpenNowActivity::class.java, emptyArray())
        }
    }

    private fun toInvite() {
        val map = HashMap<String, Any?>()
        map["index"] = 2
        // Forwards the map with "index" set to 2 and the code 6; the bridge decides the
        // destination.
        ModuleBridge.getDefault().toActivityBridge.run { toActivity(6, map) }
    }

    /**
     * 处理状态栏
     * */
    private fun initLayout() {
        val status = StatusbarUtil.getStatusBarHeight(mContext)
        val lp = clRoot.layoutParams as FrameLayout.LayoutParams
        // For example, a 72 px status bar at density 3 gives a top margin of 30 + 72 = 102 px.
        lp.topMargin = DensityUtils.dp2px(10f) + status
        val para = mTopImg.layoutParams as FrameLayout.LayoutParams
        // The header image grows by the same status-bar height, so 182 dp stays visible below the
        // bar.
        para.height = DensityUtils.dp2px(182f) + status
        // Reassigning the params is what applies the new height.
        mTopImg.layoutParams = para
    }

    /**
     * The three calls do not wait for each other, and their callbacks may run in any order.
     */
    override fun initData() {
        getUserInfo()//获取用户信息
        getMyAssets()//获取我的资产
        getExclusiveList()//获取专享商品
    }

    override fun handleLiveEventBus(intent: Intent?) {
        intent?.let {
            when (it.action) {
                "notify_login_success" -> {//登录
                    // Shows the locally saved user at once, with no request; it is present only if
                    // getUserInfo saved it earlier.
                    UserUtil.getUserInfo()?.let { user -> initUserInfo(user) }//本地存储先显示
                    getMyAssets()
                    // The return skips the "what" handling below for this broadcast.
                    return
                }
                "notify_meal_open" -> {//开通包年会员
                    // Fetches the user again so isPackYearMember and the member-only views reflect
                    // the newly opened membership.
                    getUserInfo()
                    getMyAssets()
                    return
                }
            }
            // The default of -1 matches no case, so intents without "what" change nothing here.
            when (it.getIntExtra("what", -1)) {
                6 -> {//昵称
                    val name = it.getSerializableExtra("obj") as UserInfo
                    tvUserName.text = name.nickname
                }

                7 -> {//头像
                    val head = it.getSerializableExtra("obj") as UserInfo
                    ImageLoader.loadAvator(ivUserHead, head.headImgUrl)
                }
            }

        }
    }

    /**
     * 获取用户信息，刷新UI
     * */
    private fun getUserInfo() {
        NetSubscription.getUserInfoSubscription(object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String, response: UserInfo?) {
                // The refresh is marked successful even when the response carries no data.
                mRefreshLayout.finishRefresh(true)
                response?.data?.let {
                    initUserInfo(it)
                    // Saving keeps the local copy current for the login broadcast handler.
                    UserUtil.saveUserInfo(it)
                }
            }

            override fun onError(code: Int, msg: String) {
                mRefreshLayout.finishRefresh(false)
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 初始化用户信息
     * */
    private fun initUserInfo(user: UserInfo) {
        ImageLoader.loadAvator(ivUserHead, user.headImgUrl)//用户头像
        tvUserName.text = user.nickname//用户昵称
        // Only the value 1 counts as a member; any other status, including unknown values, is
        // treated as non-member.
        isPackYearMember = user.baonianStatus == 1
        ivUserLevel.setImageResource(getTuanRes(isPackYearMember))
        // The due time is set only for members; for others the view is hidden below, so stale text
        // is never shown.
        if (isPackYearMember) tvDueTime.text = user.endBaonianTime
        // Shown only for a non-member with a nonzero balance; tempAccount is still 0.00 if assets
        // have not arrived yet.
        tvTempAccount.visibility = if (tempAccount != 0.00 && !isPackYearMember) View.VISIBLE else View.GONE

        mTopImg.setImageResource(if (isPackYearMember) R.mipmap.ic_top_black else R.mipmap.ic_top_red)//顶部背景
        ivCard.setImageResource(//会员卡图标
            if (isPackYearMember) R.mipmap.ic_member_black else R.mipmap.ic_member_gray
        )
        tvDueTime.visibility = if (isPackYearMember) View.VISIBLE else View.GONE
        tvRenewal.visibility = if (isPackYearMember) View.VISIBLE else View.GONE
        tvCumulativeSave.visibility = if (isPackYearMember) View.VISIBLE else View.GONE
        tvCumulativeEarn.visibility = if (isPackYearMember) View.VISIBLE else View.GONE
        btnSkip.text = if (isPackYearMember) "团长专享购" else "立即开通"
        btnSkip.setTextColor(
            if (isPackYearMember) Color.parseColor("#6D310A") else
                ResourceUtil.getColor(R.color.white)
        )
        btnSkip.setBackgroundResource(
            if (isPackYearMember) R.drawable.btn_r20_theme_brown else R.drawable.btn_r20_theme_red
        )
        // The invite icon is shown only to members.
        ivInvite.visibility = if (!isPackYearMember) View.GONE else View.VISIBLE
    }

    /**
     * 获取我的资产（临时账户、累计赚取、累计节省）
     * */
    private fun getMyAssets() {
        NetSubscription.getMyAssetsSubscription(object : OnRequestCallBack<MyAssetsBean>() {
            override fun onSuccess(code: Int, msg: String, response: MyAssetsBean?) {
                // A null response or null data leaves the previous asset values on screen.
                response?.data?.let { updateMyAssets(it) }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 更新资产
     * */
    private fun updateMyAssets(assets: MyAssetsBean) {
        // Stored so that a later initUserInfo can recompute the temp-account visibility.
        tempAccount = assets.temp
        tvTempAccount.text = SpannableStringUtils.getBuilder()
            .append("临时账户(元)\n")
            .append(StringUtil.formatPrice(tempAccount))
            .setTextSize(20)
            .create()
        // Uses the same rule as initUserInfo, now with the fresh balance.
        tvTempAccount.visibility = if (tempAccount != 0.00 && !isPackYearMember) View.VISIBLE else View.GONE
        tvCumulativeSave.setCumulative(assets.totalSave)//累计节省
        tvCumulativeEarn.setCumulative(assets.totalEarn)//累计赚取
    }

    /**
     * 设置累计 (节省/赚取 显示UI)
     * 例如：1000元 >
     * */
    private fun TextView.setCumulative(totalAmount: Double) {
        // The formatted amount is split at the decimal point. For example, "1000.50" gives "1000"
        // and ".50元 >", while "1000" with no point gives "1000" and "元 >".
        this.text = StringUtil.formatPriceNoUnit(totalAmount)
            .split(".").run {
                val end = if (this.size == 1) "元 >" else StringUtil.format(".%s元 >", this[1])
                SpannableStringUtils.getBuilder()
                    .append(this[0])
                    .append(end)
                    .setTextSize(12)
                    .create()
            }
    }

    /**
     * 获取专享商品
     * 1、状态：status -> 1
     * 2、排列获取：row -> 4
     * */
    private fun getExclusiveList() {
        val map = ArrayMap<String, Any?>()
        // Asks for 4 items with status 1.
        map["row"] = 4
        map["status"] = 1
        com.module.membership.http.NetSubscription.getExclusiveListSubscription(map, object : OnRequestCallBack<ExclusiveListBean>() {
            override fun onSuccess(code: Int, msg: String, response: ExclusiveListBean?) {
                // The returned items replace the grid's contents; if the items are null, the
                // current list is kept.
                response?.data?.items?.let { mAdapter.setNewData(it) }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }
}
