/*
 * Callback for a click on a whole row, with its position and item.
 */
package com.zenvavia.common.widget.rv;

import android.view.View;

public interface OnBindItemClickListener<T> {

    void onItemClick(View view, int position, T item);
}
