// Stand-in for FlycoDialog: BaseDialog (a title-less Dialog whose view comes from onCreateView, sized by a share of the screen width).
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * On creation: onCreateView, content width = screen width x widthScale (a popup-style dialog keeps its window's
 * own width), then setUiBeforShow.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    private final boolean mIsPopupStyle;
    private float mWidthScale = 0.88f;
    private boolean mCreating;

    public BaseDialog(Context context) {
        this(context, false);
    }

    public BaseDialog(Context context, boolean isPopupStyle) {
        super(context);
        mIsPopupStyle = isPopupStyle;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        mWidthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = onCreateView();
        if (mIsPopupStyle) {
            setContentView(view);
        } else {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * mWidthScale);
            setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mCreating = true;
        setUiBeforShow();
        mCreating = false;
    }

    /** Places the window (gravity, then x / y offsets) and shows it if it is not showing or being shown. */
    public void showAtLocation(int gravity, int x, int y) {
        Window window = getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = x;
        lp.y = y;
        window.setAttributes(lp);
        if (!mCreating && !isShowing()) {
            show();
        }
    }
}
