/*
 * Shows a message popup that cannot be cancelled from outside; its title and help button depend on
 * a type string, and the user's choice is reported through an optional OnClickListener. The
 * constructor stores the title and type before bindEvent, which hides the help button and its
 * divider for UN_BIND and shows them for any other type. Outside touches and back press are
 * disabled, so the popup closes only through its own buttons, and each of those notifies the
 * listener before dismissing.
 */
package com.velledor.biz_common.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.velledor.biz_common.R;

import razerdp.basepopup.BasePopupWindow;

public class LoginMsgPopup extends BasePopupWindow implements View.OnClickListener {
    public static final String UN_PARTNER = "un_partner";
    public static final String UN_BIND = "un_wxbind";
    /**
     * These initial values are overwritten by the constructor before bindEvent reads them; the
     * type passed in must not be null, because bindEvent calls equals on it.
     */
    private String mTitle = "";
    private String mType = UN_BIND;

    public LoginMsgPopup(Context context, String title, String type) {
        super(context);
        setAllowDismissWhenTouchOutside(false);
        setBackPressEnable(false);
        mTitle = title;
        mType = type;
        bindEvent();
    }

    private OnClickListener clickListener;

    /**
     * isPartner is true only when help was pressed and the type is UN_PARTNER; isCancel is true
     * for every other click.
     */
    public interface OnClickListener {
        void onClick(boolean isPartner, boolean isCancel);
    }

    /**
     * Can be set after construction; while it is null, clicks only dismiss.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void bindEvent() {
        TextView tvHelp = findViewById(R.id.tvHelp);
        TextView tvKnow = findViewById(R.id.tvKnow);
        View line = findViewById(R.id.line);
        tvHelp.setOnClickListener(this);
        tvKnow.setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(mTitle);
        tvHelp.setVisibility(mType.equals(UN_BIND) ? View.GONE : View.VISIBLE);
        line.setVisibility(mType.equals(UN_BIND) ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_msg);
    }

    @Override
    public void onClick(View v) {
        // Help reports whether the type is UN_PARTNER, not cancelled, then dismisses. Every other click reports (false,
        // true) first, then dismisses.
        if (v.getId() == R.id.tvHelp) {
            if (clickListener != null) {
                clickListener.onClick(UN_PARTNER.equals(mType), false);
            }
            dismiss();
        } else {
            if (clickListener != null) {
                clickListener.onClick(false, true);
            }
            dismiss();
        }

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }
}
