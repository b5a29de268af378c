/*
 * Draws overlays onto a copy of a background bitmap, converting positions and sizes from a design
 * coordinate space to bitmap pixels. createDrawableBackground must run first: it creates the
 * output bitmap, its canvas, the shared paint and the x and y scale factors that the other
 * instance methods read, so calling them earlier throws on xscale!!. Text, images and lines are
 * then drawn into imtTemp, each moving the canvas to its item position and back again. The
 * companion createDrawable is a standalone variant that draws single-line text and returns the new
 * bitmap.
 */
package com.zenvavia.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.zenvavia.common.bean.ImageDrawLineBean
import com.zenvavia.common.bean.ImageDrawTextBean

import kotlin.math.ceil

class ImageDrawTextUtil {

    /**
     * Output bitmap that the canvas draws into; callers read the result from here.
     */
    var imtTemp: Bitmap? = null
    var canvas: Canvas? = null

    var paint: Paint? = null

    /**
     * Bitmap pixels per design unit, e.g. a 1080 px wide bitmap with imgWidth 360 gives 3, so a
     * design x of 10 lands at 30 px.
     */
    var xscale: Float? = null
    var yscale: Float? = null


    fun createDrawableBackground(imgWidth: Float, imgHeight: Float, bitmap: Bitmap, x: Int, y: Int) {

        val width = bitmap.width
        val height = bitmap.height

        xscale = width / imgWidth
        yscale = height / imgHeight

        imtTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        canvas = Canvas(imtTemp!!)

        paint = Paint()
        paint?.isDither = true
        paint?.isFilterBitmap = true

        // Copies the region from (x, y) to the bottom-right corner into the same place, so
        // anything above or left of (x, y) stays transparent.
        val src = Rect(x, y, width, height)
        val dst = Rect(x, y, width, height)


        canvas?.drawBitmap(bitmap, src, dst, paint)

        canvas?.save()
        canvas?.restore()

    }

    fun createDrawableText(
        imageDrawTextBeans: ArrayList<ImageDrawTextBean>
    ) {

        var tempX = 0f
        var tempY = 0f

        for (item in imageDrawTextBeans) {
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            textPaint.textSize = item.size * xscale!!
            textPaint.typeface = item.typeFace
            textPaint.color = item.color
            println("计算:${imtTemp?.width},${item.textWidth * xscale!!}")
            // Wrap width is the scaled textWidth; when that truncates to 0 (e.g. 0.2 × 3 = 0.6)
            // the full bitmap width is used instead.
            val staticLayout = StaticLayout(
                item.text, textPaint, if ((item.textWidth * xscale!!).toInt() == 0) imtTemp!!.width
                else (item.textWidth * xscale!!).toInt(), Layout.Alignment.ALIGN_NORMAL, 1f, item.spacingAdd.toFloat(), true
            )
            // Undo the previous item's offset so the next one is placed from the bitmap origin.
            // This is skipped when the previous scaled x and y were both 0.
            if (tempX != 0f || tempY != 0f) {
                canvas?.translate(-tempX, -tempY)
            }
            // StaticLayout draws from the canvas origin, so the canvas is moved to the item's
            // top-left corner rather than passing coordinates to draw.
            canvas?.translate(item.x * xscale!!, item.y * yscale!!)

            tempX = item.x * xscale!!
            tempY = item.y * yscale!!

            staticLayout.draw(canvas)

        }
        // Undo the last item's offset so later draw calls start again from the bitmap origin.
        canvas?.translate(-tempX, -tempY)

        canvas?.save()
        canvas?.restore()
    }

    /**
     * Sums each character's width rounded up, e.g. 5.2 and 5.2 give 12, using the shared
     * background paint and its text size; returns 0 for an empty string or before that paint
     * exists.
     */
    fun getTextWidth(str: String): Int {
        var width = 0
        if (str.isNotEmpty()) {
            var i = 0
            val widths = FloatArray(str.length)
            this.paint?.getTextWidths(str, widths)
            while (i < str.length) {
                width += ceil(widths[i].toDouble()).toInt()
                i++
            }
        }
        return width
    }

    /**
     * The bitmap is drawn at its own pixel size; only its position is scaled.
     */
    fun drawableImage(imgX: Float, imgY: Float, bitmap: Bitmap) {
        val newX = imgX * xscale!!
        val newY = imgY * yscale!!
        canvas?.translate(newX, newY)
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dst = Rect(0, 0, bitmap.width, bitmap.height)
        canvas?.drawBitmap(bitmap, src, dst, paint)

        canvas?.translate(-newX, -newY)

        canvas?.save()
        canvas?.restore()
    }

    fun drawLine(
        drawLineBean: ImageDrawLineBean
    ) {
        val newX = drawLineBean.x * xscale!!
        val newY = drawLineBean.y * yscale!!
        canvas?.translate(newX, newY)

        var paint = Paint()
        paint.color = drawLineBean.color

        // width and height are offsets from the start point, not an end point, so the line runs
        // from (x, y) to (x + width, y + height) in design units.
        canvas?.drawLine(0f, 0f, drawLineBean.width * xscale!!, drawLineBean.height * yscale!!, paint)
        canvas?.translate(-newX, -newY)

        canvas?.save()
        canvas?.restore()

    }

    companion object {
        /**
         * Unlike createDrawableText, text is not wrapped, y is the baseline rather than the top,
         * and the text size is scaled by xscale only.
         */
        fun createDrawable(imgWidth: Float, imgHeight: Float, bitmap: Bitmap, imageDrawTextBeans: ArrayList<ImageDrawTextBean>): Bitmap {

            val width = bitmap.width
            val height = bitmap.height

            val xscale = width / imgWidth
            val yscale = height / imgHeight
            var imtTemp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

            var canvas = Canvas(imtTemp)

            var paint = Paint()
            paint.isDither = true
            paint.isFilterBitmap = true
            val src = Rect(0, 0, width, height)

            val dst = Rect(0, 0, width, height)

            canvas.drawBitmap(bitmap, src, dst, paint)

            for (i in imageDrawTextBeans.indices) {
                var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                textPaint.textSize = imageDrawTextBeans[i].size * xscale
                textPaint.typeface = imageDrawTextBeans[i].typeFace
                textPaint.color = imageDrawTextBeans[i].color
                canvas.drawText(imageDrawTextBeans[i].text, imageDrawTextBeans[i].x * xscale, imageDrawTextBeans[i].y * yscale, textPaint)
            }

            canvas.save()
            canvas.restore()

            return imtTemp
        }


    }

}
