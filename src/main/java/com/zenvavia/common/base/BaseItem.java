/*
 * Describes one configurable list row as plain data: a layout kind in type, and nine text slots,
 * each held as a MyTextView of text, color and size. It also holds left and right icons by
 * resource id or URL, click and checkbox listeners, a divider, padding and backgrounds. The class
 * only stores values and hands them back through getters. Convenience setters build MyTextView
 * holders from per-item default colors and sizes at call time, so changing a default later
 * restyles nothing already set. setSinglebutton and the avatar setters also choose the layout kind
 * as a side effect.
 */
package com.zenvavia.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.allen.library.SuperTextView;
import com.zenvavia.common.R;
import com.zenvavia.common.component.ComponentHolder;

public class BaseItem {
    /**
     * Layout kinds for type. The field starts at 0, which matches none of them until setType or a
     * setter such as setSinglebutton picks one.
     */
    public static final int AVATAR_RIGHT = 1, AVATAR_LEFT = 2, SINGLEBUTTON = 3, CENTER_IMG_TEXT = 4,
            SIMPLE_TEXT = 5, CENTER_TEXT = 6;
    /**
     * Marks an icon resource as unset, so an unset icon can be told apart from a real resource id.
     */
    public static final int DEFAULT_ICON_RES = -1;
    /**
     * Loaded once when the class is initialised, so ComponentHolder's app component must already
     * hold a context before any BaseItem is touched. Every item then starts with this same
     * Drawable object as its single-button background.
     */
    private static final Drawable defaultDrawable = ResourcesCompat.getDrawable(ComponentHolder.getAppComponent().getContext().getResources(),
            R.drawable.btn_r22_theme_red, null);
    /**
     * A Boolean, not a boolean: the no-argument constructor leaves it null, so readers see three
     * states, null, true and false.
     */
    private Boolean showArrow;
    private String iconBig;
    private String leftIconUrl;
    /**
     * Starts at DEFAULT_ICON_RES until setLeftAvatar(int) or setLeftIconRes replaces it.
     * leftIconUrl is kept separately, and neither setter clears the other.
     */
    private int leftIconRes = DEFAULT_ICON_RES;
    /**
     * Each text slot is null until set. The convenience setters below fill left, leftBottom,
     * center, centerBottom and right. The three top slots and the right bottom slot take only a
     * ready MyTextView.
     */
    private MyTextView centerTopTextView, leftTopTextView;
    private MyTextView leftTextView, leftBottomTextview;
    private MyTextView rightTextView, rightTopTextView, rightBottomTextview;
    private MyTextView centerTextView, centerBottomTextview;
    private int rightIconRes = DEFAULT_ICON_RES;
    private String rightIconUrl;
    private int height, width;
    private int leftTvDrawableHeight, leftTvDrawableWidth, leftViewGravity;
    private Drawable background;
    private int type;
    private View.OnClickListener onLeftClickListener;
    private View.OnClickListener onCenterClickListener;
    private View.OnClickListener onRightClickListener;
    /**
     * These sizes feed only the one-argument text setters and setSinglebutton(String, listener).
     * Of all the size defaults, only centerTextSize has a setter.
     */
    private float leftTextSize = 16f;
    private float leftBottomTextSize = 14f;
    private float centerTextSize = 18f;
    private float centerBottomTextSize = 16f;
    private float rightTextSize = 14f;
    /**
     * Colors here are R.color resource ids, not ARGB values, and the one-argument setters copy the
     * id into each MyTextView. Of these color defaults, only centerTextColor has a setter.
     */
    private int leftTextColor = R.color.default_left_text;
    private int leftBottomTextColor = R.color.default_right_text;
    private int centerTextColor = R.color.default_center_text;
    private int centerBottomTextColor = R.color.default_center_text;
    private int rightTextColor = R.color.default_right_text;
    private int dividerLineColor = R.color.default_divider_line;
    /**
     * Read per instance from a dimension resource as whole pixels, so creating an item also needs
     * the app component's context. setBottomDividerLine callers should pass pixels to match.
     */
    private int dividerHeight = ComponentHolder.getAppComponent().getContext().getResources().getDimensionPixelSize(R.dimen.default_divider_height);

    public Drawable getRightBackGround() {
        return rightBackGround;
    }

    public void setRightBackGround(Drawable rightBackGround) {
        this.rightBackGround = rightBackGround;
    }

