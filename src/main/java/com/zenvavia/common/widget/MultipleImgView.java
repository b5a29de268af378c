/*
 * Shows a remote or local image over a grey placeholder that stays visible until Glide delivers
 * the image. The constructor reads scale type and bounds settings from XML and inflates two
 * stacked ImageViews. Each load call sizes both views alike, shows the placeholder with a
 * background shaped to the chosen style, then starts a Glide request whose listener hides the
 * placeholder on success and keeps it on failure. The style picks both the placeholder shape and
 * the Glide transform, so the two match for circle and round.
 */
package com.zenvavia.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenvavia.common.R;
import com.zenvavia.common.image.GlideCircleBorderTransform;
import com.zenvavia.common.image.GlideRoundedCornersTransform;
import com.zenvavia.common.image.GlideRoundedCornersTransform.CornerType;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.utils.ResourceUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 功能：包含内容图和默认加载图的图片控件，加载失败时显示默认图
 */
public class MultipleImgView extends FrameLayout {

    public static final String STYLE_NORMAL = "normal";
    public static final String STYLE_CIRCLE = "circle";
    public static final String STYLE_ROUND = "round";
    public static final String STYLE_ROUND_TOP = "round_top";

    /**
     * Indexed by the scaleType attribute's integer, so the order here decides which ImageView
     * scale type each value selects; index 6 is CENTER_CROP.
     */
    private static final ScaleType[] sScaleTypeArray = {
        ScaleType.MATRIX,
        ScaleType.FIT_XY,
        ScaleType.FIT_START,
        ScaleType.FIT_CENTER,
        ScaleType.FIT_END,
        ScaleType.CENTER,
        ScaleType.CENTER_CROP,
        ScaleType.CENTER_INSIDE
    };

    @StringDef({STYLE_NORMAL, STYLE_CIRCLE, STYLE_ROUND, STYLE_ROUND_TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageStyle {}

    private Context mContext;

    /**
     * Target of the Glide request.
     */
    private ImageView mImgContent;
    /**
     * Placeholder showing imgDefaultRes; it is visible while a load is pending or after it fails.
     */
    private ImageView mImgDefault;

    /**
     * sScaleTypeArray 中的下标
     */
    private int scaleTypeIndex;

    /**
     * Applied to the content view only.
     */
    private boolean adjustViewBounds;

    public MultipleImgView(Context context) {
        this(context, null);
    }

    public MultipleImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.MultipleImgView, defStyleAttr, 0);
        // Defaults to 6 (CENTER_CROP). An integer outside 0..7 makes initView throw
        // ArrayIndexOutOfBoundsException.
        scaleTypeIndex = typedArray.getInt(R.styleable.MultipleImgView_scaleType,
            6);
        adjustViewBounds = typedArray.getBoolean(R.styleable.MultipleImgView_adjustViewBounds,
            false);
        typedArray.recycle();

        // Must run after the attributes are read, because it applies scaleTypeIndex and
        // adjustViewBounds.
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout and returns this view, so both lookups
        // search the same tree.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.layout_multiple_img, this);
        mImgContent = layout.findViewById(R.id.img_content);
        mImgContent.setScaleType(sScaleTypeArray[scaleTypeIndex]);
        mImgContent.setAdjustViewBounds(adjustViewBounds);
        mImgDefault = findViewById(R.id.img_default);
    }

    /**
     * Every loader takes height before width. Radius 0 is passed here because the normal and
     * circle styles ignore it.
     */
    public void load(Object object, int imgDefaultRes, int height, int width) {
        load(object, imgDefaultRes, STYLE_NORMAL, 0, height, width);
    }

    public void loadCircle(Object object, int imgDefaultRes, int height, int width) {
        load(object, imgDefaultRes, STYLE_CIRCLE, 0, height, width);
    }

    public void loadRound(Object object, int imgDefaultRes, float radius, int height, int width) {
        load(object, imgDefaultRes, STYLE_ROUND, radius, height, width);
    }

