/*
 * Screen where the user checks an anti-counterfeit code, either typed in or returned by the QR
 * scanner. Scan results arrive in onActivityResult, are cut down to the bare code by querySnCode
 * and are passed to PageModel.clickButton; the same PageModel is bound to the layout as pagemodel.
 * clickButton rejects codes shorter than 12 characters with a dialog. Otherwise it queries the
 * server and opens AntiFakeResultActivity with a QrCodeBean describing the outcome. PageModel
 * holds no activity reference and reaches the foreground activity through
 * MyActivityLifecycleCallbacks.
 */
package com.velledor.biz_common.kotlin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.AntiFakeResultBean
import com.velledor.biz_common.bean.QrCodeBean
import com.velledor.biz_common.databinding.ActivityAntiFakeBinding
import com.velledor.biz_common.helper.QrCodeHelper
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import timber.log.Timber

class AntiFakeActivity : BaseActivity<ActivityAntiFakeBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_anti_fake
    }

    /**
     * Set in initData, so a scan result must not be handled before initData has run.
     */
    private lateinit var pageModel: PageModel

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The layout starts with an empty sn and is given the same PageModel that scan results are
        // fed into.
        mBinding.sn = ""
        pageModel = PageModel()
        mBinding.pagemodel = pageModel
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        intent.action
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 2: 扫码页的请求码
        if (resultCode == Activity.RESULT_OK
            && requestCode == NoRefreshRecyclerStaticActivity.RC_QR_SCAN && intent != null
        ) {
            val bundle = intent.extras
            if (bundle != null) {
                // result_type: 1 解析成功, 2 解析失败
                if (bundle.getInt("result_type") == 1) {
                    // result_string is read only when result_type is 1; a missing result_type
                    // reads as 0 and, like any other value except 2, does nothing.
                    val result: String = bundle.getString("result_string")
                    handleScanResult(result)
                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtil.toast("解析二维码失败")
                }
            }
        }
    }

    private fun handleScanResult(result: String) {
        // Any exception from parsing the code or from starting the query is logged and swallowed,
        // so a bad scan does not crash the screen.
        try {

            val querySnCode = querySnCode(result)


            pageModel.clickButton(querySnCode)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
    }

    //  获取扫码回来的sn码
    fun querySnCode(snCode: String): String {
        var querySn: String
        // The text is split on every "=" and the last piece is kept; for example,
        // "x?a=1&sn=ABC123" splits into "x?a", "1&sn" and "ABC123", giving "ABC123". Text without
        // "sn=" is returned unchanged.
        if (snCode.contains("sn=")) {
            val bySn = snCode.split("=".toRegex()).toTypedArray()
            querySn = "" + bySn[bySn.size - 1]
        } else {
            querySn = snCode
        }
        return querySn
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Started from whichever activity is currently in front, so callers need no Context.
         */
        fun start() {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(curActivity, AntiFakeActivity::class.java)
            curActivity.startActivityForResult(intent, Activity.RESULT_OK)
        }
    }


    /**
     * 页面逻辑
     */
    class PageModel {

        fun clickButton(sn: String) {
            // The length check uses the untrimmed code, while the query sends the trimmed one; for
            // example, "  ABC" (5 characters) is rejected, and " ABCDEFGHIJKL " passes and is sent
            // as "ABCDEFGHIJKL".
            if (sn.length < 12) {
                val instance = MyActivityLifecycleCallbacks.getInstance()
                // The dialog shows a single acknowledge label with null as the second button text,
                // and both callbacks only dismiss it.
                val purchaseDialog =
                    DialogUtil.createDoubleButtonDialog(
                        instance.curActivity,
                        "你输入的防伪码长度不正确",
                        "知道了",
                        null,
                        object : SimpleDialogTip.ICallback {
                            override fun leftCallback(dialog: Dialog) {
                                dialog.dismiss()
                            }

                            override fun rightCallback(dialog: Dialog) {
                                dialog.dismiss()
                            }
                        })
                purchaseDialog.show()
                return
            }

            NetSubscription.getFakeQuerySubscription(
                sn.trim(),
                object : OnRequestCallBack<AntiFakeResultBean>() {
                    override fun onSuccess(
                        code: Int,
                        msg: String?,
                        response: AntiFakeResultBean
                    ) {
                        // Any successful answer is shown as a genuine code: isFake is false, and
                        // the query count and first scan time are taken from data.sn.
                        val data = response.data
                        val qrCodeBean = QrCodeBean(
                            false, data.sn.times, data.sn.firstSweepTime
                        )
                        AntiFakeResultActivity.start(qrCodeBean)

                    }

                    // A transport or server failure (code 0) only shows its message; an error
                    // answered by the server is shown as a code that does not exist: isFake true
                    // with empty count and time.
                    override fun onError(code: Int, msg: String?) {
                        if (code == 0) {
                            ToastUtil.toast(msg)
                            return
                        }
                        AntiFakeResultActivity.start(
                            QrCodeBean(true, "", "")
                        )
                    }

                }
            )
        }

        fun clickScanButton() {
            QrCodeHelper.startScan(MyActivityLifecycleCallbacks.getInstance().curActivity)
        }

    }
}
