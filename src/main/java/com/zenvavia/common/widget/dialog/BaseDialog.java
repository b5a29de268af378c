/*
 * Base for data-bound dialogs. Construction inflates the subclass layout into mBinding, sets it as
 * content and attaches listeners, and show applies the animation and gravity stored by setSetting.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {
    /*
      Dialog 的根视图
     */
    protected V mBinding;
    /**
     * -1 means unset for both values. show then keeps the theme animation and falls back to center
     * gravity.
     */
    private int mAnim = -1;
    private int mGravity = -1;

    public BaseDialog(Context context, int res) {
        super(context, res);
        // Runs inside the super constructor, so subclass overrides of getContentViewLayoutID and
        // initListener execute before the subclass constructor body. They may use mBinding, but
        // not subclass fields that body sets.
        setCustomDialog(context);
    }

    private void setCustomDialog(Context context) {
        //inflate 根视图
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getContentViewLayoutID(), null, false);
        super.setContentView(mBinding.getRoot());
        initListener();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initListener();


    protected void setSetting(int anim, int gravity) {
        mAnim = anim;
        mGravity = gravity;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() on every show, so a later setSetting call takes effect at the
        // next show.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (mAnim != -1) {
            window.setWindowAnimations(mAnim);
        }
        if (mGravity != -1) {
            window.setGravity(mGravity);
        } else {
            window.setGravity(Gravity.CENTER);
        }
        window.setAttributes(layoutParams);
    }
}
