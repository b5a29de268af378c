/*
 * Shows a splash image, asks for storage permissions and then sends the user to the guide page on
 * first launch, or else to the ad page or the main page. After permission is granted, jump checks
 * the isFirst flag kept through Preference. On later launches, getAds compares the server's first
 * ad with the stored adBean and, when it differs, downloads the image with Glide on an io thread,
 * copies it into the app's external files directory and records its path. Every route posts to a
 * handler on the main looper, so work finished on background threads still starts activities on
 * the main thread. The ad and main routes wait only for whatever is left of a 2000 ms minimum
 * counted from onCreate.
 */
package com.velledor.velledor.kotlin.page

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.bumptech.glide.Glide
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.bean.AdListResponse
import com.velledor.biz_common.http.NetSubscription
import com.velledor.velledor.R
import com.velledor.velledor.app.LoginManager
import com.velledor.velledor.page.guide.GuideActivity
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.kotlin.Preference
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.dialog.CustomProgressDialog
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import org.jetbrains.anko.setContentView

/**
 * @description 启动页
 */
class WelcomeActivity : CommonActivity() {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * This is the last ad item seen; the server's first item is compared with it to decide whether
     * the image must be downloaded again.
     */
    var adBean by Preference("ad_bean", AdBean(), AdBean::class.java)

    var isFirst by Preference("is_first_enter", true, Boolean::class.java)

    /**
     * Holds the absolute path of the copied ad image; it is written only after copy reaches the
     * end of the source, and blank means there is no usable local image.
     */
    var filePath by Preference("ad_file_path", "", String::class.java)

    private var enterTimeMillis: Long = 0

    /**
     * Bound to the main looper, so navigation posted from Rx threads runs on the UI thread;
     * onDestroy clears its pending posts.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.prepareLogin(this)
        WelcomeUI().setContentView(this)
        // Recorded before initData, so the 2000 ms minimum in getRemainingTime counts from here.
        enterTimeMillis = System.currentTimeMillis()
        setStatusBar()
        initData()
    }

    private fun initData() {
        requestPermissions()
    }

    private fun requestPermissions() {
        // If permission is denied, only a toast is shown and no navigation is posted, so the
        // splash screen stays open.
        AndPermission.with(this)
            .runtime()
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onGranted(Action { jump() })
            .onDenied(Action { ToastUtil.toast(R.string.authorization_hint) })
            .start()
    }

    /**
     * 跳转广告页或者主页
     */
    private fun jump() {
        if (isFirst) {
            toGuidePage()
        } else {
            getAds()
        }
    }

    /**
     * 获取广告列表（拉取服务器看广告是否删除，改变等等）
     */
    private fun getAds() {
        NetSubscription.getAdListSubscription(1, object : OnRequestCallBack<AdListResponse>() {
            override fun onSuccess(code: Int, msg: String?, response: AdListResponse?) {

                // A null response, null data or an empty item list all lead to the main page.
                val items = response?.data?.items
                if(items.isNullOrEmpty()){
                    toMainPage()
                }else{
                    //比较数据是否跟以往相同
                    if(adBean == items!![0] && !filePath.isBlank()){
                        toAdPage()
                    }else{
                        // Stored before the download; filePath is cleared so a failed download is
                        // tried again on the next launch.
                        adBean = items!![0]
                        filePath = ""
                        // With no Android URL, the user goes to the main page and filePath stays
                        // empty.
                        if(adBean.urlAndroid.isBlank()){
                            toMainPage()
                        }else{
                            downLoadImage(adBean.urlAndroid)
                        }
                    }
                }

            }

            override fun onError(code: Int, msg: String?) {
                toMainPage()
            }
        })
    }

