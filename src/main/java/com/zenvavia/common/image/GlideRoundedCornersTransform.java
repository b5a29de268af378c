/*
 * Rounds some or all corners of a center-cropped bitmap and can stroke a border around it, as a
 * Glide transformation. Glide calls transform, which lets CenterCrop scale and crop to the target
 * size and then passes the result to roundCrop. roundCrop paints the cropped bitmap through a
 * shader into a new bitmap, and drawRoundRect picks per-corner radii from mCornerType for drawPath
 * to fill and outline. equals, hashCode and updateDiskCacheKey all cover the same four settings,
 * so Glide treats transforms with equal settings as one for memory and disk caching.
 */
package com.zenvavia.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

import timber.log.Timber;

/**
 * 可实现圆角加边框
 */
public class GlideRoundedCornersTransform extends CenterCrop {
    /**
     * Identifier fed into both the disk cache key and hashCode, so keys from this transform stay
     * apart from those of other transformations; CHARSET is Glide's key charset.
     */
    private static final String ID        = "xxxxx";
    private static final byte[] ID_BYTES  = ID.getBytes(CHARSET);

    private static final int VERSION = 1;

    /**
     * Already in pixels: the constructor converts the dp argument once, so the drawing code never
     * deals with density.
     */
    private float mRadius;
    private CornerType mCornerType;
    /**
     * Stroke paint shared by every draw; its width and color come from the constructor arguments.
     */
    private Paint mBorderPaint;
    private float borderWidth;
    private int borderColor;

    /**
     * borderSize is used as pixels with no dp conversion, unlike radius, which is given in dp.
     */
    public GlideRoundedCornersTransform(Context context, float radius, CornerType cornerType, float borderSize, int borderColor) {
        super();
        Timber.d("Rect%s", "GlideRoundedCornersTransform");
        this.borderWidth = borderSize;
        this.borderColor = borderColor;
        // The pixel value is an int from dpToPx, so the stored radius is always a whole number of
        // pixels.
        this.mRadius = dpToPx(radius, context);
        this.mCornerType = cornerType;
        mBorderPaint = new Paint();
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStrokeWidth(borderSize);
    }

    /**
     * dp转px
     */
    public static int dpToPx(float dpValue, Context context) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds to the
        // nearest pixel; for example, 8dp at density 2.75 gives 22 + 0.5 = 22.5, which becomes 22.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // CenterCrop runs first, so the corners are rounded on the already-cropped bitmap at the
        // requested output size.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }

    /**
     * Each value names the corners that get mRadius; every corner it leaves out stays square.
     */
    public enum CornerType {
        ALL, //四个角
        TOP_LEFT, //左上角
        TOP_RIGHT, //右上角
        BOTTOM_LEFT, //左下角
        BOTTOM_RIGHT, //右下角
        TOP, //上边两个角
        BOTTOM, //下边两个角
        LEFT, //左边两个角
        RIGHT, //右边两个角
        TOP_LEFT_BOTTOM_RIGHT, //左上角和右下角
        TOP_RIGHT_BOTTOM_LEFT, //右上角和左下角
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, //左上角，右上角和右下角
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT //右上角，右下角，左下角
    }

    /**
     * A null source yields null, and the output always matches the size of the cropped source.
     */
    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null)
            return null;

        int width = source.getWidth();
        int height = source.getHeight();

        // Reuses a bitmap of the same size from Glide's pool and allocates a new one only when the
        // pool hands none back.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader maps source pixels onto the same coordinates in the target, so filling a path
        // reveals only the part of the image inside it.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        Path mPath = new Path();
        drawRoundRect(canvas, paint, mPath, width, height);
        return bitmap;
    }

    /**
     * Chooses the eight radii for mCornerType and draws once, by way of drawPath.
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path mPath, int width, int height) {
        float[] radius = null;
        switch (mCornerType) {
            case ALL:
                // addRoundRect reads the array as x,y pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so each case sets the pairs for its corners to
                // mRadius.
                radius = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case TOP_LEFT:
                radius = new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case TOP_RIGHT:
                radius = new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case BOTTOM_RIGHT:
                radius = new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case BOTTOM_LEFT:
                radius = new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case TOP:
                radius = new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;
            case BOTTOM:
                radius = new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case LEFT:
                radius = new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case RIGHT:
                radius = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case TOP_LEFT_BOTTOM_RIGHT:
                radius = new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case TOP_RIGHT_BOTTOM_LEFT:
                radius = new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                radius = new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                radius = new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};
                drawPath(radius, canvas, paint, mPath, width, height);
                break;

            // Also reached when mCornerType is null, because switching on a null enum throws
            // before any case is tried.
            default:
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }
    }

    private void drawPath(float[] radius, Canvas canvas, Paint paint, Path mPath, int width, int height) {
        // Inset by half the stroke so the border, which is centred on the path, stays inside the
        // bitmap; for a width of 100 and a border of 4, the rect runs from 2 to 98.
        float halfStroke = borderWidth/2;
        RectF rectF = new RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke);
        // The path is filled through the image shader first and then stroked, so the border is
        // drawn over the image edge.
        mPath.addRoundRect(rectF, radius, Path.Direction.CW);
        canvas.drawPath(mPath, paint);
        canvas.drawPath(mPath, mBorderPaint);
    }


    /**
     * Compares the same four fields that hashCode and the disk cache key use, so two equal
     * transforms also produce the same cache entries.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return Float.compare(mRadius, other.mRadius) == 0
                && mCornerType == other.mCornerType
                && Float.compare(borderWidth, other.borderWidth) == 0
                && borderColor == other.borderColor;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Writes every setting into the digest, so a change in radius, corner type, border width
        // or border color produces a separate disk cache entry.
        messageDigest.update((mRadius + "|" + mCornerType + "|" + borderWidth + "|" + borderColor).getBytes(CHARSET));
    }

    @Override
    public int hashCode() {
        // Starts from the ID hash and mixes in each field with the usual 31 multiplier; float
        // fields go in by their bit patterns to match Float.compare in equals.
        int result = ID.hashCode();
        result = 31 * result + Float.floatToIntBits(mRadius);
        result = 31 * result + (mCornerType != null ? mCornerType.hashCode() : 0);
        result = 31 * result + Float.floatToIntBits(borderWidth);
        result = 31 * result + borderColor;
        return result;
    }
}
