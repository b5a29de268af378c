/*
 * Shows a product video with a cover image, a start button, a mute toggle, a remaining-time label
 * and a bottom progress bar. setUrl turns the given address into a caching proxy URL, and it must
 * run before startPlayerWithNet or startPlayer read that URL. startPlayerWithNet asks for
 * confirmation when the URL is not a local file, Wi-Fi is off and the user has not yet agreed to
 * continue. startPlayer builds a VodPlayer whose observer drives the cover, loading spinner,
 * progress bar and time label. releasePlayer stops that player and restores the cover and the
 * start button.
 */
package com.velledor.ecommerce.view;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velledor.biz_common.helper.HttpProxyCacheHelper;
import com.velledor.biz_common.helper.VideoPlayerObserver;
import com.velledor.ecommerce.R;
import com.zenvavia.common.utils.DateUtil;
import com.netease.neliveplayer.playerkit.common.net.NetworkUtil;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

public class GoodsPlayView extends FrameLayout implements View.OnClickListener {
    public LinearLayout llVoiceTime;
    public ImageView ivVoice;
    public TextView tvDuration;
    public AdvanceTextureView textureView;
    public ImageView ivCover;
    public ImageView ivStart;


    // 播放器VodPlayer实例
    private VodPlayer vodPlayer;
    private String videoUrl;
    /**
     * URLs that begin with this prefix skip the Wi-Fi check.
     */
    private static final String PREFIX_FILE = "file";

    private AutoRetryConfig autoRetryConfig;

    private VodPlayerObserver playerObserver;

    private ProgressBar progressBar;
    private ProgressBar pbLoading;

    private boolean isErrorShow = false;

    /**
     * Becomes true only when the user picks continue in the Wi-Fi dialog; picking stop leaves it
     * false, so the dialog appears again on the next attempt.
     */
    private boolean isWifiTipShowed = false;
    /**
     * Starts muted, which matches the selected voice icon set in init; onClick flips it.
     */
    private boolean silentMode = true;
    private boolean isFirst=true;

    private Context context;

    public GoodsPlayView(Context context) {
        this(context, null);
    }

