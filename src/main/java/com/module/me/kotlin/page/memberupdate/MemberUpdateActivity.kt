/*
 * Runs the member-upgrade screen: it loads the user's balance, builds a three-tab header from
 * columnList, and keeps a MemberUpdateRequestBean bound to the layout that is rebuilt whenever a
 * tab is picked. initView binds the page model and shows loading, and initData wires
 * pull-to-refresh and calls loadData. The success callback of loadData fills titles and icons
 * before CommonTabModel.setTab builds the tabs through the ITab getters and setupTab. A
 * pull-to-refresh posts "action.refresh" on the event bus, which both this activity (reloading the
 * balance) and InnerFragment (reloading the list) handle. PageModel carries the validator, phone
 * field and area code to the send button's click handler.
 */
package com.module.me.kotlin.page.memberupdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.me.R
import com.example.me.databinding.ActivityMemberUpdateBinding
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.velledor.biz_common.bean.MyBalBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.base.CommonTabModel
import com.zenvavia.common.base.ITab
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.zenvavia.common.widget.ClearableEditTextWithIcon
import com.zenvavia.common.widget.rv.BaseBindModel
import com.module.commonlogin.bean.Area
import com.module.me.bean.Column
import com.module.me.bean.MemberUpdateRequestBean
import com.module.me.kotlin.page.invite.InviteActivity
import kotlinx.android.synthetic.main.activity_member_update.*
import java.io.Serializable

class MemberUpdateActivity : BaseListActivity<ActivityMemberUpdateBinding>(), ITab {
    companion object {
        /**
         * Launches from whichever activity the lifecycle callbacks report as current, using
         * request code 0; the area-code result handled in onActivityResult uses request code 1
         * instead.
         */
        fun start() {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            curActivity.startActivityForResult(
                Intent(
                    curActivity,
                    MemberUpdateActivity::class.java
                ), 0
            )
        }
    }

    /**
     * Value sent as the request's type; tabs 0, 1 and 2 map to 2, 3 and 4, and setupTab maps it
     * back to pick the starting tab, so the default opens the first tab.
     */
    private var updateType = 2
    private var mobileCode = "86" //手机号国家区号
    /**
     * Only the names are read, by setTabTitles; their order fixes the tab positions handled in
     * setupTab.
     */
    private var columnList = listOf(Column("邀请创客", 0), Column("邀请金牌", 1), Column("邀请联创", 2))

    /**
     * tab标题
     */
    var title: Array<String>? = null

    /**
     * tab图标
     */
    var iconArray: IntArray? = null

    private lateinit var editTextVaildater: EditTextValidator
    lateinit var pageModel: PageModel

    /**
     * Each call replaces the bound bean with a new one, so the layout sees the current tab's type
     * and the phone text as it is at that moment.
     */
    private fun setModel(
        updateType: Int,
        areaCode: String,
        mobile: String
    ) {
        val requestBean = MemberUpdateRequestBean(updateType, areaCode, mobile)
        mBinding.model = requestBean
    }

    /**
     * Allocates one zero-valued icon id per column so the icon array has the same length as the
     * titles; the same array serves selected and unselected icons.
     */
    private fun setTabIcons(columnList: List<Column>) {
        iconArray = IntArray(columnList.size)
    }

    private fun setTabTitles(columnList: List<Column>) {
        title = columnList.map { it.name }.toTypedArray()
    }

    override fun getCommonLayout(): CommonTabLayout {
        return findViewById(R.id.tl_top)
    }

