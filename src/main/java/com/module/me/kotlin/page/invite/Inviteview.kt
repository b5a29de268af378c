/*
 * Builds an invite poster inside a RelativeLayout and lets the user share it to WeChat or save it.
 * The constructor inflates the layout and starts a Glide load of url. When the bitmap arrives,
 * drawBitmap composes it with a white backing, a QR code for codeUrl and a logo, then shows the
 * result in ivBackground. Share and save render llShareContent to a file that is cached in
 * filePath. drawBitmap clears filePath and isSaveImage, so the next action renders the new poster
 * again.
 */
package com.module.me.kotlin.page.invite

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.me.R
import com.example.me.databinding.ItemInviteNewUserBinding
import com.velledor.biz_common.util.BodyMsgImageUtil
import com.velledor.lgshare.ShareHelper
import com.velledor.lgshare.ShareOption
import com.zenvavia.common.kotlin.getActivity
import com.zenvavia.common.utils.BitmapDrawableUtil
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ImageDrawTextUtil
import com.zenvavia.common.utils.QRCodeUtil
import com.zenvavia.common.utils.ToastUtil

import java.io.File

class Inviteview : RelativeLayout {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child; it stays null
     * until initView runs.
     */
    var mBinding: ItemInviteNewUserBinding? = null
    var url = ""
    var codeUrl = ""
    /**
     * An empty value means no poster file has been rendered yet.
     */
    var filePath = ""
    /**
     * Only Gravity.CENTER changes the layout; any other value keeps the unshifted positions.
     */
    var mGravity = Gravity.LEFT
    var isSaveImage = false

    constructor(context: Context, url: String, codeUrl: String, mGravity: Int = Gravity.LEFT) : super(context) {
        this.url = url
        this.codeUrl = codeUrl
        this.mGravity = mGravity
        // initView runs first so the binding already exists when the loaded bitmap is drawn.
        initView()
        initData()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate<ItemInviteNewUserBinding>(
            LayoutInflater.from(context),
            R.layout.item_invite_new_user, this, true
        )
        findViewById<LinearLayout>(R.id.ll_share).setOnClickListener {
            shareImage()
        }
        findViewById<LinearLayout>(R.id.ll_save).setOnClickListener {
            saveImage()
        }
    }



    private fun shareImage() {
        // The poster file is rendered from llShareContent on the first share or save and reused
        // until the poster is redrawn, so both actions use the same file.
        if (filePath.length == 0) {
            // This renders whatever llShareContent shows now, so a tap before Glide finishes
            // captures the poster without the image; the later drawBitmap clears filePath and the
            // next tap renders again.
            filePath = BodyMsgImageUtil.createShareMsgImage(mBinding?.llShareContent)

        }
        val shareOption = ShareOption()
        shareOption.shareType = ShareOption.IMAGEPATH
        shareOption.imageFile = File(filePath)
        ShareHelper.getInstance().shareTitle("分享给好友")
        ShareHelper.getInstance()
            .shareWechat(
                getActivity()!!,
                shareOption
            )
    }


    fun saveImage() {
        // The media scanner broadcast is sent once per rendered poster; repeat taps only show the
        // toast again.
        if (!isSaveImage) {
            if (filePath.length == 0) {
                filePath = BodyMsgImageUtil.createShareMsgImage(mBinding?.llShareContent)

            }
            // The media scanner is asked to index the rendered file.
            val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(File(filePath))
            scannerIntent.data = contentUri
            getContext().sendBroadcast(scannerIntent)
            isSaveImage = true
        }
        ToastUtil.toast("保存成功")
    }


    private fun initData() {
        getImageBitmap()
    }

    /**
     * Reloads the image; drawBitmap then invalidates the cached file and the saved flag.
     */
    fun updateUrl(url: String) {
        this.url = url
        getImageBitmap()
    }

    private fun getImageBitmap() {
        Glide
            .with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    println("加载成功:" + resource.width + "," + resource.height)
                    drawBitmap(resource)
                }
            })
    }

    fun drawBitmap(bitmap: Bitmap) {
        // A centered layout shifts the QR code block right and up
        val dx = if (mGravity == Gravity.CENTER) {
            // With CENTER, the backing lands at (350, 630), the QR code at (370, 650) and the logo
            // at (410, 690); otherwise they land at (120, 910), (140, 930) and (180, 970).
            230
        } else {
            0
        }

        val dy = if (mGravity == Gravity.CENTER) {
            -280
        } else {
            0
        }

        var imageDrawer = ImageDrawTextUtil()
        imageDrawer.createDrawableBackground(900f, 1230f, bitmap, 0, 0)
        val createBitmap = BitmapFactory.decodeResource(resources, R.mipmap.bg_invite_code_white)
        createBitmap.let {
            // The 190-pixel backing sits 20 pixels up and left of the 150-pixel QR code, leaving a
            // 20-pixel margin on each side; the 70-pixel logo at +40 is centered on the QR code.
            val bitmap1 = BitmapDrawableUtil.changeBitmapSize(it, 190, 190)
            imageDrawer.drawableImage(120f + dx, 910f + dy, bitmap1!!)
        }
        // The QR code is generated at 54dp in pixels and then resized to exactly 150 pixels, so
        // its final size does not depend on screen density.
        val code = QRCodeUtil.Create2DCode(codeUrl, DensityUtils.dp2px(54f))
        code.let {
            val bitmap1 = BitmapDrawableUtil.changeBitmapSize(it, 150, 150)
            imageDrawer.drawableImage(140f + dx, 930f + dy, bitmap1!!)

        }
        val codeLogo = BitmapFactory.decodeResource(resources, R.mipmap.ic_code_logo)
        codeLogo.let {
            val logoBitmap = BitmapDrawableUtil.changeBitmapSize(it, 70, 70)
            imageDrawer.drawableImage(180f + dx, 970f + dy, logoBitmap)
        }
        mBinding?.ivBackground?.setImageBitmap(imageDrawer.imtTemp)
        // The old poster file no longer matches the new drawing.
        filePath = ""
        isSaveImage = false
    }

}
