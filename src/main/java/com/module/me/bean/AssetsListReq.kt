/*
 * Mutable request where every field has a default; the two dates start as empty strings and the
 * other fields start as null.
 */
package com.module.me.bean

data class AssetsListReq(
    var incomeTypes: ArrayList<ScreenType>? = null,
    var statType: Int? = null,
    var startDate: String = "",
    var endDate: String = "",
    var mobile: String? = null,
    var inviteCode: String? = null,
)
