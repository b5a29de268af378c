/*
 * Wraps Glide so views get their images through a few entry points. The plain, circle, rounded and
 * avatar loads all go through private helpers that clear the view's tag, build RequestOptions from
 * a style key and hand the request to Glide with the view's own context. getDefaultOption and
 * getAvatorOption turn STYLE_CIRCLE, STYLE_ROUND and STYLE_NORMAL into transforms, and treat any
 * other key like normal. Each option they build caches the decoded resource on disk and uses one
 * drawable for both placeholder and error. The two width-based loaders instead take the decoded
 * bitmap in a custom target and resize the view's layout params to keep the bitmap's aspect ratio.
 */
package com.zenvavia.common.kotlin

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.zenvavia.common.R
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.image.GlideCircleBorderTransform
import com.zenvavia.common.image.GlideRoundedCornersTransform
import com.zenvavia.common.utils.ScreenUtils

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.annotation.AnnotationRetention

/**
 * Summary: 这是一个封装好的ImageLoader
 */
object ImageLoader {

    /**
     * Placeholder and error resource that the overloads pass on when the caller gives no
     * defaultPicId.
     */
    private var defImage = -1
    /**
     * Avatar fallback drawable: it is the placeholder and error for every avatar option, and it is
     * loaded as the image itself when an avatar model is null or blank.
     */
    private var defHeader = R.mipmap.ic_default_head

    /**
     * Read again on each access; only the rounded-corner transform uses it, while requests
     * themselves are bound to the view's context.
     */
    private val context: Context
        get() = ComponentHolder.getAppComponent().context

    fun load(iv: ImageView, model: Any?) {
        load(iv, model, defImage)
    }

    fun load(iv: ImageView, model: Any?, defaultPicId: Int) {
        load(iv, model, defaultPicId, STYLE_NORMAL, 0f, 0f, 0)
    }

    fun loadCircle(iv: ImageView, model: Any?) {
        loadCircle(iv, model, defImage)
    }

    fun loadCircle(iv: ImageView, model: Any?, borderWidth: Float, borderColor: Int, defaultPicId: Int) {
        load(iv, model, defaultPicId, STYLE_CIRCLE, 0f, borderWidth, borderColor)
    }

    fun loadCircle(iv: ImageView, model: Any?, borderWidth: Float, borderColor: Int) {
        load(iv, model, defImage, STYLE_CIRCLE, 0f, borderWidth, borderColor)
    }

    fun loadCircle(iv: ImageView, model: Any?, defaultPicId: Int) {
        load(iv, model, defaultPicId, STYLE_CIRCLE, 0f, 0f, 0)
    }

    fun loadRound(iv: ImageView, model: Any?, radius: Float) {
        loadRound(iv, model, defImage, radius, 0f, 0)
    }

    fun loadRound(iv: ImageView, model: Any?, defaultPicId: Int, radius: Float, borderWidth: Float, borderColor: Int) {
        load(iv, model, defaultPicId, STYLE_ROUND, radius, borderWidth, borderColor)
    }

    fun loadRound(iv: ImageView, model: Any?, radius: Float, borderWidth: Float, borderColor: Int) {
        load(iv, model, defImage, STYLE_ROUND, radius, borderWidth, borderColor)
    }

    /**
     * Shared end of the load, loadCircle and loadRound overloads; for example loadRound(iv, url,
     * 8f) arrives here with defImage, STYLE_ROUND, radius 8 and no border.
     */
    private fun load(iv: ImageView, model: Any?, defaultPicId: Int, @ImageStyle style: String, radius: Float,
                     borderWidth: Float, borderColor: Int) {

        // Clears any tag the app put on the view, because Glide keeps its own request in the view
        // tag and rejects a target whose tag holds something else.
        iv.tag = null
        Glide.with(iv.context)
                .load(model)
                .apply(getDefaultOption(defaultPicId, style, radius, borderWidth, borderColor))
                .into(iv)
    }

    fun loadAvator(iv: ImageView, model: Any?) {
        loadAvator(iv, model, STYLE_CIRCLE, 0f)
    }

    fun loadRoundAvator(iv: ImageView, model: Any?, radius: Float) {
        loadAvator(iv, model, STYLE_ROUND, radius)
    }

    fun loadSquareAvator(iv: ImageView, model: Any?) {
        loadAvator(iv, model, STYLE_NORMAL, 0f)
    }

    /**
     * Shared end of the three avatar entry points, which differ only in style and radius.
     */
    private fun loadAvator(iv: ImageView, model: Any?, @ImageStyle style: String, radius: Float) {

        iv.tag = null
        // A null model or a blank string such as "  " is replaced by defHeader, so the default
        // head still gets the chosen circle or round shape.
        if (model == null || (model is String && model.isBlank())) {
            Glide.with(iv.context)
                    .load(defHeader)
                    .apply(getAvatorOption(style, radius))
                    .into(iv)
        } else {
            Glide.with(iv.context)
                    .load(model)
                    .apply(getAvatorOption(style, radius))
                    .into(iv)
        }
    }

    /**
     * For CircleImageView the view crops itself into a circle, so the options carry no shape
     * transform, only centerCrop. Unlike the ImageView version, a blank model is passed to Glide
     * unchanged.
     */
    fun loadAvator(iv: CircleImageView, model: Any?) {

        iv.tag = null
        Glide.with(iv.context)
                .load(model)
                .apply(getAvatorOption(STYLE_NORMAL).centerCrop())
                .into(iv)
    }


