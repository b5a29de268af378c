/*
 * Screen for entering authorisation details and submitting them. initData puts a fresh
 * AuthInfoBean and a PageModel into the binding. PageModel.submit checks the agreement box, copies
 * the trimmed text of six fields into the bean, shows a loading state and sends the bean through
 * NetSubscription. On success the screen closes, and on error it stays open and shows the returned
 * message.
 */
package com.module.me.kotlin.page.authinfo

import android.content.Intent
import android.os.Bundle

import com.example.me.R
import com.example.me.databinding.ActivityAuthInfoBinding
import com.velledor.biz_common.bean.AuthInfoResultBean
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.module.me.bean.AuthInfoBean
import com.module.me.http.NetSubscription

/**
 * 填写授权信息，提交后回到上一页
 */
class AuthInfoActivity : BaseActivity<ActivityAuthInfoBinding>() {

    override fun getContentViewLayoutID() = R.layout.activity_auth_info

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleView.setTitle("授权信息")
    }

    override fun initData() {
        mBinding.model = AuthInfoBean()
        mBinding.pagemodel = PageModel()
    }

    inner class PageModel {
        fun submit(model: AuthInfoBean?) {
            // A null model ends the call before any check or toast.
            val bean = model ?: return
            if (!mBinding.cbAgree.isChecked) {
                ToastUtil.toast("请先阅读并同意授权协议")
                return
            }
            // Values come from the edit texts rather than the bean and are trimmed, while
            // authPeriod is left as the bean already held it.
            bean.name = mBinding.etName.text.toString().trim()
            bean.idNumber = mBinding.etIdNumber.text.toString().trim()
            bean.phone = mBinding.etPhoneNumber.text.toString().trim()
            bean.wxNo = mBinding.etWxname.text.toString().trim()
            bean.safetyCode = mBinding.etSafetyCode.text.toString().trim()
            bean.area = mBinding.etArea.text.toString().trim()
            showLoading(true)
            // Both callbacks hide the loading state that showLoading(true) turned on.
            addSubscription(NetSubscription.getAddAuthInfoSubscription(bean, object : OnRequestCallBack<AuthInfoResultBean>() {
                override fun onSuccess(code: Int, msg: String?, response: AuthInfoResultBean?) {
                    hideLoading()
                    ToastUtil.toast("提交成功")
                    finish()
                }

                override fun onError(code: Int, msg: String?) {
                    hideLoading()
                    ToastUtil.toast(msg)
                }
            }))
        }
    }

    companion object {
        fun start() {
            // Starts from whatever activity the lifecycle callbacks report as current, so no
            // Context is passed in, and that activity must exist when start runs.
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            activity.startActivity(Intent(activity, AuthInfoActivity::class.java))
        }
    }
}
