/*
 * Mutable Serializable pair of an Int num and a Float amount.
 */
package com.module.me.bean

import java.io.Serializable

data class Boundary(
    var num: Int,
    var amount: Float,
) : Serializable
