/*
 * A FrameLayout that stacks a cover ImageView over an AdvanceTextureView and plays the URL given
 * to setUp. startPlayerWithNet drops any earlier player, builds a looping VodPlayer and registers
 * an observer. The observer attaches the texture view once the player is prepared, hides the cover
 * on the first rendered frame, and on each progress callback reports whether playback is at or
 * past half. releasePlayer detaches the render view, unregisters the observer, stops the player
 * and shows the cover again. setUp must come first, because startPlayerWithNet returns early while
 * the URL is null.
 */
package com.velledor.velledor.page.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velledor.biz_common.helper.VideoPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

/**
 * 动态视频：封面 + 循环播放，播放过半时通知显示商品卡片
 */
public class DynamicPlayView extends FrameLayout {
    private final AdvanceTextureView textureView;
    private final ImageView coverImageView;
    private VodPlayer vodPlayer;
    private VideoPlayerObserver playerObserver;
    private String videoUrl;
    private OnHalfProgressListener onHalfProgressListener;

    public DynamicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new AdvanceTextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImageView = new ImageView(context);
        coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added second, so the cover draws above the video until onFirstVideoRendered hides it.
        addView(coverImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUp(String url) {
        videoUrl = url;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public VodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setOnHalfProgressListener(OnHalfProgressListener listener) {
        onHalfProgressListener = listener;
    }

    public void startPlayerWithNet() {
        if (videoUrl == null) {
            return;
        }
        // Releasing first means this view holds at most one player and observer at a time.
        releasePlayer();
        VideoOptions options = new VideoOptions();
        options.loopCount = -1;
        vodPlayer = PlayerManager.buildVodPlayer(getContext(), videoUrl, options);
        playerObserver = new VideoPlayerObserver() {
            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                vodPlayer.setupRenderView(textureView, VideoScaleMode.FIT);
            }

            @Override
            public void onFirstVideoRendered() {
                coverImageView.setVisibility(GONE);
            }

            @Override
            public void onCurrentPlayProgress(long position, long duration, float percent, long bufferedPosition) {
                if (onHalfProgressListener != null) {
                    // The threshold is 50 in percent's own units, so 49.9 reports false and 50.0
                    // reports true. The listener is called on every progress callback, so it gets
                    // repeated values rather than a single crossing.
                    onHalfProgressListener.onHalf(percent >= 50);
                }
            }
        };
        vodPlayer.registerPlayerObserver(playerObserver, true);
        vodPlayer.start();
    }

    public void releasePlayer() {
        if (vodPlayer != null) {
            vodPlayer.setupRenderView(null, VideoScaleMode.FIT);
            // The same observer instance must be passed with false to unregister it, which is why
            // playerObserver is kept in a field until now.
            vodPlayer.registerPlayerObserver(playerObserver, false);
            vodPlayer.stop();
            vodPlayer = null;
            playerObserver = null;
            coverImageView.setVisibility(VISIBLE);
        }
    }

    public interface OnHalfProgressListener {
        void onHalf(boolean percent);
    }
}
