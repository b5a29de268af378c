// Stands in for the NetEase player kit's VideoBufferStrategy (com.netease.neliveplayer.playerkit.sdk.model).
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoBufferStrategy {
    ANTI_JITTER
}
