/*
 * Lets the user enter a top-up amount and attach one payment screenshot, then submits both as an
 * offline deposit. Photo handling runs through events: PageModel.selectPic posts
 * "action.select.photo", handleLiveEventBus calls selectPhoto, and the picker result reaches
 * baseSelectPicModel in onActivityResult tagged with FROM_TYPE. A SELECT_PHOTO event with that tag
 * triggers compression and an upload of type "7". The "action.finish.upload.pics" event then
 * stores the returned URL in pageModel.photoUrls. PageModel.clickButton validates the amount and
 * screenshot, sends the deposit request and opens the result screen with
 * REQUESTCODE_LAUNCH_RESULT, so this page closes when that screen returns.
 */
package com.module.me.kotlin.page.offlinecharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.example.me.R
import com.example.me.databinding.ActivityOfflineChargeBinding
import com.velledor.biz_common.helper.AliyunOssHelper
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.base.IPhoto
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.ImageCompressHelper
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.page.ImagePreviewActivity
import com.zenvavia.common.utils.MoneyValueFilter
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.ValidateUtil
import com.module.me.dialog.ShowImgHintDialog
import com.module.me.http.NetSubscription
import com.zhihu.matisse.Constant
import com.zhihu.matisse.selectpic.BaseSelectPicModel
import io.reactivex.functions.Consumer
import java.io.File
import java.math.BigDecimal
import kotlinx.android.synthetic.main.activity_offline_charge.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class OfflineChargeActivity : BaseActivity<ActivityOfflineChargeBinding>(), IPhoto {
    override fun getContentViewLayoutID(): Int = R.layout.activity_offline_charge
    /**
     * Keeps later initData calls from clearing the typed price or rebinding the model; the picture
     * state is still reset on every call.
     */
    private var inited = false
    /**
     * Passed to the picker's result handling and compared with the "from" extra, so only
     * selections made for this page are compressed and uploaded.
     */
    private val FROM_TYPE = "from_offline_charge"
    /**
     * Limited to one image in initPicModel.
     */
    private val baseSelectPicModel = BaseSelectPicModel()
    /**
     * Shared with the layout through data binding; updateUrls writes photoUrls and clickButton
     * reads them.
     */
    private val pageModel:PageModel = PageModel()
    override fun initView(savedInstanceState: Bundle?) {
        initPicModel()
        mTitleView.menuRightText = "充值记录"
        mTitleView.menuRightTextColor = ResourceUtil.getColor(com.velledor.biz_common.R.color.white)
        mTitleView.binding.tvMenuRight.onClick {
            startActivity<OfflineChargeRecordActivity>()
        }
        et_with_price.filters = arrayOf(MoneyValueFilter())
    }

    override fun initData() {
        // Hides the preview and clears the shown URL, but pageModel.photoUrls is left as it was.
        mBinding.setShowPic(false)
        mBinding.setPicUrl("")
        if (!inited) {
            mBinding.setPrice("")
            mBinding.setPagemodel(pageModel)
            inited = true
        }
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        val what = intent.getIntExtra("what", -1)
        val from = intent.getStringExtra("from")
        // Compression runs asynchronously; on success the files go to uploadImgs, and on failure a
        // toast is shown and no state changes.
        if (what == Constant.SELECT_PHOTO && !TextUtils.isEmpty(from) && from == FROM_TYPE) {//选择新照片
            val filePaths = intent.getStringArrayListExtra("SELECTED_PHOTOS")
            ImageCompressHelper.getInstance().compress(this, filePaths)
                .subscribe( Consumer { files -> uploadImgs(files as ArrayList<File>) },
                    Consumer { throwable ->
                        throwable.printStackTrace()
                        ToastUtil.toast("图片压缩失败，请重试")
                    })
        }
        // Checked independently of the block above: these actions come from PageModel.selectPic,
        // from a failed upload and from a finished upload.
        when (intent.action) {
            "action.select.photo" -> selectPhoto()
            "action.error" -> hideLoading()
            "action.finish.upload.pics" -> {
                hideLoading()
                // Only the first URL is used, matching the one-image limit; the type check against
                // "7" (the value uploadImgs passes) ignores uploads of other types apart from
                // hiding the loading view.
                val url = intent.getStringArrayListExtra("key.urls")[0]
                val type = intent.getStringExtra("key.upload.type")
                if ("7" == type) {
                    updateUrls(url)
                }
            }
        }
    }

    /**
     * Replaces any earlier screenshot, so photoUrls holds exactly one URL afterwards.
     */
    private fun updateUrls(toString: String) {
        pageModel.photoUrls = arrayOf(toString)
        mBinding.setShowPic(true)
        mBinding.setPicUrl(toString)
    }

    override fun initPicModel() {
        baseSelectPicModel.imageMaxNumber = 1
    }

    override fun selectPhoto() {
        baseSelectPicModel.checkPermissionAndSelect(null)
    }

    override fun uploadImgs(list: ArrayList<File>) {
        // The loading view stays until "action.finish.upload.pics" or "action.error" reaches
        // handleLiveEventBus.
        showLoading(false)
        val listPaths = arrayListOf<String>()
        for (file in list) {
            listPaths.add(file.path)
        }
        AliyunOssHelper.getDefault().upload("0", "7", listPaths)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Passed to OfflineChargeResultActivity.start; when a result for this code returns,
         * onActivityResult finishes this page.
         */
        const val REQUESTCODE_LAUNCH_RESULT = 2
        fun start(){
            // Launches from whichever activity is current, so callers need no Context.
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            curActivity.startActivityForResult(Intent(curActivity, OfflineChargeActivity::class.java), -1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes for this code whatever the result code is; any request then reaches the picker
        // handling only when the result is RESULT_OK.
        if (requestCode == REQUESTCODE_LAUNCH_RESULT) finish()
        if (Activity.RESULT_OK != resultCode) return
        baseSelectPicModel.handleResult(this,requestCode, FROM_TYPE,data)
    }

    /**
     * Bound to the layout as the page model; its methods run from view events and look up the
     * current activity through MyActivityLifecycleCallbacks instead of holding one.
     */
    class PageModel {
        var photoUrls:Array<String>?=null

        fun selectPic() {
            LiveEventBusHelper.postIntent(Intent("action.select.photo"))
        }
        /**
         * Checks run in order (empty amount, zero amount, no screenshot) and each stops with a
         * toast. For example, "0.00" parses to 0.0 and is rejected, while "12.5" passes and is
         * sent as BigDecimal("12.5").
         */
        fun clickButton(price:String) {
            if(ValidateUtil.isEmpty(price)){
                ToastUtil.toast("请输入金额～")
                return
            }
            if(price.toDouble()==0.0){
                ToastUtil.toast("充值金额应大于0～")
                return
            }
            if(ValidateUtil.isEmpty(photoUrls)){
                ToastUtil.toast("请上传打款截图～")
                return
            }
           // The current activity shows the loading view and must be a CommonActivity for this
           // cast to hold.
           val activity = MyActivityLifecycleCallbacks.getInstance().curActivity as CommonActivity
            activity.showLoading(false)
            NetSubscription.getOfflineDepositSubscription(BigDecimal(price),photoUrls,object : OnRequestCallBack<Any>() {
                override fun onSuccess(code: Int, msg: String?, response: Any) {
                    activity.hideLoading()
                    // The message on the result screen shows the price exactly as typed.
                    OfflineChargeResultActivity.start(StringUtil.format("已录入金额￥%s，上传打款截图",price),REQUESTCODE_LAUNCH_RESULT)
                }

                override fun onError(code: Int, msg: String) {
                    activity.hideLoading()
                    ToastUtil.toast(msg)
                }
            })
        }
        fun clickButtonQuestion() {
            DataHolder.getInstance().save("url","https://shop.example/paymentHelp")
            CommonWebViewActivity.startAct(ComponentHolder.getAppComponent().context, 1, ComponentHolder.getAppComponent().context.getString(R.string.how_to_charge), false)
        }
        fun clickButtonSly1() {
            val icons = intArrayOf(R.mipmap.bktip1, R.mipmap.bktip2)
            val context = MyActivityLifecycleCallbacks.getInstance().curActivity as Context
            ShowImgHintDialog(context, icons, "确  定").show()
        }

        /**
         * Wraps the single URL in a list and opens the preview at index 0.
         */
        fun preview(picUrl:String) {
            val listUrls = arrayListOf<String>()
            listUrls.add(picUrl)
            ImagePreviewActivity.start(MyActivityLifecycleCallbacks.getInstance().curActivity!!,listUrls,0,false)
        }
        fun clickButtonSly2() {
            val icons: IntArray = intArrayOf(R.mipmap.bktip1, R.mipmap.bktip2)
            val context = MyActivityLifecycleCallbacks.getInstance().curActivity as Context
            // Differs from clickButtonSly1 only in the extra null and 1 arguments passed to the
            // dialog.
            ShowImgHintDialog(context, icons, "确  定",null,1).show()
        }

    }
}
