/*
 * Shows a dialog that can't be cancelled, whose text has two tappable red ranges; each stores a
 * URL in DataHolder under "url" and opens CommonWebViewActivity with a localized title. The
 * constructor builds everything once through initView, which already uses mBinding from
 * BaseDialog. Tapping confirm saves isFirstAgreementShow as false through the app component's Sp
 * and closes the dialog.
 */
package com.module.commonlogin.page

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import com.zenvavia.common.base.CommonWebViewActivity
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.data.SharedPreferences.Sp
import com.zenvavia.common.utils.CustomClickableSpan
import com.zenvavia.common.widget.dialog.BaseDialog
import com.module.commonlogin.R
import com.module.commonlogin.databinding.DialogAgreementBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

class AgreementDialog(context: Context) : BaseDialog<DialogAgreementBinding>(context, com.zenvavia.common.R.style.DialogCommonStyle) {
    var sp: Sp? = null

    init {
        initView()
    }

    private fun initView() {
        sp = ComponentHolder.getAppComponent().sp
        setCancelable(false)
        val style = SpannableString(context.getString(R.string.agreement_hint))
        val span1 = object : CustomClickableSpan(R.color.color_e60017) {
            override fun onSpanClick(widget: View) {
                // The URL goes through the shared DataHolder under "url", not through the intent,
                // and it is saved before startAct runs.
                DataHolder.getInstance().save("url", "https://shop.example/app/userAgreement")
                CommonWebViewActivity.startAct(ComponentHolder.getAppComponent().context, 1, this@AgreementDialog.context.getString(R.string.user_agreement), false)

            }

        }
        // Offsets 6 to 12 (end exclusive) are character indexes into agreement_hint, so each
        // translation of that string must be at least 19 characters long or setSpan throws; the
        // color spans below reuse the same ranges.
        style.setSpan(span1, 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val span2 = object : CustomClickableSpan(R.color.color_e60017) {
            override fun onSpanClick(widget: View) {
                DataHolder.getInstance().save("url", "https://shop.example/app/privacy")
                CommonWebViewActivity.startAct(ComponentHolder.getAppComponent().context, 1, this@AgreementDialog.context.getString(R.string.user_privacy), false)
            }

        }
        style.setSpan(span2, 15, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置字体前景色
        style.setSpan(ForegroundColorSpan(Color.parseColor("#e60017")), 6, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        style.setSpan(ForegroundColorSpan(Color.parseColor("#e60017")), 15, 19, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvDialogContent.text = style
        // LinkMovementMethod routes taps on the TextView to the clickable spans, and the
        // transparent highlight keeps the tapped range from being tinted.
        mBinding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvDialogContent.highlightColor = context.resources.getColor(android.R.color.transparent)
        mBinding.tvDialogConfirm.onClick {
            sp?.saveNormalInfo("isFirstAgreementShow", false)
            dismiss()
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.dialog_agreement
    }

    override fun initListener() {}
}
