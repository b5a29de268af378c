/*
 * Registers itself as a global-layout listener on the given root view inside its constructor, then
 * calls the listener's onKeyUpdate on every layout pass. Deciding whether the keyboard actually
 * changed is left entirely to the listener.
 */
package com.velledor.biz_common.helper;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View activityRootView;
    private SoftKeyboardStateListener listener;

    public SoftKeyboardStateHelper(View activityRootView, SoftKeyboardStateListener listener) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.listener = listener;
    }


    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        listener.onKeyUpdate();
    }


    public interface SoftKeyboardStateListener {
        void onKeyUpdate();
    }
}
