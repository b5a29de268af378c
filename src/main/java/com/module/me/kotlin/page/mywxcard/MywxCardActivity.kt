/*
 * Shows the user's WeChat card picture and lets them replace it by picking, compressing and
 * uploading a new image. The picture comes from the cached user info, and the title-bar "修改"
 * button appears only when that info already holds a card. The flow is driven by events received
 * in handleLiveEventBus: "action.select.photo" opens the single-image picker, a SELECT_PHOTO event
 * tagged with FROM_TYPE starts compression and the storage upload, and "action.finish.upload.pics"
 * of type "5" sends the URL to the server. After the server accepts it, the user info is fetched
 * again, saved, and rebound to refresh the page.
 */
package com.module.me.kotlin.page.mywxcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.example.me.R
import com.example.me.databinding.ActivityMyWxCardBinding
import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.helper.AliyunOssHelper
import com.velledor.biz_common.util.UserUtil
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.ImageCompressHelper
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView
import com.module.me.bean.MyWxCardBean
import com.module.me.dialog.ShowImgHintDialog
import com.module.me.http.NetSubscription
import com.yanzhenjie.permission.AndPermission
import com.zhihu.matisse.Constant
import com.zhihu.matisse.selectpic.BaseSelectPicModel
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_my_wx_card.*
import java.io.File

class MywxCardActivity : BaseActivity<ActivityMyWxCardBinding>() {
    /**
     * Tag passed to handleResult and compared with the "from" extra, so picker results meant for
     * other screens are ignored.
     */
    val FROM_TYPE = "MywxCardActivity"
    private lateinit var baseSelectPicModel: BaseSelectPicModel
    val pageModel = PageModel()

    companion object {
        public fun start() {
            val ac = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(ac, MywxCardActivity::class.java)
            // A negative request code means no result is delivered back to the calling activity.
            ac.startActivityForResult(intent, -1)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_my_wx_card
    }

    private fun setRightButton() {
        mTitleView.menuRightText = "修改"
        mTitleView.menuRightTextColor = resources.getColor(R.color.white)
        // The left click is left empty and only the right click is used; it goes through PageModel
        // so that picking starts only after permissions are granted.
        mTitleView.onTittleMenuClickListener = object : TitleView.OnTittleMenuClickListener {
            override fun onMenuRightClick(view: View) {
                pageModel.clickButton()
            }

            override fun onMenuLeftClick(view: View) {

            }
        }
    }

    /**
     * A fresh model is created on each pick, limited to one image, which is why only urls[0] is
     * read after upload.
     */
    private fun selectPhoto() {
        baseSelectPicModel = BaseSelectPicModel()
        baseSelectPicModel.imageMaxNumber = 1
        baseSelectPicModel.checkPermissionAndSelect(null)
    }

    override fun initData() {
        requestWxIdCardUrl()
        mBinding.pagemodel = pageModel
    }

    private fun requestWxIdCardUrl() {
        var userInfo = UserUtil.getUserInfo()
        var bean = MyWxCardBean()
        // With no user info or an empty card, the bean keeps no picture and the edit button is not
        // added.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getWxCard())) {
            bean.wxpic = userInfo.getWxCard()
            setRightButton()
        }

        mBinding.model = bean
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        val what = intent.getIntExtra("what", -1)
        val from = intent.getStringExtra("from")
        when (what) {
            Constant.SELECT_PHOTO -> {
                // Both checks are needed because other screens can send SELECT_PHOTO events; only
                // events tagged with this screen's FROM_TYPE are handled.
                if (!TextUtils.isEmpty(from) && from == FROM_TYPE) {
                    // 相册结果
                    val photos = intent.getStringArrayListExtra("SELECTED_PHOTOS")
                    // Compressed files are passed to uploadHeadImg; if compression fails, a toast
                    // is shown and no upload starts.
                    ImageCompressHelper.getInstance()
                            .compress(this@MywxCardActivity, photos)
                            .subscribe(Consumer { files ->
                                // 图片压缩完成
                                uploadHeadImg(files as ArrayList<File>)
                            }, Consumer { throwable ->
                                throwable.printStackTrace()
                                ToastUtil.toast("图片压缩失败，请重试")
                            })
                }
            }
            else -> {
            }
        }
        when (intent.action) {
            "action.select.photo" -> {
                selectPhoto()
            }
            "action.error" -> hideLoading()
            // 图片上传完成后
            "action.finish.upload.pics" -> {
                val urls = intent.getStringArrayListExtra("key.urls")
                val type = intent.getStringExtra("key.upload.type")

                // Only the first URL is used, matching the one-image limit set in selectPhoto.
                val url = urls[0]
                // "5" is the upload type passed to AliyunOssHelper in uploadHeadImg, so finished
                // uploads of other types are ignored here.
                if ("5" == type) {
                    uploadUrl(url)
                }
            }
        }
    }

