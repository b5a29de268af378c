/*
 * Builds a hint popup for bank-card entry. The init block looks up views in the content view that
 * onCreateContentView inflates from pop_bank_layout. The PopType passed to the constructor decides
 * which of the title, content, sub-content and image views become visible and what they show. The
 * button closes the popup in every case. Showing and dismissing use the default scale animation in
 * opposite directions.
 */
package com.velledor.ecommerce.page.bankselect

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.velledor.biz_common.R

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

import razerdp.basepopup.BasePopupWindow

class BankPopup(context: Activity, type: PopType) : BasePopupWindow(context) {

    init {
        // Tapping outside closes the popup, but the back key does not. So the user closes it with
        // an outside tap or with the tvKnow button.
        setAllowDismissWhenTouchOutside(true)
        setBackPressEnable(false)
        findViewById<AppCompatTextView>(R.id.tvKnow).apply {
            setTextColorResource(R.color.color_09C2DA)
            onClick {
                // Passing true lets the dismissal play the animation from
                // onCreateDismissAnimation.
                dismiss(true)
            }
        }
        // Each branch only switches views to visible. Any view a branch does not touch keeps the
        // visibility the layout gives it.
        when (type) {
            // Reserved phone number hint: a title and the main content text, with no image.
            BankPopup.PopType.TYPEPHOTP -> {
                findViewById<AppCompatTextView>(R.id.tvTitle).apply {
                    visibility = View.VISIBLE
                    text = "手机号"
                }
                findViewById<AppCompatTextView>(R.id.tvContent).apply {
                    visibility = View.VISIBLE
                    text = "银行预留手机号是在银行卡办卡时填写的手机号，若遗忘、换号可联系银行客服电话处理"
                }
            }
            // Expiry date hint: a title, the sub-content view rather than tvContent, and an
            // example image of the card front.
            BankPopup.PopType.TITLEORCONTENT -> {
                findViewById<AppCompatTextView>(R.id.tvTitle).apply {
                    visibility = View.VISIBLE
                    text = "有效期"
                }
                findViewById<AppCompatTextView>(R.id.tvSubContent).apply {
                    visibility = View.VISIBLE
                    text = "有效期是信用卡正面卡号下方的四位数字，格式为“月份/年”，如03/22"
                }
                findViewById<AppCompatImageView>(R.id.imgBank).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_bank_validity)
                }
            }
            // Security code hint: the same three views as the expiry case, with a card-back image.
            BankPopup.PopType.RPHOTOSECURITY -> {
                findViewById<AppCompatTextView>(R.id.tvTitle).apply {
                    visibility = View.VISIBLE
                    text = "安全码"
                }
                findViewById<AppCompatTextView>(R.id.tvSubContent).apply {
                    visibility = View.VISIBLE
                    text = "安全码是信用卡背面签名栏处数字后三位"
                }
                findViewById<AppCompatImageView>(R.id.imgBank).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.mipmap.ic_bank_security)
                }
            }
            // Error case: only the main content message, with no title or image.
            BankPopup.PopType.ERROR -> {
                findViewById<AppCompatTextView>(R.id.tvContent).apply {
                    visibility = View.VISIBLE
                    text = "你填写的信息有误，请核对后再试"
                }
            }
        }
    }


    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_bank_layout)
    }

    override fun onCreateShowAnimation(): Animation {
        // Scale animation for showing; the dismiss animation below passes false to get the outward
        // counterpart.
        return getDefaultScaleAnimation()

    }

    override fun onCreateDismissAnimation(): Animation {
        return getDefaultScaleAnimation(false)
    }


    /**
     * The when in init switches on the constant itself, so the numeric value plays no part in
     * which views are shown.
     */
    enum class PopType constructor(var value: Int) {
        TYPEPHOTP(1),
        TITLEORCONTENT(2),
        RPHOTOSECURITY(3),
        ERROR(4),
    }
}
