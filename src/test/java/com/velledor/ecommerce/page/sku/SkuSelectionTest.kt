/*
 * Shows the SKU dialog over a bare AppCompatActivity with goods parsed from a fixed JSON, then
 * drives it by tapping its value views and buttons and reading their enabled, selected and text
 * states. The open helper builds the dialog and idles the main looper so its view exists, items
 * collects the value views by label, and click idles again after each tap so the dialog's updates
 * land before the asserts run. The three tests cover value availability, the confirm checks and
 * the quantity bounds.
 */
package com.velledor.ecommerce.page.sku

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.GoodsDetailBean
import com.velledor.ecommerce.bean.PromoteParam
import com.velledor.ecommerce.view.SkuItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/**
 * The SKU dialog: a value stays pickable only while a SKU in stock has it with the other picks;
 * the price shown is the goods price; the quantity is capped by the purchase limit; confirming
 * needs every attribute picked and the goods' stock to cover the quantity.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SkuSelectionTest {
    @get:Rule
    val screens = MallTestApp.ScreenRule()

    /**
     * Two attributes with two values each give four SKUs; only the 28cm plus second-colour SKU has
     * zero stock. The goods-level qty is 2, and price 399 differs from sale 269, which lets a test
     * tell which one is shown.
     */
    private val goodsJson = """{"id":"6","name":"不粘炒锅","price":399,"sale":269,"qty":2,"limitnum":0,"status":1,"isPackage":0,
        "coverImages":["c"],"attributes":[
          {"name":"尺寸","specifications":[{"id":"600","name":"28cm","url":"a"},{"id":"601","name":"32cm","url":"b"}]},
          {"name":"颜色","specifications":[{"id":"610","name":"石墨黑","url":"c"},{"id":"611","name":"奶油白","url":"d"}]}],
        "skus":[{"id":"601","specIds":["600","610"],"qty":5},{"id":"602","specIds":["600","611"],"qty":0},
          {"id":"603","specIds":["601","610"],"qty":3},{"id":"604","specIds":["601","611"],"qty":2}]}"""

    /**
     * The dialog needs a FragmentManager, so a plain activity is set up first; idling after show
     * runs the pending fragment transaction, which requireView needs.
     */
    private fun open(promote: PromoteParam? = null): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val goods = Gson().fromJson(goodsJson, GoodsDetailBean::class.java)
        val dialog = SKUDialogFragment.newInstance(SKUDialogFragment.TYPE_CART, goods, promote)
        dialog.show(activity.supportFragmentManager, "sku")
        MallTestApp.idle()
        return dialog.requireView()
    }

    /**
     * Walks the SKU area depth first and keys each SkuItemView by its label; the linked map keeps
     * layout order, which the first test asserts, and a repeated label would keep only the last
     * view.
     */
    private fun items(view: View): Map<String, SkuItemView> {
        val found = linkedMapOf<String, SkuItemView>()
        fun walk(v: View) {
            if (v is SkuItemView) found[v.text.toString()] = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view.findViewById(R.id.sku_select_view))
        return found
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        MallTestApp.idle()
    }

    @Test
    fun picksDisableValuesWithoutStockAndShowTheGoodsPrice() {
        val view = open()
        // The goods price 399 is shown with two decimals, not the sale value 269.
        assertEquals("¥399.00", view.findViewById<TextView>(R.id.tv_goods_price).text.toString())
        val items = items(view)
        assertEquals(listOf("28cm", "32cm", "石墨黑", "奶油白"), items.keys.toList())
        assertTrue(items.values.all { it.isEnabled })

        // With 28cm picked, its pairing with the second colour has qty 0, so that colour is
        // disabled, while black (qty 5) stays enabled.
        items.getValue("28cm").performClick()
        assertTrue(items.getValue("28cm").isSelected)
        assertFalse(items.getValue("奶油白").isEnabled)
        assertTrue(items.getValue("石墨黑").isEnabled)

        // Picking another value in the same attribute replaces the earlier pick; 32cm has stock in
        // both colours (3 and 2), so both stay enabled.
        items.getValue("32cm").performClick()
        assertFalse(items.getValue("28cm").isSelected)
        assertTrue(items.getValue("奶油白").isEnabled)

        // Tapping the picked value again clears it, and with no picks left every value is enabled
        // again.
        items.getValue("32cm").performClick()
        assertFalse(items.getValue("32cm").isSelected)
        assertTrue(items.values.all { it.isEnabled })
    }

    @Test
    fun confirmNeedsEveryAttributeAndEnoughStock() {
        val view = open()
        // With nothing picked, confirm names the first attribute still missing; after a size is
        // picked it names the colour.
        view.click(R.id.btn_confirm)
        assertEquals("请选择尺寸", ShadowToast.getTextOfLatestToast())

        val items = items(view)
        items.getValue("28cm").performClick()
        view.click(R.id.btn_confirm)
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast())

        items.getValue("石墨黑").performClick()
        // limitnum is 0 in this data and no promote parameter is given, so the plus button still
        // works past 2: two taps take 1 to 3.
        view.click(R.id.tv_add_num)
        view.click(R.id.tv_add_num)
        assertEquals("3", view.findViewById<TextView>(R.id.tv_goods_num).text.toString())
        // The chosen SKU has 5 in stock, but 3 exceeds the goods qty of 2, so confirm is refused.
        view.click(R.id.btn_confirm)
        assertEquals("商品库存不足", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun quantityStaysWithinOneAndThePurchaseLimit() {
        // With this promote parameter the quantity is capped at 2.
        val view = open(PromoteParam(6, "P1", 2))
        // Quantity starts at 1, so minus is disabled from the start.
        assertFalse(view.findViewById<View>(R.id.tv_subtract_num).isEnabled)
        view.click(R.id.tv_add_num)
        assertEquals("2", view.findViewById<TextView>(R.id.tv_goods_num).text.toString())
        // At the cap of 2, plus is disabled and minus becomes available.
        assertFalse(view.findViewById<View>(R.id.tv_add_num).isEnabled)
        assertTrue(view.findViewById<View>(R.id.tv_subtract_num).isEnabled)
        view.click(R.id.tv_subtract_num)
        assertEquals("1", view.findViewById<TextView>(R.id.tv_goods_num).text.toString())
        assertFalse(view.findViewById<View>(R.id.tv_subtract_num).isEnabled)
    }
}
