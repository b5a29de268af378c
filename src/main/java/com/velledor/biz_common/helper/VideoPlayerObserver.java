/*
 * Implements every VodPlayerObserver callback of the NetEase player kit with an empty body, so
 * attaching it alone reacts to no player event. A subclass can override just the events it
 * handles, such as preparation, buffering, errors, completion or progress, and the rest stay
 * no-ops.
 */
package com.velledor.biz_common.helper;

import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;

public class VideoPlayerObserver implements VodPlayerObserver {
    @Override
    public void onPreparing() {

    }

    @Override
    public void onPrepared(MediaInfo mediaInfo) {

    }

    @Override
    public void onError(int i, int i1) {

    }

    @Override
    public void onVideoDecoderOpen(int i) {

    }

    @Override
    public void onFirstVideoRendered() {

    }

    @Override
    public void onFirstAudioRendered() {

    }

    @Override
    public void onBufferingStart() {

    }

    @Override
    public void onBufferingEnd() {

    }

    @Override
    public void onBuffering(int i) {

    }

    @Override
    public void onNetStateBad() {

    }

    @Override
    public void onHttpResponseInfo(int i, String s) {

    }

    @Override
    public void onSeekCompleted() {

    }

    @Override
    public void onDecryption(int i) {

    }

    @Override
    public void onCompletion() {

    }

    @Override
    public void onAudioVideoUnsync() {

    }

    @Override
    public void onStateChanged(StateInfo stateInfo) {

    }

    @Override
    public void onCurrentPlayProgress(long l, long l1, float v, long l2) {

    }
}
