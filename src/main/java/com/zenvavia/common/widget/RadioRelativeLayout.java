/*
 * Draws a rounded rectangle behind its children, optionally with a drop shadow or as an outline,
 * using colours and sizes read from the RadioTextView attributes. The constructor resolves these
 * attributes, and onDraw paints the shape before the children are drawn.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.DensityUtils;

/**
 * 功能：长方形阴影的RelativeLayout
 */
public class RadioRelativeLayout extends RelativeLayout {
    /**
     * Public so callers can change the fill colour and corner radius; the changes take effect on
     * the next draw.
     */
    public int radioBackground;
    public int mCornerSize;
    private int shadowColor;
    private int shadowRadio;
    private int shadowDx;
    private int shadowDy;
    private int borderSize;

    public RadioRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioRelativeLayout(Context context) {
        this(context, null);
    }

    public RadioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read through the theme, with no default style attribute or style
        // resource.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RadioTextView, 0, 0);
        radioBackground = typedArray.getColor(R.styleable.RadioTextView_radio_background, Color.WHITE);
        // The corner radius defaults to 16dp, converted to pixels with the display metrics.
        mCornerSize = typedArray.getDimensionPixelSize(R.styleable.RadioTextView_cornerSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        shadowColor = typedArray.getColor(R.styleable.RadioTextView_shadow_color, 0x0);
        shadowRadio = typedArray.getDimensionPixelSize(R.styleable.RadioTextView_shadow_radio, 0);
        shadowDx = typedArray.getDimensionPixelSize(R.styleable.RadioTextView_shadow_dx, 0);
        shadowDy = typedArray.getDimensionPixelSize(R.styleable.RadioTextView_shadow_dy, 0);
        borderSize = typedArray.getDimensionPixelSize(R.styleable.RadioTextView_borderSize, 0);
        boolean is_default = typedArray.getBoolean(R.styleable.RadioTextView_is_default, false);
        // is_default replaces the values just read with a 9dp shadow, 8dp corners, a white fill
        // and a translucent black shadow colour. borderSize and the shadow offsets are kept.
        if (is_default) {
            shadowRadio = DensityUtils.dp2px(9f);
            mCornerSize = DensityUtils.dp2px(8f);
            radioBackground = Color.WHITE;
            shadowColor = 0x14000000;
        }
        typedArray.recycle();
        //需要让ViewGroup执行onDraw，默认状态情况下ViewGroup不执行
        this.setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starts as the full measured area; the shadow and border branches each replace it with an
        // inset rectangle.
        RectF rectF = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(radioBackground);
        paint.setAntiAlias(true);
        if (shadowRadio != 0) {
            //关闭硬件加速
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // Inset by the shadow radius so the blur fits, with the left and top edges pulled back
            // by the offsets. For example, radius 20 and dy 5 on a 200x100 view give (20, 15, 180,
            // 80).
            rectF = new RectF(shadowRadio - shadowDx, shadowRadio - shadowDy, getMeasuredWidth() - shadowRadio, getMeasuredHeight() - shadowRadio);
            paint.setShadowLayer(shadowRadio, shadowDx, shadowDy, shadowColor);
        }
        // With a border, the rectangle is inset by borderSize instead, replacing any shadow inset,
        // and the shape is stroked rather than filled. The shadow layer set above stays on the
        // paint.
        if (borderSize != 0) {
            rectF = new RectF(borderSize, borderSize, getMeasuredWidth()-borderSize, getMeasuredHeight()-borderSize);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderSize);
        }
        // onDraw runs before the children are dispatched, so the children appear on top of this
        // shape.
        canvas.drawRoundRect(rectF, mCornerSize, mCornerSize, paint);
    }
}
