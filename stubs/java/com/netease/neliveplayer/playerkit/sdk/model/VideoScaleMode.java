// Stands in for the NetEase player kit's VideoScaleMode (com.netease.neliveplayer.playerkit.sdk.model).
package com.netease.neliveplayer.playerkit.sdk.model;

public enum VideoScaleMode {
    FIT
}
