// Stands in for the NetEase player kit's PlayerManager (com.netease.neliveplayer.playerkit.sdk): builds players.
package com.netease.neliveplayer.playerkit.sdk;

import android.content.Context;

import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;

public final class PlayerManager {
    private PlayerManager() {
    }

    public static VodPlayer buildVodPlayer(Context context, String url, VideoOptions options) {
        return new VodPlayer(options);
    }
}