    public GoodsPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.layout_goods_play, this);

        llVoiceTime=findViewById(R.id.ll_voice_time);
        llVoiceTime.setOnClickListener(this);
        ivVoice=findViewById(R.id.iv_voice);
        tvDuration=findViewById(R.id.tv_duration);
        textureView=findViewById(R.id.live_texture);
        textureView.setOnClickListener(this);
        ivCover=findViewById(R.id.iv_cover);
        ivStart=findViewById(R.id.iv_start);
        ivStart.setOnClickListener(this);
         progressBar = findViewById(R.id.bottom_progressbar);
        pbLoading = findViewById(R.id.loading);


        //是否静音
        ivVoice.setSelected(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the voice/time strip toggles mute, tapping the video pauses it, and the start
        // button resumes playback.
        if (id == R.id.ll_voice_time) {
            //静音切换
            silentMode=!silentMode;
            setVoiceMode(silentMode);
        } else if (id == R.id.live_texture) {
            pause();
        } else if (id == R.id.iv_start) {
            start();
        }
    }

    //设置声音模式
    private void setVoiceMode(boolean isSilentMode){
        // The icon's selected state mirrors mute. The player is muted only if one exists, and
        // onPrepared applies silentMode again, so a toggle made before the player exists still
        // takes effect.
        ivVoice.setSelected(isSilentMode);
        if (vodPlayer != null) {
            vodPlayer.setMute(isSilentMode);
        }
    }

    public void pause(){
        // The start button is shown only when a video that was playing has actually been paused.
        if(vodPlayer!=null&&vodPlayer.isPlaying()){
            vodPlayer.pause();
            ivStart.setVisibility(VISIBLE);
        }
    }

    public void start(){
        if(vodPlayer!=null){
            vodPlayer.start();
            ivStart.setVisibility(GONE);
        }
    }

    public void setUrl(String url){
        videoUrl = HttpProxyCacheHelper.getProxy((Application) context.getApplicationContext()).getProxyUrl(url);
    }

    /**
     * 启动播放,自动提示无wifi环境
     */
    public void startPlayerWithNet() {
        if (!videoUrl.startsWith(PREFIX_FILE)) {
            // A non-file URL on a connection other than Wi-Fi shows the dialog and returns;
            // playback then starts only from the dialog's continue button.
            if(!isWifiTipShowed&&!NetworkUtil.isWifiConnected(context)) {
                showWifiDialog();
                return;
            }
        }

        startPlayer();
    }

    /**
     * 开始播放
     */
    public void startPlayer() {
        VideoOptions options = new VideoOptions();
        // 50 * 1024 * 1024 = 52,428,800 bytes of buffer.
        options.bufferSize = 50 * 1024 * 1024;
        options.hardwareDecode = true;
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.loopCount = 0;
        options.isAccurateSeek = true;


        // 创建VodPlayer实例，传入Context上下文，播放地址和配置信息
        vodPlayer = PlayerManager.buildVodPlayer(context, videoUrl, options);

        // 播放器状态回调
        playerObserver=new VideoPlayerObserver() {
            @Override
            public void onPreparing() {
                pbLoading.setVisibility(VISIBLE);
                ivCover.setVisibility(VISIBLE);
            }

            @Override
            public void onPrepared(MediaInfo mediaInfo) {
                pbLoading.setVisibility(GONE);
                // Attaches the texture view only after the media is prepared, fitting the video
                // inside it.
                vodPlayer.setupRenderView(textureView, VideoScaleMode.FIT);
                // isFirst is never reset, so the total duration is shown only for the first
                // player this view builds. Every player follows the current silentMode.
                if(isFirst) {
                    tvDuration.setText(DateUtil.stringForTime(vodPlayer.getDuration()));
                    isFirst=false;
                }
                setVoiceMode(silentMode);
            }

            @Override
            public void onError(int error, int extra) {
                if (!isErrorShow) {
                    isErrorShow = true;
                }
            }

            @Override
            public void onFirstVideoRendered() {
                ivCover.setVisibility(GONE);
            }

            @Override
            public void onCurrentPlayProgress(long position, long duration, float percent, long bufferedPosition) {
                // percent is truncated to an int, so 42.7 becomes 42; the label shows the
                // remaining time, which is duration minus position.
                progressBar.setProgress((int) percent);
                tvDuration.setText(DateUtil.stringForTime(duration-position));
            }

            @Override
            public void onCompletion() {
                // On completion the label shows the full length again, the start button returns
                // and the bar goes back to zero.
                tvDuration.setText(DateUtil.stringForTime(vodPlayer.getDuration()));
                ivStart.setVisibility(VISIBLE);
                progressBar.setProgress(0);
            }

        };



        autoRetryConfig=new AutoRetryConfig();
        autoRetryConfig.count=3;
        autoRetryConfig.delayDefault=3000;
        autoRetryConfig.retryListener = onRetryListener;
        vodPlayer.setAutoRetryConfig(autoRetryConfig);

        // Passing true registers the observer and releasePlayer passes false to remove it.
        // Registering it before start lets it receive the preparation callbacks.
        vodPlayer.registerPlayerObserver(playerObserver, true);

        vodPlayer.start();
    }


    private NEAutoRetryConfig.OnRetryListener onRetryListener = (what, extra) -> {
    };

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        if (vodPlayer != null) {
            // Detaches the render view and unregisters the observer before stopping. It then
            // clears the references, so pause and start do nothing until startPlayer runs again.
            vodPlayer.setupRenderView(null, VideoScaleMode.FIT);
            // 页面切换需要销毁播放器，退出时调用stop，页面重新加载时调用start
            vodPlayer.registerPlayerObserver(playerObserver, false);
            vodPlayer.setMute(true);
            vodPlayer.stop();
            vodPlayer = null;
            playerObserver = null;
            autoRetryConfig = null;
            // Returns the UI to its idle state. isFirst and silentMode are kept, so a later player
            // keeps the mute choice and does not show the total duration again when it is
            // prepared.
            progressBar.setProgress(0);
            ivCover.setVisibility(VISIBLE);
            ivStart.setVisibility(VISIBLE);
        }
    }



    private void showWifiDialog() {
        // The dialog cannot be cancelled, so the user must choose continue or stop.
        new AlertDialog.Builder(context)
                .setMessage(getResources().getString(R.string.tips_not_wifi))
                .setPositiveButton(getResources().getString(R.string.continue_play), (dialog, which) -> {
                    dialog.dismiss();
                    startPlayer();
                    // This is set only here, after playback has started, so later
                    // startPlayerWithNet calls skip the dialog.
                    isWifiTipShowed = true;
                }).setNegativeButton(getResources().getString(R.string.stop_play), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }
}
