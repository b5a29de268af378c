/*
 * Shows a share dialog and turns the item the user taps into either a clipboard copy or a share
 * through the Umeng social SDK. One lazily created instance is reached through getInstance. Its
 * only state is the title stored by shareTitle, which only shareWechat applies, so shareTitle must
 * come before shareWechat, and the title stays for later calls. shareAction maps the tapped index
 * to a target: 0 and 1 pick the two WeChat platforms, and 3 copies the link. It then builds a
 * media object from the option's shareType, attaches a callback that shows toasts, and starts the
 * share.
 */
package com.velledor.lgshare

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

class ShareHelper {
    companion object {
        /**
         * SYNCHRONIZED lazy creation means concurrent first calls to getInstance still receive the
         * same single instance.
         */
        private val helper: ShareHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareHelper() }
        fun getInstance() = helper
    }
    //微信分享标题

    private var titleStr: String? = null;

    /**
     * Every tap in the dialog is forwarded unchanged as the index to shareAction; the dialog is
     * returned so the caller can dismiss it.
     */
    fun share(activity: Activity, shareOption: ShareOption): ShareDialog {
        val shareDialog = ShareDialog(activity, object : ShareDialog.OnShareClickListener {
            @SuppressLint("WrongConstant")
            override fun clickItem(share_media: Int) {
                shareAction(activity, shareOption, share_media)
            }
        })
        shareDialog.show()
        return shareDialog
    }

    /**
     * 微信分享
     * @param activity 传入activity
     * @param shareOption 分享视图
     */
    fun shareWechat(activity: Activity, shareOption: ShareOption): ShareDialog {
        // Same tap routing as share, but the link entry is hidden when there is no url, and any
        // stored title is applied before showing.
        val shareDialog = ShareDialog(activity, true, object : ShareDialog.OnShareClickListener {
            @SuppressLint("WrongConstant")
            override fun clickItem(share_media: Int) {
                shareAction(activity, shareOption, share_media)
            }
        })

        if (shareOption.url.isNullOrEmpty()) {
            shareDialog.hideUrl()
        }
        titleStr?.let { shareDialog.setTitleStr(it) }

        shareDialog.show()

        return shareDialog
    }
    /**
     * 分享标题
     */
    fun shareTitle(title : String)
    {
        titleStr = title
    }


    /**
     * 分享事件
     */
    fun shareAction(activity: Activity, shareOption: ShareOption, type: Int) {
        // Mini-program cards are kept only for index 0; any other index falls back to a web link.
        // This writes into the caller's ShareOption, so reusing that object later still shares as
        // URL.
        if (shareOption.shareType == ShareOption.MIN_APP && type!=0) {
            shareOption.shareType = ShareOption.URL
        }
        //复制链接
        if (type == 3) {
            val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cmb.primaryClip = ClipData.newPlainText("text", shareOption.url)
            Toast.makeText(activity, activity.getString(R.string.copy_to_the_clipboard), Toast.LENGTH_SHORT).show()
            return
        }

        val shareAction = ShareAction(activity)

        // Only 0 and 1 set a platform here; any other index reaches share() with no platform
        // chosen in this method.
        when (type) {
            0 -> shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            1 -> shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
        // A remote imageUrl wins over imageDrawable, and -1 in imageDrawable means none; with
        // neither, thumb stays null and is passed as null below.
        var thumb: UMImage? = null

        if (!shareOption.imageUrl.isNullOrEmpty()) {
            thumb = UMImage(activity, shareOption.imageUrl)
            thumb.compressStyle = UMImage.CompressStyle.SCALE//大小压缩，默认为大小压缩，适合普通很大的图
        } else if (shareOption.imageDrawable != -1) {
            thumb = UMImage(activity, shareOption.imageDrawable)
            thumb.compressStyle = UMImage.CompressStyle.SCALE//大小压缩，默认为大小压缩，适合普通很大的图
        }

        when (shareOption.shareType) {
            ShareOption.TEXT -> shareAction.withText(shareOption.content)
            // The thumbnail itself is shared as the image, so IMAGEURL needs imageUrl or
            // imageDrawable to be set.
            ShareOption.IMAGEURL -> shareAction.withMedia(thumb)
            ShareOption.IMAGEPATH -> {
                // The same local file is loaded twice, once as the shared image and once as its
                // thumbnail, both scale-compressed.
                val image = UMImage(activity, shareOption.imageFile)//本地文件
                image.compressStyle = UMImage.CompressStyle.SCALE
                val thumb1 = UMImage(activity, shareOption.imageFile)//本地文件
                thumb1.compressStyle = UMImage.CompressStyle.SCALE

                image.setThumb(thumb1)
                shareAction.withMedia(image)
            }
            ShareOption.URL -> {
                // For index 1 with non-empty wechatCircleContent, that text serves as both title
                // and description; otherwise title and content are used.
                if (type == 1 && shareOption.wechatCircleContent.isNotEmpty()) {
                    val web = UMWeb(shareOption.url)
                    web.setTitle(shareOption.wechatCircleContent)//标题
                    web.setDescription(shareOption.wechatCircleContent)//描述
                    web.setThumb(thumb)
                    shareAction.withMedia(web)
                } else {
                    val web = UMWeb(shareOption.url)
                    web.setTitle(shareOption.title)//标题
                    web.setDescription(shareOption.content)//描述
                    web.setThumb(thumb)
                    shareAction.withMedia(web)
                }
            }
            ShareOption.VIDEO -> {
                val video = UMVideo(shareOption.url)
                video.setTitle(shareOption.title)//视频的标题
                video.setDescription(shareOption.content)//视频的描述
                video.setThumb(thumb)
                shareAction.withMedia(video)
            }
            ShareOption.MIN_APP -> {
                // Reached only with index 0, because the check at the top turned every other index
                // into URL.
                val mUMMin = UMMin(shareOption.url)//兼容低版本的网页链接
                mUMMin.setTitle(shareOption.title)// 小程序消息title
                mUMMin.setDescription(shareOption.content)// 小程序消息描述
                mUMMin.setPath(shareOption.pathUrl)//小程序页面路径
                mUMMin.setUserName(shareOption.username)// 小程序原始id,在微信平台查询
                mUMMin.setThumb(thumb)// 小程序消息封面图片
                shareAction.withMedia(mUMMin)
            }
        }
        shareAction.setCallback(object : UMShareListener {
            override fun onStart(p0: SHARE_MEDIA?) {
            }

            override fun onResult(p0: SHARE_MEDIA?) {
                Toast.makeText(activity, activity.getString(R.string.source_success), Toast.LENGTH_LONG).show()
            }

            override fun onCancel(p0: SHARE_MEDIA?) {
                Toast.makeText(activity, activity.getString(R.string.source_cancel), Toast.LENGTH_LONG).show()
            }

            // The toast shows the platform's text, not the throwable, so the error cause is not
            // shown to the user.
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                Toast.makeText(activity, platform.toString(), Toast.LENGTH_SHORT).show()
            }
        })
        shareAction.share()
    }
}
