/*
 * Dialog with three text buttons: male, female and cancel. Each button passes its localized string
 * to OnSexClickListner when one is set. The dialog never dismisses itself on a click, so the
 * listener's owner must do it. show makes the window 90% of the screen width and 210dp high,
 * placed at the bottom.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenvavia.common.R;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.utils.DensityUtil;

public class SelectSexDialog extends Dialog {

    private OnSexClickListner onSexClickListner;

    private TextView boy;
    private TextView girl;
    private TextView cancle;

    public SelectSexDialog(Context context) {
        // themeResId 0 lets Dialog use the default dialog theme.
        this(context, 0);
    }

    public SelectSexDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCustomDialog();
    }

    public void setOnSexClickListner(OnSexClickListner onSexClickListner) {
        this.onSexClickListner = onSexClickListner;
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_sex, null);
        initView(mView);
        // Transparent window background, so only what the layout itself draws is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before setContentView, which is why the content is set
        // last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(mView);
    }

    private void initView(View view) {
        boy = view.findViewById(R.id.tv_boy);
        girl = view.findViewById(R.id.tv_girl);
        cancle = view.findViewById(R.id.tv_cancle);
        // The listener is read at click time, so setOnSexClickListner may be called after
        // construction.
        boy.setOnClickListener(v -> {
            if (onSexClickListner != null)
                onSexClickListner.select(getContext().getString(R.string.male));
        });
        girl.setOnClickListener(v -> {
            if (onSexClickListner != null)
                onSexClickListner.select(getContext().getString(R.string.female));
        });
        cancle.setOnClickListener(v -> {
            if (onSexClickListner != null)
                onSexClickListner.select(getContext().getString(R.string.cancel));
        });

    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸对象
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE); // 获取窗口对象
        wm.getDefaultDisplay().getMetrics(d); // 获得屏幕尺寸，对应的值输入到DisplayMetrics对象之中。
        // Recomputed on every show. On a 1080px-wide screen the width becomes (int)(1080 × 0.9) =
        // 972px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
        layoutParams.height = DensityUtil.dp2px(getContext(), 210);
        dialogWindow.setGravity(Gravity.BOTTOM);// 显示在底部
        dialogWindow.setWindowAnimations(R.style.DialogWindowAnim);
        // With Gravity.BOTTOM, y is measured from the bottom edge, so the window sits 30px above
        // it.
        layoutParams.y = 30;
        dialogWindow.setAttributes(layoutParams);
    }

    public interface OnSexClickListner {
        void select(String sex);
    }
}
