/*
 * Shows a popup built from the pop_message layout, with one message and two buttons whose texts
 * come from the constructor. Either button passes the clicked view to the caller's PopListener and
 * then closes the popup. The popup scales in when shown and scales out when dismissed.
 */
package com.velledor.ecommerce.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.velledor.ecommerce.R;

import razerdp.basepopup.BasePopupWindow;

public class MessagePopup  extends BasePopupWindow implements View.OnClickListener {

    private String mContent;
    private  String mLeftMsg, mRightMsg;
    private TextView tv_content, tv_left, tv_right;

    /**
     * The texts and the listener are stored before bindEvent runs, because bindEvent reads them to
     * fill the views and its click handlers call mPopListener.
     */
    public MessagePopup(Context context, String content, String left_msg, String right_msg, PopListener popListener) {
        super(context);
        mPopListener = popListener;
        mContent = content;
        mLeftMsg = left_msg;
        mRightMsg = right_msg;
        bindEvent();
    }

    private void bindEvent() {
        tv_content = findViewById(R.id.tv_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        tv_content.setText(mContent);
        tv_left.setText(mLeftMsg);
        tv_right.setText(mRightMsg);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The caller gets the clicked view and can tell left from right by its id. The popup
        // closes after the callback, whichever button was pressed.
        mPopListener.onClick(view);
        dismiss();

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_message);
    }

    public interface PopListener{
        void onClick(View view);
    }
    PopListener mPopListener;

}
