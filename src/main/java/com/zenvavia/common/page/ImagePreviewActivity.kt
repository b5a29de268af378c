/*
 * Full-screen image gallery. A caller uses one of the start overloads to put the image URLs, the
 * starting page, the indicator visibility and, optionally, a placeholder drawable id into the
 * launching intent. onCreate builds the layout from ImagePreviewUI and then calls initData before
 * initView, because initView reads the fields that initData fills from the extras. Each page
 * inflates item_image_preview and loads its URL into a PhotoView through ImageLoader, and tapping
 * any image closes the screen.
 */
package com.zenvavia.common.page

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.github.chrisbanes.photoview.PhotoView
import com.zenvavia.common.R
import com.zenvavia.common.base.CommonActivity
import com.zenvavia.common.kotlin.ImageLoader
import com.zhengsr.viewpagerlib.bean.PageBean
import com.zhengsr.viewpagerlib.indicator.TextIndicator
import com.zhengsr.viewpagerlib.view.BannerViewPager

import org.jetbrains.anko.setContentView
import org.jetbrains.anko.sdk27.coroutines.onClick

class ImagePreviewActivity : CommonActivity() {

    private lateinit var viewPager: BannerViewPager
    private lateinit var tvIndicator: TextIndicator

    private var showIndicator: Boolean = true
    private var currentPosition: Int = 0
    /**
     * -1 stays when no DEFAULT_PIC_ID extra is present, which is the case for the four-argument
     * start, and it is passed unchanged to ImageLoader.
     */
    private var defaultPicId: Int = -1

    private lateinit var imageUrls: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImagePreviewUI().setContentView(this)
        initData()
        initView()
    }

    private fun initData() {
        intent.apply {
            // Both start overloads always write this extra and convert every element with
            // toString, so list items that are not Strings arrive in their string form.
            imageUrls = getStringArrayListExtra(IMAGE_URL)
            currentPosition = getIntExtra(CURRENT_POSITION, 0)
            showIndicator = getBooleanExtra(SHOW_INDICATOR, true)
            defaultPicId = getIntExtra(DEFAULT_PIC_ID, -1)
        }
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewPager)
        tvIndicator = findViewById(R.id.tv_text_indicator)
        initBanner(imageUrls)
        // This is set after initBanner so the pager already holds its data; for example,
        // currentPosition 2 shows the third URL first.
        viewPager.currentItem = currentPosition
        tvIndicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
    }


    private fun initBanner(bannerUrls: ArrayList<String>) {
        val bean = PageBean.Builder<String>()
                .setDataObjects(bannerUrls as List<String>?)
                .setIndicator(tvIndicator)
                .builder()
        // Runs for each page view with that page's URL, and the click listener calls finish, so
        // tapping any image leaves the preview.
        viewPager.setPageListener(bean, R.layout.item_image_preview) { view: View, item: String, _ ->
            val imageView = view.findViewById<PhotoView>(R.id.iv_pager)
            imageView.visibility = View.VISIBLE
            ImageLoader.load(imageView, item, defaultPicId)
            imageView.onClick {
                finish()
            }
        }
    }


    override fun provideProgressDialog(): Dialog? {
        return null
    }

    companion object {
        const val IMAGE_URL = "imageUrls"
        const val CURRENT_POSITION = "currentPosition"
        const val SHOW_INDICATOR = "showIndicator"
        const val DEFAULT_PIC_ID = "defaultPicId"

        fun start(context: Context, imageUrls: List<*>, currentPosition: Int, showIndicator: Boolean) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                putStringArrayListExtra(IMAGE_URL, ArrayList(imageUrls.map { it.toString() }))
                putExtra(CURRENT_POSITION, currentPosition)
                putExtra(SHOW_INDICATOR, showIndicator)
            }
            context.startActivity(intent)
        }

        fun start(context: Context, imageUrls: List<*>, currentPosition: Int, showIndicator: Boolean, defaultPicId: Int) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                putStringArrayListExtra(IMAGE_URL, ArrayList(imageUrls.map { it.toString() }))
                putExtra(CURRENT_POSITION, currentPosition)
                putExtra(SHOW_INDICATOR, showIndicator)
                putExtra(DEFAULT_PIC_ID, defaultPicId)
            }
            context.startActivity(intent)
        }
    }
}
