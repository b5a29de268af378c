/*
 * Glide bitmap transformation that center-crops the source to a square, paints it as a circle and,
 * when the width is positive, strokes a border ring. equals, hashCode and updateDiskCacheKey all
 * depend on the same two values, border width and color. As a result, Glide treats instances with
 * equal settings as one transformation when it looks up memory and disk caches.
 */
package com.zenvavia.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆形裁剪，外圈画 borderWidth 宽的边框
 */
public class GlideCircleBorderTransform extends BitmapTransformation {
    /**
     * The ID is written into the disk cache key so that the key is tied to this transformation
     * class and not just to the two numbers.
     */
    private static final String ID = "com.zenvavia.common.image.GlideCircleBorderTransform";
    private final float borderWidth;
    private final int borderColor;

    public GlideCircleBorderTransform(float borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The side is the shorter source edge: 300x200 gives a 200x200 square. outWidth and
        // outHeight are not used.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap square = TransformationUtils.centerCrop(pool, toTransform, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        // The image circle and the border share the radius minus half the stroke, so the stroke's
        // outer edge meets the bitmap edge. Size 200 with border 4 gives a radius of 98, and the
        // stroke spans 96 to 100.
        canvas.drawCircle(radius, radius, radius - borderWidth / 2, paint);
        // With a zero or negative width no ring is drawn, and the image circle uses the plain or
        // adjusted radius.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleBorderTransform && ((GlideCircleBorderTransform) o).borderWidth == borderWidth
                && ((GlideCircleBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidth) * 17 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // Eight bytes hold the four-byte float width followed by the four-byte int color, so a
        // change in either value gives a different disk key.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }
}
