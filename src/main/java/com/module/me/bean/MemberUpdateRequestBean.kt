/*
 * Carries a type code, area code and mobile number as one request body.
 */
package com.module.me.bean

class MemberUpdateRequestBean(var type: Int, var areaCode: String, var mobile: String)
