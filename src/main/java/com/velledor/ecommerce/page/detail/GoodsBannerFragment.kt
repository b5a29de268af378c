/*
 * Shows a goods banner: a ViewPager of cover images, led by a video page when the goods have a
 * video, plus a page indicator and, when flash-sale times are supplied, a countdown strip.
 * newInstance packs the bean and times into arguments. onActivityCreated then runs initData, which
 * builds bannerUrls, and afterwards initView, which builds the pager and the flash-sale strip. The
 * countdown coroutine shares remainingTime, nowTime and isFlashing with the main thread. It moves
 * from before-start to in-sale and then hides the strip. Page changes keep the indicator in step
 * and pause the video when it is left.
 */
package com.velledor.ecommerce.page.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.view.GoodsPlayView
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.page.ImagePreviewActivity
import com.zenvavia.common.utils.SpannableStringUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.widget.MultipleImgView
import com.zhengsr.viewpagerlib.bean.PageBean
import com.zhengsr.viewpagerlib.callback.PageHelperListener
import kotlinx.android.synthetic.main.fragment_goods_banner.*
import kotlinx.android.synthetic.main.layout_flash_sale.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import org.jetbrains.anko.sdk27.coroutines.onClick

class GoodsBannerFragment : Fragment(), ViewPager.OnPageChangeListener {

    /**
     * Flash-sale start in milliseconds, on the same clock as nowTime; a value of 0 here or in
     * flashEndTime turns the whole flash-sale part off.
     */
    private var flashStartTime = 0L
    var flashEndTime = 0L
    /**
     * Set by the ViewStub inflate listener so the stub is inflated at most once per fragment
     * instance.
     */
    private var isFlashInflate = false
    private var goodsDetailBean: GoodsDetailBean? = null
    /**
     * Pager sources in page order: the video cover image at index 0 when a video exists, then
     * every coverImages entry.
     */
    private var bannerUrls = arrayListOf<String>()
    var videoUrl: String? = null
    var videoPlayerView: GoodsPlayView? = null
    var isFlashing = false
    var flashSaleView: View? = null
    var job: Job? = null
    /**
     * Reading this before initView assigns it throws, so refreshLayout must only run after the
     * assignment in the flash-sale branch.
     */
    private var remainingTime by Delegates.notNull<Long>()
    /**
     * Starts at the time passed in arguments and advances by 1000 on each countdown tick, so
     * remainingTime can be recomputed against it.
     */
    var nowTime = 0L

    companion object {
        const val FLASH_START_TIME = "flashStartTime"
        const val FLASH_END_TIME = "flashEndTime"
        const val NOW_TIME = "nowTime"
        const val OBJECT_GOODS_DETAIL = "goodsDetail"
        /**
         * The default times of 0 leave the flash-sale strip hidden.
         */
        fun newInstance(
            goodsDetailBean: GoodsDetailBean,
            flashStartTime: Long = 0L,
            flashEndTime: Long = 0L,
            nowTime: Long = 0L
        ): GoodsBannerFragment {
            return GoodsBannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OBJECT_GOODS_DETAIL, goodsDetailBean)
                    putLong(FLASH_START_TIME, flashStartTime)
                    putLong(FLASH_END_TIME, flashEndTime)
                    putLong(NOW_TIME, nowTime)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_goods_banner, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
    }

    fun initData() {
        // Without arguments the fields keep their defaults and goodsDetailBean stays null, which
        // gives an empty pager and no prices.
        arguments?.run {
            goodsDetailBean = this.getParcelable(OBJECT_GOODS_DETAIL)
            flashStartTime = this.getLong(FLASH_START_TIME, 0L)
            flashEndTime = this.getLong(FLASH_END_TIME, 0L)
            nowTime = this.getLong(NOW_TIME, 0L)
        }
        goodsDetailBean?.apply {
            // A blank transcode URL counts as no video; every later branch uses videoUrl being
            // non-null to mean that page 0 is the video.
            videoUrl = if (this.videoTranscodeUrl.isNullOrBlank()) null else this.videoTranscodeUrl
            val videoImage = this.videoImage
            // Clearing first means a second call rebuilds the list instead of appending
            // duplicates.
            bannerUrls.clear()
            if (videoUrl != null)
                bannerUrls.add(videoImage)
            bannerUrls.addAll(coverImages)
        }
        // Pauses the player whenever "notify_pause_video" is posted on the event bus.
        LiveEventBusHelper.listenIntent(this, Observer {
            when (it.action) {
                "notify_pause_video" -> {
                    pause()
                }
            }
        })
    }

    fun initView() {
        initBanner(bannerUrls)
        // With a video the indicator starts hidden because page 0 is the video; onPageSelected
        // shows it on the image pages.
        if (videoUrl == null) {
            indicator.text = StringUtil.format("%d | %d", 1, bannerUrls.size)
        } else {
            indicator.visibility = View.GONE
        }
        viewPager.addOnPageChangeListener(this@GoodsBannerFragment)

        if (flashStartTime != 0L && flashEndTime != 0L) {
            if (!isFlashInflate) {
                vsFlashSale.setOnInflateListener { stub, inflated ->
                    isFlashInflate = true
                }
                flashSaleView = vsFlashSale.inflate()
            }
            // The countdown targets the start while it is at least a second away. Example: start
            // 10000, now 4000 gives 6000 to the start. Start 4500, end 20000, now 4000 gives 16000
            // to the end.
            remainingTime = if (flashStartTime - nowTime >= 1000) {
                flashStartTime - nowTime
            } else {
                flashEndTime - nowTime
            }
            // A negative result is clamped to 0, and refreshLayout then starts no ticking job.
            remainingTime = if (remainingTime >= 0) remainingTime else 0
            // Under a second before the start already counts as on sale, which matches the choice
            // of flashEndTime above.
            isFlashing = flashStartTime - nowTime < 1000
            initFlashSale()
        }

    }

