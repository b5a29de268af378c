// Stands in for the NetEase player kit's VodPlayer (com.netease.neliveplayer.playerkit.sdk), a video renderer: it
// decodes and shows nothing, but runs a clip of CLIP_MS on the main looper's clock and reports to its observers as
// the player does: preparing, prepared, first frame (once a render view is set), progress each second, completion.
package com.netease.neliveplayer.playerkit.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.netease.neliveplayer.playerkit.sdk.constant.PlayerState;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class VodPlayer {
    /**
     * The clip is always 15 s whatever the url, while the kit's player takes its duration from the
     * media it opens.
     */
    static final long CLIP_MS = 15_000;
    private static final long TICK_MS = 1_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<VodPlayerObserver> observers = new ArrayList<>();
    private final Runnable tick = this::tick;
    private int loopsLeft;
    private PlayerState state = PlayerState.IDLE;
    private long position;
    private long resumedAt;
    private AdvanceTextureView renderView;
    private boolean rendered;

    VodPlayer(VideoOptions options) {
        loopsLeft = options.loopCount;
    }

    public void registerPlayerObserver(VodPlayerObserver observer, boolean register) {
        observers.remove(observer);
        if (register) observers.add(observer);
    }

    /** No retries are needed: the stand-in never fails. */
    public void setAutoRetryConfig(AutoRetryConfig config) {
    }

    /** There is no sound to mute. */
    public void setMute(boolean mute) {
    }

    /**
     * The scale mode is ignored, as nothing is drawn; the kit's player uses it to fit the video
     * into the view.
     */
    public void setupRenderView(AdvanceTextureView view, VideoScaleMode scaleMode) {
        renderView = view;
        if (state == PlayerState.PLAYING) firstFrame();
    }

    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    /** Known once prepared, 0 before. */
    public long getDuration() {
        return state == PlayerState.IDLE || state == PlayerState.PREPARING ? 0 : CLIP_MS;
    }

    /** Prepares first (asynchronously) when new; resumes when paused; replays from the start when completed. */
    public void start() {
        switch (state) {
            case IDLE:
                setState(PlayerState.PREPARING);
                each(VodPlayerObserver::onPreparing);
                handler.post(this::prepared);
                break;
            case COMPLETED:
                position = 0;
                play();
                break;
            case PREPARED:
            case PAUSED:
                play();
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (state != PlayerState.PLAYING) return;
        advance();
        handler.removeCallbacks(tick);
        setState(PlayerState.PAUSED);
    }

    /** Ends this player; a new one must be built to play again. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        position = 0;
        setState(PlayerState.STOPPED);
    }

    private void prepared() {
        if (state != PlayerState.PREPARING) return;
        setState(PlayerState.PREPARED);
        // The MediaInfo handed over carries nothing here, unlike the kit's, which describes the
        // opened stream.
        each(o -> o.onPrepared(new MediaInfo()));
        if (state == PlayerState.PREPARED) play();
    }

    private void play() {
        resumedAt = SystemClock.uptimeMillis();
        setState(PlayerState.PLAYING);
        firstFrame();
        handler.postDelayed(tick, TICK_MS);
    }

    private void firstFrame() {
        if (rendered || renderView == null) return;
        rendered = true;
        each(VodPlayerObserver::onFirstVideoRendered);
        each(VodPlayerObserver::onFirstAudioRendered);
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        position = Math.min(CLIP_MS, position + now - resumedAt);
        resumedAt = now;
    }

    private void tick() {
        if (state != PlayerState.PLAYING) return;
        advance();
        long at = position;
        // The cached position is always the full clip, as if it were wholly buffered; the kit's
        // player reports how far it has actually buffered.
        each(o -> o.onCurrentPlayProgress(at, CLIP_MS, 100f * at / CLIP_MS, CLIP_MS));
        if (state != PlayerState.PLAYING) return;
        if (position < CLIP_MS) {
            handler.postDelayed(tick, Math.min(TICK_MS, CLIP_MS - position));
        } else if (loopsLeft != 0) {
            if (loopsLeft > 0) loopsLeft--;
            position = 0;
            handler.postDelayed(tick, TICK_MS);
        } else {
            setState(PlayerState.COMPLETED);
            each(VodPlayerObserver::onCompletion);
        }
    }

    private void setState(PlayerState newState) {
        state = newState;
        StateInfo info = new StateInfo(newState);
        each(o -> o.onStateChanged(info));
    }

    private void each(Consumer<VodPlayerObserver> event) {
        for (VodPlayerObserver observer : new ArrayList<>(observers)) event.accept(observer);
    }
}
