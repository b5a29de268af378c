/*
 * A filter popup with one text field that takes either a mobile number or an invite code,
 * prefilled from the constructor arguments. Confirm trims the text and classifies it as empty,
 * invite code or mobile number. It passes the result and the reset flag to the listener, then
 * dismisses. Unrecognised input shows a toast and leaves the popup open.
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
import com.zenvavia.common.utils.RegExpUtil
import com.zenvavia.common.utils.ToastUtil
import com.module.me.interf.OnUserSelectListener

import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

/**
 * 筛选用户
 */
class ScreenUserPopup(context: Context, mobile: String?, inviteCode: String?) :
    BasePopupWindow(context) {

    /**
     * Set by reset and never cleared, so every confirm after a reset reports true.
     */
    private var isReset = false

    /**
     * While unset, confirm still dismisses but reports nothing.
     */
    private var mOnUserSelectListener: OnUserSelectListener? = null
    private var etUser: EditText
    private var btnConfirm: Button
    private var btnReset: Button

    init {
        setAlignBackground(true)
        etUser = findViewById(R.id.etUser)
        // Prefers mobile over inviteCode and falls back to empty when both are null.
        etUser.setText(mobile ?: inviteCode ?: "")
        btnConfirm = findViewById(R.id.btnConfirm)
        btnConfirm.onClick {
            confirm()
        }
        btnReset = findViewById(R.id.btnReset)
        btnReset.onClick {
            reset()
        }
    }

    fun setOnUserSelectListener(listener: OnUserSelectListener) {
        mOnUserSelectListener = listener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_screen_user)
    }

    /**
     * Only clears the field; the listener hears of it on the next confirm.
     */
    private fun reset() {
        isReset = true
        etUser.setText("")
    }

    private fun confirm() {
        val input = etUser.text.toString()
        val code = input.trim()
        if (TextUtils.isEmpty(code)) {
            // Blank or whitespace-only input reports both values as null.
            mOnUserSelectListener?.onUserSelect(null, null, isReset)
            dismiss()
        } else if (RegExpUtil.checkInviteCode(code)) {
            mOnUserSelectListener?.onUserSelect(null, code, isReset)
            dismiss()
        } else if (RegExpUtil.checkMobileNumber(code)) {
            mOnUserSelectListener?.onUserSelect(code, null, isReset)
            dismiss()
        } else {
            ToastUtil.toast("手机号或会员码输入有误")
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides the popup down from 208 dp above its final position.
        val animationSet = TranslateAnimation(
            0F, 0F, -DensityUtils.dp2px(208F).toFloat(), 0F
        )
        animationSet.duration = 200
        animationSet.interpolator = LinearInterpolator()
        return animationSet
    }
}
