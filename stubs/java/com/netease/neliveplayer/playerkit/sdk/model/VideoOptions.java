// Stands in for the NetEase player kit's VideoOptions (com.netease.neliveplayer.playerkit.sdk.model). Of these only
// loopCount (0 once, n more times, -1 for ever) changes what the stand-in player does.
package com.netease.neliveplayer.playerkit.sdk.model;

public class VideoOptions {
    public int bufferSize;
    public boolean hardwareDecode;
    public VideoBufferStrategy bufferStrategy;
    public int loopCount;
    public boolean isAccurateSeek;
}
