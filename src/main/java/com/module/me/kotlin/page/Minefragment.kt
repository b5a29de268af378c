/*
 * Builds the personal account page: it renders the header (name, avatar, level badge, team and
 * invite rows) from the user profile, and asks the server for the balance and order counts. The
 * services grid is rebuilt from the user's ptLevel each time initUserInfo runs for a logged-in
 * user with a cached profile. makeServiceListBean picks indices into the parallel titleArray and
 * iconArray, and initMyService installs a fresh VirtualLayoutManager, DelegateAdapter and
 * four-column GridAdapter over the results. A tap on a grid cell dispatches on the bean's tag,
 * which is its original array index, to open the matching screen. Login and logout intents from
 * LiveEventBusHelper re-render the header, while other intents patch only the name or avatar.
 */
package com.module.me.kotlin.page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.example.me.R
import com.example.me.databinding.FragmentMineBinding
import com.velledor.biz_common.bean.MyAssetsBean
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.dialog.ConsultPopup
import com.velledor.biz_common.helper.AccessCheckHelper
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.kotlin.AntiFakeActivity
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.page.offline_delivery.OfflineDeliveryActivity
import com.velledor.ecommerce.page.order.OrderActivity
import com.velledor.ecommerce.page.upgrade.UpgradeActivity
import com.zenvavia.common.base.BaseDelegateAdapter
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.base.MyBaseFragment
import com.zenvavia.common.base.OnClickListener
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.page.ImagePreviewActivity
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.page.LoginMainActivity
import com.module.me.bean.ServiceListBean
import com.module.me.kotlin.page.invite.InviteActivity
import com.module.me.kotlin.page.memberupdate.MemberUpdateActivity
import com.module.me.kotlin.page.mywxcard.MywxCardActivity
import com.module.me.kotlin.page.offlinecharge.OfflineChargeActivity
import com.module.me.kotlin.page.team.TeamActivity
import com.module.me.page.assets.MyAssetsActivity
import com.module.me.page.cloud.CloudActivity
import com.module.me.page.feedback.FeedBackActivity
import com.module.me.page.setting.SettingActivity
import com.module.me.page.stock.StockActivity

import java.util.LinkedList

import kotlinx.android.synthetic.main.fragment_mine.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 我的
 */
