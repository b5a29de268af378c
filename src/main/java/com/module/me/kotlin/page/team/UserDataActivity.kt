/*
 * Shows one team member's profile screen. start() puts a TeamUserInfo into an intent extra and
 * launches this screen from the current foreground activity. initData reads the extra back, binds
 * it and a PageModel to the layout, picks a level badge and loads the avatar with Glide.
 * PageModel's call action asks for CALL_PHONE at runtime and dials the member's mobile number only
 * after the permission is granted.
 */
package com.module.me.kotlin.page.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.me.R
import com.example.me.databinding.ActivityUserDataBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.ToastUtil
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import kotlinx.android.synthetic.main.activity_user_data.*
import org.jetbrains.anko.imageResource

class UserDataActivity : BaseActivity<ActivityUserDataBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * This is set only in initData from the launch intent, so reading it earlier throws because it
     * is lateinit.
     */
    lateinit var userBean: TeamUserInfo
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_user_data
    }

    companion object {
        /**
         * start() and initData must both use this key for the user to reach the screen.
         */
        val USER_BEAN = "user_bean"
        /**
         * The activity that the lifecycle callbacks report as current acts as the Context, so
         * callers pass no Context. data must be Serializable, because initData reads it back with
         * getSerializableExtra.
         */
        fun start(data: TeamUserInfo) {
            MyActivityLifecycleCallbacks.getInstance().getCurActivity().run {
                val intent = Intent(this, UserDataActivity::class.java)
                intent.putExtra(USER_BEAN, data)
                this.startActivity(intent)
            }

        }
    }

    /**
     * PageModel holds no state and gets the activity from the lifecycle callbacks when it is
     * called.
     */
    class PageModel() {

        fun clickButton() {
        }

        fun makeMyCall(bean: TeamUserInfo) {
            MyActivityLifecycleCallbacks.getInstance().getCurActivity().let {
                // Dialing runs only in onGranted, because ACTION_CALL needs CALL_PHONE. A denied
                // request shows a toast instead.
                AndPermission.with(it)
                    .runtime()
                    .permission(android.Manifest.permission.CALL_PHONE)
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(data: List<String>?) {
                            // The !! needs mobile to be set. A null number throws here and no call
                            // is placed.
                            callPhone(bean.mobile!!, it)
                        }
                    })
                    .onDenied(object : com.yanzhenjie.permission.Action<List<String>> {
                        override fun onAction(data: List<String>?) {
                            ToastUtil.toast(ResourceUtil.getString(R.string.open_tel_permissions))
                        }

                    })
                    .start()
            }
        }

        // 执行拨打电话操作

        fun callPhone(phoneNum: String, curActivity: Activity) {
            // ACTION_CALL places the call directly. For example, the number 123 becomes the URI
            // tel:123.
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel:${phoneNum}")
            intent.data = data
            curActivity.startActivity(intent)
        }
    }

    @Suppress("DEPRECATION")
    override fun initData() {
        userBean = intent.getSerializableExtra(USER_BEAN) as TeamUserInfo
        mBinding.setModel(userBean)
        mBinding.setPagemodel(PageModel())



        // When level is null, the badge keeps whatever image the layout gives it.
        userBean.level?.let { lev ->
            setUserIcon(lev)
        }

        // The default head image shows while the avatar loads and also when the URL fails to load.
        GlideApp.with(this)
            .load(userBean.headImgUrl)
            .centerCrop()
            .placeholder(com.zenvavia.common.R.mipmap.ic_default_head)
            .error(com.zenvavia.common.R.mipmap.ic_default_head)
            .into(mBinding.iconHead)

    }

    fun setUserIcon(level: Int) {
        // Levels 0 to 4 each get their own badge. Any other value, for example 7, falls back to
        // the level 0 image.
        when (level) {
            0 -> iv_partner.imageResource = R.mipmap.ic_ordinary
            1 -> iv_partner.imageResource = R.mipmap.ic_members
            2 -> iv_partner.imageResource = R.mipmap.ic_cuank
            3 -> iv_partner.imageResource = R.mipmap.ic_goldmedal
            4 -> iv_partner.imageResource = R.mipmap.ic_lianc
            else -> iv_partner.imageResource = R.mipmap.ic_ordinary

        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {
        }
    }
}
