/*
 * Immutable, serializable id and name pair; as a data class, its equality compares both fields.
 */
package com.velledor.ecommerce.bean

import java.io.Serializable

data class SpecificationsBean(
    val id: String,
    val name: String
): Serializable
