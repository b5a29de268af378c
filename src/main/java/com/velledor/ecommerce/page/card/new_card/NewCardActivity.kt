/*
 * Collects a bank card number, enables Next once enough digits are entered, and on Next queries
 * the card's bank info before moving to the next screen. The companion start saves the caller's
 * origin in DataHolder under key_from, and initData reads it back, so this screen must be opened
 * through start. The withdraw flag picks the type code sent with the query, blocks credit cards
 * when the query succeeds, and is passed inverted to bank selection when the query fails.
 */
package com.velledor.ecommerce.page.card.new_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.velledor.biz_common.R
import com.velledor.biz_common.bean.BankCardInfo
import com.velledor.biz_common.databinding.ActivityNewCardBinding
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.util.UserUtil
import com.velledor.ecommerce.page.bankselect.BankSelectActivity
import com.velledor.ecommerce.page.card.CardVerifyActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.data.DataHolder
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

class NewCardActivity : BaseActivity<ActivityNewCardBinding>() {
    /**
     * True only when start was called with FROM_WITHDR. Set in initData and read by the click
     * handler and both request callbacks.
     */
    var isFromWithDraw: Boolean = false
    var isCreditCard: Boolean = false

    override fun getContentViewLayoutID(): Int = R.layout.activity_new_card

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        isFromWithDraw = DataHolder.getInstance().retrieve("key_from") == "FROM_WITHDR"

        mBinding.btnNext.isEnabled = false
        mBinding.etCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Counts the trimmed text without spaces, so a formatted 1234 5678 9012 enables
                // Next while 11 digits disable it again.
                if (mBinding.etCard.textWithoutSpace.trim().length >= 12) {
                    mBinding.btnNext.isEnabled = true
                } else {
                    mBinding.btnNext.isEnabled = false
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        mBinding.btnNext.onClick {
            // Without a logged-in user the click is ignored and no loading indicator appears.
            if (UserUtil.getUserInfo() == null) {
                return@onClick
            }
            // Captured once, so both callbacks pass on the number as it was when Next was pressed,
            // even if the field changes while the request is pending.
            val bankCardNum = mBinding.etCard.textWithoutSpace.trim().toString()
            showLoading(false)
            NetSubscription.getQueryBankInfoSubscription(mBinding.etCard.textWithoutSpace.trim().toString(),
                    if (isFromWithDraw) "03" else "01",
                    object : OnRequestCallBack<BankCardInfo>() {
                        override fun onSuccess(code: Int, msg: String, response: BankCardInfo?) {
                            hideLoading()
                            // A success with null data only hides loading and leaves the user on
                            // this screen.
                            response?.data?.let {
                                it.bankCardNo = bankCardNum
                                isCreditCard = it.bankCardType == "02"// 02为信用卡
                                if (isCreditCard && isFromWithDraw) {
                                    ToastUtil.toast("无法提现到信用卡！")
                                } else {
                                    CardVerifyActivity.start(this@NewCardActivity, it)
                                }
                            }

                        }

                        override fun onError(code: Int, msg: String) {
                            hideLoading()
                            // Any query error falls back to manual bank selection with the typed
                            // number and the inverse of the withdraw flag.
                            BankSelectActivity.start(this@NewCardActivity, bankCardNum, !isFromWithDraw)
                        }
                    }
            )
        }
    }

    companion object{
        fun start(activity:Context,from:String){
            // Saved before startActivity so that initData on the new screen can read it.
            DataHolder.getInstance().save("key_from",from)
            activity.startActivity(Intent(activity,NewCardActivity::class.java))
        }
    }
}