    override fun setupTab() {
        val userInfo = UserUtil.getUserInfo()
        //点击TAB在这里
        commonLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        updateType = 2
                        // First tab: the no-permission note gets empty text and is hidden.
                        mBinding.nopersmodel = NoPermissionModel("", false)

                    }
                    1 -> {
                        updateType = 3
                        // On the second tab a user at level 3 gets the gold tip shown; any other
                        // level sets nopersmodel to null rather than to a hidden model.
                        when (userInfo.level) {
                            3 -> {
                                mBinding.nopersmodel = NoPermissionModel(getString(R.string.noper_gold_tip), true)
                            }
                            else -> {
                                mBinding.nopersmodel = null
                            }
                        }
                    }
                    2 -> {
                        updateType = 4
                        // The third tab shows its note whatever the user's level.
                        mBinding.nopersmodel = NoPermissionModel(getString(R.string.noper_lianchuang), true)
                    }
                }
                // Rebuilds the request with the new type and the phone text typed so far.
                setModel(updateType, mobileCode, etPhone.text.toString())
            }

            override fun onTabReselect(position: Int) {
            }

        })
        //当前位置
        when (updateType) {
            // Maps updateType back to a tab index, e.g. 3 selects tab 1.
            2 -> {
                commonLayout?.currentTab = 0
            }
            3 -> {
                commonLayout?.currentTab = 1
            }
            4 -> {
                commonLayout?.currentTab = 2
            }
        }
        // Sets the initial request model here, because this code does not call onTabSelect itself.
        setModel(updateType, mobileCode, etPhone.text.toString())
    }

    override fun getContentViewLayoutID() = R.layout.activity_member_update

    override fun getFragment() = InnerFragment.getInstance()

    override fun initView(savedInstanceState: Bundle?) {
        setNewBinding()
        super.initView(savedInstanceState)
        // Starts with a hidden note so the binding has a model before any tab exists.
        mBinding.nopersmodel = NoPermissionModel("", false)
        showLoading(true)
        editTextVaildater = EditTextValidator(this)
        // Must run after editTextVaildater is assigned, since PageModel takes the lateinit
        // validator.
        setPageModel()
    }

    private fun setPageModel() {
        pageModel = PageModel(
            editTextVaildater, etPhone, mobileCode
        )
        mBinding.pagemodel = pageModel
    }

    private fun setEditTextValidator() {
        // Ties btnSendCode's state to the phone field not being empty.
        editTextVaildater.setButton(btnSendCode)
        editTextVaildater.addNoNull(etPhone, "手机号")
        editTextVaildater.execute()
    }

    override fun initData() {
        super.initData()
        // Refresh handling is wired before the first load.
        initRefrsh()
        loadData()
    }

    private fun loadData() {
        NetSubscription.getMyBalSubscription(object : OnRequestCallBack<MyBalBean>() {
            override fun onSuccess(code: Int, msg: String?, response: MyBalBean) {
                dismissLoading()
                val data = response.data
                val model = MemberUpdateModel()
                // The send button is enabled and validation attached only when acBal is above 0;
                // with 0 or less the button keeps its existing state.
                if (data.acBal > 0) {
                    btnSendCode.isEnabled = true
                    setEditTextValidator()
                }
                // Titles and icons must be filled before CommonTabModel.setTab, because getTitles
                // and getSelectedIconIds return these fields, which are null until this point.
                setTabTitles(columnList)
                setTabIcons(columnList)
                model.setRemainMemberCount(tv_mem_count, data.acBal)
                CommonTabModel.setTab(this@MemberUpdateActivity)

            }

            override fun onError(code: Int, msg: String?) {
                dismissLoading()
                // Shows the message only when the error carries one.
                msg?.let { ToastUtil.toast(it) }
            }
        })
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {
            "action.refresh" -> {
                // Reloading the balance also rebuilds the tabs through CommonTabModel.setTab.
                loadData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result carries the chosen Area under "SELECT_AREA"; its number becomes the new
        // area code.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) { //选择区号
            val area = data!!.getParcelableExtra<Area>("SELECT_AREA")
            area?.also {
                it.number.also {
                    mobileCode = it
                    // PageModel keeps its own copy of mobileCode, so a new one is built and
                    // rebound for clicks to use the new code.
                    setPageModel()
                }
            }
        }
    }

    private fun initRefrsh() {
        mRefreshLayout.setEnableLoadMore(false)
        // 下拉刷新时通知页面和列表重新加载
        mRefreshLayout.setOnRefreshListener {
            // The listener does not load anything itself; it only posts the event that this
            // activity and InnerFragment each react to.
            LiveEventBusHelper.postIntent(Intent("action.refresh"))
        }
    }

    fun dismissLoading() {
        // Ends both the refresh and the load-more animations; the loading shown in initView is
        // hidden by InnerFragment.onAfter.
        mRefreshLayout.finishRefresh(true)
        mRefreshLayout.finishLoadMore(true)
    }

    class InnerFragment : BaseBindingAdapterFragment<ItemBean, ListBean>() {
        init {
            // Set in init so the flag is in place before the base fragment's lifecycle methods
            // run.
            isCloseRefresh = true
        }

        override fun getEmptyPic(): Int {
            return R.mipmap.ic_no_up
        }

        companion object {
            fun getInstance(): InnerFragment {
                return InnerFragment()
            }
        }

        override fun initData() {
            super.initData()
            isDark = false
        }

        override fun handleLiveEventBus(intent: Intent) {
            super.handleLiveEventBus(intent)
            when (intent.action) {
                "action.refresh" -> {
                    doRefresh()
                }
            }
        }

        override fun getDataClass(): Class<*> {
            return ListBean::class.java
        }

        override fun onAfter() {
            super.onAfter()
            (MyActivityLifecycleCallbacks.getInstance().curActivity as CommonActivity).hideLoading()
            // After each load, hides the current activity's loading, then puts a single TitleBean
            // at position 0 when the list has rows and none is there. For example, 3 rows become
            // 4; a later pass that finds the title at 0 adds nothing.
            var isTitleExists = false
            if (mAdapter.getItem(0) is TitleBean) isTitleExists = true
            if (mAdapter.data.size >= 1 && !isTitleExists) {
                mAdapter.addData(0, TitleBean())
                mAdapter.notifyDataSetChanged()
            }
        }

        override fun getEmptyTip(): String {
            return "暂无邀请"
        }

        override fun getIsMulti(): Boolean {
            // Rows mix TitleBean and ItemBean, which use different layouts.
            return true
        }

        override fun getUrl(): String {
            // Endpoint the base fragment loads; the response is parsed as getDataClass, i.e.
            // ListBean.
            return "https://pgw.app.mall.example/mall-happy/api/user/off/upgrade/list"
        }
    }

    class ListBean : BaseListBean<ItemBean>(), Serializable
    /**
     * One invited user's row; onDo is empty, so tapping a row does nothing.
     */
    data class ItemBean(
        var createTime: String,
        var headImgUrl: String,
        var nickname: String,
        var price: Double,
        var userId: Int,
        var showBottom: Boolean = false
    ) :
        Serializable, BaseBindModel {

        override fun onDo(v: View?) {

        }

        override fun getLayoutID() = R.layout.item_member_update
    }

    class TitleBean : BaseBindModel {
        override fun onDo(v: View?) {
        }

        override fun getLayoutID() = R.layout.item_title
    }

    /**
     * Text and visibility of the no-permission note, bound to the layout as nopersmodel.
     */
    class NoPermissionModel(
        var desc: String,
        var isShow: Boolean
    ) {
    }

    /**
     * Returns null until loadData succeeds and setTabTitles runs.
     */
    override fun getTitles(): Array<String>? {
        return title
    }

    override fun getSelectedIconIds(): IntArray? {
        return iconArray
    }

    override fun getUnSelectedIconIds(): IntArray? {
        return iconArray
    }

    override fun getMyTitle() = "会员升级"

    class PageModel(
        var editTextVaildater: EditTextValidator,
        var etPhone: ClearableEditTextWithIcon, var mobileCode: String
    ) {
        /**
         * A null model is ignored. Otherwise the phone and area code are overwritten with the
         * field's current text and the stored code before sending, since the bean may hold values
         * from the last tab switch.
         */
        fun clickButton(model: MemberUpdateRequestBean?) {
            model?.also {
                it.mobile = etPhone.text.toString()
                it.areaCode = mobileCode
                (MyActivityLifecycleCallbacks.getInstance().curActivity as CommonActivity).showLoading(true)
                MemberUpdateModel().memberUpdate(editTextVaildater, it)
            }
        }

        fun clickInviteButton() {
            InviteActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity)
        }

    }
}
