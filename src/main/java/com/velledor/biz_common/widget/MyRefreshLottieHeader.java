/*
 * Implements a pull-to-refresh header for SmartRefreshLayout that draws a Lottie animation. While
 * the user drags, onMoving maps the drag percent onto the animation's progress. When refreshing
 * starts, onStartAnimator plays from the frame the drag reached, and the update listener added in
 * initView jumps back to 0.447 each time progress passes 0.693, so that stretch keeps cycling.
 * onFinish clears the lower bound and cancels the animation. The constructor runs initView first
 * because every callback uses mAnimationView.
 */
package com.velledor.biz_common.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velledor.biz_common.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshLottieHeader extends LinearLayout implements RefreshHeader {
    private ValueAnimator animator;
    LottieAnimationView mAnimationView;

    public MyRefreshLottieHeader(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mAnimationView.setSpeed(1);
        // Pins the lower bound at the current frame so playback continues from where the drag left
        // it instead of rewinding to the start.
        mAnimationView.setMinProgress(mAnimationView.getProgress()
        );
        mAnimationView.playAnimation();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Restores the full range before cancelling so the next drag can show the early frames
        // again; returning 0 asks for no extra delay before the header retracts.
        mAnimationView.setMinProgress(0f);
        mAnimationView.cancelAnimation();
        return 0;
    }

    private void initView(Context mContext) {
        LayoutInflater mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.loading_lottie,this);

        mAnimationView = view.findViewById(R.id.loading_lottie);

        // Loop the refreshing part of the animation once it passes its end marker
        mAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is parsed from its text form as a fraction of the whole clip;
                // for example 0.70 exceeds 0.693, so progress is set back to 0.447.
                if (Float.valueOf(animation.getAnimatedValue().toString()) > 0.693f){
                    mAnimationView.setProgress(0.447f);
                }
            }
        });
    }

    public void setAnimationViewJson(String asset){
        mAnimationView.setAnimation(asset);
    }

    public void setAnimationViewJson(Animation rawRes){
        mAnimationView.setAnimation(rawRes);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Drag percent maps to progress in two pieces: 0.5 gives (0.5 - 0.2) * 0.588 = 0.1764,
        // while 2.0 falls outside the range and gives 2.0 * 0.5 = 1.0.
        if (percent > 0.3d && percent < 1.58d){
            mAnimationView.setProgress((percent - 0.2f) * 0.588f);
        }else{
            mAnimationView.setProgress(percent * 0.5f);
        }
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }



    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
