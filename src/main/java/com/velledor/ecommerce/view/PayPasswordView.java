/*
 * Payment password entry made of a PasswordEditText and an on-screen keypad. Each keypad tap adds
 * a digit to the field or deletes one. When the field reports that it is full, the password is
 * passed to the listener through inputSuccess. The back button calls listener.dismiss. The
 * find-password link first asks the module bridge to open another screen, then calls
 * listener.dismiss. setListener must be called before any of these events fire.
 */
package com.velledor.ecommerce.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velledor.ecommerce.R;
import com.zenvavia.common.bridge.ModuleBridge;

import java.util.HashMap;

/**
 * 支付密码输入视图
 */
public class PayPasswordView extends LinearLayout implements View.OnClickListener  ,PasswordEditText.PasswordFullListener{

    private PasswordEditText mPasswordEditText;
    private LinearLayout mKeyBoardView;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    private PayPasswordDialogListener listener;

    public void setListener(PayPasswordDialogListener listener) {
        this.listener = listener;
    }
    /**
     * The layout is inflated into this view itself, so the findViewById calls below search that
     * tree. The constructor does not set the listener, so the caller sets it afterward.
     */
    public PayPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.pay_password_layout,this);
        mKeyBoardView = (LinearLayout) findViewById(R.id.keyboard);
        mPasswordEditText = (PasswordEditText) findViewById(R.id.passwordEdt);
        mPasswordEditText.setPasswordFullListener(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            listener.dismiss();
        });
        findViewById(R.id.tv_find_pwd).setOnClickListener( view ->{
            // 跳转到找回支付密码页面
            ModuleBridge.getDefault().getToActivityBridge().toActivity(10,new HashMap<>());
            listener.dismiss();
        });
        setItemClickListener(mKeyBoardView);
    }


    /**
     * Walks the keypad tree depth first and makes this view the click listener of every leaf, so
     * container views never receive clicks. For example, a row LinearLayout holding three
     * TextViews gives the listener to all three TextViews.
     */
    private void setItemClickListener(View keyboardView) {
        if (keyboardView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) keyboardView;
            int count = vg.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = vg.getChildAt(i);
                setItemClickListener(view);
            }
        } else {
            keyboardView.setOnClickListener(PayPasswordView.this);
        }
    }

    @Override
    public void onClick(View v) {
        // TextView keys append their trimmed text as a digit, and ImageView keys delete one
        // character. Any other leaf view is ignored.
        if(v instanceof TextView){
            String number = ((TextView) v).getText().toString().trim();
            mPasswordEditText.addPassword(number);
        }
        if(v instanceof ImageView){
            mPasswordEditText.deletePassword();
        }

    }

    @Override
    public void passwordFull(String password) {
        listener.inputSuccess(password);

    }

    public interface PayPasswordDialogListener{
        void dismiss();
        void inputSuccess(String pwd);
    }
}
