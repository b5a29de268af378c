/*
 * Shows a confirm/cancel popup, built from pop_identity_layout, that scales in when shown and
 * scales out when closed. Both buttons close it, but only the confirm button first reports to the
 * caller through ICallback.confirm. Touching outside closes it; the back key does not.
 */
package com.velledor.biz_common.dialog

import android.app.Activity
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatTextView

import com.velledor.biz_common.R

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class IdentityPopup(context: Activity, callback: ICallback) :
    BasePopupWindow(context) {

    init {
        setAllowDismissWhenTouchOutside(true)
        setBackPressEnable(false)
        findViewById<View>(R.id.tvCancel).onClick {
            dismiss(true)
        }
        // The confirm label's color is set in code. Its click calls confirm before dismissing, so
        // the caller's code runs while the popup is still showing.
        findViewById<AppCompatTextView>(R.id.tvConfirm).apply {
            setTextColorResource(R.color.color_09C2DA)

            onClick {
                callback.confirm()
                dismiss(true)
            }
        }
    }

    /**
     * The caller implements this, and it is called once for each confirm tap.
     */
    interface ICallback {
        fun confirm()
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.pop_identity_layout)

    override fun onCreateShowAnimation(): Animation =
        defaultScaleAnimation

    override fun onCreateDismissAnimation(): Animation =
        getDefaultScaleAnimation(false)
}
