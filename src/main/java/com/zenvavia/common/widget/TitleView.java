/*
 * Builds a title bar by inflating the title_view data-binding layout into this RelativeLayout and
 * driving its status-bar strip, back button, title, left and right menu texts, toolbar and
 * divider. The constructor first runs parseAttr to copy the XML attributes into fields, and then
 * runs initView to push each field through its public setter. Each setter stores the value and
 * applies it to the bound child view, so a setter must not be called before initView has created
 * mBinding. Clicks on the back button close the host Activity, and clicks on the menu texts are
 * forwarded to an optional OnTittleMenuClickListener.
 */
package com.zenvavia.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.zenvavia.common.R;
import com.zenvavia.common.databinding.TitleViewBinding;
import com.zenvavia.common.utils.ScreenUtils;

public class TitleView extends RelativeLayout {
    private Context mContext;
    private String TAG = getClass().getSimpleName();
    private String tittle; // 标题
    private int titleTextColor = Color.WHITE; // 标题颜色
    private int backButtonVisibility = View.VISIBLE; // 返回按钮是否可见
    private int backButtonRes = R.mipmap.icon_back_white; // 设置返回按钮资源
    private String menuLeftText; // 左边文案
    private int menuLeftTextColor; // 左边字体颜色
    private int menuLeftImg; // 左边字体左边的图片
    private String menuRightText; // 右边文案
    private int menuRightTextColor; // 右边文案颜色
    private int menuRightImg; // 右边文案左边的图片按钮
    private int backgroundColor = Color.parseColor("#E60017"); // ActionBar背景颜色
    /**
     * These initializers run after the RelativeLayout constructor, so getResources is usable here;
     * parseAttr then overwrites them with its own defaults, which are transparent in several
     * cases.
     */
    private int statusBarBackgroundColor = getResources().getColor(R.color.colorPrimary); // StatusBar背景颜色
    private int statusBarVisibility = View.GONE; // 状态栏是否可见
    private boolean fitStatusBarTextColor = false;// 自动适应状态栏字体颜色
    private int toolbarBackgroundColor = getResources().getColor(R.color.colorPrimary); // Toolbar背景颜色
    private int dividerColor = getResources().getColor(R.color.colorPrimary); // 分割线背景颜色
    private int dividerVisibility = View.GONE; // 分割线是否可见

    private TitleViewBinding mBinding;
    private OnTittleMenuClickListener onTittleMenuClickListener;

    public interface OnTittleMenuClickListener {
        void onMenuLeftClick(View view);

        void onMenuRightClick(View view);
    }

    public void setOnTittleMenuClickListener(OnTittleMenuClickListener onTittleMenuClickListener) {
        this.onTittleMenuClickListener = onTittleMenuClickListener;
    }

    public OnTittleMenuClickListener getOnTittleMenuClickListener() {
        return onTittleMenuClickListener;
    }


