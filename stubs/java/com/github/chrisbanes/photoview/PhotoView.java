// Stand-in for PhotoView: an ImageView zoomed by pinch or double tap and panned by drag; a single tap clicks it.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps only gesture zoom and pan. The fitted base matrix times the user's zoom matrix becomes the
 * image matrix, and each zoom or drag is re-centred or clamped to the view.
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private Matrix base;
    private Matrix zoom;
    private ScaleType scaleType;
    private GestureDetector gestures;
    private ScaleGestureDetector scaleGestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        base = new Matrix();
        zoom = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        // There is no onFling here, so a zoomed image stops when the finger lifts, whereas
        // PhotoView keeps it moving with a fling.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between 1x and 2x in one jump, whereas PhotoView animates
                // through its minimum, medium and maximum scales in turn.
                float target = currentZoom() > 1.01f ? 1f : DOUBLE_TAP_SCALE;
                float factor = target / currentZoom();
                zoom.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, currentZoom() * detector.getScaleFactor()));
                float factor = target / currentZoom();
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // MATRIX is silently ignored here, whereas PhotoView throws IllegalStateException for it.
        if (scaleType == ScaleType.MATRIX) return;
        this.scaleType = scaleType;
        resetMatrix();
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType != null ? scaleType : ScaleType.FIT_CENTER;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private float currentZoom() {
        float[] values = new float[9];
        zoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        if (base == null) return;
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        base.reset();
        zoom.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, vw, vh);
            if (getScaleType() == ScaleType.CENTER_CROP) {
                float s = Math.max(vw / src.width(), vh / src.height());
                base.setScale(s, s);
                base.postTranslate((vw - src.width() * s) / 2, (vh - src.height() * s) / 2);
            } else {
                base.setRectToRect(src, dst, getScaleType() == ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL : Matrix.ScaleToFit.CENTER);
            }
        }
        apply();
    }

    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            Matrix m = new Matrix(base);
            m.postConcat(zoom);
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = r.width() <= vw ? (vw - r.width()) / 2 - r.left : Math.min(0, -r.left) + Math.max(0, vw - r.right);
            float dy = r.height() <= vh ? (vh - r.height()) / 2 - r.top : Math.min(0, -r.top) + Math.max(0, vh - r.bottom);
            zoom.postTranslate(dx, dy);
        }
        Matrix m = new Matrix(base);
        m.postConcat(zoom);
        setImageMatrix(m);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(currentZoom() > 1.01f);
        return true;
    }
}
