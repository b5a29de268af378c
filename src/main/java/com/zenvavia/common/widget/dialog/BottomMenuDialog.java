/*
 * Bottom menu popup built on BasePopup. Each BottomMenuModel passed to the constructor becomes one
 * text row, with 1dp divider lines between rows and a close button below. Tapping a row reports
 * its index to MenuItemClickListener and then dismisses; the close button only dismisses.
 * initAttributes sizes the popup from the entry count, and initViews builds the rows.
 */
package com.zenvavia.common.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavia.common.R;
import com.zenvavia.common.data.model.BottomMenuModel;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.widget.RadioTextView;
import com.zyyoona7.popup.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuDialog extends BasePopup<BottomMenuDialog> {

    private RadioTextView tvClose;
    private Context context;
    private LinearLayout llSelect;
    private MenuItemClickListener menuItemClickListener;
    public static final int NORMAL = 1; // 默认
    public static final int EMPHASIS = 2;// 强调
    public static final int NOENABLE = 3;// 不可用
    /**
     * Replaced by the constructor argument. An empty list gives a popup whose only control is the
     * close button.
     */
    List<BottomMenuModel> bottomMenuModels = new ArrayList<>();

    public BottomMenuDialog(Context context, List<BottomMenuModel> bottomMenuModels, MenuItemClickListener menuItemClickListener) {
        setContext(context);
        this.context = context;
        this.bottomMenuModels = bottomMenuModels;
        this.menuItemClickListener = menuItemClickListener;
    }

    @Override
    protected void initAttributes() {

        // The height is 45dp per entry, plus one extra 45dp slot, plus 60dp. For 3 entries that is
        // 45 × 4 + 60 = 240dp, with each part converted to pixels separately.
        int height = DensityUtils.dp2px(45) * (bottomMenuModels.size() + 1) + DensityUtils.dp2px(60);
        setContentView(R.layout.dialog_bottom_menu, ViewGroup.LayoutParams.MATCH_PARENT, height)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setFocusAndOutsideEnable(true)
                .setDimValue(0.5f);

    }

    @Override
    protected void initViews(View view, BottomMenuDialog popup) {
        llSelect = view.findViewById(R.id.ll_select);
        tvClose = view.findViewById(R.id.tv_close);
        tvClose.setOnClickListener((v) -> dismiss());
        showStringList();
    }


    private void showStringList() {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(44));

        LinearLayout.LayoutParams layoutParamLine = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(1));

        // Clears old rows so that a second build does not add duplicates.
        llSelect.removeAllViews();
        for (int position = 0; position < bottomMenuModels.size(); position++) {
            TextView textView = new TextView(context);
            textView.setText(bottomMenuModels.get(position).str);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            // Color -1 keeps the default #333333 text. Any other value sets that color and also
            // applies the entry's enable flag, so the flag has no effect on entries whose color is
            // -1.
            if (bottomMenuModels.get(position).color != -1) {
                textView.setTextColor(bottomMenuModels.get(position).color);
                textView.setEnabled(bottomMenuModels.get(position).enable);
            }
            llSelect.addView(textView);
            setOnClick(position, textView);
            // Dividers go only between rows, so n entries give n - 1 lines.
            if(position<bottomMenuModels.size()-1) {
                View view = new View(context);
                view.setLayoutParams(layoutParamLine);
                view.setBackgroundColor(context.getResources().getColor(R.color.line_color));
                llSelect.addView(view);
            }
        }
    }

    /**
     * position is captured per row, so each click reports that row's index into bottomMenuModels.
     * menuItemClickListener must not be null; the popup dismisses after the call.
     */
    private void setOnClick(int position, TextView textView) {
        textView.setOnClickListener((v) -> {
            menuItemClickListener.click(position);
            dismiss();
        });
    }

    public void show() {
        // Anchors to the first child of the activity's content view. context must be an Activity
        // or the cast fails.
        showAtAnchorView(((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).getChildAt(0), 4, 0);
    }

    public interface MenuItemClickListener {
        void click(int position);
    }
}
