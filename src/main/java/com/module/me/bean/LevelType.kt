/*
 * Level option whose isSelected can change, while level, which may be null, and typeName stay
 * fixed.
 */
package com.module.me.bean

data class LevelType(
    val level: Int? = null,
    val typeName: String,
    var isSelected: Boolean = false
)
