/*
 * Popup that shows one line of hint text over the current activity, anchored at the first child of
 * its content view. The cast in show requires an Activity context.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavia.common.R;
import com.zyyoona7.popup.BasePopup;

public class HintDialog extends BasePopup<HintDialog> {

    private TextView tvHint;
    private Context context;
    /**
     * initViews reads this value, so a hint set before the views exist still appears.
     */
    public String hint;

    public HintDialog(Context context) {
        setContext(context);
        this.context = context;
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.dialog_hint, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setDimValue(0.5f);

    }

    @Override
    protected void initViews(View view, HintDialog popup) {
        tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
    }

    /**
     * Works before or after the views are built. It stores the hint, updates tvHint only once
     * initViews has found it, and returns this for chaining.
     */
    public HintDialog setHint(String hint) {
        this.hint = hint;
        if(tvHint!=null){
            tvHint.setText(hint);
        }
        return this;
    }

    public void show() {
        showAtAnchorView(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), 0, 0);
    }
}
