/*
 * Lets the user pick a bank for card binding. A card number and a flag enabling the credit-card
 * option come in as intent extras, read in callBeforeSetContentView. initData fetches the bank
 * list for the current card type. Tapping the debit or credit row changes bankCardType, updates
 * the checkboxes and fetches again. Choosing a bank copies the card number onto that BankCardInfo,
 * opens CardVerifyActivity with it and finishes this screen.
 */
package com.velledor.ecommerce.page.bankselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velledor.biz_common.bean.BankCardInfo
import com.velledor.biz_common.bean.BankListBean
import com.velledor.biz_common.http.NetSubscription
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityBankSelectBinding
import com.velledor.ecommerce.helper.WithdrawHelper
import com.velledor.ecommerce.page.card.CardVerifyActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.RecyclerViewHelper
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView

import org.jetbrains.anko.sdk27.coroutines.onClick

class BankSelectActivity : BaseActivity<ActivityBankSelectBinding>() {

    /**
     * Holds the card number from the intent. It is null when the extra is absent
     * and is copied onto the chosen BankCardInfo.
     */
    private var bankCardNum: String? = null
    /**
     * When false, the credit row is greyed out and ignores taps. It defaults to true if the extra
     * is missing.
     */
    private var isCreditCardClickable = true

    /**
     * Starts as debit, so the first list from initData is the debit list. Every request sends this
     * value as its card-type argument.
     */
    private var bankCardType = "01"//"01"-借记卡(非信用卡)  "02"-贷记卡(信用卡)


    /**
     * Only the initial, empty backing list for mAdapter; loaded banks arrive through setNewData.
     */
    var banks: MutableList<BankCardInfo> = arrayListOf()

    /**
     * Created on first access, which happens in initRecyclerView.
     */
    val mAdapter: BankAdapter by lazy { BankAdapter(R.layout.item_bank, banks) }


    override fun getContentViewLayoutID() = R.layout.activity_bank_select

    override fun callBeforeSetContentView(savedInstanceState: Bundle?) {
        bankCardNum = intent.getStringExtra(BANK_CARD_NUM)
        isCreditCardClickable = intent.getBooleanExtra(IS_CREDIT_CARD_CLICKABLE, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TitleView>(R.id.mTitle).setTitle("选择银行")
        initRecyclerView()

        // This only greys the label; the tap guard on llCreditCard is what actually blocks
        // selection.
        if (!isCreditCardClickable) {
            findViewById<AppCompatTextView>(R.id.tvCreditCard).setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        }

        findViewById<CheckBox>(R.id.cbDeposit).setBackground(ContextCompat.getDrawable(this@BankSelectActivity, R.drawable.icon_check_selector))
        findViewById<CheckBox>(R.id.cbCredit).setBackground(ContextCompat.getDrawable(this@BankSelectActivity, R.drawable.icon_check_selector))

        // Tapping the row that is already selected still triggers another request.
        findViewById<LinearLayout>(R.id.llDebitCard).onClick {
            bankCardType = "01"
            changeView(CardType.DEBITCARD)
        }
        findViewById<LinearLayout>(R.id.llCreditCard).onClick {
            // A disabled credit row leaves bankCardType, the checkboxes and the list unchanged.
            if(!isCreditCardClickable) return@onClick
            bankCardType = "02"
            changeView(CardType.CREDITCARD)
        }
    }


    /**
     * Checks exactly one box, matching cardType. Callers must set bankCardType first, because
     * loadBankList reads that field rather than cardType.
     */
    private fun changeView(cardType: CardType) {
        findViewById<CheckBox>(R.id.cbDeposit).setChecked(cardType == CardType.DEBITCARD)
        findViewById<CheckBox>(R.id.cbCredit).setChecked(cardType == CardType.CREDITCARD)
        loadBankList()
    }

    override fun initData() {
        loadBankList()
    }

    private fun loadBankList() {
        showLoading(false)
        // The first argument is "03" when WithdrawHelper reports the withdraw flow and "02"
        // otherwise. The last argument is the current bankCardType.
        NetSubscription.getBindListSubscription(if (WithdrawHelper.isFromWithDraw()) "03" else "02", "1", bankCardType, object : OnRequestCallBack<BankListBean>() {
            override fun onSuccess(code: Int, msg: String?, response: BankListBean?) {
                hideLoading()
                // A null response or null data keeps the previous list; the loading indicator is
                // hidden either way.
                response?.data?.let {
                    mAdapter.setNewData(it.bankList)
                    mAdapter.notifyDataSetChanged()
                }
            }

            // On failure the server message is toasted, and the list shows an empty view with a
            // network error icon.
            override fun onError(code: Int, msg: String?) {
                hideLoading()
                ToastUtil.toast(msg)
                RecyclerViewHelper.showEmptyView(mAdapter, "加载不成功，请检查你的网络", R.mipmap.ic_network_error)
            }

        })
    }


    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                (adapter.data[position] as BankCardInfo).apply {
                    // This writes into the listed item itself; a null card number is copied as
                    // null.
                    bankCardNo = bankCardNum
                    CardVerifyActivity.start(this@BankSelectActivity, this)
                    // Finishing here means going back from verification skips this screen.
                    finish()
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    enum class CardType constructor(var value: Int) {
        DEBITCARD(1), CREDITCARD(2),
    }

    companion object {
        const val BANK_CARD_NUM = "bank_card_num"
        const val IS_CREDIT_CARD_CLICKABLE = "credit_card_clickable"

        /**
         * Both extras are always set here, so the defaults in callBeforeSetContentView only apply
         * to other callers.
         */
        fun start(context: Context, bankCardNum: String, is_clickable: Boolean = true) {
            val intent = Intent(context, BankSelectActivity::class.java)
            intent.putExtra(BANK_CARD_NUM, bankCardNum)
            intent.putExtra(IS_CREDIT_CARD_CLICKABLE, is_clickable)
            context.startActivity(intent)
        }
    }

}
