// Stand-in for zcountdownviewlib's CountDownView: counts a number of seconds down to zero once a second, shown as HH:MM:SS.
package cc.ibooker.zcountdownviewlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class CountDownView extends LinearLayout {
    private final TextView hourTv;
    private final TextView minuteTv;
    private final TextView secondTv;
    private final TextView[] colonTvs;
    private long time;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (time > 0) time--;
            show();
            if (time > 0) postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hourTv = number(context);
        TextView colon1 = colon(context);
        minuteTv = number(context);
        TextView colon2 = colon(context);
        secondTv = number(context);
        colonTvs = new TextView[]{colon1, colon2};
        show();
    }

    private TextView number(Context context) {
        TextView tv = new TextView(context);
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFF333333);
        background.setCornerRadius(pad);
        tv.setBackground(background);
        addView(tv);
        return tv;
    }

    private TextView colon(Context context) {
        TextView tv = new TextView(context);
        tv.setText(":");
        tv.setTextColor(0xFF333333);
        addView(tv);
        return tv;
    }

    private void show() {
        hourTv.setText(String.format(Locale.US, "%02d", time / 3600));
        minuteTv.setText(String.format(Locale.US, "%02d", time / 60 % 60));
        secondTv.setText(String.format(Locale.US, "%02d", time % 60));
    }

    public CountDownView setCountTime(long seconds) {
        time = Math.max(0, seconds);
        show();
        return this;
    }

    public CountDownView setColonTvTextColorHex(String color) {
        for (TextView tv : colonTvs) tv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setHourTvBackgroundRes(int resId) {
        hourTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setMinuteTvBackgroundRes(int resId) {
        minuteTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setSecondTvBackgroundRes(int resId) {
        secondTv.setBackgroundResource(resId);
        return this;
    }

    public CountDownView setHourTvTextColorHex(String color) {
        hourTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setMinuteTvTextColorHex(String color) {
        minuteTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CountDownView setSecondTvTextColorHex(String color) {
        secondTv.setTextColor(Color.parseColor(color));
        return this;
    }

    public void startCountDown() {
        removeCallbacks(tick);
        if (time > 0) postDelayed(tick, 1000);
    }

    public void stopCountDown() {
        removeCallbacks(tick);
    }
}
