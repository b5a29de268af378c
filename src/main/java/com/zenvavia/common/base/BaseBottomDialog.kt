/*
 * Shows a dialog attached to the bottom of the screen at full width and content height, with a
 * white background and DialogWindowAnim animations. The window settings are applied in onStart
 * after super.onStart, because the dialog's window exists by then.
 */
package com.zenvavia.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.zenvavia.common.R

/**
 * @Name: BaseBottomDialog
 * @Description: 从底部显示的Dialog
 */
abstract class BaseBottomDialog : BaseDialog() {

    override fun onStart() {
        super.onStart()
        initParam()
    }

    private fun initParam() {
        val window = dialog?.window as Window
        window.setGravity(Gravity.BOTTOM)
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.decorView.setPadding(0, 0, 0, 0)
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setWindowAnimations(R.style.DialogWindowAnim)
    }
}
