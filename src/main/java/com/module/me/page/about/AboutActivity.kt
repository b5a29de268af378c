/*
 * Shows the about screen: a title, one line of three tappable agreement links that each open a web
 * page screen, the app version, and two entries that start the app update flow. initView builds
 * the link text. initData fills the version labels with the installed version name, then starts a
 * version request. On success, that request may overwrite the version label with the server's
 * version. Other screens open this activity through the companion's start method.
 */
package com.module.me.page.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.example.me.R
import com.example.me.databinding.ActivityAboutBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.AppUtils
import com.zenvavia.common.utils.CustomClickableSpan
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.SystemUtil
import com.module.me.bean.VersionInfo
import com.module.me.http.NetSubscription
import com.module.me.page.PageManager
import kotlinx.android.synthetic.main.activity_about.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.module.commonlogin.R as LoginR

class AboutActivity : BaseActivity<ActivityAboutBinding>(){
    override fun getContentViewLayoutID(): Int =R.layout.activity_about

    override fun initView(savedInstanceState: Bundle?) {

        mTitleView.setTitle(getString(R.string.about_mpm_mall))

        // The three titles follow the me_examine prefix, each in book-title brackets. The span
        // ranges below are fixed character positions into this text.
        val strChain = StringUtil.format(
            "%s《%s》《%s》《%s》",
            getString(R.string.me_examine),
            "用户协议",
            "隐私政策",
            "平台服务协议"
        )
        // The first span covers characters 2 to 7, which with a two-character prefix is the first
        // bracketed title, brackets included. The later spans continue from there: 8 to 13 for the
        // second six-character title and 14 to 21 for the eight-character third. Changing the
        // prefix or any title shifts which text is tappable.
        val spChain = SpannableString(strChain)
        spChain.setSpan(object :
            CustomClickableSpan(LoginR.color.color_e60017) {
            override fun onSpanClick(widget: View) {
                // Each link saves its target address under the "url" key of the shared DataHolder
                // before calling startAct with a matching title.
                DataHolder.getInstance().save("url", "https://shop.mall.example/mall/userAgreement")
                CommonWebViewActivity.startAct(
                    this@AboutActivity, 1,
                    this@AboutActivity.getString(LoginR.string.user_protocol),
                    false
                )
            }
        }, 2, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spChain.setSpan(object :
            CustomClickableSpan(LoginR.color.color_e60017) {
            override fun onSpanClick(widget: View) {
                DataHolder.getInstance().save("url", "https://shop.mall.example/mall/privacy")
                CommonWebViewActivity.startAct(
                    this@AboutActivity, 1,
                    this@AboutActivity.getString(LoginR.string.user_privacy),
                    false
                )
            }
        }, 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spChain.setSpan(object :
            CustomClickableSpan(R.color.color_e60017) {
            override fun onSpanClick(widget: View) {
                DataHolder.getInstance().save("url", "https://shop.mall.example/mall/platformServiceAgreement")
                CommonWebViewActivity.startAct(
                    this@AboutActivity, 1,
                    this@AboutActivity.getString(LoginR.string.user_service_protocol),
                    false
                )
            }
        }, 14, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv_agreement.text = spChain
        // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered to
        // onSpanClick.
        tv_agreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initData() {
        // Both labels start with the installed version name. tv_version may later be replaced with
        // the server version by appVersionCheck.
        tv_version_name.text =
            StringUtil.format("%s：%s", getString(R.string.name_mpm_mall),SystemUtil.getAppVersionName())
        tv_version.text =
            StringUtil.format("%s：%s", getString(R.string.news_version), SystemUtil.getAppVersionName())
        // The score entry and the update row both lead to the same PageManager.appUpdate call.
        tv_score.onClick {
            PageManager.appUpdate(this@AboutActivity)
        }
        ll_update.onClick {
            PageManager.appUpdate(this@AboutActivity)
        }

        // Runs after the labels are set, so a successful response replaces the installed version
        // already shown in tv_version.
        appVersionCheck()
    }

    private fun appVersionCheck() {
        // Asks for the latest version for the "ANDROID" platform and handles the reply in the
        // callback below.
        addSubscription(NetSubscription.getAppVersionSubscription("ANDROID", object : OnRequestCallBack<VersionInfo>() {
            public override fun onSuccess(code: Int, msg: String?, response: VersionInfo?) {
                val component = ComponentHolder.getAppComponent()
                val localVersionName = AppUtils.getVersionName(component.context)
                // A null response, null data, an id of 0, or any comparison result other than -1
                // or 0 leaves the label as initData set it.
                if (response != null && response.data != null) {
                    val bean = response.data
                    if (bean!!.id != 0) {
                        val compareVersion =
                            AppUtils.compareVersion(localVersionName, bean.version)
                        if (compareVersion == -1 || compareVersion == 0) { //如果当前版本小于等于服务器返回最新版本
                            tv_version.text =
                                (StringUtil.format("%s：%s", getString(R.string.news_version), bean.version))
                        }
                    }
                }
            }

            // Failures are ignored, so the label keeps showing the installed version.
            public override fun onError(code: Int, msg: String?) {}
        }))
    }

    companion object{
        fun start(activity: Activity){
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
