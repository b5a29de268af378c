package com.velledor.ecommerce.helper

import com.velledor.ecommerce.page.withdraw.BankCardListActivity
import com.zenvavia.common.data.DataHolder

/**
 * Entry to withdrawing: the bank card flow remembers it was started from withdraw under "key_from".
 */
object WithdrawHelper {
    private const val KEY_FROM = "key_from"
    private const val FROM_WITHDR = "FROM_WITHDR"

    fun isFromWithDraw() = DataHolder.getInstance().retrieve(KEY_FROM) == FROM_WITHDR

    /**
     * Opens the withdraw accounts, from which a bound card is picked or a new one is bound.
     */
    fun checkBind() {
        DataHolder.getInstance().save(KEY_FROM, FROM_WITHDR)
        BankCardListActivity.start()
    }
}
