/*
 * Name and id pair, compared and hashed by both fields as a data class.
 */
package com.module.me.bean

import java.io.Serializable

data class Column(var name: String, var id: Int) : Serializable
