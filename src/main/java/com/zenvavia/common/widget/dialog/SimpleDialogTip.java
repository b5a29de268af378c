/*
 * Confirm-style dialog with a message, a left button, an optional right button and an optional
 * title or icon row. Each constructor first lets BaseDialog inflate the layout and attach click
 * listeners, then initView fills in the texts and stores the listener and window settings. The
 * listeners read mListener at click time, so storing it afterwards still works. Clicks only call
 * ICallback with this dialog; dismissing is left to the callback.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.zenvavia.common.R;
import com.zenvavia.common.databinding.DialogSimpleTipBinding;

public class SimpleDialogTip extends BaseDialog<DialogSimpleTipBinding> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.dialog_simple_tip;
    }

    private ICallback mListener;

    public SimpleDialogTip(Context context, String message, String leftText, String rightText, ICallback listener) {
        super(context, R.style.DialogCommonStyle);
        // Anim -1 keeps the theme animation; cancelable stays at the Dialog default.
        initView(message, leftText, rightText, listener,-1,Gravity.CENTER);
    }

    public SimpleDialogTip(Context context, Drawable drawable, String message, String leftText, String rightText, ICallback listener) {
        super(context, R.style.DialogCommonStyle);
        initView(message, leftText, rightText, listener,-1, Gravity.CENTER);
        // The shared title/icon row is made visible with only the icon turned on.
        mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setVisibility(View.VISIBLE);
        mBinding.ivDialogIcon.setBackground(drawable);
    }

    public SimpleDialogTip(Context context, String dialogTitle, String message, String leftText, String rightText,boolean cancelable, int anim, int gravity, int textColorRes, ICallback listener) {
        super(context, R.style.DialogCommonStyle);
        initView(message, leftText, rightText, listener,anim,gravity);
        setCancelable(cancelable);
        if (!TextUtils.isEmpty(dialogTitle)) {
            mBinding.rlTitleOrIcon.setVisibility(View.VISIBLE);
            mBinding.tvDialogTitle.setVisibility(View.VISIBLE);
            mBinding.tvDialogTitle.setText(dialogTitle);
            mBinding. tvDialogContent.setTextSize(16);
            // With a title, short messages get extra top padding. A 10-character message gets
            // padding 10, 30, 10, 0 in pixels, while one of 18 or more characters keeps the layout
            // padding.
            if(message.length()<18)
            mBinding. tvDialogContent.setPadding(10,30,10,0);
        }

        // textColorRes goes to the last visible button: the left one when the right is hidden,
        // otherwise the right one.
        if(TextUtils.isEmpty(rightText)){
            mBinding.tvDialogLeft.setTextColor(context.getResources().getColor(textColorRes));
        }else{
            mBinding.tvDialogRight.setTextColor(context.getResources().getColor(textColorRes));
        }
        setCancelable(cancelable);
    }

    private void initView(String message, String leftText, String rightText, ICallback listener, int anim, int gravity) {

        mListener = listener;
        mBinding.tvDialogContent.setText(message);
        mBinding.tvDialogLeft.setText(leftText);
        // An empty right label hides that button and its divider, leaving a single-button dialog.
        if (TextUtils.isEmpty(rightText)) {
            mBinding.tvDialogRight.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
        } else {
            mBinding.tvDialogRight.setText(rightText);
        }

        setSetting(anim,gravity);
    }

    public SimpleDialogTip setContentGravity(int gravity){
        mBinding.tvDialogContent.setGravity(gravity);
        return this;
    }

    @Override
    protected void initListener() {
        mBinding.tvDialogLeft.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.leftCallback(SimpleDialogTip.this);
            }
        });
        mBinding.tvDialogRight.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.rightCallback(SimpleDialogTip.this);
            }
        });
    }

    public interface ICallback {
        void leftCallback(Dialog dialog);

        void rightCallback(Dialog dialog);
    }

}
