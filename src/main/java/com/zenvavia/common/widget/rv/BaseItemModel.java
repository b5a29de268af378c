/*
 * Binds the settings of a BaseItem onto the SuperTextView with id st inside a list row, and also
 * builds BaseItem instances preset with this model's height. convertBaseItem reads all the item's
 * values up front and lays out the left or center area according to item.getType(). After that it
 * always applies the right side, the backgrounds, the arrow, the divider, the height and the left
 * checkbox, in that order. The field context is refreshed from the bound view at the start of each
 * convertBaseItem, and getColor and the Glide callbacks read it, so they depend on a bind having
 * begun. Icons come from a resource id whenever it is not -1, and otherwise from a URL that Glide
 * loads asynchronously.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.allen.library.SuperTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.R;
import com.zenvavia.common.base.BaseItem;
import com.zenvavia.common.base.BaseItem.MyTextView;
import com.zenvavia.common.kotlin.ImageLoader;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.utils.ScreenUtils;

import java.util.ArrayList;

public class BaseItemModel {
    /**
     * Overwritten on every convertBaseItem; when false, setRightArrow clears the right icon
     * whatever the item's showArrow says.
     */
    private                 boolean showRightIcon = false;
    /**
     * Read only by the getBaseItem factories, which copy it into each new item; convertBaseItem
     * later treats an item height as dp, with 0 meaning wrap content.
     */
    private int             height;
    /**
     * Taken from the bound view on each bind and shared by getColor and the image-load callbacks;
     * with one model serving many rows it always refers to the most recently bound view.
     */
    private Context         context;
    /**
     * Checkbox of the most recently bound view, exposed through getLeftCheckBox; it stays null
     * until setLeftCheckBox has run.
     */
    private CheckBox        leftCheckBox;

    public BaseItemModel() {

    }

    /**
     * Height in dp that every item built by the getBaseItem factories will carry; 0 makes those
     * rows wrap their content.
     */
    public BaseItemModel(int height) {
        this.height = height;
    }

    /**
     * The view parameters are mutated in place, so a recycled row keeps any setting that a later
     * bind does not explicitly set again.
     */
    public void convertBaseItem(BaseViewHolder helper, BaseItem item, boolean showRightIcon) {
        this.showRightIcon = showRightIcon;
        SuperTextView view = helper.getView(R.id.st);
        context = view.getContext();

        TextView leftTextView = view.getLeftTextView();
        TextView leftBottomTextView = view.getLeftBottomTextView();
        TextView centerBottomTextView = view.getCenterBottomTextView();
        TextView centerTextView = view.getCenterTextView();
        TextView rightTextView = view.getRightTextView();
        ImageView leftIconIV = view.getLeftIconIV();

        
        // Types 2 and 3 set a height on these params, but setHeight at the end of the bind writes
        // the height again, so the item's own height is what remains. For example, a type 2 item
        // with height 0 ends up WRAP_CONTENT rather than 70dp.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The casts require the center views to sit in a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams centerTextLayoutParams = (LinearLayout.LayoutParams) centerTextView.getLayoutParams();
        LinearLayout.LayoutParams centerBottomTextLayoutParams = (LinearLayout.LayoutParams) centerBottomTextView.getLayoutParams();

        // 背景图区
        Drawable background = item.getBackground();
        Drawable rightBackGround = item.getRightBackGround();
        Drawable centerTopDrawable = item.getCenterTopDrawable();
        Drawable singleButtonBackground = item.getSingleButtonBackground();
        Drawable leftCheckBoxBg = item.getLeftCheckBoxBg();

        //全局值
        Boolean showArrow = item.getShowArrow();
        boolean showLeftCheckbox = item.isShowLeftCheckbox();
        int leftIconRes = item.getLeftIconRes();
        String leftIconUrl = item.getLeftIconUrl();
        String iconBig = item.getIconBig();
        int rightIconRes = item.getRightIconRes();
        String rightIconUrl = item.getRightIconUrl();
        int height = item.getHeight();
        int dividerHeight = item.getDividerHeight();
        int paddingTop = item.getPaddingTop();
        int paddingBottom = item.getPaddingBottom();
        boolean seledted = item.isSeledted();

        // ################################模块################################################

        // 左模块文本
        MyTextView leftTextView1 = item.getLeftTextView();
        MyTextView leftTopTextView = item.getLeftTopTextView();
        MyTextView leftBottomTextView1 = item.getLeftBottomTextview();
        if (leftTextView1 != null) {
            Drawable leftDrawable = leftTextView1.getLeftDrawable();
            Drawable topDrawable = leftTextView1.getTopDrawable();
            Drawable rightDrawable = leftTextView1.getRightDrawable();
            Drawable bottomDrawable = leftTextView1.getBottomDrawable();
        }

        // 中模块文本
        MyTextView centerTextView1 = item.getCenterTextView();
        MyTextView centerTopTextView = item.getCenterTopTextView();
        MyTextView centerBottomTextview = item.getCenterBottomTextview();
        // These remain null when the item has no center text; only type 6 passes them on, through
        // setDrawable.
        Drawable centerLeftDrawable = null;
        Drawable centerTopDrawable1 = null;
        Drawable centerRightDrawable = null;
        Drawable centerBottomDrawable = null;
        if (centerTextView1 != null) {
            centerLeftDrawable = centerTextView1.getLeftDrawable();
            centerTopDrawable1 = centerTextView1.getTopDrawable();
            centerRightDrawable = centerTextView1.getRightDrawable();
            centerBottomDrawable = centerTextView1.getBottomDrawable();
        }

        // 右模块文本
        MyTextView rightTextView1 = item.getRightTextView();
        MyTextView rightTopTextView = item.getRightTopTextView();
        MyTextView rightBottomTextview = item.getRightBottomTextview();
        Drawable rightLeftDrawable = null;
        Drawable rightTopDrawable = null;
        Drawable rightRightDrawable = null;
        Drawable rightBottomDrawable = null;
        if (rightTextView1 != null) {
            rightLeftDrawable = rightTextView1.getLeftDrawable();
            rightTopDrawable = rightTextView1.getTopDrawable();
            rightRightDrawable = rightTextView1.getRightDrawable();
            rightBottomDrawable = rightTextView1.getBottomDrawable();
        }

        // 模块值
        CharSequence leftTvText = null;
        float leftTvSize = 0;
        int leftTvColor = 0;

        CharSequence leftBottomTvText = null;
        float leftBottomTvSize = 0;
        int leftBottomTvColor = 0;

        CharSequence rightTvText = null;
        float rightTvSize = 0;
        int rightTvColor = 0;

        CharSequence centerTvText = null;
        float centerTvSize = 0;
        int centerTvColor = 0;

        CharSequence centerBottomTvText = null;
        float centerBottomTvSize = 0;
        int centerBottomTvColor = 0;

        // 模块值赋值
        if (leftTextView1 != null) {
            leftTvSize = leftTextView1.getSize();
            leftTvText = leftTextView1.getText();
            leftTvColor = leftTextView1.getColor();
        }
        if (leftBottomTextView1 != null) {
            leftBottomTvSize = leftBottomTextView1.getSize();
            leftBottomTvText = leftBottomTextView1.getText();
            leftBottomTvColor = leftBottomTextView1.getColor();
        }
        if (rightTextView1 != null) {
            rightTvSize = rightTextView1.getSize();
            rightTvText = rightTextView1.getText();
            rightTvColor = rightTextView1.getColor();
        }

        if (centerTextView1 != null) {
            centerTvSize = centerTextView1.getSize();
            centerTvText = centerTextView1.getText();
            centerTvColor = centerTextView1.getColor();
        }

        if (centerBottomTextview != null) {
            centerBottomTvSize = centerBottomTextview.getSize();
            centerBottomTvText = centerBottomTextview.getText();
            centerBottomTvColor = centerBottomTextview.getColor();
        }

        //分割线颜色与监听

        int dividerLineColor = item.getDividerLineColor();
        View.OnClickListener onLeftClickListener = item.getOnLeftClickListener();
        View.OnClickListener onCenterClickListener = item.getOnCenterClickListener();
        View.OnClickListener onRightClickListener = item.getOnRightClickListener();
        SuperTextView.OnCheckBoxCheckedChangeListener onCheckboxChangeListener = item.getOnCheckboxChangeListener();

        // Selects how the left and center areas are filled. 1 is left text and icon with a right
        // avatar, 5 is left text only, 2 is a left avatar with two lines, 6 is centered center
        // text with compound drawables, 4 is a large top image over two bold center lines, and 3
        // is a single wide button. Any other value gets left text, icon and bottom text.
        switch (item.getType()) {
            case 1:
                setDefaultLeft(leftTvText, leftIconRes, leftIconUrl, leftTvColor, leftTvSize, onLeftClickListener, view, leftTextView);
                setRightAvatar(rightIconRes, rightIconUrl, view, rightTextView);
                break;
            case 5:
                setTextView(leftTvSize, getColor(leftTvColor), leftTvText, leftTextView);
                break;
            case 2:
                if (!TextUtils.isEmpty(iconBig)) {
                    view.getLeftIconIV().setOnClickListener(view12 -> {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(iconBig);
                    });
                }
                setLeftAvatar(leftTvText, leftBottomTvText, leftIconRes, leftIconUrl, leftTvColor, leftBottomTvColor, leftTvSize, leftBottomTvSize, view, leftTextView, leftBottomTextView, leftIconIV);
                setRightIcon(rightIconRes, rightIconUrl, view, false);
                // This 70dp is replaced when setHeight runs at the end of the bind.
                layoutParams.height = DensityUtils.dp2px(70);
                view.setLayoutParams(layoutParams);
                break;
            case 6:
                centerTextView.setGravity(Gravity.CENTER);
                setTextView(centerTvSize, getColor(centerTvColor), centerTvText, centerTextView);
                setDrawable(centerTextView, centerLeftDrawable, centerTopDrawable1, centerRightDrawable, centerBottomDrawable);

                break;
            case 4:
                setImg(centerTopDrawable, centerTextView);
                // The item's paddingTop and paddingBottom are used as margins here, above the
                // center text and below the center bottom text, not as view padding.
                centerTextLayoutParams.topMargin = paddingTop;
                centerTextLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                centerTextLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                centerTextView.setLayoutParams(centerTextLayoutParams);
                centerTextView.setGravity(Gravity.CENTER);
                setBolde(centerTextView);
                setTextView(centerTvSize, getColor(centerTvColor), centerTvText, centerTextView);
                centerBottomTextLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                centerBottomTextLayoutParams.bottomMargin = paddingBottom;
                centerBottomTextView.setLayoutParams(centerBottomTextLayoutParams);
                centerBottomTextView.setGravity(Gravity.CENTER);
                setBolde(centerBottomTextView);
                setTextView(centerBottomTvSize, getColor(centerBottomTvColor), centerBottomTvText, centerBottomTextView);

                break;
            case 3:
                // Inside the button method, setTextView runs before the margins and size are set,
                // so all of the layout changes go through a single setLayoutParams call.
                setSingleButtonCenterView(singleButtonBackground, centerTvText, centerTvColor, centerTvSize, onCenterClickListener, centerTextView, context, centerTextLayoutParams);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(layoutParams);
                break;
            default:
                setDefaultLeft(leftTvText, leftIconRes, leftIconUrl, leftTvColor, leftTvSize, onLeftClickListener, view, leftTextView);
                setTextView(leftBottomTvSize, getColor(leftBottomTvColor), leftBottomTvText, leftBottomTextView);
                break;

        }

        // Runs for every type, so in type 1 the right icon is applied a second time with isAvator
        // false. For a URL this starts a second Glide load; with no id and no URL, the default
        // head set by setRightAvatar stays in place.
        setDefaultRight(rightTvText, rightTvColor, rightIconRes, rightIconUrl, rightTvSize, onRightClickListener, view, rightTextView);
        // A null background from the item removes any background left from an earlier bind.
        rightTextView.setBackground(rightBackGround);
        view.setBackground(background);
        setRightArrow(view, showArrow);
        //分割线颜色高度
        setDivider(view, dividerHeight, getColor(dividerLineColor));
        // Runs after the switch, so the height written here overrides the heights set in cases 2
        // and 3.
        setHeight(view, layoutParams, height);
        //左 checkbox处理
        this.setLeftCheckBox(view, showLeftCheckbox, seledted, onCheckboxChangeListener, leftCheckBoxBg);
    }

    /**
     * setCompoundDrawables draws each drawable at its existing bounds, so a drawable without
     * bounds set beforehand is not shown; the padding of 15 is in pixels.
     */
    private void setDrawable(TextView textView, Drawable drawableLeft, Drawable drawableTop
            , Drawable drawableRight, Drawable drawableBottom) {
        textView.setCompoundDrawablePadding(15);
        textView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);

    }

    /**
     * 描述：左侧CheckBox处理.
     *
     * @param showLeftCheckbox      是否显示
     * @param seledted              是否选中
     * @param drawable              checkebox 背景Drawable
     * @param onCheckboxChangeListener 选中状态监听
     */
    private void setLeftCheckBox(SuperTextView view, boolean showLeftCheckbox, boolean seledted, SuperTextView.OnCheckBoxCheckedChangeListener onCheckboxChangeListener, Drawable drawable) {
        // The checkbox of the bound view is cached on this model, and its visibility, background
        // and listener are applied on every bind that shows it.
        if (showLeftCheckbox) {
            view.setShowLeftCheckbox(true);
            leftCheckBox = view.getLeftCheckBox();
            leftCheckBox.setVisibility(View.VISIBLE);
            // A null drawable leaves whatever checkbox background the view already has.
            if (drawable != null) {
                view.setLeftCbBackground(drawable);
            }
            view.setLeftCheckBoxCheckedChangeListener(onCheckboxChangeListener);
            leftCheckBox.setChecked(seledted);
        } else {
            leftCheckBox = view.getLeftCheckBox();
            // A view that has never shown its checkbox may return null here, and in that case
            // there is nothing to hide.
            if (leftCheckBox == null) {
                return;
            }
            leftCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否加粗
     *
     * @param centerTextView txt
     */
    private void setBolde(TextView centerTextView) {
        // Fake bold is set on the paint of the view itself, and nothing in this class turns it
        // off, so a recycled row stays bold.
        TextPaint paint = centerTextView.getPaint();
        paint.setFakeBoldText(true);
    }


    /**
     * Desc: 设置Item高度
     *
     * @param view    superview
     * @param params  layoutparms
     * @param height1Dp 高度 单位为DP
     */

    private void setHeight(SuperTextView view, ViewGroup.LayoutParams params, int height1Dp) {

        // Example: 48 becomes dp2px(48) pixels, while 0 makes the row WRAP_CONTENT.
        if (height1Dp != 0) {
            params.height = DensityUtils.dp2px(height1Dp);
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(params);
    }

    private void setImg(Drawable drawable, TextView textView) {
        // The view is made visible even when there is no drawable to show.
        textView.setVisibility(View.VISIBLE);
        if (drawable == null) {
            return;
        }
        // The 80dp square bounds are required because setCompoundDrawables uses the drawable's
        // bounds as given.
        drawable.setBounds(0, 0, DensityUtils.dp2px(80), DensityUtils.dp2px(80));
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(19));
        textView.setCompoundDrawables(null, drawable, null, null);
    }


    //设置分割线 颜色高度
    private void setDivider(SuperTextView view, int dividerHeight, int dividerColor) {
        if (dividerHeight == 0) {
            //设置item是否显示分割线
            view.setBottomDividerLineVisibility(View.GONE);
        } else {
            view.setBottomDividerLineVisibility(View.VISIBLE);
            view.setBottomDividerLineHeight(dividerHeight);
        }
        // The color is applied even when the divider is hidden, so it is already in place if a
        // later bind shows the divider.
        view.setBottomDividerLineColor(dividerColor);
    }


    /**
     * 描述：左侧头像及左侧上下文字信息
     *
     * @param view
     * @param richTextSize
     */
    private void setLeftAvatar(CharSequence textView, CharSequence richTextView, int resId, String resUrl, int color, int richTextColor, float textSize, float richTextSize, SuperTextView view, TextView leftTextView, TextView leftBottomTextView, ImageView leftIconIV) {
        // Passing isAvator true makes a row with no resource id and no URL show the default head
        // image instead of no icon.
        setLeftIcon(resId, resUrl, view, true);
        ViewGroup.LayoutParams layoutParams1 = leftIconIV.getLayoutParams();
        int w = DensityUtils.dp2px(50);
        // Fixes the left icon at 50dp square, the same size the Glide target in setLeftIcon
        // requests.
        layoutParams1.height = layoutParams1.width = w;
        leftIconIV.setLayoutParams(layoutParams1);
        setTextView(textSize, getColor(color), textView, leftTextView);
        setTextView(richTextSize, getColor(richTextColor), richTextView, leftBottomTextView);
    }


    /**
     * 描述：右侧头像
     *
     * @param rightIconResource
     * @param rightIconUrl
     * @param view
     * @param rightTextView
     */

    private void setRightAvatar(int rightIconResource, String rightIconUrl, SuperTextView view, TextView rightTextView) {
        // Sizes the right text view to a 50dp square so it can frame the avatar drawn as its right
        // compound drawable.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) rightTextView.getLayoutParams();
        layoutParams1.height = layoutParams1.width = DensityUtils.dp2px(50);
        rightTextView.setLayoutParams(layoutParams1);
        setRightIcon(rightIconResource, rightIconUrl, view, true);
    }


    private void setSingleButtonCenterView(Drawable single_button_background, CharSequence centerViewText, int centerViewTextColor, float centerViewTextSize, View.OnClickListener onCenterClickListener, TextView centerTextView, Context context, LinearLayout.LayoutParams centerTextLayoutParams) {
        setTextView(centerViewTextSize, getColor(centerViewTextColor), centerViewText, centerTextView);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setBackground(single_button_background);
        centerTextLayoutParams.topMargin = DensityUtils.dp2px(100);
        centerTextLayoutParams.leftMargin = centerTextLayoutParams.rightMargin = DensityUtils.dp2px(20);
        centerTextLayoutParams.bottomMargin = DensityUtils.dp2px(50);
        // The width is the screen width minus the left and right 20dp margins; for example, with a
        // 1080px screen where dp2px(20) is 60, the width is 960px.
        centerTextLayoutParams.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(20) * 2;
        centerTextLayoutParams.height = DensityUtils.dp2px(44);
        centerTextView.setLayoutParams(centerTextLayoutParams);
        setOnclickListener(onCenterClickListener, centerTextView);
    }


    private void setDefaultRight(CharSequence rightTvText, int rightTvColor, int rightIconResource, String rightIconUrl, float rightTvSize, View.OnClickListener onRightClickListener, SuperTextView view, TextView rightTextView) {
        // isAvator is false here, so a row with no right resource id and no URL gets no right
        // drawable from this call.
        setRightIcon(rightIconResource, rightIconUrl, view, false);
        rightTextView.setGravity(Gravity.CENTER);
        setTextView(rightTvSize, getColor(rightTvColor), rightTvText, rightTextView);
        setOnclickListener(onRightClickListener, rightTextView);
    }

    private void setDefaultLeft(CharSequence leftTvText, int leftIconResource, String leftIconUrl, int leftTvColor, float leftTvSize, View.OnClickListener onLeftClickListener, SuperTextView view, TextView leftTextView) {
        setLeftIcon(leftIconResource, leftIconUrl, view, false);
        setTextView(leftTvSize, getColor(leftTvColor), leftTvText, leftTextView);
        setOnclickListener(onLeftClickListener, leftTextView);
    }

    /**
     * 描述：设置监听
     *
     * @param onClickListener
     * @param view
     */
    private void setOnclickListener(View.OnClickListener onClickListener, View view) {
        // A null listener leaves in place any listener the view already had.
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    /**
     * 描述：设置文字信息
     *
     * @param textViewSize
     */
    private TextView setTextView(float textViewSize, int textViewColor, CharSequence textText, TextView textView) {

        // Empty text does not hide the view; only non-empty text makes it visible.
        if (!TextUtils.isEmpty(textText)) {
            textView.setVisibility(View.VISIBLE);
        }

        // TextView.setTextSize(float) reads the size in sp.
        textView.setTextSize(textViewSize);
        textView.setTextColor(textViewColor);
        textView.setText(textText);

        return textView;
    }

    //设置箭头
    private void setRightArrow(SuperTextView view, Boolean showArrow) {
        // The icon is cleared when showRightIcon is false, or when showArrow is explicitly false.
        // When showArrow is null and showRightIcon is true, the view keeps whatever right icon it
        // has.
        if (((showArrow != null && !showArrow) || !showRightIcon)) {
            view.setRightIcon(0);
        }

    }

    //设置颜色
    private int getColor(int color) {
        // Any nonzero value is treated as a color resource id and resolved through the bound
        // view's context, so callers pass R.color ids, not ARGB values.
        if (color == 0) {
            return color;
        } else {
            return context.getResources().getColor(color);
        }
    }


    public CheckBox getLeftCheckBox() {
        return leftCheckBox;
    }

    /**
     * 设置左侧图片
     */

    private void setLeftIcon(final int resId, String iconUrl, final SuperTextView view, boolean isAvator) {
        // -1 means no resource; every other value, including 0, is passed directly to the view.
        if (resId != -1) {
            view.setLeftIcon(resId);
        } else {
            if (TextUtils.isEmpty(iconUrl)) {
                if (isAvator) {
                    view.setLeftIcon(R.mipmap.ic_default_head);//默认头像
                } else {
                    view.setLeftIcon(0);
                }
                return;
            }
            // The bitmap is requested at a 50dp square with the circle avatar option, and it
            // reaches the view later, in onResourceReady.
            Glide.with(view.getContext()).asBitmap()
                    .load(iconUrl)
                    .apply(ImageLoader.INSTANCE
                            .getAvatorOption("circle", 0))
                    .into(new SimpleTarget<Bitmap>(DensityUtils.dp2px(50), DensityUtils.dp2px(50)) {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //创建BitmapDrawable对象
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            view.setLeftIcon(drawable);
                        }
                    });

        }
    }

    /**
     * 设置右侧图片
     */

    private void setRightIcon(final int resId, String iconUrl, final SuperTextView view, boolean isAvator) {
        // The same -1 convention as setLeftIcon, except that the image is placed as the right
        // compound drawable of the right text view.
        if (resId != -1) {
            view.setRightTvDrawableRight(ResourcesCompat.getDrawable(view
                    .getContext()
                    .getResources(), resId, null));
        } else {
            if (TextUtils.isEmpty(iconUrl)) {
                if (isAvator) {
                    view.setRightTvDrawableRight(ResourcesCompat.getDrawable(view
                            .getContext()
                            .getResources(), R.mipmap.ic_default_head, null));
                }
                return;
            }
            // The target has no fixed size, so Glide delivers the bitmap at its original size.
            Glide.with(view.getContext()).asBitmap()
                    .load(iconUrl)
                    .apply(ImageLoader.INSTANCE
                            .getAvatorOption("circle", 0))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            //创建BitmapDrawable对象
                            Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                            view.setRightTvDrawableRight(drawable);
                        }
                    });

        }
    }


    /**
     * Sets a left icon resource with the arrow off, using the height given to the constructor.
     */
    public BaseItem getBaseItem(int resId, CharSequence text) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftIconRes(resId);
        baseItem.setLeftTextView(text);
        baseItem.setShowArrow(false);
        baseItem.setHeight(height);
        return baseItem;
    }

    /**
     * Same as the resource variant, except that the left icon is loaded from a URL.
     */
    public BaseItem getBaseItem(String leftIconUrl, CharSequence text) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftIconUrl(leftIconUrl);
        baseItem.setLeftTextView(text);
        baseItem.setShowArrow(false);
        baseItem.setHeight(height);
        return baseItem;
    }

    public BaseItem getBaseItem(CharSequence text, int color, int size) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftTextView(text, color, size);
        baseItem.setHeight(height);
        return baseItem;
    }

    public BaseItem getBaseItem(CharSequence text) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftTextView(text);
        baseItem.setHeight(height);
        return baseItem;
    }

    public BaseItem getTwoLineBaseItem(CharSequence left, CharSequence leftBottom) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftTextView(left);
        baseItem.setLeftBottomTextView(leftBottom);
        baseItem.setHeight(height);
        return baseItem;
    }


    public BaseItem getLeftAvatarBaseItem(String leftIconUrl, CharSequence left, CharSequence leftBottom) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftAvatar(leftIconUrl);
        baseItem.setLeftTextView(left);
        baseItem.setLeftBottomTextView(leftBottom);
        baseItem.setHeight(height);
        return baseItem;
    }


    public BaseItem getLeftAvatarBaseItem(int resId, CharSequence left, CharSequence leftBottom) {
        BaseItem baseItem = new BaseItem();
        baseItem.setLeftAvatar(resId);
        baseItem.setLeftTextView(left);
        baseItem.setLeftBottomTextView(leftBottom);
        baseItem.setHeight(height);
        return baseItem;
    }
}
