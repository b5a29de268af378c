/*
 * Runs the settings screen: it shows the logged-in user's avatar, nickname, password and
 * pay-password state, WeChat binding and version, and sends row taps to the matching edit pages.
 * Changing the avatar crosses several callbacks: permissions, then selectPhoto, then
 * onActivityResult, then a SELECT_PHOTO message in handleLiveEventBus, then compression and an
 * upload, then an "action.finish.upload.pics" intent, then updateHeadImg, then updateView. WeChat
 * binding is split between bindOrUnBindWX, which sets flag and starts authorization, and the
 * AuthEvent handler in initData, which calls toWXBind. Label refreshes arrive as RxBus events
 * collected in disposables, which onDestroy releases.
 */
package com.module.me.page.setting

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View

import com.example.me.R
import com.example.me.databinding.ActivitySettingBinding
import com.velledor.biz_common.bean.AuthInfoResultBean
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.helper.AliyunOssHelper
import com.velledor.biz_common.util.UserUtil
import com.velledor.lgpush.PushAgentHelper
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.bridge.ModuleBridge
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.event.AuthEvent
import com.zenvavia.common.event.MessageEvent
import com.zenvavia.common.event.RxBusHelper
import com.zenvavia.common.event.SetPayPwdEvent
import com.zenvavia.common.event.SetPwdEvent
import com.zenvavia.common.helper.ImageCompressHelper
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.kotlin.singleClick
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.AppUtils
import com.zenvavia.common.utils.FileManager
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.velledor.biz_common.helper.ThirdLoginHelper
import com.module.commonlogin.util.WaUserUtil
import com.module.me.event.WXBindEvent
import com.module.me.http.NetSubscription
import com.module.me.kotlin.page.authinfo.AuthImgPageActivity
import com.module.me.kotlin.page.authinfo.AuthInfoActivity
import com.module.me.kotlin.page.mywxcard.MywxCardActivity
import com.module.me.kotlin.page.pay_password.SetPayPasswordActivity
import com.module.me.page.PageManager
import com.module.me.page.about.AboutActivity
import com.module.me.page.deposit.DepositActivity
import com.module.me.page.feedback.FeedBackActivity
import com.module.me.page.setname.SetNameActivity
import com.module.me.page.setpwd.PswSetActivity
import com.yanzhenjie.permission.AndPermission
import com.zhihu.matisse.Constant
import com.zhihu.matisse.selectpic.BaseSelectPicModel

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.Serializable

