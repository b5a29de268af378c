/*
 * Shows a seconds countdown on a text view. startTimer stores the prefix, suffix, zero-padding
 * flag, listener and start count, then startTime disables the view and schedules a java.util.Timer
 * task every second. Each tick is posted through a Handler so that the view changes run on the
 * thread that built the view, where the count is decremented and shown. At zero the timer is torn
 * down, the saved text and color are restored, the view is enabled again and the listener is told.
 * cancel stops the ticks without restoring anything.
 */
package com.zenvavia.common.widget.tv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时的 TextView
 */
@SuppressLint("AppCompatCustomView")
public class CountDownTextView extends TextView {

    private Timer timer;

    //默认不变色，
    private int countDownColor = 0;

    /**
     * Set only by the attribute constructor; color is set by both constructors. Both are put back
     * on the view when the countdown reaches zero.
     */
    private String text;

    private int color;

    /**
     * Created at construction, so it posts to the constructing thread's looper; ticks from the
     * Timer's own thread go through it to touch the view.
     */
    private Handler handler = new Handler();

    private String countDownText1 = "";

    private String countDownText2 = "";

    private boolean isShowZero = true;

    private CountDownListener countDownListener;

    /**
     * Decremented before it is shown, so a start of 60 first shows 59, one second after starting.
     */
    private int second = 60;

    public CountDownTextView(Context context) {
        //使用ApplicationContext
        super(context.getApplicationContext());
        color = getCurrentTextColor();
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
        text = getText().toString();
        color = getCurrentTextColor();
    }

    public void startTimer(int second, String countDownText1, String countDownText2, boolean isShowZero, CountDownListener countDownListener) {
        this.countDownText1 = countDownText1;
        this.countDownText2 = countDownText2;
        this.countDownListener = countDownListener;
        this.isShowZero = isShowZero;
        this.second = second;
        startTime();
    }

    /**
     * 开始倒计时
     */
    private void startTime() {
        // Stays disabled until the count reaches zero, so the view ignores clicks while counting.
        setEnabled(false);
        // A cancelled Timer cannot schedule again, so cancel and the zero branch set this to null
        // and the next start makes a fresh one.
        if (timer == null) {
            timer = new Timer();
        }
        // First tick after 1000 ms, then one every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    second--;
                    if (second <= 0) {
                        if (timer != null) {
                            timer.cancel();
                        }
                        setEnabled(true);

                        setText(text);
                        if (timer != null) {
                            timer.cancel();
                            timer.purge();
                            timer = null;
                        }
                        setTextColor(color);
                        if (countDownListener != null) {
                            countDownListener.countDownEnd();
                        }
                    } else {
                        String secondText = second + "";
                        // With isShowZero, 9 shows as "09", so prefix "in " and suffix "s" give
                        // "in 09s".
                        if (second < 10 && isShowZero) {
                            secondText = "0" + secondText;
                        }
                        setText(countDownText1 + secondText + countDownText2);
                        // Zero means no countdown color, so a color value of 0 cannot be chosen;
                        // the saved color comes back at zero.
                        if (countDownColor != 0) {
                            setTextColor(countDownColor);
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * 调用此方法取消计时动作
     */
    public void cancel() {
        // Only stops the ticks; the view stays disabled with the last countdown text, and the
        // listener is not called.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public CountDownTextView setCountDownColor(int color) {
        this.countDownColor = color;
        return this;
    }

    public interface CountDownListener {
        /**
         * 倒计时结束调用此方法
         */
        void countDownEnd();
    }
}
