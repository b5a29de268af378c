/*
 * Shows one bundled tall image at full screen width, with its height scaled to keep the image's
 * aspect ratio. start launches the activity from the activity that the lifecycle callbacks report
 * as current. initView asks Glide for the drawable and, once it is ready, sizes the ImageView and
 * sets the bitmap. The other overrides do nothing beyond the base class.
 */
package com.velledor.ecommerce.page

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityApicBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.ScreenUtils

/**
 * 动态加载长图
 */
class LoadPicActivity : BaseActivity<ActivityApicBinding>() {
    class PageModel {
        fun clickButton() {}
    }

    companion object {
        fun start() {
            // run makes the current activity the receiver, so it serves as the Intent's Context. A
            // negative request code means no result is delivered back.
            MyActivityLifecycleCallbacks.getInstance().curActivity.run {
                startActivityForResult(Intent(this, LoadPicActivity::class.java), -1)
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_apic

    override fun initView(savedInstanceState: Bundle?) {
    Glide.with(this)
                .load(R.mipmap.changtu)
                // 设置淡入动画可消除Glide默认加载图片由空到有的生硬过渡
                .transition(DrawableTransitionOptions().crossFade())
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // The callback reads the bitmap through a BitmapDrawable cast, so it
                        // relies on the resource arriving as that type.
                        val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
                        val bitmapWidth = bitmap.width
                        val bitmapHeight = bitmap.height  // 计算图片尺寸
                        val screenWidth = ScreenUtils.getScreenWidth(context) //获取屏幕宽度
                        // Integer math multiplies before dividing to keep precision. A 1000x5000
                        // image on a 1080 px screen gets 5000*1080/1000 = 5400 px height.
                        val h = bitmapHeight * screenWidth / bitmapWidth // 根据宽高比计算等比高度
                        // The existing params object is edited in place, not passed back through
                        // setLayoutParams.
                        val lp = findViewById<ImageView>(R.id.iv).layoutParams
                        lp.height = h
                        lp.width = ScreenUtils.getScreenWidth(context) //获取屏幕宽度
                        findViewById<ImageView>(R.id.iv).setImageBitmap(bitmap)
                    }
                })
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        // The when has no branches, so only the base class's handling applies.
        when (intent.action) {
        }
    }

    override protected fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