    /**
     * Public, so it can be assigned directly as well as through setSingleButtonBackground.
     * Assigning replaces this item's reference only, leaving the shared default untouched for
     * other items.
     */
    public Drawable singleButtonBackground = defaultDrawable;
    private int paddingTop, paddingBottom;
    private Drawable centerTopDrawable;
    private Drawable rightBackGround;

    /**
     * Only setShowLeftCheckbox turns this on, and nothing in the class turns it back off.
     */
    private boolean showLeftCheckbox;
    private SuperTextView.OnCheckBoxCheckedChangeListener onCheckboxChangeListener;
    private boolean seledted;
    private Drawable leftCheckBoxBg;

    public BaseItem() {
    }

    public MyTextView getLeftTextView() {
        return leftTextView;
    }

    public void setLeftTextView(MyTextView leftTextView) {
        this.leftTextView = leftTextView;
    }

    public MyTextView getLeftTopTextView() {
        return leftTopTextView;
    }

    public void setLeftTopTextView(MyTextView leftTopTextView) {
        this.leftTopTextView = leftTopTextView;
    }

    public MyTextView getLeftBottomTextview() {
        return leftBottomTextview;
    }

    public void setLeftBottomTextview(MyTextView leftBottomTextview) {
        this.leftBottomTextview = leftBottomTextview;
    }

    public MyTextView getCenterTextView() {
        return centerTextView;
    }

    public void setCenterTextView(MyTextView centerTextView) {
        this.centerTextView = centerTextView;
    }

    public MyTextView getCenterTopTextView() {
        return centerTopTextView;
    }

    public void setCenterTopTextView(MyTextView centerTopTextView) {
        this.centerTopTextView = centerTopTextView;
    }

    public MyTextView getCenterBottomTextview() {
        return centerBottomTextview;
    }

    public void setCenterBottomTextview(MyTextView centerBottomTextview) {
        this.centerBottomTextview = centerBottomTextview;
    }

    public MyTextView getRightTextView() {
        return rightTextView;
    }

    public void setRightTextView(MyTextView rightTextView) {
        this.rightTextView = rightTextView;
    }

    public MyTextView getRightTopTextView() {
        return rightTopTextView;
    }

    public void setRightTopTextView(MyTextView rightTopTextView) {
        this.rightTopTextView = rightTopTextView;
    }

    public MyTextView getRightBottomTextview() {
        return rightBottomTextview;
    }

