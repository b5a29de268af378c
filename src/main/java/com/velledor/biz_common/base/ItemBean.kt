/*
 * Bindable list item with layout ID 0 and an empty click handler.
 */
package com.velledor.biz_common.base

import android.view.View

import com.zenvavia.common.widget.rv.BaseBindModel

class ItemBean : BaseBindModel {
    override fun getLayoutID(): Int {
        return 0
    }

    override fun onDo(v: View?) {
    }
}
