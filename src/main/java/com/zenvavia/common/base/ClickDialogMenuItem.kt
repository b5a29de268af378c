/*
 * Dialog menu entry built from the given name with 0 as the second argument, carrying a
 * replaceable click listener.
 */
package com.zenvavia.common.base

import android.view.View

import com.flyco.dialog.entity.DialogMenuItem

/**
 * 可回调的Dialog选择子项对象.
 *
 * @property operName 操作项名称
 * @property clickListener 点击回调
 */
class ClickDialogMenuItem(operName: String, clickListener: View.OnClickListener) :
    DialogMenuItem(operName, 0) {
    var clickListener: View.OnClickListener
    init {
        this.clickListener = clickListener
    }
}
