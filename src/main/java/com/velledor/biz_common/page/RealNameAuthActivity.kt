/*
 * Collects a person's name and ID card number, and optionally photos of the card's front and back,
 * then submits them either as a real-name authentication or as buyer information. The companion's
 * start() packs the inputs into launch extras, which callBeforeSetContentView reads back. initView
 * builds the validator and the picture picker, and initData binds a PageModel and an
 * IDCardInfoBean to the layout and pre-fills them. A chosen photo travels as a LiveEventBusHelper
 * intent: onActivityResult posts the selected paths, handleLiveEventBus compresses them and calls
 * PageModel.uploadImg, and a successful upload posts a second event that shows the preview. The
 * side being photographed is kept under KEY_DIRECTION in DataHolder, and PageModel reaches the
 * activity through MyActivityLifecycleCallbacks.curActivity.
 */
package com.velledor.biz_common.page

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.velledor.biz_common.R
import com.velledor.biz_common.RealNameAuthTipDialog
import com.velledor.biz_common.bean.BuyerInfo
import com.velledor.biz_common.bean.IDCardInfoBean
import com.velledor.biz_common.databinding.ActivityRealnameAuthBinding
import com.velledor.biz_common.helper.BindingHelper
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.helper.ImageCompressHelper
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.PictureUtil
import com.zenvavia.common.utils.ResourceUtil
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.ValidateUtil
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.zenvavia.common.utils.avalidations.UnifyValidation
import com.zenvavia.common.widget.TitleView
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.zhihu.matisse.Constant
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.selectpic.BaseSelectPicModel

