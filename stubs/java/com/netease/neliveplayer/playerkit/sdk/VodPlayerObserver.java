// Stands in for the NetEase player kit's VodPlayerObserver (com.netease.neliveplayer.playerkit.sdk): player events.
package com.netease.neliveplayer.playerkit.sdk;

import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public interface VodPlayerObserver {
    void onPreparing();

    void onPrepared(MediaInfo mediaInfo);

    void onError(int code, int extra);

    void onVideoDecoderOpen(int value);

    void onFirstVideoRendered();

    void onFirstAudioRendered();

    void onBufferingStart();

    void onBufferingEnd();

    void onBuffering(int percent);

    void onNetStateBad();

    void onHttpResponseInfo(int code, String header);

    void onSeekCompleted();

    void onDecryption(int ret);

    void onCompletion();

    void onAudioVideoUnsync();

    void onStateChanged(StateInfo stateInfo);

    void onCurrentPlayProgress(long currentPosition, long duration, float percent, long cachedPosition);
}
