package com.velledor.ecommerce.bean

/**
 * 从后台拉取的银行信息
 */
class Bank(val bankCode: String,val bankName: String)