    /**
     * The order matters: the setters called by initView read the fields that parseAttr fills, and
     * they need the binding that initView creates.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        parseAttr(attrs);
        initView();
        setDefaultStyle();
    }

    private void parseAttr(AttributeSet attrs) {
        TypedArray a = mContext.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TitleView,
                0, 0
        );
        tittle = a.getString(R.styleable.TitleView_title);
        titleTextColor = a.getColor(R.styleable.TitleView_titleTextColor, Color.WHITE);
        backButtonRes = a.getResourceId(R.styleable.TitleView_backButtonRes, R.mipmap.icon_back_white);//获取自定义属性的资源ID
        // Visibility attributes are read as plain integers, so the XML value must equal
        // View.VISIBLE, View.INVISIBLE or View.GONE for the setters to behave as expected.
        backButtonVisibility = a.getInt(R.styleable.TitleView_backButtonVisibility, View.VISIBLE);// 是否显示返回键，默认显示，visible
        menuLeftText = a.getString(R.styleable.TitleView_menuLeftText); // 左边文案
        menuLeftTextColor = a.getColor(R.styleable.TitleView_menuLeftTextColor, getResources().getColor(R.color.color_333333)); // 左边字体颜色
        menuLeftImg = a.getResourceId(R.styleable.TitleView_menuLeftImg, 0); // 左边按钮文字左边的图片
        menuRightText = a.getString(R.styleable.TitleView_menuRightText); // 右边按钮文字
        menuRightTextColor = a.getColor(R.styleable.TitleView_menuRightTextColor, getResources().getColor(R.color.color_333333)); // 右边按钮文字颜色
        menuRightImg = a.getResourceId(R.styleable.TitleView_menuRightImg, 0); // 右边按钮文字左边的图片

        backgroundColor = a.getColor(R.styleable.TitleView_backgroundColor, Color.parseColor("#E60017"));
        statusBarBackgroundColor = a.getColor(R.styleable.TitleView_statusBarBackgroundColor, getResources().getColor(android.R.color.transparent));
        statusBarVisibility = a.getInt(R.styleable.TitleView_statusBarVisibility, View.GONE);
        fitStatusBarTextColor = a.getBoolean(R.styleable.TitleView_fitStatusBarTextColor, false);
        toolbarBackgroundColor = a.getColor(R.styleable.TitleView_toolbarBackgroundColor, getResources().getColor(android.R.color.transparent));
        dividerColor = a.getColor(R.styleable.TitleView_dividerColor, getResources().getColor(android.R.color.transparent));
        dividerVisibility = a.getInt(R.styleable.TitleView_dividerVisibility, View.GONE);
        a.recycle();
    }

    private void setDefaultStyle() {
    }

    private void initView() {
        // With attachToParent set to true, the inflated layout becomes a child of this view, and
        // mBinding holds references to its named children.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.title_view, this, true);
        setTitle(tittle);
        setTitleTextColor(titleTextColor);
        setBackButtonVisibility(backButtonVisibility);
        setBackButtonRes(backButtonRes);
        setMenuLeftText(menuLeftText);
        setMenuLeftTextColor(menuLeftTextColor);
        setMenuLeftImg(menuLeftImg);
        setMenuRightText(menuRightText);
        setMenuRightTextColor(menuRightTextColor);
        setMenuRightImg(menuRightImg);
        setStatusBarVisibility(statusBarVisibility);
        setStatusBarBackgroundColor(statusBarBackgroundColor);
        // This runs after setStatusBarBackgroundColor because it reads statusBarBackgroundColor
        // when it styles the system status bar.
        setFitStatusBarTextColor(fitStatusBarTextColor);
        setToolbarBackgroundColor(toolbarBackgroundColor);
        setDividerColor(dividerColor);
        setDividerVisibility(dividerVisibility);
        // This calls the overridden method below, so the colour lands on actionBarRoot and not on
        // this view's own background.
        setBackgroundColor(backgroundColor);
        mBinding.ivBack.setOnClickListener(
                v -> {
                    // Finishing is possible only when the view was inflated with an Activity
                    // context; otherwise a back tap does nothing.
                    if (mContext instanceof Activity) {
                        ((Activity) mContext).finish();
                    }
                }
        );
        mBinding.tvMenuLeft.setOnClickListener(
                v -> {
                    // The listener field is read at click time, so a listener set after
                    // construction is still used, and a null listener makes the tap a no-op.
                    if (onTittleMenuClickListener != null) {
                        onTittleMenuClickListener.onMenuLeftClick(v);
                    }
                }
        );

        mBinding.tvMenuRight.setOnClickListener(
                v -> {
                    if (onTittleMenuClickListener != null) {
                        onTittleMenuClickListener.onMenuRightClick(v);
                    }
                }
        );
    }

    public String getTitle() {
        return tittle;
    }

    public void setTitle(String tittle) {
        this.tittle = tittle;
        mBinding.tvTitle.setText(tittle);
    }

    public void setTitleTextSize(float size) {
        mBinding.tvTitle.setTextSize(size);
    }

    public void setTitleTextColor(int resColor) {
        this.titleTextColor = resColor;
        mBinding.tvTitle.setTextColor(titleTextColor);
    }

    public void setBackButtonVisibility(int visibility) {
        this.backButtonVisibility = visibility;
        mBinding.ivBack.setVisibility(backButtonVisibility);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        mBinding.actionBarRoot.setBackgroundColor(this.backgroundColor);
    }

    public void setMenuRightVisibility(int visibility) {
        mBinding.tvMenuRight.setVisibility(visibility);
    }

    public void setBackButtonRes(int resId) {
        this.backButtonRes = resId;
        mBinding.ivBack.setImageResource(backButtonRes);
    }

    /**
     * A hidden back button keeps its space in the layout, because this uses INVISIBLE and not
     * GONE; setBackButtonVisibility accepts any visibility value.
     */
    public void setBackVisibility(boolean visible) {
        mBinding.ivBack.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public AppCompatImageButton getBackButton() {
        return mBinding.ivBack;
    }

    public void setMenuLeftText(String menuLeftText) {
        this.menuLeftText = menuLeftText;
        mBinding.tvMenuLeft.setText(menuLeftText);
    }

    public void setMenuLeftTextColor(int menuLeftTextColor) {
        this.menuLeftTextColor = menuLeftTextColor;
        mBinding.tvMenuLeft.setTextColor(menuLeftTextColor);
    }

    public void setMenuLeftImg(int menuLeftImg) {
        this.menuLeftImg = menuLeftImg;
        // The image is placed to the left of the text; a resource id of 0 clears that drawable.
        mBinding.tvMenuLeft.setCompoundDrawablesWithIntrinsicBounds(menuLeftImg, 0, 0, 0);
    }

    public void setMenuRightText(String menuRightText) {
        this.menuRightText = menuRightText;
        mBinding.tvMenuRight.setText(menuRightText);
    }

    public void setMenuRightEnabled(boolean enabled) {
        mBinding.tvMenuRight.setEnabled(enabled);
    }

    public int getMenuRightTextColor() {
        return menuRightTextColor;
    }

    public void setMenuRightTextColor(int menuRightTextColor) {
        this.menuRightTextColor = menuRightTextColor;
        mBinding.tvMenuRight.setTextColor(menuRightTextColor);
    }

    /**
     * Reads the live text from the view, so it reflects changes made directly through the binding
     * as well as those made by setMenuRightText.
     */
    public String getMenuRightText() {
        return mBinding.tvMenuRight.getText().toString();
    }

    public void setMenuRightImg(int menuRightImg) {
        this.menuRightImg = menuRightImg;
        mBinding.tvMenuRight.setCompoundDrawablesWithIntrinsicBounds(menuRightImg, 0, 0, 0);
    }

    /**
     * Returns the right menu TextView itself, which also carries the image.
     */
    public View getMenuRightImg() {
        return mBinding.tvMenuRight;
    }

    public void setStatusBarBackgroundColor(int resColor) {
        statusBarBackgroundColor = resColor;
        mBinding.statusBar.setBackgroundColor(statusBarBackgroundColor);
    }

    public void setStatusBarVisibility(int visibility) {
        this.statusBarVisibility = visibility;
        mBinding.statusBar.setVisibility(this.statusBarVisibility);
        // For VISIBLE and INVISIBLE the strip's height is set to the status-bar height from
        // ScreenUtils, so it reserves room under the system bar; GONE leaves the layout params
        // unchanged.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            LinearLayout.LayoutParams statusBarLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(mContext));
            mBinding.statusBar.setLayoutParams(statusBarLayoutParams);
        }
    }

    /**
     * 根据状态栏背景颜色，自适应状态栏字体颜色
     */
    public void setFitStatusBarTextColor(boolean fitStatusBarTextColor) {
        this.fitStatusBarTextColor = fitStatusBarTextColor;
        // This only acts when enabled and the context is an Activity; it colours the system status
        // bar with statusBarBackgroundColor and always asks for dark icons, and passing false does
        // not undo an earlier call.
        if (this.fitStatusBarTextColor && mContext instanceof Activity) {
            ImmersionBar.with((Activity) mContext)
                    .statusBarColorInt(statusBarBackgroundColor)
                    .statusBarDarkFont(true)
                    .init();
        }
    }


    public void setToolbarBackgroundColor(int resColor) {
        toolbarBackgroundColor = resColor;
        mBinding.toolbar.setBackgroundColor(toolbarBackgroundColor);
    }

    public void setDividerColor(int resColor) {
        dividerColor = resColor;
        mBinding.divider.setBackgroundColor(dividerColor);
    }

    public void setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
        // The divider's colour comes only from setDividerColor; this method changes only whether
        // it is shown.
        mBinding.divider.setVisibility(this.dividerVisibility);

    }

    public TitleViewBinding getBinding() {
        return mBinding;
    }
}
