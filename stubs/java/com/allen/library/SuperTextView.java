// Stand-in for SuperTextView (com.allen.library): a list row with a left checkbox, left icon and texts, centre texts, right text and icon, and divider lines.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velledor.velledor.R;

/**
 * This stub reads only the attributes below and has only some of the real SuperTextView's setters;
 * the library's view also offers, for example, setRightString and the top-text setters, which this
 * stub lacks.
 */
public class SuperTextView extends RelativeLayout {
    public interface OnCheckBoxCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    private static final int DIVIDER_TOP = 1, DIVIDER_BOTTOM = 2;

    private final CheckBox leftCheckBox;
    private final ImageView leftIconIV;
    private final ImageView rightIconIV;
    private final TextView leftTextView;
    private final TextView leftBottomTextView;
    private final TextView centerTextView;
    private final TextView centerBottomTextView;
    private final TextView rightTextView;
    private final View topDivider;
    private final View bottomDivider;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = dp(15);
        leftCheckBox = new CheckBox(context);
        leftCheckBox.setVisibility(GONE);
        addView(leftCheckBox, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), ALIGN_PARENT_LEFT, 0, margin));

        leftIconIV = new ImageView(context);
        leftIconIV.setVisibility(GONE);
        addView(leftIconIV, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), RIGHT_OF, leftCheckBox.getId(), margin));

        LinearLayout left = column(context, Gravity.START);
        leftTextView = text(context, left, VISIBLE);
        leftBottomTextView = text(context, left, GONE);
        addView(left, rule(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), RIGHT_OF, leftIconIV.getId(), margin));

        LinearLayout center = column(context, Gravity.CENTER);
        centerTextView = text(context, center, VISIBLE);
        centerBottomTextView = text(context, center, GONE);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(center, centerParams);

        rightIconIV = new ImageView(context);
        rightIconIV.setVisibility(GONE);
        LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightIconParams.addRule(ALIGN_PARENT_RIGHT);
        rightIconParams.addRule(CENTER_VERTICAL);
        rightIconParams.rightMargin = margin;
        rightIconIV.setId(generateViewId());
        addView(rightIconIV, rightIconParams);

        LinearLayout right = column(context, Gravity.END);
        rightTextView = text(context, right, VISIBLE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(LEFT_OF, rightIconIV.getId());
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.alignWithParent = true;
        rightParams.rightMargin = margin;
        addView(right, rightParams);

        topDivider = divider(context, ALIGN_PARENT_TOP);
        bottomDivider = divider(context, ALIGN_PARENT_BOTTOM);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        setText(leftTextView, a.getString(R.styleable.SuperTextView_sLeftTextString));
        setText(leftBottomTextView, a.getString(R.styleable.SuperTextView_sLeftBottomTextString));
        setText(centerTextView, a.getString(R.styleable.SuperTextView_sCenterTextString));
        setText(centerBottomTextView, a.getString(R.styleable.SuperTextView_sCenterBottomTextString));
        setText(rightTextView, a.getString(R.styleable.SuperTextView_sRightTextString));
        int defaultColor = 0xFF373737;
        leftTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sLeftTextColor, defaultColor));
        centerTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sCenterTextColor, defaultColor));
        rightTextView.setTextColor(a.getColor(R.styleable.SuperTextView_sRightTextColor, defaultColor));
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.SuperTextView_sLeftTextSize, defaultSize));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.SuperTextView_sCenterTextSize, defaultSize));
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.SuperTextView_sRightTextSize, defaultSize));
        setLeftIcon(a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        setRightIcon(a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        int dividerType = a.getInt(R.styleable.SuperTextView_sDividerLineType, DIVIDER_BOTTOM);
        int dividerColor = a.getColor(R.styleable.SuperTextView_sDividerLineColor, 0xFFE8E8E8);
        int dividerHeight = a.getDimensionPixelSize(R.styleable.SuperTextView_sDividerLineHeight, 1);
        a.recycle();
        topDivider.setVisibility((dividerType & DIVIDER_TOP) != 0 ? VISIBLE : GONE);
        topDivider.setBackgroundColor(dividerColor);
        topDivider.getLayoutParams().height = dividerHeight;
        setBottomDividerLineVisibility((dividerType & DIVIDER_BOTTOM) != 0 ? VISIBLE : GONE);
        setBottomDividerLineColor(dividerColor);
        setBottomDividerLineHeight(dividerHeight);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static LayoutParams rule(LayoutParams params, int verb, int anchor, int leftMargin) {
        if (verb == ALIGN_PARENT_LEFT) params.addRule(verb);
        else params.addRule(verb, anchor);
        params.addRule(CENTER_VERTICAL);
        params.alignWithParent = true;
        params.leftMargin = leftMargin;
        return params;
    }

    private LinearLayout column(Context context, int gravity) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        column.setId(generateViewId());
        return column;
    }

    private static TextView text(Context context, LinearLayout parent, int visibility) {
        TextView tv = new TextView(context);
        tv.setVisibility(visibility);
        parent.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private View divider(Context context, int verb) {
        View line = new View(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params.addRule(verb);
        addView(line, params);
        return line;
    }

    private static void setText(TextView tv, CharSequence text) {
        tv.setText(text);
        if (text != null && text.length() > 0) tv.setVisibility(VISIBLE);
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (child.getId() == NO_ID) child.setId(generateViewId());
        super.addView(child, index, params);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getLeftBottomTextView() {
        return leftBottomTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getCenterBottomTextView() {
        return centerBottomTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getLeftIconIV() {
        return leftIconIV;
    }

    public CheckBox getLeftCheckBox() {
        return leftCheckBox;
    }

    public SuperTextView setLeftString(CharSequence text) {
        setText(leftTextView, text);
        return this;
    }

    public SuperTextView setCenterString(CharSequence text) {
        setText(centerTextView, text);
        return this;
    }

    public SuperTextView setLeftIcon(int resId) {
        return setLeftIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        leftIconIV.setImageDrawable(drawable);
        leftIconIV.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(int resId) {
        rightIconIV.setImageDrawable(resId == 0 ? null : getContext().getDrawable(resId));
        rightIconIV.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        rightTextView.setCompoundDrawablePadding(dp(5));
        rightTextView.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setShowLeftCheckbox(boolean show) {
        leftCheckBox.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public SuperTextView setLeftCbBackground(Drawable drawable) {
        leftCheckBox.setButtonDrawable(drawable);
        return this;
    }

    public SuperTextView setLeftCheckBoxCheckedChangeListener(OnCheckBoxCheckedChangeListener listener) {
        leftCheckBox.setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChanged);
        return this;
    }

    public SuperTextView setRightTvClickListener(OnRightTvClickListener listener) {
        rightTextView.setOnClickListener(listener == null ? null : v -> listener.onClickListener());
        return this;
    }

    public SuperTextView setBottomDividerLineVisibility(int visibility) {
        bottomDivider.setVisibility(visibility);
        return this;
    }

    public SuperTextView setBottomDividerLineHeight(int height) {
        bottomDivider.getLayoutParams().height = height;
        bottomDivider.requestLayout();
        return this;
    }

    public SuperTextView setBottomDividerLineColor(int color) {
        bottomDivider.setBackgroundColor(color);
        return this;
    }
}
