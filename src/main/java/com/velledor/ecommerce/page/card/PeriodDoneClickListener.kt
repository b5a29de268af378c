/*
 * Done handler for the period picker: it returns the selection, then dismisses periodOptions.
 */
package com.velledor.ecommerce.page.card

import android.view.View

internal class PeriodDoneClickListener(private val picker: PeriodPickerListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.activity.periodOptions.returnData()
        picker.activity.periodOptions.dismiss()
    }

}