    public void setRightBottomTextview(MyTextView rightBottomTextview) {
        this.rightBottomTextview = rightBottomTextview;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    private boolean lastItem;

    /**
     * Sets showArrow directly. The no-argument constructor instead leaves it null, which is
     * distinct from false.
     */
    public BaseItem(Boolean showArrow) {
        this.showArrow = showArrow;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public Drawable getCenterTopDrawable() {
        return centerTopDrawable;
    }

    public void setCenterTopDrawable(Drawable centerTopDrawable) {
        this.centerTopDrawable = centerTopDrawable;
    }

    public int getDividerLineColor() {
        return dividerLineColor;
    }

    public void setDividerLineColor(int dividerLineColor) {
        this.dividerLineColor = dividerLineColor;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    public Drawable getSingleButtonBackground() {
        return singleButtonBackground;
    }

    public void setSingleButtonBackground(Drawable singleButtonBackground) {
        this.singleButtonBackground = singleButtonBackground;
    }

    public View.OnClickListener getOnLeftClickListener() {
        return onLeftClickListener;
    }

    public void setOnLeftClickListener(View.OnClickListener onClickListener) {
        this.onLeftClickListener = onClickListener;
    }

    public View.OnClickListener getOnCenterClickListener() {
        return onCenterClickListener;
    }

    public void setOnCenterClickListener(View.OnClickListener onClickListener) {
        this.onCenterClickListener = onClickListener;
    }

    public View.OnClickListener getOnRightClickListener() {
        return onRightClickListener;
    }

    public void setOnRightClickListener(View.OnClickListener onClickListener) {
        this.onRightClickListener = onClickListener;
    }

    public Boolean getShowArrow() {
        return showArrow;
    }

    public void setShowArrow(Boolean showArrow) {
        this.showArrow = showArrow;
    }

    public String getLeftIconUrl() {
        return leftIconUrl;
    }

    public void setLeftIconUrl(String leftIconUrl) {
        this.leftIconUrl = leftIconUrl;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLeftIconRes() {
        return leftIconRes;
    }

    public void setLeftIconRes(int leftIconRes) {
        this.leftIconRes = leftIconRes;
    }

    public int getLeftTvDrawableHeight() {
        return leftTvDrawableHeight;
    }

    public void setLeftTvDrawableHeight(int leftTvDrawableHeight) {
        this.leftTvDrawableHeight = leftTvDrawableHeight;
    }

    public int getLeftTvDrawableWidth() {
        return leftTvDrawableWidth;
    }

    public void setLeftTvDrawableWidth(int leftTvDrawableWidth) {
        this.leftTvDrawableWidth = leftTvDrawableWidth;
    }

    public int getLeftViewGravity() {
        return leftViewGravity;
    }

    public void setLeftViewGravity(int leftViewGravity) {
        this.leftViewGravity = leftViewGravity;
    }

    public int getRightIconRes() {
        return rightIconRes;
    }

    public void setRightIconRes(int rightIconRes) {
        this.rightIconRes = rightIconRes;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }

    public void setRightIconUrl(String rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    /**
     * Takes a CharSequence, so spanned text can be passed here; the three-argument center and
     * right setters accept only a String.
     */
    public void setLeftTextView(CharSequence text, int color, float size) {
        MyTextView myTextView = new MyTextView(text, color, size);
        setLeftTextView(myTextView);
    }

    public void setLeftTextView(CharSequence text) {
        // Reads leftTextColor and leftTextSize at call time, giving R.color.default_left_text at
        // size 16.
        setLeftTextView(new MyTextView(text, leftTextColor, leftTextSize));
    }

    public void setLeftBottomTextView(String text, int color, float size) {
        MyTextView myTextView = new MyTextView(text, color, size);
        setLeftBottomTextview(myTextView);
    }

    /**
     * Unlike its three-argument sibling, which takes a String, this accepts any CharSequence; both
     * store through setLeftBottomTextview.
     */
    public void setLeftBottomTextView(CharSequence text) {
        setLeftBottomTextview(new MyTextView(text, leftBottomTextColor, leftBottomTextSize));
    }

    public void setCenterTextView(String text, int color, float size) {
        MyTextView myTextView = new MyTextView(text, color, size);
        setCenterTextView(myTextView);
    }

    /**
     * Uses centerTextColor and centerTextSize as they are now. A later setCenterTextColor or
     * setCenterTextSize call does not restyle a slot already set.
     */
    public void setCenterTextView(String text) {
        setCenterTextView(new MyTextView(text, centerTextColor, centerTextSize));
    }

    public void setCenterBottomTextView(String text, int color, float size) {
        MyTextView myTextView = new MyTextView(text, color, size);
        setCenterBottomTextview(myTextView);
    }

    /**
     * On API 23 and above a shorter text is highlighted only up to its end. Below 23 no span is
     * added and any length works.
     */
    public void setCenterBottomTextViewSpannable(Context context,String text, int color, float size) {
        SpannableString spannableString=new SpannableString(text);
        // Characters 3..10 are highlighted only where Context.getColor is available
        if (Build.VERSION.SDK_INT >= 23 && spannableString.length() > 3) {
            // The end index is exclusive: indices 3 to 9, seven characters. "Total: 12" has 9
            // characters and is highlighted from index 3 to its end.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_d62d2d)), 3, Math.min(10, spannableString.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Text of three characters or fewer, such as "abc", reaches the holder with no span. The
        // color and size arguments are stored as given alongside any span.
        MyTextView myTextView = new MyTextView(spannableString, color, size);
        setCenterBottomTextview(myTextView);
    }

    public void setCenterBottomTextView(String text) {
        // Uses centerBottomTextColor and size 16; unlike the center slot's defaults, these have no
        // setters.
        setCenterBottomTextview(new MyTextView(text, centerBottomTextColor, centerBottomTextSize));
    }

    /**
     * Switches the row to SINGLEBUTTON and routes its click through the center listener,
     * overwriting any center text and center listener set earlier.
     */
    public void setSinglebutton(String text, int color, float size, View.OnClickListener onClickListener) {
        setType(BaseItem.SINGLEBUTTON);
        setCenterTextView(text, color, size);
        setOnCenterClickListener(onClickListener);
    }

    public void setSinglebutton(String text, View.OnClickListener onClickListener) {
        setType(BaseItem.SINGLEBUTTON);
        // Same as the four-argument form, but uses the current center color and size defaults.
        setCenterTextView(text, centerTextColor, centerTextSize);
        setOnCenterClickListener(onClickListener);
    }

    public int getCenterTextColor() {
        return centerTextColor;
    }

    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    public float getCenterTextSize() {
        return centerTextSize;
    }

    public void setCenterTextSize(float centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    /**
     * Both values replace this item's defaults: lineColor as a color resource id like
     * dividerLineColor, and height in pixels like dividerHeight.
     */
    public void setBottomDividerLine(int lineColor, int height) {
        setDividerLineColor(lineColor);
        setDividerHeight(height);
    }


    public void setRightTextView(String text, int color, float size) {
        MyTextView myTextView = new MyTextView(text, color, size);
        setRightTextView(myTextView);
    }

    /**
     * Uses the same default color resource and size, 14, as the left bottom slot; neither has a
     * setter.
     */
    public void setRightTextView(String text) {
        setRightTextView(new MyTextView(text, rightTextColor, rightTextSize));
    }

    /**
     * Stores the URL as rightIconUrl, even though the parameter is named leftIconUrl, and sets
     * type to AVATAR_RIGHT.
     */
    public void setRightAvatar(String leftIconUrl) {
        setType(AVATAR_RIGHT);
        setRightIconUrl(leftIconUrl);
    }

    /**
     * URL variant of the left avatar; any leftIconRes set earlier stays in place.
     */
    public void setLeftAvatar(String leftIconUrl) {
        setType(AVATAR_LEFT);
        setLeftIconUrl(leftIconUrl);
    }

    /**
     * Resource variant of the left avatar. It leaves any earlier leftIconUrl in place, so both can
     * be set at once.
     */
    public void setLeftAvatar(int drawable) {
        setType(AVATAR_LEFT);
        setLeftIconRes(drawable);
    }

    public boolean isShowLeftCheckbox() {
        return showLeftCheckbox;
    }

    /**
     * Always sets the flag to true and stores the listener through setOnCheckboxChangeListener;
     * there is no argument to turn the checkbox off.
     */
    public void setShowLeftCheckbox(SuperTextView.OnCheckBoxCheckedChangeListener onCheckedChangeListener) {
        this.showLeftCheckbox = true;
        setOnCheckboxChangeListener(onCheckedChangeListener);
    }

    public SuperTextView.OnCheckBoxCheckedChangeListener getOnCheckboxChangeListener() {
        return onCheckboxChangeListener;
    }

    public void setOnCheckboxChangeListener(SuperTextView.OnCheckBoxCheckedChangeListener onCheckboxChangeListener) {
        this.onCheckboxChangeListener = onCheckboxChangeListener;
    }

    /**
     * Selection state kept apart from showLeftCheckbox: setting it does not show the checkbox.
     */
    public boolean isSeledted() {
        return seledted;
    }

    public void setSeledted(boolean seledted) {
        this.seledted = seledted;
    }

    public Drawable getLeftCheckBoxBg() {
        return leftCheckBoxBg;
    }

    public void setLeftCheckBoxBg(Drawable leftCheckBoxBg) {
        this.leftCheckBoxBg = leftCheckBoxBg;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public String getIconBig() {
        return iconBig;
    }

    /**
     * Static nested holder for one text slot, with no link back to its BaseItem. One instance can
     * therefore sit in several slots or items, and a change made through any of them shows in all.
     * The four compound drawables stay null unless set.
     */
    public static class MyTextView {
        private CharSequence text;
        private int color;
        private float size;
        private Drawable bottomDrawable;
        private Drawable rightDrawable;
        private Drawable topDrawable;
        private Drawable leftDrawable;
        private int gravity;
        public MyTextView(CharSequence text, int color, float size) {
            setText(text);
            setColor(color);
            setSize(size);
        }

        public Drawable getLeftDrawable() {
            return leftDrawable;
        }

        public void setLeftDrawable(Drawable leftDrawable) {
            this.leftDrawable = leftDrawable;
        }

        public Drawable getTopDrawable() {
            return topDrawable;
        }

        public void setTopDrawable(Drawable topDrawable) {
            this.topDrawable = topDrawable;
        }

        public Drawable getRightDrawable() {
            return rightDrawable;
        }

        public void setRightDrawable(Drawable rightDrawable) {
            this.rightDrawable = rightDrawable;
        }

        public Drawable getBottomDrawable() {
            return bottomDrawable;
        }

        public void setBottomDrawable(Drawable bottomDrawable) {
            this.bottomDrawable = bottomDrawable;
        }

        public CharSequence getText() {
            return text;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public float getSize() {
            return size;
        }

        public void setSize(float size) {
            this.size = size;
        }

        /**
         * Starts at 0 because the constructor never sets it, so holders built by the BaseItem
         * setters carry gravity 0 until changed.
         */
        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }
}
