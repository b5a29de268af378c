/*
 * Collects the verification fields for the card passed in the start intent and sends them twice:
 * first to request an SMS code, then with that code to bind the card. cardParams is where both
 * requests get their shared fields, so it validates again on every tap. sendCode and bind differ
 * only in their endpoint and in bind adding smsCode. A successful code request starts a 60-second
 * countdown on the send button, and the timer is kept so onDestroy can cancel it.
 */
package com.velledor.ecommerce.page.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.ArrayMap
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.velledor.biz_common.bean.BankCardInfo
import com.velledor.biz_common.http.HttpUrls
import com.velledor.biz_common.page.PaySuccessActivity
import com.velledor.biz_common.util.IPAddressHelper
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityCardVerifyBinding
import com.velledor.ecommerce.page.bankselect.BankPopup
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.NetWorkHelper
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import java.util.Calendar

/**
 * Card verify step of binding a bank card: holder, ID, (for credit cards) validity and security
 * code, reserved phone and SMS code; a successful bind opens the bind-success page.
 */
class CardVerifyActivity : BaseActivity<ActivityCardVerifyBinding>() {
    companion object {
        const val CARD_INFO = "card_info"
        /**
         * Order matters: the picked index plus one becomes the idType code in cardParams, so the
         * first entry is sent as "01".
         */
        private val ID_TYPES = listOf("身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证")

        fun start(context: Context, info: BankCardInfo) {
            context.startActivity(Intent(context, CardVerifyActivity::class.java).putExtra(CARD_INFO, info))
        }
    }

    lateinit var idTypeOptions: OptionsPickerView<String>
    lateinit var periodOptions: OptionsPickerView<String>
    private lateinit var cardInfo: BankCardInfo
    private var idType = 0
    private var timer: CountDownTimer? = null
    /**
     * Reads cardInfo on every use, so it works only after initView has set cardInfo. Type "02"
     * shows the credit label and the validity and security-code block, and makes those two fields
     * required.
     */
    private val isCredit get() = cardInfo.bankCardType == "02"

    override fun getContentViewLayoutID() = R.layout.activity_card_verify

