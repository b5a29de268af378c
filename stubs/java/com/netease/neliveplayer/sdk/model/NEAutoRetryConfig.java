// Stands in for the NetEase player's NEAutoRetryConfig (com.netease.neliveplayer.sdk.model): its retry listener type.
package com.netease.neliveplayer.sdk.model;

public class NEAutoRetryConfig {
    public interface OnRetryListener {
        void onRetry(int what, int extra);
    }
}