class Minefragment : MyBaseFragment<FragmentMineBinding>() {
    /**
     * Replaced with a new instance by initDelegateAdapter every time the grid is rebuilt, and set
     * as the RecyclerView's adapter there.
     */
    private var delegateAdapter: DelegateAdapter? = null
    private var layoutManager: VirtualLayoutManager? = null
    /**
     * lateinit and assigned only in initMyService, so reading it before a logged-in profile has
     * been rendered throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapters: MutableList<DelegateAdapter.Adapter<*>>
    private var mPopup: ConsultPopup? = null
    /**
     * Measured in initLayout and used both to push the top bar below the status bar and to size
     * the header background.
     */
    private var statusBarHeight: Int = 0
    /**
     * Cleared and refilled together with dataList; the GridAdapter built in initMyService reads
     * this same list.
     */
    private var serviceBeans: MutableList<ServiceListBean> = arrayListOf()
    /**
     * Indices into titleArray and iconArray picked for the current user's level. It is cleared
     * before each refill, so repeated rebuilds don't accumulate cells.
     */
    var dataList = mutableListOf<Int>()
    /**
     * Paired by position with iconArray, and both hold twelve entries (0..11). Index i gives a
     * cell's label and icon, and the same i becomes the bean's tag that the click dispatcher
     * switches on. Reordering either array therefore changes which screen a cell opens.
     */
    private val titleArray = arrayListOf(
        "意见反馈",
        "防伪查询",
        "我的上级",
        "邀请好友",
        "我的客服",
        "我要升级",
        "我要进货",
        "会员升级",
        "我的云仓",
        "我的业绩",
        "线下充值",
        "线下发货"
    )
    /**
     * Must keep the same length and order as titleArray, because makeServiceListBean reads both
     * arrays with the same index.
     */
    private val iconArray = arrayListOf(
        R.mipmap.ic_yijian,
        R.mipmap.ic_fanwei,
        R.mipmap.ic_wodeshangji,
        R.mipmap.ic_yaoqinghaoyou,
        R.mipmap.ic_kehu,
        R.mipmap.ic_shengji,
        R.mipmap.ic_jinhuo,
        R.mipmap.ic_huiyuanshengji,
        R.mipmap.ic_yuncan,
        R.mipmap.ic_yeji,
        R.mipmap.ic_chonzhi,
        R.mipmap.ic_fahuo

    )

    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Wires the view once: it offsets the header for the status bar, subscribes to intent events
     * through LiveEventBusHelper with this fragment as owner, creates the consult popup and sets
     * up pull-to-refresh.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initLayout()
        LiveEventBusHelper.listenIntent(this@Minefragment, {
            handleChange(it)
        })
        mPopup = ConsultPopup(activity)
        // Only pull-to-refresh is used; paging is switched off.
        mRefreshLayout.setEnableLoadMore(false)
        // A refresh fetches the profile and the assets in parallel, but only loadUserInfo's
        // callbacks call finishRefresh. The spinner therefore stops when the profile request
        // returns, whatever happens to the assets request.
        mRefreshLayout.setOnRefreshListener {
            loadUserInfo()
            getMyAssets()
        }
        setClickListener()
    }

    /**
     * Example: with a 24px status bar at density 3, the background becomes 24 + dp2px(140) = 24 +
     * 420 = 444px tall.
     */
    private fun initLayout() {
        statusBarHeight = StatusbarUtil.getStatusBarHeight(activity)
        // The casts assume the top bar's parent is a RelativeLayout and the background's parent is
        // a FrameLayout; moving either view into another parent type makes these casts throw
        // ClassCastException.
        val params =
            cl_top_tab.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = statusBarHeight
        cl_top_tab.layoutParams = params

        val params2 = iv_bg.layoutParams as FrameLayout.LayoutParams
        params2.height = statusBarHeight + DensityUtils.dp2px(140f)
        iv_bg.layoutParams = params2
    }


    private fun setClickListener() {
        // When a profile is cached but its wxCard is empty, the team page is gated behind a dialog
        // whose positive button opens the card upload screen instead. With no cached profile, or
        // with a card present, TeamActivity opens directly.
        llTeam.onClick {
            var userInfo = UserUtil.getUserInfo()
            if (userInfo != null) {
                if (TextUtils.isEmpty(userInfo.wxCard)) {
                    activity?.let {
                        AccessCheckHelper.showDialog(
                            it,
                            "你的微信名片尚未上传，是否现在上传？",
                            "下次再说",
                            "去上传"
                        ) {
                            MywxCardActivity.start()
                        }
                    }
                } else {
                    TeamActivity.start()
                }
            } else {
                TeamActivity.start()
            }
        }
        imgSet.onClick {
            activity?.let {
                SettingActivity.start(it)
            }
        }
        // Chooses one of three routes from baonianStatus and ptLevel. If neither applies, the
        // assets page opens at once; with baonianStatus 1 and a level outside 2–4, it opens after
        // checkDeposit. Levels 2–4 go through checkAuthInfo and then checkDeposit whatever
        // baonianStatus is. Example: ptLevel 3 with baonianStatus 0 still passes both checks. A
        // logged-out user is sent to login.
        tvAssets.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    UserUtil.getUserInfo()?.let { userBean ->
                        val cc = userBean.baonianStatus == 1
                        val isAgent = arrayOf(2, 3, 4).contains(userBean.ptLevel)
                        if (!cc && !isAgent) {
                            AnkoInternals.internalStartActivity(this@Minefragment.requireActivity(), MyAssetsActivity::class.java, arrayOf())
                        } else if (cc && !isAgent) {
                            AccessCheckHelper.checkDeposit(act, null) {
                                AnkoInternals.internalStartActivity(this@Minefragment.requireActivity(), MyAssetsActivity::class.java, arrayOf())
                            }
                        } else {
                            AccessCheckHelper.checkAuthInfo(act) {
                                AccessCheckHelper.checkDeposit(act, null) {
                                    AnkoInternals.internalStartActivity(this@Minefragment.requireActivity(), MyAssetsActivity::class.java, arrayOf())
                                }
                            }
                        }
                    }
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        // The five order entries differ only in the OrderActivity tab constant they pass; each
        // sends a logged-out user to login instead.
        tv_Order.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    OrderActivity.start(act, OrderActivity.TYPE_All)
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        msg_wallet.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    OrderActivity.start(act, OrderActivity.TYPE_UNPAY)
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        msg_ship.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    OrderActivity.start(act, OrderActivity.TYPE_DELIVERY)
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        msg_car.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    OrderActivity.start(act, OrderActivity.TYPE_GOODS)
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        msg_done.onClick {
            if (UserUtil.isLogined()) {
                activity?.let { act ->
                    OrderActivity.start(act, OrderActivity.TYPE_COMPLETE)
                }
            } else {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
        // Shows the avatar full screen as a one-item list starting at index 0; a tap while logged
        // out does nothing.
        icon_head.onClick {
            if (UserUtil.isLogined()) {
                val userInfo = UserUtil.getUserInfo()
                val list = arrayListOf(userInfo.headImgUrl)
                ImagePreviewActivity.start(activity!!, list, 0, false)
            }
        }
        // A tap on the name only acts for a logged-out user, whom it sends to login.
        tv_Name.onClick {
            if (!UserUtil.isLogined()) {
                if (activity != null) this@Minefragment.startLogin()
            }
        }
    }


    /**
     * Reloads only the assets and order counts; the profile and the grid stay as they are.
     */
    override fun refreshPage() {
        getMyAssets()
    }

    /**
     * When logged out no request is made, so the balance and badges keep their last shown values.
     */
    private fun getMyAssets() {
        if (UserUtil.isLogined()) {
            NetSubscription.getMyAssetsSubscription(object : OnRequestCallBack<MyAssetsBean>() {
                // A null response or null data leaves the views unchanged.
                override fun onSuccess(code: Int, msg: String?, response: MyAssetsBean?) {
                    response?.data?.let { updateMyAssets(it) }
                }

                override fun onError(code: Int, errorMsg: String?) {
                    ToastUtil.toast(errorMsg)
                }
            })
        }
    }

    /**
     * The balance is shown without a currency unit, and three order entries get their counts as
     * badge text; msg_done receives no badge here.
     */
    private fun updateMyAssets(myAssetsBean: MyAssetsBean) {
        tvAssets.setBottomTextString(StringUtil.formatPriceNoUnit(myAssetsBean.acBal))

        msg_wallet.setRed(myAssetsBean.waitPay.toString())
        msg_ship.setRed(myAssetsBean.waitShip.toString())
        msg_car.setRed(myAssetsBean.waitReceipt.toString())
    }


    /**
     * Fetches the profile and saves it through UserUtil, so later getUserInfo calls see it. It
     * then re-renders the header and rebuilds the grid through initUserInfo. The success and error
     * paths both end the refresh animation, with the matching flag.
     */
    private fun loadUserInfo() {
        NetSubscription.getUserInfoSubscription(object : OnRequestCallBack<UserInfo?>() {
            override fun onSuccess(code: Int, msg: String, response: UserInfo?) {
                mRefreshLayout.finishRefresh(true)
                response?.data?.let {
                    UserUtil.saveUserInfo(it)
                    initUserInfo()
                }
            }

            override fun onError(code: Int, errorMsg: String) {
                mRefreshLayout.finishRefresh(false)
                ToastUtil.toast(errorMsg)
            }
        })
    }

    /**
     * Renders the header according to login state. When the user is logged in but no profile is
     * cached, it opens login yet carries on with a null bean, so the name text is set from null
     * and the grid is not rebuilt.
     */
    private fun initUserInfo() {
        if (UserUtil.isLogined()) {
            var bean: UserInfo? = null
            if (UserUtil.getUserInfo() != null) {
                bean = UserUtil.getUserInfo()
                bean?.let {
                    makeServiceListBean(it)
                }
            } else {
                startLogin()
            }
            tv_Name.text = bean?.nickname
            GlideApp.with(activity!!).load(bean?.headImgUrl).centerCrop()
                .placeholder(com.zenvavia.common.R.mipmap.ic_default_head).error(
                    com.zenvavia.common.R.mipmap.ic_default_head
                ).into(mBinding.iconHead)
            //0:普通会员 1: 会员 2:创客 3:黄金代理 4:联创代理
            val ptLevel = bean?.ptLevel
            // Any level outside 0–4, including a null level, falls back to the ordinary badge.
            if (ptLevel == 0) {
                iv_partner.setImageResource(R.mipmap.ic_ordinary)
            } else if (ptLevel == 1) {
                iv_partner.setImageResource(R.mipmap.ic_members)
            } else if (ptLevel == 2) {
                iv_partner.setImageResource(R.mipmap.ic_cuank)
            } else if (ptLevel == 3) {
                iv_partner.setImageResource(R.mipmap.ic_goldmedal)
            } else if (ptLevel == 4) {
                iv_partner.setImageResource(R.mipmap.ic_lianc)
            } else {
                iv_partner.setImageResource(R.mipmap.ic_ordinary)
            }
            //不是会员的时候，隐藏我的团队
            if (
                ptLevel != 1 &&
                ptLevel != 2 &&
                ptLevel != 3 &&
                ptLevel != 4
            ) {
                // The team row shows only for levels 1–4; level 0, any other value, or null hides
                // it.
                llTeam.visibility = View.GONE
            } else {
                llTeam.visibility = View.VISIBLE
            }
            tvTeam.setBottomTextString(bean?.teamNum.toString())
            // Only level 0 hides the invite row; a null level or a level above 4 still shows it
            // with the formatted invite code.
            if (bean?.ptLevel == 0) {
                llInvite.visibility = View.GONE
            } else {
                llInvite.visibility = View.VISIBLE
                tvInviteCode.text = StringUtil.format("邀请码：%s", bean?.inviteCode)
            }
            iv_partner.visibility = View.VISIBLE
        } else {
            // The logged-out state shows the placeholder name, an empty avatar and no badge or
            // invite row. The team row keeps whatever visibility it had before.
            tv_Name.text = getString(R.string.py_deng_luzhu_caA_zhu_ca_l_I_A)
            ImageLoader.loadAvator(mBinding.iconHead, "")
            iv_partner.visibility = View.GONE
            llInvite.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the fragment is not attached to an activity.
     */
    fun startLogin() {
        activity?.let { LoginMainActivity.start(it) }
    }

    /**
     * Login and logout actions re-render the whole header. Any other intent is routed by its
     * integer "what" extra, which defaults to -1: 6 replaces the nickname and 7 reloads the
     * avatar, and both cast the "obj" extra to UserInfo. Other values are ignored.
     */
    fun handleChange(intent: Intent) {
        val action = intent.action
        if ("notify_login_success" == action || "notify_login_out" == action) {
            initUserInfo()
        } else {
            val what = intent.getIntExtra("what", -1)
            val obj = intent.getSerializableExtra("obj")
            when (what) {
                6 -> {
                    val bean = obj as UserInfo
                    mBinding.tvName.text = bean.nickname
                }
                7 -> {
                    val uBean = obj as UserInfo
                    GlideApp.with(activity!!).load(uBean.headImgUrl).centerCrop()
                        .placeholder(com.zenvavia.common.R.mipmap.ic_default_head).error(
                            com.zenvavia.common.R.mipmap.ic_default_head
                        ).into(mBinding.iconHead)
                }
            }
        }
    }



    /**
     * Sets the base-class flag isEvery, renders the header from the cached profile and requests
     * assets. A network fetch of the profile happens only on pull-to-refresh.
     */
    override fun initData() {
        isEvery = true
        initUserInfo()
        getMyAssets()
    }

    /**
     * Example: levels 0 and 1 give tags 0–5 (six cells); level 2 gives 0–6 plus 11 (eight); level
     * 3 gives 0–7 plus 11 (nine). Level 4 gives 0–4 and 6–11 (eleven, without 5), and any other
     * level gives only 0–4. Cells appear in dataList order, so tag 11 is always last when present.
     */
    private fun makeServiceListBean(userBean: UserInfo){
        dataList.clear()
        serviceBeans.clear()
        dataList.add(0)
        dataList.add(1)//标签
        dataList.add(2)//标签
        dataList.add(3)//标签
        dataList.add(4)//标签
        if (arrayOf(0, 1, 2, 3).contains(userBean.ptLevel)) {
            dataList.add(5)
        }
        if (arrayOf(2, 3, 4).contains(userBean.ptLevel)) {
            dataList.add(6)
        }

        if (arrayOf(3, 4).contains(userBean.ptLevel)) {
            dataList.add(7)
        }

        if (userBean.ptLevel == 4) {
            dataList.add(8)
            dataList.add(9)
            dataList.add(10)
        }

        if (arrayOf(2, 3, 4).contains(userBean.ptLevel)){
            dataList.add(11)
        }


        // Each bean keeps its array index as its tag, so click routing doesn't depend on the
        // cell's position in the grid.
        for (i in dataList) {
            serviceBeans.add(ServiceListBean(titleArray[i], iconArray[i],i))
        }
        initMyService()
    }



    /**
     * Rebuilds the whole list setup on every call: layout manager, view pool, DelegateAdapter and
     * a single grid adapter over serviceBeans. The item animator is removed first.
     */
    private fun initMyService() {
        mRecyclerView.itemAnimator = null
        delegateAdapter = initDelegateAdapter()
        mAdapters = LinkedList()
        // Four columns; with auto-expand off, a partly filled last row keeps single-column widths
        // instead of stretching.
        val gridLayoutHelper = GridLayoutHelper(4).apply {
            setAutoExpand(false)
            setBgColor(Color.WHITE)
            setPadding(
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(1f),
                DensityUtils.dp2px(1f),
                DensityUtils.dp2px(8f)
            )
            setVGap(DensityUtils.dp2px(15f))
            setHGap(DensityUtils.dp2px(15f))
        }
        // View type 0x07 matches the type whose pool size initDelegateAdapter sets to 20. The item
        // count is fixed here from serviceBeans.size.
        val adapter = GridAdapter(context!!, gridLayoutHelper, R.layout.item_service, serviceBeans.size, 0x07, serviceBeans)
        adapter.setOnClickListener(object : OnClickListener<ServiceListBean> {
            override fun onClick(bean: ServiceListBean) {
                // Each tag equals the titleArray index, and tags 0–3 and 5–11 open the screen
                // named by that entry. Tag 4 first stores a chat page address in DataHolder under
                // "url", then opens CommonWebViewActivity with the application context.
                when(bean.tag){
                    0-> activity?.let { FeedBackActivity.start(it) }
                     // 防伪
                    1-> com.velledor.biz_common.kotlin.AntiFakeActivity.start()
                    // 我的上级
                    2-> MyHignerLevlActivity.start()
                    // 邀请好友
                    3-> InviteActivity.start(context!!)
                     // 我的客服
                    4->{
                        DataHolder.getInstance().save("url","https://www.v5kf.com/public/chat/chat?sid=YOUR_SID&entry=5&ref=link&accountid=YOUR_ACCOUNT_ID")
                        CommonWebViewActivity.startAct(ComponentHolder.getAppComponent().context,1,"",false)
                    }
                    // 我要升级
                    5-> UpgradeActivity.start(context!!)
                    6-> activity?.let {  StockActivity.start(it) }
                    7-> MemberUpdateActivity.start()
                    8->activity?.let { CloudActivity.start(it) }
                    9->PerformanceActivity.start()
                    10 -> OfflineChargeActivity.start()
                    11->OfflineDeliveryActivity.start(context!!)
                }
            }
        })
        mAdapters.add(adapter)
        delegateAdapter!!.setAdapters(mAdapters)
    }

    /**
     * Binds one service cell per position from mBean. Every cell's ll_grid tap forwards that bean
     * to the listener given through setOnClickListener, so the listener must be set before any
     * cell is tapped.
     */
    class GridAdapter(context: Context, layoutHelper: LayoutHelper, layoutId: Int, count: Int, viewTypeItem: Int, mBean: List<ServiceListBean>) :
        BaseDelegateAdapter(context, layoutHelper, layoutId, count, viewTypeItem) {
        private val mBean: List<ServiceListBean>
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val mainTitle = holder.getView<TextView>(R.id.tvService)
            val imgQuick = holder.getView<AppCompatImageView>(R.id.imgService)
            mainTitle.text = mBean[position].name
            // Loads the icon from its resource id, showing the small default image while loading
            // or on failure.
            GlideApp.with(imgQuick.context).load(mBean[position].iconId).placeholder(R.mipmap.icon_default_small).error(
                R.mipmap.icon_default_small
            ).into(imgQuick)
            holder.setOnClickListener(R.id.ll_grid) { v: View? -> onClickListener!!.onClick(mBean[position]) }
        }

        private var onClickListener: OnClickListener<ServiceListBean>? = null
        fun setOnClickListener(listener: OnClickListener<ServiceListBean>) {
            onClickListener = listener
        }

        fun onRefreshData() {}

        init {
            this.mBean = mBean
        }
    }

    /**
     * Gives mRecyclerView a VirtualLayoutManager and a new recycled view pool, then attaches a new
     * DelegateAdapter. The true flag tells vlayout that view types are consistent across
     * sub-adapters, so cells can share the pool by type.
     */
    private fun initDelegateAdapter(): DelegateAdapter {
        layoutManager = VirtualLayoutManager(activity!!)
        mRecyclerView.layoutManager = layoutManager
        val viewPool = RecyclerView.RecycledViewPool()
        mRecyclerView.setRecycledViewPool(viewPool)
        // Keeps up to 20 recycled views of type 0x07, the grid cells' view type.
        viewPool.setMaxRecycledViews(0x07, 20)
        val delegateAdapter = DelegateAdapter(layoutManager, true)
        mRecyclerView.adapter = delegateAdapter
        return delegateAdapter
    }

    private fun loadUserIndex() {

    }


}
