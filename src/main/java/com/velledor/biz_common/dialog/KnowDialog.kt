/*
 * Shows a one-button notice dialog with the common DialogCommonStyle theme. The message text is
 * set once at construction, and the tv_know button, colored in code, only closes the dialog.
 */
package com.velledor.biz_common.dialog

import android.content.Context
import android.widget.TextView

import com.velledor.biz_common.R
import com.velledor.biz_common.databinding.DialogKnowBinding
import com.zenvavia.common.widget.dialog.BaseDialog

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class KnowDialog(context: Context, msg: String) :
    BaseDialog<DialogKnowBinding>(context, com.zenvavia.common.R.style.DialogCommonStyle) {

    /**
     * This runs after the BaseDialog constructor, so tv_msg and tv_know must be present in
     * dialog_know for the lookups in initView to find them.
     */
    init {
        initView(msg)
    }

    override fun getContentViewLayoutID() = R.layout.dialog_know

    private fun initView(msg: String) {
        findViewById<TextView>(R.id.tv_msg).text = msg
        findViewById<TextView>(R.id.tv_know).setTextColorResource(R.color.color_09C2DA)
    }

    /**
     * The button only dismisses the dialog; no result is passed back to whoever created it.
     */
    override fun initListener() {
        findViewById<TextView>(R.id.tv_know).onClick {
            dismiss()
        }
    }
}
