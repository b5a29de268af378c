/*
 * Loading dialog that plays the Lottie animation named by animDrawable. The layout is set up in
 * onCreate, the animation starts on each show and stops on dismiss.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvavia.common.R;
import com.zenvavia.common.helper.AnimationHelper;

public class CustomProgressDialog extends Dialog {
    /**
     * Controls only touch-outside cancelling. The back key always cancels because init calls
     * setCancelable(true).
     */
    private boolean canCancel;
    LottieAnimationView ivLoading;
    private String animDrawable;

    public CustomProgressDialog(Context context, boolean custom, String animDrawable) {
        super(context, R.style.CustomDialog);
        canCancel = custom;
        this.animDrawable = animDrawable;
    }

    public CustomProgressDialog(Context context, String animDrawable) {
        super(context, R.style.CustomDialog);
        canCancel = false;
        this.animDrawable = animDrawable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // Dialog.onCreate runs during the first show(), so ivLoading is assigned before the show
        // override reaches playLottieAnimation.
        ivLoading = findViewById(R.id.iv_loading);
    }

    private void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(canCancel);

        setContentView(R.layout.load_dialog);

        // Wrap-content window, so the dialog is sized by the load_dialog layout and not by the
        // theme.
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(windowLayoutParams);
    }

    @Override
    public void show() {
        super.show();
        AnimationHelper.playLottieAnimation(ivLoading, animDrawable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        AnimationHelper.stopPlayLottieAnimation(ivLoading);
    }
}
