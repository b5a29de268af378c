/*
 * An ImageView that loads images and avatar-style headers through Glide. Plain loads by URL apply
 * mOptionDefault, which is a high-priority center crop. Header loads apply mOptionHeader, which
 * setStyle rebuilds as either a circle-border transform or an 8dp rounded-corner transform, both
 * with a default head placeholder and error image. The XML attributes give the initial style, and
 * setStyle and setRecHeader change it from then on.
 */
package com.zenvavia.common.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zenvavia.common.R;
import com.zenvavia.common.utils.ValidateUtil;

public class SimpleImageView extends AppCompatImageView {
    /**
     * 圆角矩形
     */
    public static final String STYLE_REC = "rec";
    /**
     * 圆形
     */
    public static final String STYLE_ROUNd = "round";
    private String url = "";
    private int image_id = 0;
    private boolean cache = true; //是否缓存 ,默认缓存
    private boolean def_image = true; //是否需要默认背景，默认有
    /**
     * Holds the style that setHeader reapplies on each call; setRecHeader replaces it, so later
     * setHeader calls keep the rectangle style.
     */
    private String mStyle = STYLE_ROUNd;
    private boolean mHasSetStyle = false;
    /**
     * Created once per view with 10 and white as its arguments, then reused by every round-style
     * header load.
     */
    private GlideCircleBorderTransform circleTransform = new GlideCircleBorderTransform(10,
            Color.WHITE);
    private RoundedCorners rec = new RoundedCorners(16);
    private RequestOptions mOptionHeader;
    private RequestOptions mOptionDefault;

    public SimpleImageView(Context context) {
        super(context, null);
        // Both constructors have to build mOptionDefault, because setUrl applies it and setStyle
        // clones it.
        mOptionDefault = new RequestOptions().centerCrop().priority(Priority.HIGH);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, com.zenvavia.common.R.styleable.SimpleImageView);
        if (a != null) {
            // When the shapestyle attribute is absent or empty, the style falls back to round.
            mStyle = a.getString(R.styleable.SimpleImageView_shapestyle);
            if (ValidateUtil.isEmpty(mStyle) && !mHasSetStyle) {
                mStyle = STYLE_ROUNd;
            }
            cache = a.getBoolean(R.styleable.SimpleImageView_cache, true);
            def_image = a.getBoolean(R.styleable.SimpleImageView_def_image, true);
            a.recycle();
        }
        // Built after the attributes are read, the same way as in the one-argument constructor.
        mOptionDefault = new RequestOptions().centerCrop().priority(Priority.HIGH);
    }

    public void setStyle(String style) {
        mHasSetStyle = true;
        this.mStyle = style;

        // Any style other than round, including null, takes the rounded-rectangle branch.
        if (STYLE_ROUNd.equals(style)) {
            mOptionHeader = RequestOptions
                    .bitmapTransform(circleTransform)
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head);
        } else {
            // Cloned so the corner transform and placeholders are not added to mOptionDefault,
            // which setUrl also uses; 8 is in dp and becomes 22px at density 2.75.
            mOptionHeader = mOptionDefault.clone().optionalTransform(new GlideRoundedCornersTransform(getContext(), 8,
                    GlideRoundedCornersTransform.CornerType.ALL, 0, 0))
                    .placeholder(R.mipmap.ic_default_head)
                    .error(R.mipmap.ic_default_head);
        }
    }

    public void setUrl(String url) {
        setTag(null);
        Glide.with(getContext()).load(url)
                .apply(mOptionDefault)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(this);
    }

    public void setUrlFitXY(String url) {
        Glide.with(getContext()).load(url)
                .apply(mOptionDefault)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(this);
    }

    public void setRes(int res) {
        setTag(null);
        Glide.with(getContext()).load(res).into(this);
    }

    public void setHeader(String url) {
        // Rebuilds mOptionHeader before every load, which guarantees it is not null when apply
        // runs.
        setStyle(mStyle);
        Glide.with(getContext()).load(url)
                .apply(mOptionHeader)
                .into(this);
    }

    public void setRecHeader(String url) {
        // Sets the rectangle style first, so the setHeader call that follows reapplies it and
        // loads with the rounded-corner options.
        setStyle(STYLE_REC);
        setHeader(url);
    }

    public void setRecHeader(int resId) {
        setStyle(STYLE_REC);
        setHeader(resId);
    }

    public void setHeader(int resId) {
        setStyle(mStyle);
        Glide.with(getContext()).load(resId).apply(mOptionHeader).into(this);
    }

}
