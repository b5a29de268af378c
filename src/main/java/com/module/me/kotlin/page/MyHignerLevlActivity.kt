/*
 * Shows the current user's superior. On start it fetches a MySuperiorBean, hides the loading state
 * and fills the data binding with three things: whether the user is top level, the superior (when
 * present and its id is not 1) and a PageModel that handles clicks. The superior's level picks the
 * badge drawable, and its head image URL is loaded into the avatar view. PageModel asks for the
 * call-phone runtime permission and dials the superior's mobile number once it is granted.
 */
package com.module.me.kotlin.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.example.me.R
import com.example.me.databinding.ActivityMyHignerLevelBinding
import com.velledor.biz_common.bean.MySuperiorBean
import com.velledor.biz_common.ext.getLevelRes
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.image.GlideApp
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.ToastUtil
import com.yanzhenjie.permission.AndPermission
import kotlinx.android.synthetic.main.activity_my_higner_level.*
import org.jetbrains.anko.imageResource

class MyHignerLevlActivity : BaseActivity<ActivityMyHignerLevelBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_higner_level
    }

    override fun initData() {
        // Loading is shown before the request, and both the success and the error callback hide
        // it.
        showLoading(true)

        NetSubscription.getMySuperiorSubscription(object : OnRequestCallBack<MySuperiorBean>() {
            override fun onSuccess(code: Int, msg: String?, response: MySuperiorBean) {
                hideLoading()
                // The top-level flag comes from the locally stored user info, not from the
                // response, and is true only when that level equals 4.
                mBinding.isTopLevel = UserUtil.getUserInfo().level == 4
                val mySuperiorBean = response.data
                // A superior with id 1 is never bound as the model, yet its badge and head image
                // are still set below.
                if (mySuperiorBean != null && mySuperiorBean.id != 1) {
                    mBinding.model = mySuperiorBean
                }
                // The PageModel is bound on every successful response, whether or not a superior
                // came back.
                mBinding.pagemodel = PageModel()
                if (mySuperiorBean != null) {
                    setUserIcon(mySuperiorBean.level)
                    setHead(mySuperiorBean)
                }
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    private fun setHead(mySuperiorBean: MySuperiorBean) {
        // The default head image is shown both while the URL loads and when loading fails.
        GlideApp.with(this)
                .load(mySuperiorBean.headImgUrl)
                .centerCrop()
                .placeholder(com.velledor.biz_common.R.mipmap.ic_default_head)
                .error(com.velledor.biz_common.R.mipmap.ic_default_head)
                .into(icon_head)

    }

    fun setUserIcon(level: Int) {
        // The getLevelRes extension turns the level into a drawable resource for the badge view.
        iv_partner.imageResource = level.getLevelRes()
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)

        when (intent.action) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        fun start() {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            // The activity is opened from whichever activity the lifecycle callbacks report as
            // current. A negative request code means no result is delivered back, so this acts
            // like a plain start.
            curActivity.startActivityForResult(Intent(curActivity, MyHignerLevlActivity::class.java), -1)
        }
    }

    class PageModel {
        /**
         * The phone is dialled only inside the granted callback. A denial shows a toast asking the
         * user to enable the telephone permission.
         */
        fun makeMyCall(mySuperiorBean: MySuperiorBean) {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            AndPermission.with(curActivity)
                    .runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .onGranted {
                        callPhone(mySuperiorBean.mobile, curActivity)
                    }
                    .onDenied { ToastUtil.toast(ResourceUtil.getString(R.string.open_tel_permissions)) }
                    .start()
        }

        fun callPhone(phoneNum: String, curActivity: Activity) {
            // ACTION_CALL places the call directly without the dialer confirmation, which is why
            // CALL_PHONE is requested before this runs.
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$phoneNum")
            curActivity.startActivity(intent)
        }

        fun clickButton() {
        }
    }
}
