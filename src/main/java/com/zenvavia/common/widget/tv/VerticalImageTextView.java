/*
 * Stacks an icon above a caption by inflating a layout into this LinearLayout and setting both
 * children from XML attributes. init, which every constructor calls, reads the icon, caption text,
 * color, size and gravity from the attributes. The public setters and the getter then change or
 * read the two children directly.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.DensityUtils;

public class VerticalImageTextView extends LinearLayout {

    //顶部图标
    private ImageView mIvTop;
    //底部文字
    private TextView mTvBottom;

    private final int DEFAULT_TEXT_SIZE = 14;

    public VerticalImageTextView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public VerticalImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public VerticalImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Attached to this, so the returned view is this and both lookups search one tree.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_vertical_iv_tv, this);
        mIvTop = view.findViewById(R.id.custom_view_it_iv_top);
        mTvBottom = findViewById(R.id.custom_view_it_tv_bottom);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalImageTextView);
        // Without vit_topIcon the id is 0 and the icon shows no image.
        int resId = typedArray.getResourceId(R.styleable.VerticalImageTextView_vit_topIcon, 0);
        mIvTop.setImageResource(resId);
        CharSequence bottomText = typedArray.getText(R.styleable.VerticalImageTextView_vit_bottomText);
        // Gray unless vit_bottomTextColor is set.
        int bottomTextColor = typedArray.getColor(R.styleable.VerticalImageTextView_vit_bottomTextColor, Color.GRAY);
        // Pixels go through px2sp because setTextSize takes sp. The default 14 is already sp.
        float bottomTextSize = typedArray.hasValue(R.styleable.VerticalImageTextView_vit_bottomTextSize)
                ? DensityUtils.px2sp(typedArray.getLayoutDimension(R.styleable.VerticalImageTextView_vit_bottomTextSize, DEFAULT_TEXT_SIZE))
                : DEFAULT_TEXT_SIZE;
        // Read as a raw int and passed straight to setGravity; 17 is used when
        // vit_bottomTextGravity is absent.
        int bottomTextGravity = typedArray.getInt(R.styleable.VerticalImageTextView_vit_bottomTextGravity, 17);
        // The caption is skipped if the layout does not contain it.
        if (mTvBottom != null) {
            mTvBottom.setText(bottomText);
            mTvBottom.setTextSize(bottomTextSize);
            mTvBottom.setTextColor(bottomTextColor);
            mTvBottom.setGravity(bottomTextGravity);
        }
        // Recycled after the last read from typedArray.
        typedArray.recycle();
    }

    public void setTopIcon(@DrawableRes int resId) {
        // Replaces the icon that was set from XML in init.
        mIvTop.setImageResource(resId);
    }

    public String getBottomText() {
        return mTvBottom.getText().toString();
    }

    public void setBottomText(String text) {
        mTvBottom.setText(text);
    }

}