    private fun uploadUrl(url: String) {
        NetSubscription.getUploadWxCardSubscription(url, object : OnRequestCallBack<Any?>() {
            // Hides the loading indicator shown in uploadHeadImg, then fetches the user info again
            // so the page shows the new card.
            override fun onSuccess(code: Int, msg: String?, response: Any?) {
                hideLoading()
                ToastUtil.toast("上传成功～")

                updateUserInfo()
            }

            override fun onError(code: Int, msg: String) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    private fun updateUserInfo() {
        com.velledor.biz_common.http.NetSubscription.getUserInfoSubscription(object : OnRequestCallBack<UserInfo>() {
            override fun onSuccess(code: Int, msg: String, userInfo: UserInfo?) {
                val data = userInfo?.data
                // If the response has no data, nothing is saved and the page is not refreshed.
                if (data != null) {
                    UserUtil.saveUserInfo(data)
                    // 获取微信名片
                    requestWxIdCardUrl()
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    /**
     * 上传微信名片图片
     */
    private fun uploadHeadImg(files: ArrayList<File>) {
        // This loading indicator stays up through compression and upload, and is hidden when
        // uploadUrl gets its reply or the upload fails.
        showLoading(false)
        val urls = ArrayList<String>()
        for (f in files) {
            urls.add(f.path)
        }

        // Sends local file paths with type "5"; completion is handled by the
        // "action.finish.upload.pics" branch.
        AliyunOssHelper.getDefault().upload("0", "5", urls)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Covers the case where this instance never ran selectPhoto, so handleResult still gets a
        // model limited to one image.
        if (!::baseSelectPicModel.isInitialized) {
            baseSelectPicModel = BaseSelectPicModel()
            baseSelectPicModel.imageMaxNumber = 1
        }
        baseSelectPicModel.handleResult(this@MywxCardActivity, requestCode, FROM_TYPE, data)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun updateView() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Being a nested class without a reference to the activity, it reaches the screen through the
     * current activity and the event bus.
     */
    class PageModel {
        public fun clickButton() {
            val curActivity = MyActivityLifecycleCallbacks.getInstance().curActivity
            // Storage and camera permissions are requested together; the picker is opened only
            // through the posted intent when all are granted.
            AndPermission.with(curActivity)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                    .onGranted { LiveEventBusHelper.postIntent(Intent("action.select.photo")) }
                    .onDenied { ToastUtil.toast(curActivity.getString(R.string.permissions_msg)) }
                    .start()
        }

        public fun showTipDialog() {
            // The dialog shows these three tip images in order, with "确  定" as its button text.
            var imgArr = intArrayOf(R.mipmap.wxtip1, R.mipmap.wxtip2, R.mipmap.wxtip3)
            val dialog = ShowImgHintDialog(MyActivityLifecycleCallbacks.getInstance().curActivity, imgArr, "确  定")
            dialog.show()
        }

        public fun uploadToOss() {

        }
    }
}