import kotlinx.android.synthetic.main.activity_setting.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    companion object {

        /**
         * 打开设置页面
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    /**
     * Passed to handleResult as the origin tag and compared with the "from" extra, so only photo
     * selections made from this page start an avatar upload.
     */
    val FROM_TYPE = "setting"
    /**
     * Created only when the user opens the picker; onActivityResult checks isInitialized so
     * results that arrive before any selection are skipped.
     */
    private lateinit var baseSelectPicModel: BaseSelectPicModel

    /**
     * True only between starting WeChat authorization here and receiving its AuthEvent, so
     * authorization results this page did not request do not send a bind request.
     */
    private var flag = false
    /**
     * Set when baonianStatus is 1; it is used only to decide whether the auth row is shown.
     */
    private var isPackYearMember = false

    /**
     * Snapshot of the stored user, refreshed on WXBindEvent and after unbinding; bindOrUnBindWX
     * decides bind versus unbind from its openId.
     */
    private var userInfo: UserInfo? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitleView.setTitle(getString(R.string.mpm_set))

        userInfo = UserUtil.getUserInfo()

        if (userInfo?.baonianStatus == 1) isPackYearMember = true

        //加载头像
        GlideApp.with(this)
                .load(userInfo?.headImgUrl)
                .centerCrop()
                .placeholder(com.zenvavia.common.R.mipmap.ic_default_head)
                .error(com.zenvavia.common.R.mipmap.ic_default_head)
                .into(icon_head)

        tv_name.text = userInfo?.nickname
        // Only an isPassword of exactly 0 shows "not set"; any other value, including a null user,
        // shows "set". The pay-password line follows the same rule.
        tv_pwd.text = getString(if (userInfo?.isPassword == 0) R.string.is_not_set else R.string.is_set)
        tv_pay_pwd.text = getString(if (userInfo?.isPayPassword == 0) R.string.is_not_set else R.string.is_set)
        // bindStatus 2 means not bound; any other status shows the WeChat nickname, which may be
        // null and leave the label empty.
        if (userInfo?.weixin?.bindStatus == 2) {
            tv_wx_bind.text = getString(R.string.is_not_bind)
        } else {
            tv_wx_bind.text = userInfo?.weixin?.nickname
        }


        // The deposit row is only ever made visible here, for ptLevel 2, 3 or 4; for other levels
        // the layout's default visibility stays.
        if (userInfo?.ptLevel in listOf(2, 3, 4)) {
            ll_margin.visibility = View.VISIBLE
        }


        // The auth row shows for the same levels or for a pack-year member, e.g. ptLevel 1 with
        // baonianStatus 1 still shows it.
        if (userInfo?.ptLevel in listOf(2, 3, 4) || isPackYearMember) {
            ll_auth.visibility = View.VISIBLE
        }

        tv_about.text = getVersion()

        // Storage and camera permissions must all be granted before the picker opens; a denial
        // only shows a tip.
        ll_head.onClick {
            //选择头像

            AndPermission.with(this@SettingActivity).runtime().permission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).onGranted(
                    {
                        selectPhoto()
                    }).onDenied(
                    {
                        showTip(getString(R.string.permissions_msg))
                    }).start()
        }

        ll_margin.onClick {
            //保证金
            DepositActivity.start(this@SettingActivity)
        }

        ll_name.onClick {
            //修改名字
            SetNameActivity.start(this@SettingActivity)
        }
        ll_address.onClick {
            //地址管理
            PageManager.startAddress(this@SettingActivity)
        }
        ll_pwd.onClick {
            //账户密码
            PswSetActivity.start(this@SettingActivity)
        }
        ll_pay_pwd.onClick {
            SetPayPasswordActivity.start(SetPayPasswordActivity.SET_PAY_PWD)
        }
        ll_wx_bind.onClick {
            bindOrUnBindWX()
        }
        ll_wx_card.onClick {
            MywxCardActivity.start()
        }

        ll_feedback.onClick {
            //问题反馈
            FeedBackActivity.start(this@SettingActivity)
        }

        ll_about.onClick {
            //关于
            AboutActivity.start(this@SettingActivity)
        }

        ll_auth.onClick {
            getAuthInfo()
        }

        // Taps within 700 ms are ignored, and logout starts only from the dialog's confirm button.
        btn_logout.singleClick(700L) {
            //退出登录确认弹窗
            DialogUtil.createDoubleButtonDialog(
                    this@SettingActivity, getString(R.string.is_exit_msg),
                    getString(R.string.mpm_cancel),
                    getString(R.string.mpm_confirm),
                    object : SimpleDialogTip.ICallback {
                        override
                        fun leftCallback(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override
                        fun rightCallback(dialog: Dialog) {
                            dialog.dismiss()

                            logOut()
                        }
                    }).show()
        }
    }

    /**
     * 获取最新的认证信息
     */
    fun getAuthInfo() {
        showLoading(true)

        NetSubscription.getAuthInfo(object : OnRequestCallBack<AuthInfoResultBean>() {
            override fun onSuccess(code: Int, msg: String?, response: AuthInfoResultBean?) {
                hideLoading()

                // An authStatus of "1" opens the image page with the data under "authInfoBean";
                // any other value opens AuthInfoActivity. A null response, data or authStatus only
                // hides the loading view.
                if (response != null) {
                    response.data?.authStatus?.let {
                        if (it == "1") {
                            var intent = Intent(this@SettingActivity, AuthImgPageActivity::class.java)
                            intent.putExtra("authInfoBean", response.data)
                            this@SettingActivity.startActivity(intent)
                        } else {
                            //如果身份证未认证去到 认证身份详情
                            AuthInfoActivity.start()
                        }
                    }


                }
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                // Error code 80000 is treated as "not yet authenticated" and opens the
                // authentication page instead of showing the message.
                if (code == 80000) {
                    AuthInfoActivity.start()
                } else {
                    ToastUtil.toast(msg)
                }

            }
        })
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)

        // A missing "what" becomes -1, which matches no branch, so only the action check below can
        // act on such an intent.
        val what = intent.getIntExtra("what", -1)
        val from = intent.getStringExtra("from")
        val obj = intent.getSerializableExtra("obj")

        when (what) {
            // Message 6 carries the updated UserInfo in "obj"; the cast throws if that extra holds
            // another type.
            6 -> {
                //保存用户昵称
                obj as UserInfo
                tv_name.text = obj.nickname
            }
            Constant.SELECT_PHOTO -> {
                //修改头像
                if (!TextUtils.isEmpty(from) && from == FROM_TYPE) {
                    val list = intent.getStringArrayListExtra("SELECTED_PHOTOS")

                    // Compressed files are uploaded; on compression failure the original files
                    // are uploaded instead.
                    ImageCompressHelper.getInstance().compress(this, list)
                            .subscribe({
                                //上传头像
                                uploadHeadImg(it as ArrayList<File>)
                            }, {
                                //压缩失败
                                it.printStackTrace()
                                uploadHeadImg(list.mapTo(ArrayList<File>()) { File(it) })
                            })

                }

            }
        }

        // Checked independently of "what", so one intent could trigger both blocks.
        when (intent.action) {
            "action.error" -> hideLoading()
            "action.finish.upload.pics" -> {
                //上传成功
                val mUploadUrls = intent.getStringArrayListExtra("key.urls")
                // Only the first URL is used because the picker allows one image; an empty or
                // missing list throws here.
                val url = mUploadUrls[0]

                val type = intent.getStringExtra("key.upload.type")
                // This matches only when the upload type extra equals "6", the type uploadHeadImg
                // sends, so completions of other uploads are ignored.
                when ("6") {
                    type -> {
                        updateHeadImg(url)
                    }
                }
            }
        }

    }

    /**
     * Saves the uploaded URL as the avatar with the other two fields empty; loading is hidden on
     * both outcomes, and only success updates the image and stored user.
     */
    private fun updateHeadImg(url: String) {
        NetSubscription.getSaveInfoSubscription(url, "", "", object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String?, response: Any) {
                hideLoading()
                updateView(url)
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * Created on first use in initData; disposing it in onDestroy ends the RxBus subscriptions so
     * events no longer reach a destroyed page.
     */
    val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun initData() {
        // Events arrive on the main thread, so views are updated directly; each branch returns
        // after handling its one event type.
        RxBusHelper.doOnMainThread(MessageEvent::class.java, disposables, object : RxBusHelper.OnEventListener<MessageEvent> {
            override fun onEvent(messageEvent: MessageEvent?) {
                messageEvent?.let {
                    if (it is WXBindEvent) {
                        // Re-read because toWXBind and requestWXUnBind save the new binding before
                        // posting this event.
                        userInfo = UserUtil.getUserInfo()
                        if (it.isBind()) {
                            tv_wx_bind.text = userInfo?.weixin?.nickname
                        } else {
                            tv_wx_bind.text = getString(R.string.is_not_bind)
                        }
                        return
                    }
                    if (it is SetPwdEvent) {
                        //设置登录密码页面返回
                        tv_pwd.text = getString(R.string.is_set)
                        return
                    }
                    if (it is SetPayPwdEvent) {
                        //设置支付密码页面返回
                        tv_pay_pwd.text = getString(R.string.is_set)
                        return
                    }
                    if (it is AuthEvent) {
                        //微信授权结果返回
                        if (!it.isLogin() && it.platform == "platfrom.wx" && flag) {
                            flag = false
                            toWXBind(it.code)
                        }
                        return
                    }
                }
            }

            // Stream errors are ignored, so the labels just stop refreshing.
            override fun onError(throwable: Throwable) {

            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Sends the authorization code with type 1, copies openId, nickname and bindStatus from the
     * reply into the stored user, clears the marker set in bindOrUnBindWX, and posts
     * WXBindEvent(true) so the label refreshes. On failure only the message is shown and the
     * marker stays set.
     */
    private fun toWXBind(code: String) {
        val params = ArrayMap<String, Any>()
        params["code"] = code
        params["type"] = 1
        NetSubscription.getWXBingUnBindSubscription(params, object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String, response: UserInfo) {
                val userInfo = UserUtil.getUserInfo()
                userInfo.weixin.openId = response.data.weixin.openId
                userInfo.weixin.nickname = response.data.weixin.nickname
                userInfo.weixin.bindStatus = response.data.weixin.bindStatus

                UserUtil.saveUserInfo(userInfo)

                ThirdLoginHelper.request_wx_binding = ""
                RxBusHelper.post(WXBindEvent(true))
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * The upload type "6" is what handleLiveEventBus later matches; the outcome returns as an
     * intent, where "action.error" hides the loading view.
     */
    private fun uploadHeadImg(photos: ArrayList<File>) {
        showLoading(false)

        var mUploadUrlStrings: ArrayList<String> = ArrayList<String>()

        photos?.forEach {
            mUploadUrlStrings.add(it.path)
        }

        AliyunOssHelper.getDefault().upload("0", "6", mUploadUrlStrings)

    }

    /**
     * Shows the new avatar, stores its URL and confirms with a toast; called only after the server
     * accepted the URL.
     */
    private fun updateView(url: String) {
        GlideApp.with(this)
                .load(url)
                .centerCrop()
                .placeholder(com.zenvavia.common.R.mipmap.ic_default_head)
                .error(com.zenvavia.common.R.mipmap.ic_default_head)
                .into(icon_head)

        saveIcon(url)

        ToastUtil.toast(getString(R.string.update_headportrait_ok))
    }

    /**
     * Persists the URL and broadcasts message 7 with the updated user so other listeners can
     * refresh their avatar.
     */
    private fun saveIcon(url: String) {
        val userInfo = UserUtil.getUserInfo()
        userInfo.headImgUrl = url
        UserUtil.saveUserInfo(userInfo)

        LiveEventBusHelper.postIntent(Intent().apply {
            putExtra("obj", userInfo as Serializable)
            putExtra("what", 7)
        })
    }

    /**
     * Adds the external cache size only when external storage is mounted, then formats the total,
     * e.g. internal plus external bytes into one string.
     */
    private fun getCacheSize(): String {
        val component = ComponentHolder.getAppComponent()
        val mCacheSize = FileManager.getFolderSize(component.context.cacheDir)
        var totalCache = mCacheSize

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            totalCache += FileManager.getFolderSize(component.context.externalCacheDir)
        }
        return FileManager.getFormatSize(totalCache)
    }

    private fun getVersion(): String {
        val builder = StringBuilder()
        // The !! throws if the version name comes back null.
        builder.append(getString(R.string.mpm_version)).append(AppUtils.getVersionName(ComponentHolder.getAppComponent().context)!!)
        return builder.toString()
    }

    /**
     * Allows one image, matching the use of only the first uploaded URL; a fresh model each time
     * means onActivityResult routes to the latest picker.
     */
    fun selectPhoto() {
        baseSelectPicModel = BaseSelectPicModel()
        baseSelectPicModel?.setImageMaxNumber(1)
        baseSelectPicModel?.showSelectImage(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped before the picker sees them.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (::baseSelectPicModel.isInitialized) {
            baseSelectPicModel?.handleResult(this, requestCode, FROM_TYPE, data)
        }
    }

    private fun bindOrUnBindWX() {
        //微信未授权，授权微信
        if (userInfo != null && TextUtils.isEmpty(userInfo?.weixin?.openId)) {
            // Marks the pending WeChat login as a binding request; toWXBind clears it after a
            // successful bind.
            ThirdLoginHelper.request_wx_binding = "wxbinding"
            ThirdLoginHelper.toLoginByWeixin(this)
            flag = true
        } else {
            //已绑定显示解绑弹窗
            showUnBindDialog()
        }
    }

    private fun showUnBindDialog() {
        DialogUtil.createDoubleButtonDialog(
                this, getString(R.string.change_unbind_msg),
                getString(R.string.mpm_cancel),
                getString(R.string.mpm_confirm),
                object : SimpleDialogTip.ICallback {
                    override
                    fun leftCallback(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    override
                    fun rightCallback(dialog: Dialog) {
                        dialog.dismiss()

                        requestWXUnBind()
                    }
                }).show()
    }

    private fun requestWXUnBind() {
        val params = ArrayMap<String, Any>()
        // Type 2 requests unbinding, while toWXBind sends type 1 with a code.
        params["type"] = 2
        NetSubscription.getWXBingUnBindSubscription(params, object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String, response: Any) {
                // openId is cleared, which is what bindOrUnBindWX checks to offer binding
                // again, and bindStatus 2 marks the account as not bound.
                userInfo = UserUtil.getUserInfo()
                userInfo?.weixin?.openId = ""
                userInfo?.weixin?.bindStatus = 2
                UserUtil.saveUserInfo(userInfo)

                RxBusHelper.post(WXBindEvent(false))
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * Delegates the deletion to PageManager and always shows the success toast afterwards.
     */
    private fun clearCache() {
        PageManager.clearCache()
        ToastUtil.toast(getString(R.string.clear_ok_msg))
    }

    /**
     * The server logout must succeed before anything local is cleared; on error the user stays
     * logged in and sees the message.
     */
    fun logOut() {

        NetSubscription.getLogoutSubscription(object : OnRequestCallBack<ApiResponse<Any>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<Any>?) {
                finish()
                logoOut()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        })
    }

    /**
     * Removes the push alias for the current user id before the stored user is cleared, then
     * broadcasts "notify_login_out" and returns to the main page with 0. The !! throws if no user
     * is stored.
     */
    private fun logoOut() {

        //删除推送别名
        val pushAgentHelper = PushAgentHelper.getInstance(this)
        val userInfo = WaUserUtil.getUserInfo()
        pushAgentHelper.removeAlias(userInfo!!.id, "alias", null)

        UserUtil.removeUserInfo()
        LiveEventBusHelper.postIntent(Intent("notify_login_out"))
        ModuleBridge.getDefault().mainBridge.goToMain(this, 0)
    }

}
