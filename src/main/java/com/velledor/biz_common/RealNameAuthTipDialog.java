/*
 * Shows a dialog built from the dialog_realname_auth layout through data binding, whose OK button
 * only closes it.
 */
package com.velledor.biz_common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.flyco.dialog.widget.base.BaseDialog;
import com.velledor.biz_common.databinding.DialogRealnameAuthBinding;

public class RealNameAuthTipDialog extends BaseDialog<RealNameAuthTipDialog> {
    private DialogRealnameAuthBinding mBinding;

    public RealNameAuthTipDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Sets the dialog width scale to 0.65 before the content view is inflated.
        widthScale(0.65f);


        // Inflated without a parent and not attached, so the dialog base class places the returned
        // root itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.dialog_realname_auth,null,false);
        if (mBinding!=null){
            return mBinding.getRoot();
        }
        return null;
    }

    @Override
    public void setUiBeforShow() {
        // Uses mBinding from onCreateView; if inflation returned null, this line would throw a
        // NullPointerException.
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
