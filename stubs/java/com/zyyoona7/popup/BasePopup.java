// Stand-in for EasyPopup: BasePopup (a PopupWindow made from a layout, placed against an anchor view, optionally dimming the screen behind).
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Built on the first show: initAttributes (layout, size, switches), then initViews on the inflated view.
 * showAtAnchorView gravities: vertical 0 centre on the anchor, 1 above, 2 below, 3 align tops, 4 align bottoms;
 * horizontal 0 centre, 1 left of, 2 right of, 3 align left edges, 4 align right edges.
 */
public abstract class BasePopup<T extends BasePopup<T>> {
    private Context mContext;
    private int mLayoutId;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private PopupWindow mPopupWindow;
    private ColorDrawable mDim;
    private ViewGroup mDimRoot;

    protected abstract void initAttributes();

    protected abstract void initViews(View view, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        mContext = context;
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        mLayoutId = layoutId;
        mWidth = width;
        mHeight = height;
        return self();
    }

    /** true: the popup takes focus (back key closes it) and a touch outside closes it. */
    public T setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return self();
    }

    public T setBackgroundDimEnable(boolean backgroundDimEnable) {
        mBackgroundDimEnable = backgroundDimEnable;
        return self();
    }

    /** 0 (no dimming) to 1 (black). */
    public T setDimValue(float dimValue) {
        mDimValue = dimValue;
        return self();
    }

    private PopupWindow popupWindow() {
        if (mPopupWindow == null) {
            initAttributes();
            View view = LayoutInflater.from(mContext).inflate(mLayoutId, null, false);
            mPopupWindow = new PopupWindow(view, mWidth, mHeight);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOnDismissListener(this::clearDim);
            initViews(view, self());
        }
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        return mPopupWindow;
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity) {
        PopupWindow window = popupWindow();
        View root = anchor.getRootView();
        View content = window.getContentView();
        content.measure(spec(mWidth, root.getWidth()), spec(mHeight, root.getHeight()));
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        int x = at[0] + offset(xGravity, anchor.getWidth(), width);
        int y = at[1] + offset(yGravity, anchor.getHeight(), height);
        if (mBackgroundDimEnable && root instanceof ViewGroup) {
            clearDim();
            // The dim colour is fixed to black here, while EasyPopup lets setDimColor change it,
            // black by default.
            mDim = new ColorDrawable(Color.BLACK);
            mDim.setBounds(0, 0, root.getWidth(), root.getHeight());
            mDim.setAlpha((int) (255 * mDimValue));
            mDimRoot = (ViewGroup) root;
            mDimRoot.getOverlay().add(mDim);
        }
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    private static int spec(int size, int parentSize) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            size = parentSize;
        }
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(parentSize, View.MeasureSpec.AT_MOST);
    }

    private static int offset(int gravity, int anchorSize, int popupSize) {
        switch (gravity) {
            case 1:
                return -popupSize;
            case 2:
                return anchorSize;
            case 3:
                return 0;
            case 4:
                return anchorSize - popupSize;
            default:
                return (anchorSize - popupSize) / 2;
        }
    }

    private void clearDim() {
        if (mDim != null) {
            mDimRoot.getOverlay().remove(mDim);
            mDim = null;
        }
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