    private fun initFlashSale() {
        if (isFlashing) {
            // Tells other screens that the sale is already running when the page opens.
            LiveEventBusHelper.postIntent(Intent("notify_flash_start"))
        }
        refreshLayout()
    }

    private fun refreshLayout() {
        goodsDetailBean?.run {
            // Sets the prices and status label once, then starts a job that ticks every 1000 ms
            // only while time remains.
            tvPrice.text = StringUtil.formatPrice(12, this.price)
            tvOriginalPrice.text =
                SpannableStringUtils.getBuilder().append(StringUtil.formatPrice(this.sale)).setStrikethrough().create()
            tvStatus.text = if (isFlashing) "距离结束" else "距离开始"
            flashSaleView?.isSelected = isFlashing
            countdownView.setRemainingTime(remainingTime)
            if (remainingTime > 0L) {
                job = GlobalScope.launch(Dispatchers.IO) {
                    delay(1000)
                    while (true) {
                        // The counters are changed on the IO thread while the main block below
                        // reads them.
                        remainingTime -= 1000
                        nowTime += 1000
                        withContext(Dispatchers.Main) {
                            // If the start countdown falls under a second, the sale begins: the
                            // target switches to flashEndTime - nowTime. Example: end 20000, now
                            // 10000 leaves 10000 to go.
                            if (!isFlashing && remainingTime < 1000) {
                                isFlashing = true
                                tvStatus.text = "距离结束"
                                remainingTime = flashEndTime - nowTime
                                flashSaleView?.isSelected = true
                                LiveEventBusHelper.postIntent(Intent("notify_flash_start"))
                            } else if (isFlashing && remainingTime < 1000) {
                                LiveEventBusHelper.postIntent(Intent("notify_flash_end"))
                                flashSaleView?.visibility = View.GONE
                                job?.cancel()
                            }
                            countdownView.setRemainingTime(remainingTime)
                        }
                        delay(1000)
                    }
                }
            }
        }
    }

    /**
     * Inflates item_detail_banner for each URL; getItemView fills each page's fl_container with a
     * video player or an image view.
     */
    private fun initBanner(bannerUrls: List<String>) {
        val bean: PageBean<Any> =
            PageBean.Builder<Any>().setDataObjects(bannerUrls).builder()
        viewPager.setPageListener(
            bean,
            R.layout.item_detail_banner,
            object : PageHelperListener<Any> {
                override fun getItemView(view: View, o: Any?, position: Int) {
                    val fl_container = view.findViewById<FrameLayout>(R.id.fl_container)
                    // The image processing suffix is appended only to the URLs that image pages
                    // load; the video page loads o unchanged as its cover.
                    val url = "${o}?x-oss-process=image/resize,w_1024/quality,q_80/format,webp"
                    if (videoUrl != null && position == 0) {
                        // The new player is kept in videoPlayerView so that pause() and
                        // onDestroyView can reach it.
                        videoPlayerView = GoodsPlayView(requireActivity())
                        fl_container.addView(
                            videoPlayerView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                        videoPlayerView?.apply {
                            ImageLoader.load(this.ivCover, o)
                            setUrl(videoUrl)
                            startPlayerWithNet()
                        }
                    } else {
                        val iv = MultipleImgView(activity).apply {
                            fl_container.addView(
                                this, FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                            load(
                                url, R.mipmap.icon_default_big, -1, -1
                            )
                            onClick {
                                // The preview drops the video cover and shifts the index back by
                                // one. Example: with a video, page 2 opens the preview at image 1.
                                val mutableListOf = bannerUrls.toMutableList()
                                when (videoUrl != null) {
                                    true -> {
                                        mutableListOf.removeAt(0)
                                        ImagePreviewActivity.start(
                                            activity!!, mutableListOf, position - 1, true
                                        )
                                    }
                                    else -> ImagePreviewActivity.start(
                                        activity!!, mutableListOf, position, true
                                    )
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Index of the selected page, read by updateIndicator.
     */
    private var mIndex = 0
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        mIndex = position
        if (videoUrl == null) {
            indicator.text = StringUtil.format("%d | %d", position + 1, bannerUrls.size)
        } else {
            // With a video the cover is not counted. Example: 4 urls, page 2 shows "2 | 3"; page 0
            // hides the indicator in updateIndicator.
            indicator.text = StringUtil.format("%d | %d", position, bannerUrls.size - 1)
            updateIndicator()
        }
    }

    /**
     * Called only when a video exists. The indicator stays hidden on the video page, and moving to
     * any image page pauses playback.
     */
    private fun updateIndicator() {
        if (mIndex == 0) {
            indicator.visibility = View.GONE
        } else {
            indicator.visibility = View.VISIBLE
            pause()
        }
    }

    private fun pause() {
        videoPlayerView?.pause()
    }

    /**
     * Releases the player and stops the countdown so ticks no longer touch views of the destroyed
     * layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        videoPlayerView?.releasePlayer()
        job?.cancel()
    }
}
