/*
 * Sets up the custom layout of the activity's period picker. It tints the finish button and wires
 * finish and cancel to listeners acting on activity.periodOptions.
 */
package com.velledor.ecommerce.page.card

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.velledor.ecommerce.R

import org.jetbrains.anko.setTextColorResource

/**
 * Unlike the ID-type version, the done listener here resets no indicator view.
 */
internal class PeriodPickerListener(val activity: CardVerifyActivity) : CustomListener {

    override fun customLayout(view: View) {
        val tvFinish = view.findViewById<TextView>(R.id.tv_finish)
        tvFinish.setTextColorResource(R.color.color_09C2DA)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvFinish.setOnClickListener(PeriodDoneClickListener(this))
        tvCancel.setOnClickListener(PeriodCancelClickListener(this))
    }

}
