/*
 * Callback that receives the adapter's remaining list after an image is deleted.
 */
package com.zhihu.matisse.selectpic;

import java.util.List;

public interface OnDeleteListener {
    void onDelete(List<String> dataList);
}
