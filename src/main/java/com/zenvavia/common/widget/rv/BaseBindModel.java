/*
 * Contract for a bound list entry: its row layout and click action.
 */
package com.zenvavia.common.widget.rv;

import android.view.View;

/**
 * 数据绑定列表的条目：条目布局 + 点击处理
 */
public interface BaseBindModel {

    int getLayoutID();

    void onDo(View view);
}
