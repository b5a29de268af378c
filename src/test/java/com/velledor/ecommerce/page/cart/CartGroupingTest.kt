/*
 * Feeds cart lines straight into the cart fragment's grouping method, then reads the adapter's
 * rows and the total view. The grouping and selection methods are private, so the test calls them
 * by reflection. Four lines with three statuses are grouped, then the total is checked after
 * checking all lines and after unchecking one line.
 */
package com.velledor.ecommerce.page.cart

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.CartBean
import com.velledor.ecommerce.bean.CartMultiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * The cart list: lines on sale first, then out-of-stock lines and expired lines under their
 * headers (only the expired header offers clearing); the total adds price times number of the
 * checked lines.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CartGroupingTest {
    @get:Rule
    val screens = MallTestApp.ScreenRule()

    /**
     * Builds one cart line as JSON. The id also serves as the goods name, and status, unit price
     * and quantity are the inputs under test.
     */
    private fun line(id: String, status: Int, price: Double, number: Int) =
        """{"id":"$id","productId":"p$id","goodsId":"g$id","goodsName":"$id","status":$status,"marketPrice":$price,"number":$number,"specifications":[],"subGoodsList":[]}"""

    @Test
    fun linesAreGroupedByStatusAndCheckedLinesAddUp() {
        val activity = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        // Lets the screen's own first load finish before lines are fed in directly.
        MallTestApp.awaitAnswer()
        val fragment = activity.supportFragmentManager.fragments.first { it is CartFragment } as CartFragment
        val json = "[" + listOf(line("v1", 1, 10.5, 2), line("s1", 2, 8.0, 1), line("x1", 0, 5.0, 1), line("v2", 1, 3.0, 1)).joinToString(",") + "]"
        val lines = Gson().fromJson(json, Array<CartBean>::class.java).toList()
        CartFragment::class.java.getDeclaredMethod("groupCartList", List::class.java).apply { isAccessible = true }.invoke(fragment, lines)

        val recycler = fragment.requireView().findViewById<RecyclerView>(R.id.recycler)
        val rows = (recycler.adapter as CartMultiAdapter).data
        // Lines with status 1 come first in input order, then the line with status 2 under the
        // restocking header, then the line with status 0 under the expired header.
        assertEquals(listOf("v1", "v2", "以下商品正在补货", "s1", "以下商品已失效", "x1"),
            rows.map { if (it.itemType == CartMultiItem.TYPE_HEADER) it.header else it.cartBean.id })
        assertFalse(rows[2].isDelete)
        assertTrue(rows[4].isDelete)
        // Among the on-sale lines, the first shows a divider and the last does not.
        assertEquals(listOf(true, false), rows.take(2).map { it.cartBean.showDivider })

        val checkAll = fragment.requireView().findViewById<TextView>(R.id.tv_check_all)
        val total = fragment.requireView().findViewById<TextView>(R.id.tv_total_sum)
        checkAll.performClick()
        MallTestApp.idle()
        assertTrue(checkAll.isSelected)
        // Only the on-sale lines count: 10.5 × 2 + 3.0 × 1 = 24.00. The out-of-stock and expired
        // lines are left out.
        assertEquals("¥24.00", total.text.toString())

        CartFragment::class.java.getDeclaredMethod("selectGoods", Int::class.java, CartMultiItem::class.java)
            .apply { isAccessible = true }.invoke(fragment, 0, rows[0])
        assertFalse(checkAll.isSelected)
        assertEquals("¥3.00", total.text.toString())
    }
}
