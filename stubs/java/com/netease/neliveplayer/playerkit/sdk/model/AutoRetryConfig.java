// Stands in for the NetEase player kit's AutoRetryConfig (com.netease.neliveplayer.playerkit.sdk.model).
package com.netease.neliveplayer.playerkit.sdk.model;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;

public class AutoRetryConfig {
    public int count;
    public long delayDefault;
    public NEAutoRetryConfig.OnRetryListener retryListener;
}
