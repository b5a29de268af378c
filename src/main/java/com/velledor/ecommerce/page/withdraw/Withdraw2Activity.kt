/*
 * Lets the user withdraw funds to the card or account picked on the previous screen, which arrives
 * as a serialized extra read before the layout is set. initData fetches the bound-account summary,
 * binds it to the layout and keeps the available balance for the "all" shortcut and the balance
 * check. Pressing the withdraw button normalises the typed amount and checks it, then opens a
 * bottom-sheet password pad. A completed password sends the withdrawal request, and success opens
 * the result screen. For type "08" entries the page also offers unbinding, which returns to the
 * card list.
 */
package com.velledor.ecommerce.page.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.allen.library.SuperTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velledor.biz_common.bean.BindBankBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.biz_common.page.withdraw.WithdrawRecordActivity
import com.velledor.biz_common.page.withdraw.WithdrawResultActivity
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.biz_common.util.RSAUtil
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityWithdraw2Binding
import com.velledor.ecommerce.view.PayPasswordView
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.MoneyTextWatcher
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.zenvavia.common.widget.ClearableEditTextWithIcon
import com.zenvavia.common.widget.TitleView
import java.io.Serializable
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class Withdraw2Activity : BaseActivity<ActivityWithdraw2Binding>() {

    companion object {
        const val KEY_ITEM: String = "key_item"

        /**
         * Passed with the result text to WithdrawResultActivity.start after a successful
         * withdrawal.
         */
        const val REQUESTCODE_RESULT = 11

        /**
         * Launches from whichever activity MyActivityLifecycleCallbacks reports as current, so
         * callers need no Context. The item is cast to Serializable to go into the extra, and the
         * cast throws if it is not.
         */
        fun start(item: BankCardListActivity.ItemBean) {
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            activity.startActivity(
                Intent(activity, Withdraw2Activity::class.java).putExtra(KEY_ITEM, item as Serializable)
            )
        }
    }

    //提现金额
    var withDrawPrice: String = ""

    //可用余额
    var usableIncome: String = "0"
    /**
     * Summary text handed to WithdrawResultActivity in the withdrawal success callback.
     */
    var withDrawPriceConcactStr: String = ""
    /**
     * Refreshed from IPAddressHelper just before each withdraw or unbind request and sent with it.
     */
    var clientIp: String? = null
    /**
     * Set by initData; stays null until the first summary fetch succeeds.
     */
    var bindBankBean: BindBankBean? = null
    //前个界面传进来的选择的银行卡Bean
    var cardBean: BankCardListActivity.ItemBean? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_withdraw2
    }

    /**
     * action.refresh re-fetches the account summary. action.select_price stores the chosen amount
     * and enables the withdraw button unless the amount is "0".
     */
    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {
            "action.refresh" -> initData()
            "action.select_price" -> {
                findViewById<Button>(R.id.btn_withdraw).also {
                    val text = intent.getStringExtra("key.price")
                    withDrawPrice = text.toString()
                    it.isEnabled = "0" != text
                }
            }
        }
    }

    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        super.callBeforeSetContentView(savedInstanceState)
        // Runs before the layout is set, so cardBean is ready when initView binds it; a missing
        // extra makes this non-null cast throw.
        cardBean = intent.getSerializableExtra(KEY_ITEM) as BankCardListActivity.ItemBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()

        // Type "08" shows the st_wechat2 row, whose right text triggers unbind, and hides the bank
        // row. Any other type, including a null cardBean, shows the bank row instead. Both rows
        // show the name from getMarkedName.
        if (cardBean?.bankCardType == "08"){
            findViewById<SuperTextView>(R.id.st_wechat2).visibility = View.VISIBLE
            findViewById<SuperTextView>(R.id.st_wechat2).setRightTvClickListener(object : SuperTextView.OnRightTvClickListener{
                override fun onClickListener() {
                    unbind()
                }
            })
            findViewById<SuperTextView>(R.id.st_bank).visibility = View.GONE

            findViewById<SuperTextView>(R.id.st_wechat2).centerTextView.text = getMarkedName(cardBean)
        }else{
            findViewById<SuperTextView>(R.id.st_bank).visibility = View.VISIBLE
            findViewById<SuperTextView>(R.id.st_wechat2).visibility = View.GONE
            findViewById<SuperTextView>(R.id.st_bank).centerTextView.text = getMarkedName(cardBean)

        }
        mBinding.card = cardBean

        // The validator ties the withdraw button's enabled state to the amount field being
        // non-empty.
        val validator = EditTextValidator(this)
        validator.setButton(findViewById(R.id.btn_withdraw))
            .addNoNull(findViewById(R.id.et_with_price), "提现金额")
        validator.execute()
        findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).filters = arrayOf(MoneyTextWatcher())
        findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                var money = findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).text.toString()
                // 去掉整数部分多余的前导 0
                if (money.length >= 2 && money.startsWith("0") && !money.startsWith("0.")) {
                    money = money.substring(1, money.length)
                    // The caret is read before setText moves it and then set one place back, so it
                    // stays after the same digit. For example, typing 5 after 0 gives "05" with
                    // the caret at 2, which becomes "5" with the caret at 1.
                    val number = findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).selectionStart
                    findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).setText(money)
                    findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).setSelection(number - 1)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        // Fills the field with the balance from the last summary fetch, or "0" before one has
        // arrived.
        findViewById<TextView>(R.id.tv_all).onClick {
            findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).setText(usableIncome)
        }

        findViewById<Button>(R.id.btn_withdraw).setOnClickListener {
            // The amount is re-read from the field here, which replaces any value set through
            // action.select_price.
            withDrawPrice = getWithDrawPriceStr()
            // A failed check has already shown its toast, so the click just stops here.
            if (!checkWithDrawPrice(withDrawPrice)) return@setOnClickListener
            inputPass()
        }
    }

    private fun makeWithdrawConcactStr(
        totalMoney: String,
        rateStr: String,
        resultMoney: String
    ): String {
        return "提现金额：$totalMoney 元 \n费率：${rateStr} %\n到账金额：$resultMoney 元"
    }

    /**
     * Touching outside cannot cancel the sheet. It closes only through the pad's dismiss or
     * success callbacks, and success passes on the entered password, asserting that it is
     * non-null.
     */
    private fun inputPass() {
        val context: Context = this
        val view: PayPasswordView = PayPasswordView(context)
        val bottomSheetDialog = BottomSheetDialog(context)
        view.setListener(object : PayPasswordView.PayPasswordDialogListener {
            override fun inputSuccess(data: String?) {
                bottomSheetDialog.dismiss()
                doWithDraw(data!!)
            }

            override fun dismiss() {
                bottomSheetDialog.dismiss()
            }
        })
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.show()
    }

    /**
     * Sends the card's agrNo, the amount stored by the click handler, the password passed through
     * RSAUtil.encryptByPublic, the fixed tag "ANDROID" and the current IP. On success the amount
     * field is emptied and the result screen shows the submitted amount. Errors only toast the
     * server message when there is one.
     */
    private fun doWithDraw(pass: String) {
        clientIp = IPAddressHelper.getAddress()
        val amt: String = withDrawPrice
        val agrno: String? = cardBean?.agrNo
        NetSubscription.getWithdrApplySubscription(
            agrno,
            amt,
            RSAUtil.encryptByPublic(pass),
            "ANDROID",
            clientIp,
            object : OnRequestCallBack<Any?>() {
                override fun onSuccess(code: Int, msg: String?, response: Any?) {
                    findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).setText("")
                    // The result text is built afresh for each withdrawal, so it shows this amount.
                    withDrawPriceConcactStr = ""
                    if (TextUtils.isEmpty(withDrawPriceConcactStr)) {
                        withDrawPriceConcactStr =
                            "提现金额:${withDrawPrice} 元"
                        WithdrawResultActivity.start(
                            withDrawPriceConcactStr,
                            REQUESTCODE_RESULT
                        )
                    } else {
                        WithdrawResultActivity.start(
                            withDrawPriceConcactStr,
                            REQUESTCODE_RESULT
                        )
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    msg?.let { ToastUtil.toast(it) }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pads a bare decimal point so the amount parses: ".5" becomes "0.5", "12." becomes "12.0" and
     * "." becomes "0.0". An empty field returns "".
     */
    private fun getWithDrawPriceStr(): String {
        var result: String = findViewById<ClearableEditTextWithIcon>(R.id.et_with_price).text.toString()
        if (result == "") return ""
        if (result.substring(0, 1) == ".") result = "0$result"
        if (result.substring(result.length - 1, result.length) == ".") result = "${result}0"
        return result
    }

    private fun initTitle() {
        findViewById<TitleView>(R.id.mTitleView).setMenuRightText("提现记录")
        findViewById<TitleView>(R.id.mTitleView).setMenuRightTextColor(resources.getColor(R.color.white))
        // Tapping the right menu text opens the withdrawal record list.
        findViewById<TitleView>(R.id.mTitleView).binding.tvMenuRight.onClick {
            startActivity<WithdrawRecordActivity>()
        }
    }

    /**
     * Sends agrNo, card number, bank code and the current IP. On success it toasts, closes this
     * page and opens the card list; errors only toast the server message.
     */
    private fun unbind() {
        clientIp = IPAddressHelper.getAddress()
        val agrno: String? = cardBean?.agrNo   //协议编号
        val cardNo: String? = cardBean?.bankCardNo
        val banknumber: String? = cardBean?.bankCode
        NetSubscription.getWithdrBankUnbindSubscription(agrno,cardNo,banknumber,clientIp,object : OnRequestCallBack<ApiResponse<Any?>>() {
            override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any?>) {
                ToastUtil.toast("解绑成功")
                finish()//关闭当前页面
                BankCardListActivity.start()//启动银行卡列表页面
            }

            override fun onError(code: Int, msg: String?) {
                msg?.let { ToastUtil.toast(it) }
            }
        })
    }

    override fun initData() {
        NetSubscription.getBankBindIndexSubscription(object : OnRequestCallBack<BindBankBean>() {
            override fun onSuccess(code: Int, msg: String?, response: BindBankBean) {
                // The response's data becomes the layout's model, and its bal.avaBal becomes
                // usableIncome for the "all" shortcut and the balance check.
                bindBankBean = response.data
                mBinding.model = bindBankBean
                usableIncome = bindBankBean!!.bal.avaBal
                withDraw()
            }

            override fun onError(code: Int, msg: String?) {
                msg?.let { ToastUtil.toast(it) }
            }
        })
    }

    /**
     * 获取扣除手续费后的到账金额显示，保留两位小数
     *
     * @param withdrCommission 手续费费率（千分比）
     *
     * @return 到账金额
     */
    private fun getWithFeeShow(withdrCommission: Long): String {
        val totalMoney = withDrawPrice.toFloat()
        val resultMoney = totalMoney * (1 - withdrCommission * 0.001)
        val rateStr = resultMoney.toString()
        val dotIndex = rateStr.lastIndexOf(".")
        return if (rateStr.length - (dotIndex + 1) > 2) {
            rateStr.substring(0, dotIndex + 3)
        } else {
            String.format("%.2f", resultMoney)
        }
    }

    private fun withDraw() {
    }

    /**
     * 检查提现金额
     *
     * @param withDrawPrice  提现金额
     * @return 金额是否可以提现
     */
    private fun checkWithDrawPrice(withDrawPrice: String): Boolean {

        // An amount that does not parse skips both checks and passes, and a balance that does not
        // parse skips the balance check. The minimum is strict: "1" fails and "1.01" passes. With
        // a balance of "100", "100" passes and "100.5" is rejected.
        val doubleWithDraw = withDrawPrice.toDoubleOrNull()
        val doubleUsableIncome = usableIncome.toDoubleOrNull()

        return if (doubleWithDraw != null && doubleWithDraw <= 1) {
            ToastUtil.toast("每次提现额度必须大于1元！")
            false
        } else if (doubleWithDraw != null &&
            doubleUsableIncome != null &&
            doubleWithDraw > doubleUsableIncome
        ) {
            ToastUtil.toast("可提收益余额不足！")
            false
        } else {
            true
        }
    }

    /**
     * Names longer than six characters are cut to six with an ellipsis inside the parentheses, so
     * "ABCDEFGH" becomes "(ABCDEF...)". A null or empty name gives "()".
     */
    private fun getMarkedName(wxCard: BankCardListActivity.ItemBean?): String {
        val bankCardName = wxCard?.bankCardName
        if (!TextUtils.isEmpty(bankCardName)) {
            if (bankCardName!!.length > 6) {
                return "(" + bankCardName.substring(0, 6) + "...)"
            }
            return "($bankCardName)"
        } else {
            return "()"

        }
    }
}