    public void loadRoundTop(Object object, int imgDefaultRes, float radius, int height, int width) {

        load(object, imgDefaultRes, STYLE_ROUND_TOP, radius, height, width);
    }

    /**
     * Both views get the same width and height, in pixels or a LayoutParams constant such as
     * MATCH_PARENT, so the placeholder covers exactly the content area.
     */
    public void load(Object object, int imgDefaultRes, @ImageStyle String style, float radius,
        int height, int width) {
        FrameLayout.LayoutParams imgContentLayoutParams =
            (LayoutParams) mImgContent.getLayoutParams();
        FrameLayout.LayoutParams imgDefaultLayoutParams =
            (LayoutParams) mImgDefault.getLayoutParams();
        imgContentLayoutParams.width = width;
        imgDefaultLayoutParams.width = width;
        imgContentLayoutParams.height = height;
        imgDefaultLayoutParams.height = height;
        mImgContent.setLayoutParams(imgContentLayoutParams);
        mImgDefault.setLayoutParams(imgDefaultLayoutParams);

        mImgDefault.setImageResource(imgDefaultRes);
        // Shown again on every call, so a reused view displays the placeholder until the new
        // request finishes.
        mImgDefault.setVisibility(View.VISIBLE);
        setDefaultBackground(style, radius);
        load(object, style, radius);
    }

    /**
     * 使用图片之前设置加载图背景
     *
     * @param style 图片样式
     */
    private void setDefaultBackground(String style, float radius) {
        int color = ResourceUtil.getColor(R.color.color_cccccc);
        switch (style) {
            case STYLE_CIRCLE:
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(color);
                mImgDefault.setBackground(circle);
                break;
            case STYLE_ROUND:
                GradientDrawable round = new GradientDrawable();
                round.setShape(GradientDrawable.RECTANGLE);
                round.setColor(color);
                // Only the placeholder converts radius from dp here; the Glide transform receives
                // the radius value unchanged.
                round.setCornerRadius(DensityUtils.dp2px(radius));
                mImgDefault.setBackground(round);
                break;
            // Normal and round_top both fall here, so round_top's placeholder has square corners.
            default:
                mImgDefault.setBackgroundColor(color);
                break;
        }
    }

    /**
     * Calling into on mImgContent clears any earlier Glide request on that view, so only the
     * newest request updates it.
     */
    private void load(Object obj, @ImageStyle String style, float radius) {
        Glide.with(mContext).load(obj)
            .transition(new DrawableTransitionOptions().crossFade())
            .apply(getDefaultOption(style, radius))
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                    // Failure leaves the placeholder showing; returning false lets Glide finish
                    // its default failure handling.
                    mImgDefault.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                    Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide set the drawable with the cross-fade itself; the
                    // listener only hides the placeholder.
                    mImgDefault.setVisibility(View.GONE);
                    return false;
                }
            })
            .into(mImgContent);
    }

    /**
     * 获取指定类型的图片展示option
     *
     * @param style 展示图片的类型
     * @param radius round类型时使用半径
     * @return requestOptions
     */
    private RequestOptions getDefaultOption(@ImageStyle String style, float radius) {
        // Every style caches the transformed result on disk (RESOURCE), so circle and round
        // versions of one source are cached separately.
        switch (style) {
            case STYLE_CIRCLE:
                return new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideCircleBorderTransform(0, Color.WHITE));
            case STYLE_ROUND:
                return new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundedCornersTransform(mContext, radius,
                        CornerType.ALL, 0, 0));
            // Same transform as round, but limited to the top corners by CornerType.TOP.
            case STYLE_ROUND_TOP:
                return new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new GlideRoundedCornersTransform(mContext, radius,
                        CornerType.TOP, 0, 0));
            // Normal, or any unknown string, loads untransformed.
            default:
                return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        }
    }
}
