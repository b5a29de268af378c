/*
 * Entry activity for WeChat pay callbacks; all behavior comes from BaseWxPayEntryActivity.
 */
package com.velledor.velledor.wxapi

import com.velledor.pay_lib.activity.BaseWxPayEntryActivity

class WXPayEntryActivity : BaseWxPayEntryActivity()