    /**
     * Caller-supplied options, applied after a cross-fade transition; the tag is cleared for the
     * same reason as in the private load.
     */
    fun load(iv: ImageView, model: Any?, requestOptions: RequestOptions) {
        iv.tag = null
        Glide.with(iv.context)
                .load(model)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(requestOptions)
                .into(iv)

    }

    /**
     * @param defaultPicId 默认加载的图片
     * @param style        加载时图片的样式，圆形、矩形等
     * @param radius       加载时图片的圆角度数
     * @return 默认的url请求选项
     */
    @Synchronized
    fun getDefaultOption(defaultPicId: Int, @ImageStyle style: String, radius: Float,
                         borderWidth: Float, borderColor: Int): RequestOptions {
        // For example STYLE_CIRCLE with borderWidth 2f and a red borderColor yields
        // GlideCircleBorderTransform(2f, red); radius is only read by the round branch.
        // @Synchronized locks on the ImageLoader object, so concurrent callers build options one
        // at a time.
        return when (style) {
            // Circle starts from the bitmapTransform factory, while the other branches start from
            // a fresh RequestOptions.
            STYLE_CIRCLE -> RequestOptions.bitmapTransform(GlideCircleBorderTransform(borderWidth, borderColor))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(defaultPicId)
                    .error(defaultPicId)

            // Corners are rounded on all four sides, and the border is drawn with the caller's
            // width and color.
            STYLE_ROUND -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(GlideRoundedCornersTransform(
                            context, radius, GlideRoundedCornersTransform.CornerType.ALL, borderWidth, borderColor))
                    .placeholder(defaultPicId)
                    .error(defaultPicId)
            // Normal and unknown keys give the same result: disk cache plus placeholder and error,
            // with no transform.
            STYLE_NORMAL -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(defaultPicId)
                    .error(defaultPicId)
            else -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(defaultPicId)
                    .error(defaultPicId)
        }
    }

    /**
     * Same style mapping as getDefaultOption, but fixed to defHeader and with no border; radius
     * defaults to 0 for callers that only pass a style.
     */
    @Synchronized
    fun getAvatorOption(@ImageStyle style: String, radius: Float = 0f): RequestOptions {

        return when (style) {
            // The circle gets a border of width 0, so the white color has nothing to draw.
            STYLE_CIRCLE ->
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transform(GlideCircleBorderTransform(0f, Color.WHITE))
                        .placeholder(defHeader)
                        .error(defHeader)
            STYLE_ROUND -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(GlideRoundedCornersTransform(
                            context, radius, GlideRoundedCornersTransform.CornerType.ALL, 0f, 0))
                    .placeholder(defHeader)
                    .error(defHeader)
            STYLE_NORMAL -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(defHeader)
                    .error(defHeader)
            else -> RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(defHeader)
                    .error(defHeader)
        }
    }

    /**
     * The screen width comes from ScreenUtils and is read again when the layout width is set.
     */
    fun loadWithScreenWidth(iv: ImageView, url: Any) {
        Glide.with(iv.context)
                .load(url)
                .transition(DrawableTransitionOptions().crossFade())
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                        val bm = (resource as BitmapDrawable).bitmap
                        val offsetWidth = bm.width
                        val offsettHeight = bm.height
                        val screenWidth = ScreenUtils.getScreenWidth(iv.context)
                        // The height keeps the bitmap's aspect ratio in integer math: an 800x600
                        // bitmap on a 1080-pixel-wide screen gives 600 * 1080 / 800 = 810.
                        val height = offsettHeight * screenWidth / offsetWidth
                        // The existing layout params object is changed in place before the bitmap
                        // is set on the view.
                        val layoutParams = iv.layoutParams
                        layoutParams.height = height
                        layoutParams.width = ScreenUtils.getScreenWidth(iv.context)
                        iv.setImageBitmap(bm)

                    }
                })
    }

    /**
     * Same as loadWithScreenWidth, but the caller supplies the target width instead of the screen
     * width.
     */
    fun loadWithGivenWidth(iv: ImageView, url: Any?, width: Int) {
        Glide.with(iv.context)
                .load(url)
                .transition(DrawableTransitionOptions().crossFade())
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        val bm = (resource as BitmapDrawable).bitmap
                        val offsetWidth = bm.width
                        val offsettHeight = bm.height
                        val screenWidth = width
                        // For example, with width 500 a 1000x400 bitmap gives a height of 400 *
                        // 500 / 1000 = 200.
                        val height = offsettHeight * screenWidth / offsetWidth
                        val layoutParams = iv.layoutParams
                        layoutParams.height = height
                        layoutParams.width = screenWidth
                        iv.setImageBitmap(bm)
                    }
                })
    }

    //region ImageStyle Definition

    const val STYLE_CIRCLE = "circle"
    /**
     * Style keys compared by string value in the when blocks; any other string gets normal
     * handling.
     */
    const val STYLE_ROUND = "round"
    const val STYLE_NORMAL = "normal"

    /**
     * Kept only in source, so it marks which parameters take a style key and adds nothing at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ImageStyle

    //endregion
}
