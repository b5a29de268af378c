/*
 * Done handler for the ID-type picker: it commits the choice, closes the picker, then resets the
 * triangle indicator.
 */
package com.velledor.ecommerce.page.card

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.velledor.ecommerce.R

internal class IdTypeDoneClickListener(private val picker: IdTypePickerListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.activity.idTypeOptions.returnData()
        picker.activity.idTypeOptions.dismiss()
        // Looked up on every click. Clearing isSelected puts the arrow beside the field back in
        // its unselected state.
        val ivTriangle = picker.activity.findViewById<AppCompatImageView>(R.id.iv_triangle)
        ivTriangle.isSelected = false
    }

}
