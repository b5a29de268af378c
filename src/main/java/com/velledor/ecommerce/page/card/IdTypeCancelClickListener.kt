/*
 * Cancel handler for the ID-type picker: it dismisses idTypeOptions and returns no selection.
 */
package com.velledor.ecommerce.page.card

import android.view.View

internal class IdTypeCancelClickListener(private val picker: IdTypePickerListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.activity.idTypeOptions.dismiss()
    }

}
