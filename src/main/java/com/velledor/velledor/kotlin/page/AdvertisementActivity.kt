/*
 * Shows a locally stored ad image for three seconds, then opens the main page, or opens it at once
 * when there is no usable image file. Persisted preferences supply the image path and the ad data.
 * onPause cancels the timed jump and ends the first showing, so any later onResume also goes to
 * the main page. The timer and the skip label both end in toMainPage, which finishes this screen.
 */
package com.velledor.velledor.kotlin.page

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.template.JumpHelper
import com.velledor.velledor.R
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.kotlin.Preference
import org.jetbrains.anko.setContentView

class AdvertisementActivity : CommonActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AdvertisementActivity::class.java))
        }
    }

    private lateinit var imageView: ImageView

    /**
     * Persisted under ad_bean; clickAd reads its type to choose where a tap on the image leads.
     */
    var adBean by Preference("ad_bean", AdBean(), AdBean::class.java)

    /**
     * Cleared when the file cannot be decoded, so the next launch skips straight to the main page.
     */
    var filePath by Preference("ad_file_path", "", String::class.java)

    private val handler: Handler by lazy {
        Handler()
    }

    private val runnable = object : Runnable {
        override fun run() {
            toMainPage()
        }
    }

    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdvertisementUI().setContentView(this)
        initView()
    }

    private fun initView() {
        imageView = findViewById(R.id.iv_advertisement)
        if (filePath.isBlank()) {
            toMainPage()
        } else {
            val bitmap = BitmapFactory.decodeFile(filePath)
            if (bitmap == null) {
                filePath = ""
                toMainPage()
            } else {
                imageView.setImageBitmap(bitmap)
                // Auto-advance after 3000 ms unless onPause removes the callback first.
                handler.postDelayed(runnable, 3000)
            }
        }
    }

    fun toMainPage() {
        MainActivity.start(this)
        finish()
    }

    fun clickAd() {
        when (adBean.type.toString()) {
            // These two types only go to the main page; every other type is handed to JumpHelper.
            JumpHelper.jump_miaosha, JumpHelper.jump_merber -> {
                toMainPage()
            }
            else -> JumpHelper.jumpAdOfBean(adBean)
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back after leaving this screen goes straight to the main page
        if (!isFirst) {
            toMainPage()
        }
    }

    override fun onPause() {
        super.onPause()
        isFirst = false
        handler.removeCallbacks(runnable)
    }

    override fun provideProgressDialog(): Dialog? {
        return null
    }

}