import io.reactivex.functions.Consumer

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.activity_realname_auth.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class RealNameAuthActivity : BaseActivity<ActivityRealnameAuthBinding>() {
    /**
     * Sent as the "from" extra on every photo-selection intent this activity posts to the event
     * bus.
     */
    val FROM_TYPE = "RealNameAuthActivity"
    /**
     * The value "0" swaps the submit path to the title bar's save button. The value is also stored
     * in the IDCardInfoBean that initData creates.
     */
    var realSource: String = "2"//实名认证来源

    /**
     * Only toggles the visibility of the ID photo area, ll_idpic, in showPic.
     */
    var needPic: Boolean = false
    private var realName: String? = null
    private var idCardNo: String? = null
    /**
     * The local* fields hold on-device paths used for previews, while frontImgUrl and backImgUrl
     * hold server URLs that are submitted.
     */
    private var localFrontImgUrl: String? = null
    private var localBackImgUrl: String? = null
    private var frontImgUrl: String? = null
    private var backImgUrl: String? = null
    var editTextVaildater: EditTextValidator? = null

    /**
     * Assigned in initBaseSelectPicModel during initView, which runs before initData hands it to
     * PageModel.
     */
    lateinit var baseSelectPicModel: BaseSelectPicModel
    /**
     * Kept between launching the crop and receiving REQUEST_CROP, so the cropped file's URI can be
     * rebuilt from the same name.
     */
    private var cropFileName: String? = null

    /**
     * Created once in initData and bound to the layout as pagemodel.
     */
    var pageModel: PageModel? = null

    /**
     * The single model shared by the layout bindings, the pre-fill, the delete icons, the upload
     * callbacks and both submit calls.
     */
    var idCardInfoBean: IDCardInfoBean? = null

    /**
     * Reads the extras written by start(). The keys must stay identical to those in start() and in
     * the event that uploadRealnameInfo posts.
     */
    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        super.callBeforeSetContentView(savedInstanceState)
        realSource = intent.getStringExtra(KEY_REASOURCE)
        needPic = intent.getBooleanExtra(KEY_NEEDPIC, false)
        localFrontImgUrl = intent.getStringExtra("key_local_front_img")
        localBackImgUrl = intent.getStringExtra("key_local_back_id_img")
        frontImgUrl = intent.getStringExtra("key.front.id.img")
        backImgUrl = intent.getStringExtra("key.back.id.img")
        realName = intent.getStringExtra("key.realname")
        idCardNo = intent.getStringExtra("key.id.card")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_realname_auth
    }

    /**
     * initBaseSelectPicModel must run here, because initData later passes baseSelectPicModel into
     * PageModel.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initEditTextValidater()
        initBaseSelectPicModel()
        setTitleRightButton()
        showPic()
        setClick()
    }

    /**
     * Fields are filled only when both name and card number are non-empty. Photos are restored
     * only when all four paths and URLs are present, so a side never shows a preview without its
     * server URL. Runs right after initData creates idCardInfoBean, so the ?. calls reach a real
     * object.
     */
    private fun showInitDataInView() {
        if (!TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idCardNo)) {
            idCardInfoBean?.name = realName!!
            idCardInfoBean?.cardNo = idCardNo!!
            etName.setText(realName)
            etIDCard.setText(idCardNo)
            if (!TextUtils.isEmpty(localFrontImgUrl) && !TextUtils.isEmpty(localBackImgUrl)
                    && !TextUtils.isEmpty(frontImgUrl) && !TextUtils.isEmpty(backImgUrl)) {
                idCardInfoBean?.imgBack = localBackImgUrl
                idCardInfoBean?.backImgUrl = backImgUrl
                BindingHelper.loadImg(iv_back_r, localBackImgUrl)
                iv_back_cha.visibility = View.VISIBLE
                idCardInfoBean?.imgFront = localFrontImgUrl
                idCardInfoBean?.frontImgUrl = frontImgUrl
                BindingHelper.loadImg(iv_front_r, localFrontImgUrl)
                iv_front_cha.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each delete icon clears both the local path and the server URL for its side, so a later
     * submit sends null for that image.
     */
    private fun setClick() {
        iv_front_cha.onClick {
            iv_front_cha.visibility = View.GONE
            idCardInfoBean?.imgFront = null
            idCardInfoBean?.frontImgUrl = null
        }
        iv_back_cha.onClick {
            iv_back_cha.visibility = View.GONE
            idCardInfoBean?.imgBack = null
            idCardInfoBean?.backImgUrl = null
        }
    }

    private fun showPic() {
        ll_idpic.visibility = if (needPic) View.VISIBLE else View.GONE
    }

    /**
     * Only when realSource is "0": the title shows a save label, and tapping it submits through
     * clickUploadInfoButton instead of the authentication path.
     */
    private fun setTitleRightButton() {
        if (realSource.equals("0")) {
            mTitleView.menuRightText = getString(R.string.mpm_save)
            mTitleView.setOnTittleMenuClickListener(object : TitleView.OnTittleMenuClickListener {
                override fun onMenuRightClick(view: View?) {
                    pageModel?.clickUploadInfoButton(idCardInfoBean!!)
                }

                override fun onMenuLeftClick(view: View?) {

                }
            })
        }
    }

    /**
     * The crop box follows an ID card's 1.58:1 ratio. The width is the screen width minus 40, and
     * the height is the width divided by 1.58, rounded half-up to 2 decimals. For example, a
     * 1080-wide screen gives w = 1040.0 and h = 658.23.
     */
    fun initBaseSelectPicModel() {
        baseSelectPicModel = BaseSelectPicModel()
        baseSelectPicModel.setActivity(this)
        // One image per selection, since each selection fills exactly one side of the card.
        baseSelectPicModel.imageMaxNumber = 1
        val cropBean = SelectionCreator.CropBean()
        cropBean.aspectX = 1.58
        cropBean.aspectY = 1.00
        cropBean.w = ScreenUtils.getScreenWidth(this) - 40.toDouble()
        cropBean.h =
                BigDecimal(cropBean.w / cropBean.aspectX).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        baseSelectPicModel.setCropBean(cropBean)
        baseSelectPicModel.initImages(null)
    }

    /**
     * The name must be non-empty and the ID number must pass UnifyValidation.CARD. The validator
     * is tied to the title's right image when realSource is "0", and to btnSubmit otherwise.
     */
    private fun initEditTextValidater() {
        editTextVaildater = EditTextValidator(this).addNoNull(etName, getString(R.string.mpm_name))
                .addType(
                        etIDCard,
                        UnifyValidation.CARD,
                        getString(R.string.id_card)
                )
                .execute()
        if (realSource.equals("0")) {
            editTextVaildater?.setButton(mTitleView.menuRightImg)
        } else {
            editTextVaildater?.setButton(btnSubmit)
        }
    }

    /**
     * The null checks make repeated calls keep the existing model and bean instead of replacing
     * the bound objects.
     */
    override fun initData() {
        if (pageModel == null) {
            pageModel = PageModel(editTextVaildater, baseSelectPicModel)
            mBinding.pagemodel = pageModel
        }
        if (idCardInfoBean == null) {
            idCardInfoBean = IDCardInfoBean("", "", 1, realSource, "")
            mBinding.model = idCardInfoBean
            // Pre-filling happens only when the bean is first created, because showInitDataInView
            // writes into idCardInfoBean.
            showInitDataInView()
        }
    }

    /**
     * Dispatches on the "what" extra. The WHAT_UPLOAD_* events come from uploadImg after the
     * server has accepted a file, so only the local preview path is set here. SELECT_PHOTO carries
     * the freshly chosen paths that still need uploading.
     */
    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        val type = intent.getIntExtra("what", -1)
        val obj = intent.getSerializableExtra("obj")
        when (type) {
            WHAT_UPLOAD_FRONT_IMG -> {
                // obj is the path of the compressed file that was uploaded. The server URL for
                // this side was already stored in uploadImg.
                val path = obj as String
                idCardInfoBean?.imgFront = path
                BindingHelper.loadImg(iv_front_r, path)
                iv_front_cha.visibility = View.VISIBLE
            }
            WHAT_UPLOAD_BACK_IMG -> {
                val path = obj as String
                idCardInfoBean?.imgBack = path
                BindingHelper.loadImg(iv_back_r, path)
                iv_back_cha.visibility = View.VISIBLE
            }
            // 选中的图片，压缩后上传
            Constant.SELECT_PHOTO -> {
                // Compresses the chosen images first. On success the resulting files go to
                // uploadImg along with the shared bean; on failure a toast asks the user to retry.
                var imgs = intent.getStringArrayListExtra("SELECTED_PHOTOS")
                ImageCompressHelper.getInstance().compress(this, imgs)
                        .subscribe(Consumer { photos ->
                            pageModel?.uploadImg(photos as ArrayList<File>, idCardInfoBean!!)
                        }, Consumer { throwable ->
                            throwable.printStackTrace()
                            ToastUtil.toast("图片压缩失败，请重试")
                        })
            }
        }
    }

    /**
     * Results that are not RESULT_OK are ignored. All three handled request codes end by posting a
     * SELECT_PHOTO intent, so compression and upload start from a single place:
     * handleLiveEventBus.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == Constant.REQUEST_CODE_CHOOSE) {
            // The picker's returned intent is reused as the event payload, with the selected paths
            // added under SELECTED_PHOTOS.
            val imgs = Matisse.obtainPathResult(data) as ArrayList<String>
            if (data != null) {
                data.putExtra("from", FROM_TYPE)
                data.putExtra("what", Constant.SELECT_PHOTO)
                data.putExtra("SELECTED_PHOTOS", imgs)
                LiveEventBusHelper.postIntent(data)
            }
        } else if (requestCode == 24) {
            // Request 24 takes its image from baseSelectPicModel.currentPhotoPath rather than from
            // the returned intent.
            val imgs = arrayListOf(baseSelectPicModel.currentPhotoPath)
            // With crop settings present, the photo is sent to cropping, and its result returns as
            // REQUEST_CROP. Without them, the raw photo is posted for upload directly.
            if (baseSelectPicModel.cropBean != null) {
                val aspectX = baseSelectPicModel.cropBean!!.aspectX
                val aspectY = baseSelectPicModel.cropBean!!.aspectY
                val w = baseSelectPicModel.cropBean!!.w
                val h = baseSelectPicModel.cropBean!!.h
                // The name is stamped with the time to the second (yyyyMMddHHmmss) and stored in
                // cropFileName for the REQUEST_CROP branch.
                cropFileName = "photo_${SimpleDateFormat(
                        "yyyyMMddHHmmss",
                        Locale.CHINA
                ).format(Date())}"
                PictureUtil.cropPhoto(
                        this,
                        baseSelectPicModel.getCurrentPhotoUri(),
                        aspectX,
                        aspectY,
                        w,
                        h,
                        cropFileName
                )
            } else {
                val intent = Intent()
                intent.putExtra("from", FROM_TYPE)
                intent.putExtra("what", Constant.SELECT_PHOTO)
                intent.putExtra("SELECTED_PHOTOS", imgs)
                LiveEventBusHelper.postIntent(intent)
            }
        } else if (requestCode == PictureUtil.REQUEST_CROP) {
            // Rebuilds the cropped file's URI from the stored cropFileName and passes its encoded
            // path on as the image path.
            val imgs = arrayListOf(PictureUtil.getCropUri(cropFileName).encodedPath)
            val intent = Intent()
            intent.putExtra("from", FROM_TYPE)
            intent.putExtra("what", Constant.SELECT_PHOTO)
            intent.putExtra("SELECTED_PHOTOS", imgs)
            LiveEventBusHelper.postIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val KEY_REASOURCE = "key.realsource"
        const val KEY_NEEDPIC = "key.needpic"

        /**
         * The DataHolder key written by clickIDFront and clickIDBack and read in uploadImg. Any
         * value other than DIRECTION_FRONT is treated as the back side.
         */
        const val KEY_DIRECTION = "key.direction"
        const val DIRECTION_FRONT = "direction.front"
        const val DIRECTION_BACK = "direction.back"

        /**
         * The "what" codes that uploadImg posts once a side's image has uploaded.
         */
        const val WHAT_UPLOAD_FRONT_IMG = 0
        const val WHAT_UPLOAD_BACK_IMG = 1

        /**
         * Launches from whichever activity MyActivityLifecycleCallbacks reports as current. The
         * extra keys match those read in callBeforeSetContentView.
         */
        fun start(
                needPic: Boolean,
                realSource: String,
                name: String?,
                cardNO: String?,
                localFrontImgUrl: String?,
                localBackImgUrl: String?,
                frontImgUrl: String?,
                backImgUrl: String?
        ) {
            val instance = MyActivityLifecycleCallbacks.getInstance()
            val curActivity = instance.curActivity
            curActivity.startActivityForResult(
                    Intent(
                            curActivity,
                            RealNameAuthActivity::class.java
                    ).putExtra(KEY_REASOURCE, realSource).putExtra(KEY_NEEDPIC, needPic)
                            .putExtra("key.realname", name).putExtra("key.id.card", cardNO)
                            .putExtra("key_local_front_img", localFrontImgUrl)
                            .putExtra("key_local_back_id_img", localBackImgUrl)
                            .putExtra("key.front.id.img", frontImgUrl)
                            .putExtra("key.back.id.img", backImgUrl),
                    -1
            )
        }
    }

    /**
     * Bound into the layout as pagemodel. It holds the validator and the picker, and reaches the
     * screen through curActivity, casting it to RealNameAuthActivity where needed.
     */
    class PageModel(var editTextVaildater: EditTextValidator?,
                    var baseSelectPicModel: BaseSelectPicModel?) {
        /**
         * Asks for storage and camera permissions and opens the picker only once they are granted.
         * A denial does nothing.
         */
        fun checkSelectPicPermission() {
            val instance = MyActivityLifecycleCallbacks.getInstance()
            AndPermission.with(instance.curActivity).runtime()
                    .permission(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"
                    )
                    .onGranted(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>) {
                            selectPhoto()
                        }

                    })
                    .onDenied(object : Action<List<String>> {
                        override fun onAction(permissions: List<String>) {

                        }

                    })
                    .start()
        }

        fun selectPhoto() {
            // Enables the capture option so the picker also offers the camera, then opens it.
            baseSelectPicModel?.setCaptureEnabled(true)
            baseSelectPicModel?.showSelectImage(null)
        }

        /**
         * Shows loading and uploads the files with type "1". On success, the first returned URL
         * becomes the server URL for the side saved under KEY_DIRECTION, and the first file's
         * local path is posted back so the activity can show it. If the URL list is empty, only
         * the loading indicator is hidden.
         */
        fun uploadImg(photos: ArrayList<File>, idCardInfoBean: IDCardInfoBean) {
            val instance = MyActivityLifecycleCallbacks.getInstance()
            val activity = instance.curActivity as RealNameAuthActivity
            activity.showLoading(false)
            NetSubscription.uploadImgs(
                    "1",
                    photos,
                    object : OnRequestCallBack<Any>() {
                        override fun onSuccess(code: Int, msg: String, response: Any) {
                            activity.hideLoading()
                            val imgUrls = (response as ApiResponse<*>).data as ArrayList<String>
                            if (!ValidateUtil.isEmpty(imgUrls)) {
                                val direction = DataHolder.getInstance()
                                        .retrieve(KEY_DIRECTION) as String
                                // Front is matched explicitly; every other direction value falls
                                // into the back branch.
                                if (DIRECTION_FRONT.equals(direction)) {
                                    idCardInfoBean.frontImgUrl = imgUrls.get(0)
                                    LiveEventBusHelper.postIntent(
                                            Intent().putExtra("obj", photos.get(0).path)
                                                    .putExtra("what", WHAT_UPLOAD_FRONT_IMG)
                                    )
                                } else {
                                    idCardInfoBean.backImgUrl = imgUrls.get(0)
                                    LiveEventBusHelper.postIntent(
                                            Intent().putExtra("obj", photos.get(0).path)
                                                    .putExtra("what", WHAT_UPLOAD_BACK_IMG)
                                    )
                                }
                            }
                        }

                        // Hides loading and shows the server's message.
                        override fun onError(code: Int, msg: String) {
                            activity.hideLoading()
                            ToastUtil.toast(msg)
                        }
                    }
            )

        }

        fun showAddReanNameTip() {
            val instance = MyActivityLifecycleCallbacks.getInstance()

            // Shows the tip dialog on the current activity.
            RealNameAuthTipDialog(instance.curActivity).show()
        }

        /**
         * The direction must be saved before the picker opens, because uploadImg reads it only
         * after the asynchronous pick, compress and upload. Tapping the other side before an
         * upload finishes overwrites it.
         */
        fun clickIDFront() {
            DataHolder.getInstance().save(KEY_DIRECTION, DIRECTION_FRONT)
            checkSelectPicPermission()
        }

        fun clickIDBack() {
            DataHolder.getInstance().save(KEY_DIRECTION, DIRECTION_BACK)
            checkSelectPicPermission()
        }

        /**
         * A two-button dialog with the info-error message and a "know" label. Both buttons only
         * dismiss it.
         */
        fun showMsgErrorTip() {
            val instance = MyActivityLifecycleCallbacks.getInstance()
            DialogUtil.createDoubleButtonDialog(
                    instance.curActivity,
                    ResourceUtil.getString(R.string.mpm_info_error),
                    ResourceUtil.getString(R.string.mpm_know),
                    null,
                    object : SimpleDialogTip.ICallback {
                        override fun leftCallback(mDialog: Dialog) {
                            mDialog.dismiss()
                        }

                        override fun rightCallback(mDialog: Dialog) {
                            mDialog.dismiss()
                        }
                    }
            ).show()
        }

        /**
         * Authenticates only when every validator rule passes.
         */
        fun clickAuthButton(model: IDCardInfoBean) {
            val validate = editTextVaildater?.validate()
            if (validate!!) {
                doAuth(model)
            }
        }

        /**
         * Reached from the title save button when realSource is "0". It validates, then submits
         * the data as buyer info.
         */
        fun clickUploadInfoButton(model: IDCardInfoBean) {
            val validate = editTextVaildater?.validate()
            if (validate!!) {
                uploadRealnameInfo(model)
            }
        }

        /**
         * Sends the name, card number, both server URLs and "1". On success it shows a toast,
         * broadcasts action.realname.auth with the name and card number, and finishes the current
         * activity. No loading indicator is shown on this path, and errors only show the message
         * if one exists.
         */
        private fun doAuth(model: IDCardInfoBean) {
            val cardNo = model.cardNo
            val name = model.name
            NetSubscription.getRealNameAuthByIDCardSubscription(
                    name,
                    cardNo,
                    model.frontImgUrl,
                    model.backImgUrl,
                    "1",
                    object : OnRequestCallBack<ApiResponse<Any>>() {
                        override fun onSuccess(
                                code: Int,
                                msg: String?,
                                response: ApiResponse<Any>?
                        ) {
                            ToastUtil.toast(ResourceUtil.getString(R.string.authenticationok))
                            LiveEventBusHelper.postIntent(
                                    Intent("action.realname.auth").putExtra(
                                            "key.realname",
                                            name
                                    ).putExtra("key.id.card", cardNo)
                            )
                            val instance = MyActivityLifecycleCallbacks.getInstance()
                            (instance.curActivity as RealNameAuthActivity).finish()
                        }

                        override fun onError(code: Int, msg: String?) {
                            msg?.let { ToastUtil.toast(it) }
                        }
                    }
            )

        }

        /**
         * Shows loading and submits the same fields as doAuth, but to the buyer-info endpoint. The
         * success broadcast uses the same extra keys as start(), so a receiver can reopen this
         * screen already filled in.
         */
        private fun uploadRealnameInfo(model: IDCardInfoBean) {
            val cardNo = model.cardNo
            val name = model.name
            val instance = MyActivityLifecycleCallbacks.getInstance()
            val activity = instance.curActivity as RealNameAuthActivity
            activity.showLoading(true)
            NetSubscription.getBuyerInfoAddByIDCardSubscription(
                    name,
                    cardNo,
                    model.frontImgUrl,
                    model.backImgUrl,
                    "1",
                    object : OnRequestCallBack<BuyerInfo>() {
                        override fun onSuccess(code: Int, msg: String?, response: BuyerInfo) {
                            activity.hideLoading()
                            // The returned BuyerInfo wraps the created record, whose id is sent as
                            // key_buyer_id.
                            val buyerInfo = response.data
                            LiveEventBusHelper.postIntent(
                                    Intent("action.realname.auth").putExtra(
                                            "key_buyer_id",
                                            buyerInfo.id
                                    ).putExtra("key.realname", name).putExtra("key.id.card", cardNo)
                                            .putExtra("key_local_front_img", model.imgFront)
                                            .putExtra("key_local_back_id_img", model.imgBack)
                                            .putExtra("key.front.id.img", model.frontImgUrl)
                                            .putExtra("key.back.id.img", model.backImgUrl)
                            )
                            activity.finish()
                        }

                        override fun onError(code: Int, msg: String?) {
                            activity.hideLoading()
                            msg?.let { ToastUtil.toast(it) }
                        }

                    }
            )

        }

    }
}
