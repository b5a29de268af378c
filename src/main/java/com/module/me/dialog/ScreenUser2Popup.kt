/*
 * Shows a dropdown with one text field for a user filter, prefilled with userQuery or left empty
 * when it is null. Confirm reports the trimmed text and the reset flag to the listener set through
 * setOnUserSelectListener, then dismisses; reset only empties the field.
 */
package com.module.me.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import com.example.me.R
import com.zenvavia.common.utils.DensityUtils
import com.module.me.interf.OnUser2SelectListener
import org.jetbrains.anko.sdk27.coroutines.onClick
import razerdp.basepopup.BasePopupWindow

class ScreenUser2Popup(context: Context, userQuery: String?) : BasePopupWindow(context) {

    private var etUser: EditText
    private var btnConfirm: Button
    private var btnReset: Button
    private var mOnUserSelectListener: OnUser2SelectListener? = null
    /**
     * Reset sets this and nothing clears it, so a later confirm with newly typed text still
     * reports true.
     */
    private var isReset = false

    init {
        setAlignBackground(true)
        etUser = findViewById(R.id.etUser)
        etUser.setText(userQuery ?: "")
        btnConfirm = findViewById(R.id.btnConfirm)
        btnConfirm.onClick {
            confirm()
        }
        btnReset = findViewById(R.id.btnReset)
        btnReset.onClick {
            reset()
        }
    }

    fun setOnUserSelectListener(listener: OnUser2SelectListener) {
        mOnUserSelectListener = listener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_screen_user)
    }

    private fun reset() {
        isReset = true
        etUser.setText("")
    }

    /**
     * Text that is empty after trimming, such as three spaces, is reported as null. The popup
     * closes in both cases, and nothing is reported if no listener was set.
     */
    private fun confirm() {
        val user = etUser.text.toString().trim()
        if (TextUtils.isEmpty(user)) {
            mOnUserSelectListener?.onUserSelect(null, isReset)
            dismiss()
        } else {
            mOnUserSelectListener?.onUserSelect(user, isReset)
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Same slide-in as the type popup: down 208 dp into place over 200 ms, linear.
        return TranslateAnimation(0f, 0f, -DensityUtils.dp2px(208f).toFloat(), 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
    }
}
