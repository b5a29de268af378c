/*
 * Sets up the custom layout of the activity's ID-type picker. It tints the finish button and wires
 * finish and cancel to listeners that act on activity.idTypeOptions.
 */
package com.velledor.ecommerce.page.card

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.velledor.ecommerce.R

import org.jetbrains.anko.setTextColorResource

/**
 * activity is public so both click listeners can reach idTypeOptions and findViewById through this
 * object.
 */
internal class IdTypePickerListener(val activity: CardVerifyActivity) : CustomListener {


    override fun customLayout(view: View) {
        val tvFinish = view.findViewById<View>(R.id.tv_finish) as TextView
        tvFinish.setTextColorResource(R.color.color_09C2DA)
        val tvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        // Only finish commits data, and cancel just closes the picker.
        tvFinish.setOnClickListener(IdTypeDoneClickListener(this))
        tvCancel.setOnClickListener(IdTypeCancelClickListener(this))
    }

}
