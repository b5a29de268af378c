/*
 * Holds payment data in one of two shapes: six separate signing fields or a single payData string;
 * whatever the chosen constructor does not set stays null.
 */
package com.velledor.pay_lib.helper

class PayBean {

    constructor(appId: String, timeStamp: String, sign: String, partnerid: String, prepayid: String, noncestr: String) {
        this.appId = appId
        this.timeStamp = timeStamp
        this.sign = sign
        this.partnerid = partnerid
        this.prepayid = prepayid
        this.noncestr = noncestr
    }

    constructor(payData: String) {
        this.payData = payData
    }

    var payData: String? = null

    var appId: String? = null
    var timeStamp: String? = null
    var sign: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
}
