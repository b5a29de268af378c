/*
 * Opens the address edit screen with or without an existing address. The save helper fills the
 * fields, taps the title's save action and returns the toast that attempt showed. Each step fixes
 * only the field the previous step was stopped at, so the order of the asserts matches the order
 * of the checks.
 */
package com.velledor.ecommerce.page.address

import android.content.Intent
import android.widget.EditText
import com.google.gson.Gson
import com.velledor.biz_common.bean.Address
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.R
import com.zenvavia.common.widget.TitleView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Saving an address checks, in order: consignee, mobile present, mobile format, region, detailed address. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddressEditCheckTest {
    @get:Rule
    val screens = MallTestApp.ScreenRule()

    private fun open(address: Address?): AddressEditActivity {
        // A null extra opens the form for a new address.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddressEditActivity::class.java).putExtra("address_bean", address)
        return Robolectric.buildActivity(AddressEditActivity::class.java, intent).setup().get()
    }

    /**
     * Resets toasts first, so the returned text belongs to this save attempt only; it is null if
     * no toast was shown.
     */
    private fun AddressEditActivity.save(name: String, phone: String, detail: String): String? {
        findViewById<EditText>(R.id.etName).setText(name)
        findViewById<EditText>(R.id.etPhone).setText(phone)
        findViewById<EditText>(R.id.etAddress).setText(detail)
        ShadowToast.reset()
        findViewById<TitleView>(R.id.mTitle).binding.tvMenuRight.performClick()
        MallTestApp.idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun fieldsAreCheckedInOrder() {
        val blank = open(null)
        // A name that is only a space counts as empty.
        assertEquals("收货人不能为空", blank.save(" ", "13800138000", "科技园1号"))
        assertEquals("手机号不能为空", blank.save("张三", "", "科技园1号"))
        // Seven digits fail the mobile format check.
        assertEquals("手机号格式不正确", blank.save("张三", "1380013", "科技园1号"))
        // A new form has no region chosen, so valid text fields still stop at the region check.
        assertEquals("请选择所在地区", blank.save("张三", "13800138000", "科技园1号"))

        // The stored address carries region ids and names, so the region check passes and an empty
        // detail field is what fails.
        val address = Gson().fromJson("""{"id":3,"name":"张三","mobile":"13800138000","provinceId":1,"cityId":2,"areaId":3,
            "provinceName":"广东省","cityName":"深圳市","areaName":"南山区","address":"科技园1号","isDefault":1}""", Address::class.java)
        val edit = open(address)
        assertEquals("张三", edit.findViewById<EditText>(R.id.etName).text.toString())
        assertEquals("详细地址不能为空", edit.save("张三", "13800138000", ""))
    }
}
