// Stand-in for viewpagerlib's PageHelperListener: fills one page's view with its data item.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener<T> {
    void getItemView(View view, T data, int position);
}
