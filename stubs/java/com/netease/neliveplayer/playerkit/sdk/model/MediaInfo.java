// Stands in for the NetEase player kit's MediaInfo (com.netease.neliveplayer.playerkit.sdk.model): handed to onPrepared.
package com.netease.neliveplayer.playerkit.sdk.model;

public class MediaInfo {
}
