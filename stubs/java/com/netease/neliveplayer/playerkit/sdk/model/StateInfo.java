// Stands in for the NetEase player kit's StateInfo (com.netease.neliveplayer.playerkit.sdk.model): handed to onStateChanged.
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.playerkit.sdk.constant.PlayerState;

public class StateInfo {
    private final PlayerState state;

    public StateInfo(PlayerState state) {
        this.state = state;
    }

    public PlayerState getState() {
        return state;
    }
}
