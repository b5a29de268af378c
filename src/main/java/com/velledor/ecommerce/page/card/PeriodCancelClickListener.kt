/*
 * Cancel handler for the period picker: it dismisses periodOptions and returns no selection.
 */
package com.velledor.ecommerce.page.card

import android.view.View

internal class PeriodCancelClickListener(private val picker: PeriodPickerListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.activity.periodOptions.dismiss()
    }

}
