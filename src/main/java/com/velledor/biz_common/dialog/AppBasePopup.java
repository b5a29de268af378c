/*
 * Builds a scale-animated popup from R.layout.pop_member_update that shows an icon, a title, an
 * optional message, an optional input field and an OK button, all set through the nested Builder.
 * The Builder only collects values. build() hands them to the private constructor, which copies
 * them into fields and then calls bindEvent to look up the views and apply them, so every setter
 * must be called before build(). When the input field is shown, a validator ties the OK button to
 * the field being non-empty. Callers read the typed text back through getEtStr from inside their
 * PositiveListener.
 */
package com.velledor.biz_common.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velledor.biz_common.R;
import com.zenvavia.common.utils.avalidations.EditTextValidator;
import com.zenvavia.common.widget.ClearableEditTextWithIcon;

import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

/**
 * <p>Description  : AppBasePopup.</p>
 */
public class AppBasePopup extends BasePopupWindow implements View.OnClickListener {
    private String mTitle, mContent;
    private int mIconId;
    private PositiveListener mListener;
    private ClearableEditTextWithIcon etContent;
    private boolean showEt;
    private Button buttonOk;
    private ImageView ivIcon, ivDismiss;
    private TextView tvTitle, tvMsg;
    private boolean showCloseIcon;

    /**
     * Fields are copied from the builder before bindEvent runs, because bindEvent reads them to
     * fill and show the views; changing the Builder afterwards does not affect a popup that is
     * already built.
     */
    private AppBasePopup(Builder builder) {
        super(builder.mContext);

        mTitle = builder.mTitle;
        mContent = builder.mContent;
        mIconId = builder.mIconId;
        mListener = builder.mListener;
        showEt = builder.showEt;
        showCloseIcon = builder.showCloseIcon;
        setAllowDismissWhenTouchOutside(true);
        setAdjustInputMethod(true);
        setBackPressEnable(true);
        bindEvent();
    }

    /**
     * Receives this popup when OK is pressed; the OK handler does not call dismiss(), so the
     * listener decides whether and when the popup closes.
     */
    public interface PositiveListener {
        void clickPositiveButton(AppBasePopup popup);
    }

    private void bindEvent() {
        etContent = findViewById(R.id.etContent);
        // GONE rather than INVISIBLE, so a hidden input field takes no layout space.
        etContent.setVisibility(showEt ? View.VISIBLE : View.GONE);
        buttonOk = findViewById(R.id.btnOk);

        ivIcon = findViewById(R.id.iv_dialog_icon);
        ivDismiss = findViewById(R.id.iv_dismiss);
        ivDismiss.setVisibility(showCloseIcon ? View.VISIBLE : View.GONE);
        // The close icon only dismisses; it does not notify the PositiveListener.
        ivDismiss.setOnClickListener(v -> dismiss());

        tvTitle = findViewById(R.id.tv_title);
        tvMsg = findViewById(R.id.tvMsg);

        ivIcon.setImageResource(mIconId);
        tvTitle.setText(mTitle);
        tvMsg.setText(mContent);
        // The message view is hidden for both null and empty content, so a popup built without
        // content() shows only icon, title and button.
        tvMsg.setVisibility(mContent == null || mContent.isEmpty() ? View.GONE : View.VISIBLE);

        // Without a listener no click handler is attached to the OK button here.
        if (mListener != null) {
            buttonOk.setOnClickListener(v -> mListener.clickPositiveButton(AppBasePopup.this));
        }

        if (showEt) {
            setEditTextValidator();
        }
    }

    /**
     * Registers etContent with a non-empty rule labelled by the given text and links it to
     * buttonOk; bindEvent calls this only when showEt is true, so the validator never watches the
     * hidden field.
     */
    private void setEditTextValidator() {
        //邀请码非空验证
        EditTextValidator editTextValidator = new EditTextValidator(getContext());
        editTextValidator.setButton(buttonOk);
        editTextValidator.addNoNull(etContent, "邀请码");
        editTextValidator.execute();
    }

    /**
     * requireNonNull throws NullPointerException if the field reports null text; the value is
     * meaningful only when the popup was built with setShowEt(true).
     */
    public String getEtStr() {
        return Objects.requireNonNull(etContent.getText()).toString();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_member_update);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    /**
     * Builder fields start at null, 0 and false. An unset title or content therefore shows empty
     * text, and the input field and close icon both stay hidden unless their setters are called.
     */
    public static class Builder {
        public Context mContext;
        private String mTitle;
        private String mContent;
        private int mIconId;
        private PositiveListener mListener;
        private boolean showEt;
        private boolean showCloseIcon;

        /**
         * Reports the pending showEt value; build() reads it but does not reset it, so one Builder
         * can build several popups with the same settings.
         */
        public boolean isShowEt() {
            return showEt;
        }

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setShowEt(boolean showEt) {
            this.showEt = showEt;
            return this;
        }

        public Builder setShowCloseIcon(boolean showCloseIcon) {
            this.showCloseIcon = showCloseIcon;
            return this;
        }

        /**
         * 设置title string
         *
         * @param value title string
         * @return Builder
         */
        public Builder title(String value) {
            this.mTitle = value;
            return this;
        }

        /**
         * 设置中间文本提示内容
         *
         * @param value 文本
         * @return Builder
         */
        public Builder content(String value) {
            this.mContent = value;
            return this;
        }

        /**
         * 设置弹窗图标
         *
         * @param value 图标id
         * @return Builder
         */
        public Builder iConId(int value) {
            this.mIconId = value;
            return this;
        }


        /**
         * 确定事件监听
         */
        public Builder positiveListener(PositiveListener listener) {
            this.mListener = listener;
            return this;
        }

        public AppBasePopup build() {
            return new AppBasePopup(this);
        }
    }
}
