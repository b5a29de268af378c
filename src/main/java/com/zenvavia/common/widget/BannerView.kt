/*
 * Shows a rounded, auto-looping image banner whose pages come either from a list of URLs handed in
 * directly or from an ad list fetched through NetSubscription. The init block reads styled
 * attributes, inflates the layout with its four indicator views and prepares the clip path, which
 * onLayout sizes and draw applies. A fetch keeps the returned AdBean items, turns their urls into
 * pages and hides the view when there are none. setBannerUrls must pick the indicator before
 * initBanner builds the PageBean that uses it. Page clicks map back to a URL or AdBean by index.
 */
package com.zenvavia.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.zenvavia.common.R
import com.zenvavia.common.bean.AdBean
import com.zenvavia.common.bean.AdvertisingBean
import com.zenvavia.common.network.NetSubscription
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zhengsr.viewpagerlib.bean.PageBean
import com.zhengsr.viewpagerlib.callback.PageHelperListener
import com.zhengsr.viewpagerlib.indicator.NormalIndicator
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator

import kotlinx.android.synthetic.main.layout_banner.view.*
import kotlin.math.abs

import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced by each successful fetch; when empty, clicks report the URL instead of an AdBean.
     */
    var adBeanList: ArrayList<AdBean>

    private var isAutoLoop: Boolean = true

    private var loopTime: Int = 2000

    private var defaultPic: Int = R.mipmap.icon_default_big

    private var heightRatio = 0f
    private var widthRatio = 0f

    private var roundRadius = 0f

    private var bannerUrls = ArrayList<String>()

    /**
     * Index into indicatorTypeList, so it must stay in 0..4; the default 1 selects TYPE_OVAL.
     */
    private var indicatorType = 1
    private var nonTextIndicatorHeight = context.dip(30)
    private var ovalIndicatorSelector = R.drawable.oval_bottom_selector
    private var rectangleIndicatorSelector = R.drawable.rectangle_bottom_selector
    private var onClickListener: OnBannerClickListener? = null

    var advertisingUrl: String? = null

    private var getBannerDataList: GetBannerDataListener? = null

    private var indicatorView: View? = null

    private val indicatorTypeList: Array<Int> = arrayOf(TYPE_NULL, TYPE_OVAL, TYPE_RECTANGLE, TYPE_SCALE, TYPE_TEXT)

    init {
        // getAttr runs first because attachView applies the selector ids it reads, and initParams
        // must create roundPath and rectF before the first onLayout or draw uses them.
        getAttr(attrs)
        attachView()
        initParams()
        adBeanList = arrayListOf()
    }

    private fun getAttr(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.BannerView).apply {
            isAutoLoop = getBoolean(R.styleable.BannerView_sAutoLoop, true)
            loopTime = getInteger(R.styleable.BannerView_sLoopTime, 2000)
            defaultPic = getResourceId(R.styleable.BannerView_sDefaultPic, R.mipmap.icon_default_big)
            roundRadius = getFloat(R.styleable.BannerView_sRoundRadius, 0f)
            widthRatio = getFloat(R.styleable.BannerView_sWidthRatio, 0f)
            heightRatio = getFloat(R.styleable.BannerView_sHeightRatio, 0f)

            indicatorType = getInt(R.styleable.BannerView_sIndicatorType, 1)
            nonTextIndicatorHeight = getDimensionPixelSize(R.styleable.BannerView_sNonTextIndicatorHeight, context.dip(30))
            ovalIndicatorSelector = getResourceId(R.styleable.BannerView_sOvalIndicatorSelector, R.drawable.oval_bottom_selector)
            rectangleIndicatorSelector = getResourceId(R.styleable.BannerView_sRectangleIndicatorSelector, R.drawable.rectangle_bottom_selector)
        }.recycle()
    }

    private fun attachView() {
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this)
        bottom_oval_layout.setSelector(ovalIndicatorSelector)
        bottom_rectangle_layout.setSelector(rectangleIndicatorSelector)
    }

    private lateinit var roundPath: Path
    private lateinit var rectF: RectF

    private fun initParams() {
        // Keeps the view's own draw pass from being skipped, since the corner clipping happens in
        // draw.
        setWillNotDraw(false)
        roundPath = Path()
        rectF = RectF()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The clip rectangle follows the measured size, so the path is rebuilt on every layout.
        rectF.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        setRoundPath()
    }

    override fun draw(canvas: Canvas) {
        if (roundRadius > 0f) {
            // Clipping before super.draw also clips the background and every child to the rounded
            // shape.
            canvas.clipPath(roundPath)
        }
        super.draw(canvas)
    }

    private fun setRoundPath() {
        roundPath.reset()
        // roundRadius is taken as dp: a radius of 8 at density 2 gives 16 px corners.
        roundPath.addRoundRect(rectF, context.dip(roundRadius).toFloat(), context.dip(roundRadius).toFloat(), Path.Direction.CW)
    }

    fun setAdvertingParam(position: Int) {
        val param = ArrayMap<String, Any>()
        param["position"] = position
        getAdvertisingData(param, AdvertisingBean::class.java)
    }

    private fun setAdvertingParam(param: ArrayMap<String, Any>) {
        getAdvertisingData(param, AdvertisingBean::class.java)
    }


    private fun getAdvertisingData(param: ArrayMap<String, Any>, c: Class<*>) {
        // Falls back to the shared companion URL once; later changes to allAdvertingUrl do not
        // reach this instance.
        if (advertisingUrl == null) advertisingUrl = allAdvertingUrl
        NetSubscription.getAdListSubscription(param, c, advertisingUrl, object : OnRequestCallBack<Any>() {
            override fun onSuccess(code: Int, msg: String?, response: Any?) {
                // The cast holds because AdvertisingBean::class.java is the class passed to the
                // request.
                val adData = (response as AdvertisingBean).data

                val banner = arrayListOf<String>()
                // URLs are collected in item order, so page i and adBeanList[i] refer to the same
                // ad.
                adBeanList = adData.items!! as ArrayList<AdBean>
                adData.items!!.forEach {
                    banner.add(it.url!!)
                }
                // With no items the view is hidden and the old pages are left as they were, but
                // the data listener is still told.
                if (banner.size == 0) visibility = View.GONE
                else {
                    setBannerUrls(banner)
                    visibility = View.VISIBLE
                }
                getBannerDataList?.getBannerData(adBeanList)
            }

            override fun onError(code: Int, msg: String?) {
                // A failed request hides the banner and shows the server message.
                visibility = View.GONE
                ToastUtil.toast(msg)
            }
        })
    }

    fun setBannerUrls(bannerUrls: ArrayList<String>) {
        this.bannerUrls = bannerUrls
        // A single page never loops, even when sAutoLoop is true.
        viewpager.setIsLoop(isAutoLoop && bannerUrls.size > 1)
        viewpager.setLoopTime(loopTime)
        getIndicatorView()
        initBanner()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A zero ratio leaves normal measuring; otherwise width 1080 with ratios 16:9 gives 1080 *
        // 9 / 16 = 607.5, truncated to 607.
        if (widthRatio == 0f || heightRatio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Height follows the given width by heightRatio / widthRatio
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // abs makes a negative ratio act like its positive value.
            val height: Int = (width * abs(heightRatio) / abs(widthRatio)).toInt()
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    private fun getIndicatorView() {
        // Hides the text indicator and empties the previous dot indicator so repeated calls do not
        // stack indicators.
        bottom_text_layout.setVisibility(View.GONE)
        if (indicatorView is NormalIndicator)
            (indicatorView as NormalIndicator).removeAllViews()
        else if (indicatorView is ZoomIndicator)
            (indicatorView as ZoomIndicator).removeAllViews()
        indicatorView = null
        // One page or none gets no indicator.
        if (bannerUrls.size > 1) {
            // indicatorType 0 maps to TYPE_NULL and falls to the else branch, giving no indicator.
            indicatorView = when (indicatorTypeList[indicatorType]) {
                TYPE_OVAL -> bottom_oval_layout
                TYPE_RECTANGLE -> bottom_rectangle_layout
                TYPE_SCALE -> bottom_scale_layout
                TYPE_TEXT -> {
                    bottom_text_layout.setVisibility(View.VISIBLE)
                    bottom_text_layout
                }
                else -> null
            }
        }
    }

    private fun initBanner() {
        indicatorView?.let {
            // Only the dot, bar and scale indicators get the configured height; the text indicator
            // keeps its layout height.
            if (it != bottom_text_layout) {
                val layoutParams = it.layoutParams as LayoutParams
                layoutParams.height = nonTextIndicatorHeight
                it.layoutParams = layoutParams
            }
        }

        val pageBean = PageBean.Builder<String>().setDataObjects(bannerUrls)
                .setIndicator(indicatorView)
                .builder()

        viewpager.setPageListener(pageBean, R.layout.item_banner, object : PageHelperListener<Any> {
            override fun getItemView(view: View, s: Any, i: Int) {
                val image = view.findViewById<MultipleImgView>(R.id.image)
                image.loadRound(s, defaultPic, roundRadius, -1, -1)
                image.onClick {
                    if (onClickListener == null) return@onClick
                    // The pager index can run past the data in loop mode: with 3 URLs, i = 4 gives
                    // index 1.
                    val index = i % bannerUrls.size
                    // Without fetched ads the URL is reported, otherwise the AdBean at the same
                    // index.
                    if (adBeanList.size == 0) {
                        onClickListener!!.onClick(index, bannerUrls[index]) //i取余
                    } else {
                        onClickListener!!.onClick(index, adBeanList[index]) //i取余
                    }
                }
            }
        })
    }

    fun setOnBannerClickListener(onClickListener: OnBannerClickListener) {
        this.onClickListener = onClickListener
    }


    /**
     * data is a String URL or an AdBean, depending on how the pages were supplied.
     */
    interface OnBannerClickListener {
        fun onClick(index: Int, data: Any)
    }

    /**
     * Called after every successful fetch, including one that returns no items.
     */
    interface GetBannerDataListener {
        fun getBannerData(adList: ArrayList<AdBean>)
    }

    fun setBannerDataListener(getBannerDataListener: GetBannerDataListener) {
        this.getBannerDataList = getBannerDataListener
    }

    companion object {
        /**
         * Each value equals its index in indicatorTypeList, which is how indicatorType picks a
         * type.
         */
        const val TYPE_NULL = 0
        const val TYPE_OVAL = 1
        const val TYPE_RECTANGLE = 2
        const val TYPE_SCALE = 3
        const val TYPE_TEXT = 4
        /**
         * Default ad endpoint shared by every BannerView that has no advertisingUrl of its own.
         */
        var allAdvertingUrl: String = ""
    }
}
