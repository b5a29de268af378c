/*
 * Mutable data holder for drawing one text string: position, size, colour, typeface, width and
 * spacing.
 */
package com.zenvavia.common.bean

import android.graphics.Typeface

data class ImageDrawTextBean(var text: String, var x: Float, var y: Float, var size: Float, var color: Int, var typeFace: Typeface) {
    /**
     * Declared in the class body, so excluded from equals, hashCode, toString and copy.
     */
    var textWidth :Int = 0

    var spacingAdd :Int = 0
}
