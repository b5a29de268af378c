// Stand-in for Android-PickerView's OptionsPickerView: one to three linked option wheels shown over the screen's bottom, reporting the chosen indices.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions options;
    private final FrameLayout root;
    private final WheelView[] wheels = new WheelView[3];
    private List<? extends T> items1;
    private List<? extends List<? extends T>> items2;
    private List<? extends List<? extends List<? extends T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setOnClickListener(v -> dismiss());
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            content.addView(topBar(context, density));
        }
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTypeface(options.font);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setCyclic(options.cyclic);
            wheel.setVisibility(View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        wheels[0].setOnItemSelectedListener(index -> link(index, 0));
        wheels[1].setOnItemSelectedListener(index -> link(wheels[0].getCurrentItem(), index));
        content.addView(row);
    }

    private View topBar(Context context, float density) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (15 * density);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        return bar;
    }

    public void setPicker(List<? extends T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels[0].setItems(items1);
        wheels[0].setVisibility(View.VISIBLE);
        wheels[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        link(0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        link(option1, option2);
        wheels[1].setCurrentItem(option2);
        link(option1, option2);
        wheels[2].setCurrentItem(option3);
    }

    private void link(int option1, int option2) {
        wheels[1].setItems(child(items2, option1));
        wheels[2].setItems(child(child(items3, option1), option2));
    }

    private static <E> E child(List<? extends E> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup parent = options.decorView != null ? options.decorView
                : ((Activity) options.context).findViewById(android.R.id.content);
        parent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) root.getParent()).removeView(root);
    }

    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument is always null here, whereas the library passes the view that was
            // clicked to confirm.
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
