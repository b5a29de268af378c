/*
 * Callback for a click on a view inside a row, with position and item.
 */
package com.zenvavia.common.widget.rv;

import android.view.View;

public interface OnBindItemChildClickListener<T> {

    void onItemChildClick(View view, int position, T item);
}
