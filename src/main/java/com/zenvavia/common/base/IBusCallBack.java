/*
 * Callback that receives a global message carried in an Intent.
 */
package com.zenvavia.common.base;

import android.content.Intent;

/**
 * 全局消息
 */
public interface IBusCallBack {
    void handleBus(Intent data);
}
