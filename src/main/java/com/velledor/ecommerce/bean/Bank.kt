package com.velledor.ecommerce.bean

import java.io.Serializable

/**
 * 从后台拉取的银行信息
 */
class Bank(val bankCode: String,val bankName: String) : Serializable
