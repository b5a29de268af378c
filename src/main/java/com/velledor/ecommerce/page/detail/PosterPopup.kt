/*
 * Shows a popup poster that recommends one goods item in the signed-in user's name and lets the
 * user save it or share it as an image. During construction, bindEvent fills the layout and draws
 * a QR code of the goods link carrying the user's invite code. The save and share actions use one
 * rendered image: the first of them to run captures flRoot to a file, and the later ones reuse the
 * path in filePath. Touch-outside and back-key dismissal are turned off, so only ivDismiss closes
 * the popup.
 */
package com.velledor.ecommerce.page.detail

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.velledor.biz_common.bean.UserInfo
import com.velledor.biz_common.util.BodyMsgImageUtil
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.lgshare.ShareHelper
import com.velledor.lgshare.ShareOption
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.QRCodeUtil
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil

import java.io.File

import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class PosterPopup(context: Context, goodsDetailBean: GoodsDetailBean) : BasePopupWindow(context) {
    /**
     * This is read lazily on first use, which happens inside bindEvent, so the user lookup runs
     * during construction.
     */
    private val userInfo: UserInfo by lazy { UserUtil.getUserInfo() }
    /**
     * This is assigned first in bindEvent, and every image capture renders this view.
     */
    private lateinit var flRoot: FrameLayout
    /**
     * Once this is true, later save taps skip rendering and scanning and only show the toast.
     */
    private var isSaveImage: Boolean = false
    /**
     * An empty value means no image has been rendered yet, and whichever action first needs the
     * file fills it.
     */
    private var filePath: String = ""

    init {
        //其他地方消失
        setAllowDismissWhenTouchOutside(false)
        //返回键监听
        setBackPressEnable(false)

        bindEvent(context, goodsDetailBean)
    }

    private fun bindEvent(context: Context, goodsDetailBean: GoodsDetailBean) {
        flRoot = findViewById(R.id.flRoot)

        val ivUserHead: ImageView = findViewById(R.id.ivUserHead)
        ImageLoader.loadAvator(ivUserHead, userInfo.headImgUrl)

        val tvUserName: TextView = findViewById(R.id.tvUserName)
        tvUserName.text = StringUtil.format("%s向你推荐", userInfo.nickname)

        val ivGoodsPic: ImageView = findViewById(R.id.ivGoodsPic)
        ImageLoader.load(ivGoodsPic, goodsDetailBean.coverImages[0])

        val tvGoodsName: TextView = findViewById(R.id.tvGoodsName)
        tvGoodsName.text = goodsDetailBean.name

        val tvGoodsDes: TextView = findViewById(R.id.tvGoodsDes)
        tvGoodsDes.text = goodsDetailBean.sideName

        val tvGoodsPrice: TextView = findViewById(R.id.tvGoodsPrice)
        tvGoodsPrice.text = StringUtil.formatPrice(12, goodsDetailBean.price)

        val tvOriginalPrice: TextView = findViewById(R.id.tvOriginalPrice)

        val originPrice: CharSequence = StringUtil.formatPrice(goodsDetailBean.sale)
        val span = SpannableStringUtils.getBuilder()
                .append(originPrice)
                .setStrikethrough()
                .create()

        // The link carries the goods id and the user's invite code; for example, id 42 with code
        // AB ends in goodDetail/42?inviteCode=AB. The QR side is 50dp converted to pixels.
        val url: String = "http://h5.shop.example/goodDetail/" + goodsDetailBean.id + "?inviteCode=" + userInfo.inviteCode
        // The bitmap may be null, and setImageBitmap then leaves the QR area empty.
        val bitmap: Bitmap? = QRCodeUtil.Create2DCode(url, DensityUtils.dp2px(50f))

        val ivQrCode: ImageView = findViewById(R.id.ivQrCode)
        ivQrCode.setImageBitmap(bitmap)

        tvOriginalPrice.text = span

        val tvSavePoster: View = findViewById(R.id.tvSavePoster)
        tvSavePoster.onClick {
            savePoster(context)
        }

        val tvShareWX: View = findViewById(R.id.tvShareWX)
        tvShareWX.onClick {
            shareWX(context)
        }

        val tvShareCircle: View = findViewById(R.id.tvShareCircle)
        tvShareCircle.onClick {
            shareCircle()
        }

        val ivDismiss: ImageView = findViewById(R.id.ivDismiss)
        ivDismiss.onClick {
            dismiss()
        }
    }

    private fun savePoster(context: Context) {
        // The image is rendered and scanned only once per popup; if a share has already rendered
        // it, that same file is the one scanned.
        if (!isSaveImage) {
            if (filePath.isEmpty()) {
                filePath = BodyMsgImageUtil.createShareMsgImage(flRoot)
            }
            // The media-scanner broadcast for the file URI lets gallery apps pick up the saved
            // poster.
            val intentScan = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
            val uri = Uri.fromFile(File(filePath))
            intentScan.data = uri
            context.sendBroadcast(intentScan)
            isSaveImage = true
        }
        // The toast appears on every tap, including repeats after the first save.
        ToastUtil.toast("保存成功")
    }

    private fun shareWX(context: Context) {
        // If there is no Activity in the context chain, the tap does nothing and shows no message.
        val activity = findActivity(context)
        if (activity != null) {
            if (filePath.isEmpty()) {
                filePath = BodyMsgImageUtil.createShareMsgImage(flRoot)
            }
            val shareOption = ShareOption()
            shareOption.shareType = ShareOption.IMAGEPATH
            shareOption.imageFile = File(filePath)
            ShareHelper.getInstance().shareTitle("分享给好友")
            ShareHelper.getInstance().shareAction(activity, shareOption, 0)
        }
    }

    private fun shareCircle() {
        // This uses the popup's own context property, not a passed-in one.
        val activity = findActivity(context)
        if (activity != null) {
            if (filePath.isEmpty()) {
                filePath = BodyMsgImageUtil.createShareMsgImage(flRoot)
            }
            val shareOption = ShareOption()
            shareOption.shareType = ShareOption.IMAGEPATH
            shareOption.imageFile = File(filePath)
            // This follows the same flow as shareWX, but it sets no title and passes 1 instead of
            // 0 as the last shareAction argument.
            ShareHelper.getInstance().shareAction(activity, shareOption, 1)
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_poster)
    }

    /**
     * Walks ContextWrapper base contexts until it reaches an Activity. The Activity branch must
     * come first, because an Activity is itself a ContextWrapper. A chain that ends without an
     * Activity returns null.
     */
    private fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> {
                context
            }
            is ContextWrapper -> {
                findActivity(context.baseContext)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Show and dismiss both use the library's default scale animation, and the dismiss one is
     * requested with false.
     */
    override fun onCreateShowAnimation(): Animation? {
        return getDefaultScaleAnimation()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return getDefaultScaleAnimation(false)
    }
}