    /**
     * 下载图片
     */
    private fun downLoadImage(url: String) {

        // The Glide call submit().get() blocks, so it runs on the io scheduler; any exception it
        // throws reaches the error consumer, which goes to the main page.
        Observable.create(ObservableOnSubscribe<File> { e ->
            e.onNext(
                Glide.with(this)
                    .asFile()
                    .load(url)
                    .submit()
                    .get()
            )
            e.onComplete()
        })
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe({
                //复制文件到外部应用存储目录
                val fileName = getFileName(url)
                if(copy(it,fileName)){
                    toAdPage()
                }else{
                    toMainPage()
                }
            }, {
                toMainPage()
            })
    }

    /**
     * Keeps the text from the last '.' of the last path segment on, e.g. ".../banner.jpg" becomes
     * "mpm<current millis>.jpg", so each download gets a new name.
     */
    private fun getFileName(url:String):String{
        // A URL with no dot in its last segment, for example ".../banner", gets an empty suffix
        // and becomes "mpm<millis>".
        val name = url.substringAfterLast("/")
        val startIndex = name.lastIndexOf(".")
        val endIndex = name.length
        val suffix = if (startIndex >= 0) name.substring(startIndex, endIndex) else ""

        return "mpm${System.currentTimeMillis()}$suffix"
    }

    /**
     * Returns true only after the whole file is copied and filePath is set; it returns false when
     * getExternalFilesDir("app") is null or an IOException occurs.
     */
    private fun copy(source:File,fileName:String):Boolean{

        try{
            val externalFilesDir = getExternalFilesDir("app")
            if(externalFilesDir!=null){
                val target = File(externalFilesDir.absolutePath+File.separator+fileName)
                var inStream:InputStream? = null
                var outStream:OutputStream? = null

                try {
                    val buff = ByteArray(1024)
                    inStream = FileInputStream(source)
                    outStream = FileOutputStream(target)
                    var length = 0

                    // Reads in 1024-byte chunks until read returns -1, then flushes the output and
                    // records the target path before returning.
                    while (true){
                        length = inStream.read(buff)
                        if(length == -1){
                            outStream.flush()
                            filePath = target.absolutePath
                            break
                        }else{
                            outStream.write(buff,0,length)
                        }
                    }

                    inStream.close()
                    outStream.close()

                    return true
                }catch (e:IOException) {
                    return false
                } finally {
                    inStream?.close()
                    outStream?.close()
                }

            }
        }catch (e:IOException){
            return false
        }

        return false
    }


    /**
     * 启动引导页
     */
    private fun toGuidePage() {

        // Unlike the other routes, this one always waits the full 2000 ms; isFirst is cleared only
        // when the post runs, so leaving the screen earlier keeps the guide for the next launch.
        handler.postDelayed({
            isFirst = false
            GuideActivity.start(this@WelcomeActivity)
            finish()
        }, 2000)
    }


    /**
     * 启动广告页
     */
    private fun toAdPage() {
        val remainingTime = getRemainingTime()
        handler.postDelayed({
            // Skips navigation if the activity is already finishing when the delay ends.
            if (!isFinishing) {
                AdvertisementActivity.start(this@WelcomeActivity)
                finish()
            }
        }, remainingTime)
    }

    /**
     * 启动主页
     */
    private fun toMainPage() {
        val remainingTime = getRemainingTime()
        handler.postDelayed({
            if (!isFinishing) {
                MainActivity.start(this@WelcomeActivity)
                finish()
            }
        }, remainingTime)
    }

    private fun getRemainingTime(): Long {
        // For example, if 1500 ms have passed the wait is 500 ms; after 2600 ms it is 0, so the
        // post runs at once.
        val diff = 2000 - (System.currentTimeMillis() - enterTimeMillis)
        return when (diff > 0) {
            true -> diff
            else -> 0L
        }
    }

    override fun onDestroy() {
        // Removes every pending navigation post before the activity is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun provideProgressDialog(): Dialog {
        return CustomProgressDialog(this, resources.getString(R.string.py_jia_zai_zhongJ_e))
    }
}
