/*
 * Static helpers that start a looping Lottie animation from a file path and clear a view's
 * animation.
 */
package com.zenvavia.common.helper;

import com.airbnb.lottie.LottieAnimationView;

public class AnimationHelper {
    /**
     * 播放lottie动画
     */
    public static void playLottieAnimation(LottieAnimationView lottie_view, String filePath) {
        lottie_view.setAnimation(filePath);
        // A repeat count of -1 makes the animation loop until it is stopped.
        lottie_view.setRepeatCount(-1);
        lottie_view.playAnimation();
    }

    /**
     * 关闭lottie动画
     */
    public static void stopPlayLottieAnimation(LottieAnimationView lottie_view) {
        lottie_view.clearAnimation();
    }


}
