/*
 * Wraps a SelectSexDialog in a pick-once flow. A male or female choice reaches OnSexPickCallback,
 * cancel reports nothing, and the dialog is dismissed after any button.
 */
package com.zenvavia.common.widget.dialog;

import android.content.Context;

import com.zenvavia.common.R;

/**
 * 性别选择器
 */

public class SexPickModule {

    private Context mContext;
    private SelectSexDialog dialog = null;

    public SexPickModule(Context mContext,OnSexPickCallback mOnSexPickCallback) {
        this.mContext = mContext;
        this.mOnSexPickCallback = mOnSexPickCallback;
        init();
    }

    private void init() {
        dialog = new SelectSexDialog(mContext,R.style.DialogCommonStyle);
        dialog.setOnSexClickListner(sex -> {
            // Cancel is recognized by comparing with the same cancel string that SelectSexDialog
            // sends.
            if(!sex.equals(mContext.getString(R.string.cancel))) {
                if (mOnSexPickCallback != null) {
                    mOnSexPickCallback.onSexPick(sex);
                }
            }
            dialog.dismiss();
        });
    }

    public void show() {
        // Skips show while the dialog is already visible, so repeated taps do not show it again.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    private OnSexPickCallback mOnSexPickCallback;

    public interface OnSexPickCallback {
        /**
         * @param sex 性别
         */
        void onSexPick(String sex);
    }


}
