/*
 * Holds four order state values, covering wait pay, wait ship, wait receipt and finish, as
 * strings.
 */
package com.module.me.bean

import java.io.Serializable

data class Order(val waitReceipt:String,val waitPay:String,val finish:String,val waitShip:String):Serializable
