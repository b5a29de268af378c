// Stands in for the NetEase player kit's PlayerState (com.netease.neliveplayer.playerkit.sdk.constant).
package com.netease.neliveplayer.playerkit.sdk.constant;

public enum PlayerState {
    IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, STOPPED
}