    override fun initView(savedInstanceState: Bundle?) {
        // Throws if the extra is missing, because the cast is to a non-null BankCardInfo.
        cardInfo = intent.getSerializableExtra(CARD_INFO) as BankCardInfo
        mBinding.mTitleView.setTitle("填写银行卡信息")
        ImageLoader.loadCircle(mBinding.ivBankLogo, cardInfo.logo, R.mipmap.icon_default_bank)
        mBinding.tvBankName.text = cardInfo.bankName
        val cardNo = cardInfo.bankCardNo ?: ""
        // takeLast(4) gives the whole number when it is shorter than four digits, and an empty
        // tail when there is no number.
        mBinding.tvCardInfo.text = StringUtil.format("%s 尾号%s", if (isCredit) "信用卡" else "储蓄卡", cardNo.takeLast(4))
        mBinding.llCredit.visibility = if (isCredit) View.VISIBLE else View.GONE
        idTypeOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { option, _, _, _ ->
            idType = option
            mBinding.tvIdType.text = ID_TYPES[option]
        }).setLayoutRes(R.layout.pickerview_card_options, IdTypePickerListener(this)).build()
        idTypeOptions.setPicker(ID_TYPES)
        val months = (1..12).map { StringUtil.format("%02d", it) }
        // Two-digit current year. The list holds 21 entries from it upward, each reduced mod 100,
        // so a list starting at 90 runs from 90 to 99 and then from 00 to 10.
        val year = Calendar.getInstance().get(Calendar.YEAR) % 100
        val years = (year..year + 20).map { StringUtil.format("%02d", it % 100) }
        periodOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { m, y, _, _ ->
            mBinding.tvPeriod.text = StringUtil.format("%s/%s", months[m], years[y])
        }).setLayoutRes(R.layout.pickerview_card_options, PeriodPickerListener(this)).build()
        // Every month gets the same years list as its second column, so month index m and year
        // index y map straight to months[m] and years[y]. For example, 2 and 1 with years starting
        // at 30 give "03/31".
        periodOptions.setPicker(months, months.map { years }, null)
        mBinding.llIdType.setOnClickListener {
            findViewById<View>(R.id.iv_triangle).isSelected = true
            idTypeOptions.show()
        }
        mBinding.llPeriod.setOnClickListener { periodOptions.show() }
        mBinding.tvPhoneTip.setOnClickListener { BankPopup(this, BankPopup.PopType.TYPEPHOTP).showPopupWindow() }
        mBinding.tvPeriodTip.setOnClickListener { BankPopup(this, BankPopup.PopType.TITLEORCONTENT).showPopupWindow() }
        mBinding.tvCvnTip.setOnClickListener { BankPopup(this, BankPopup.PopType.RPHOTOSECURITY).showPopupWindow() }
        // The code request goes out only when every card field passes cardParams; otherwise a
        // toast is shown and nothing is sent.
        mBinding.tvSendCode.setOnClickListener { cardParams()?.let { sendCode(it) } }
        mBinding.btnBind.setOnClickListener { bind() }
    }

    override fun initData() {
    }

    /**
     * The card fields as request parameters, or null after toasting the first one that is missing
     * or malformed.
     */
    private fun cardParams(): ArrayMap<String, Any>? {
        val name = mBinding.etName.text.toString().trim()
        val idNo = mBinding.etIdNo.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val period = mBinding.tvPeriod.text.toString()
        val cvn = mBinding.etCvn.text.toString().trim()
        // Checks run in this order and only the first failure is shown. A validity and a security
        // code of exactly three characters are required only for credit cards, and the phone must
        // pass StringUtil.isMobile.
        val error = when {
            name.isEmpty() -> "请输入持卡人姓名"
            idNo.isEmpty() -> "请输入证件号码"
            isCredit && period.isEmpty() -> "请选择有效期"
            isCredit && cvn.length != 3 -> "请输入3位安全码"
            !StringUtil.isMobile(phone) -> getString(R.string.incorrect_format_of_mobile_number)
            else -> null
        }
        if (error != null) {
            ToastUtil.toast(error)
            return null
        }
        val params = ArrayMap<String, Any>()
        params["bankCardNo"] = cardInfo.bankCardNo ?: ""
        params["bankCode"] = cardInfo.bankCode ?: ""
        params["bankCardType"] = cardInfo.bankCardType ?: ""
        params["name"] = name
        // Turns the picker index into a two-digit code, e.g. the third ID type (index 2) is sent
        // as "03". idType stays 0 until something is picked, so an untouched picker sends "01".
        params["idType"] = StringUtil.format("%02d", idType + 1)
        params["idNo"] = idNo
        params["mobile"] = phone
        if (isCredit) {
            params["validDate"] = period
            params["cvn2"] = cvn
        }
        params["clientIp"] = IPAddressHelper.getAddress()
        return params
    }

    private fun sendCode(params: ArrayMap<String, Any>) {
        showLoading(false)
        NetWorkHelper.getSubscription(HttpUrls.withdrBindSms, params, ApiResponse::class.java, object : OnRequestCallBack<ApiResponse<Any>>() {
            override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                hideLoading()
                ToastUtil.toast("验证码已发送")
                // The countdown starts only after the server accepts the request, so a failed send
                // leaves the button usable.
                startCountDown()
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                ToastUtil.toast(msg)
            }
        })
    }

    private fun startCountDown() {
        mBinding.tvSendCode.isEnabled = false
        // Ticks every second for 60 seconds. Integer division shows whole seconds left, e.g. 59500
        // ms shows "59s". The button stays disabled until onFinish enables it again.
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvSendCode.text = StringUtil.format("%ds", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mBinding.tvSendCode.isEnabled = true
                mBinding.tvSendCode.text = "获取验证码"
            }
        }.start()
    }

    private fun bind() {
        // The card fields are checked again here, since they may have been edited after the code
        // was sent.
        val params = cardParams() ?: return
        val smsCode = mBinding.etCode.text.toString().trim()
        if (smsCode.isEmpty()) {
            ToastUtil.toast("请输入验证码")
            return
        }
        // Added to the same map cardParams built, so the bind request carries every card field
        // plus the code.
        params["smsCode"] = smsCode
        showLoading(false)
        NetWorkHelper.getSubscription(HttpUrls.bankBind, params, ApiResponse::class.java, object : OnRequestCallBack<ApiResponse<Any>>() {
            override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>?) {
                hideLoading()
                PaySuccessActivity.start(PaySuccessActivity.BIND_SUCCESS, this@CardVerifyActivity)
                finish()
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                // Every bind failure shows the same error popup; msg is not displayed.
                BankPopup(this@CardVerifyActivity, BankPopup.PopType.ERROR).showPopupWindow()
            }
        })
    }

    override fun onDestroy() {
        // Stops the countdown so no later tick writes to the binding after the page is destroyed.
        timer?.cancel()
        super.onDestroy()
    }
}
