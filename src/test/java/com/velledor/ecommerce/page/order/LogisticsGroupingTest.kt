/*
 * Sets the logistics list screen's goods directly, then calls its private grouping method by
 * reflection. The method regroups dataList in place into one entry per tracking number. The
 * asserts read the result back as a map from tracking number to goods names.
 */
package com.velledor.ecommerce.page.order

import android.content.Intent
import com.google.gson.Gson
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.bean.HandleOption
import com.velledor.ecommerce.bean.OrderGood
import com.velledor.ecommerce.bean.OrderListBean
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/**
 * The order's logistics list: one row per tracking number, a set's parts placed by their own
 * numbers, and everything not shipped yet together in one row.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LogisticsGroupingTest {
    @get:Rule
    val screens = MallTestApp.ScreenRule()

    /**
     * Builds one order good as JSON. isPackage and sub describe a set made of parts, each with its
     * own tracking number.
     */
    private fun good(name: String, shipSn: String, isPackage: Int = 0, sub: String = "[]") =
        """{"goodsName":"$name","shipSn":"$shipSn","isPackage":$isPackage,"orderNo":"O1","subOrderGoodsList":$sub,"goodsList":[]}"""

    @Test
    fun goodsAreGroupedByTrackingNumber() {
        val order = OrderListBean(emptyList(), HandleOption(false, false, false, false, false, false, false), 1, 0, "O1", "待收货", "WD", 0.0, 0.0)
        // The whole order bean is passed under the order_no extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), LogisticsListActivity::class.java).putExtra("order_no", order)
        val controller = Robolectric.buildActivity(LogisticsListActivity::class.java, intent).setup()
        val activity = controller.get()
        MallTestApp.awaitAnswer()

        // A and B use SF1 and C uses SF2. D and F have no number. Set E has no number of its own;
        // its part E1 uses SF2 and its part E2 has none.
        val json = "[" + listOf(
            good("A", "SF1"), good("B", "SF1"), good("C", "SF2"), good("D", ""),
            good("E", "", 1, "[" + good("E1", "SF2") + "," + good("E2", "") + "]"), good("F", "")
        ).joinToString(",") + "]"
        activity.dataList = Gson().fromJson(json, Array<OrderGood>::class.java).toMutableList()
        LogisticsListActivity::class.java.getDeclaredMethod("makegoodsDealWith").apply { isAccessible = true }.invoke(activity)

        // The set row E is not in any group; its parts join the groups for their own numbers.
        val groups = activity.dataList.associate { it.shipSn to it.goodsList.map { g -> g.goodsName } }
        assertEquals(3, activity.dataList.size)
        assertEquals(listOf("A", "B"), groups["SF1"])
        assertEquals(listOf("C", "E1"), groups["SF2"])
        // Goods with no tracking number, including the set part E2, share the group with the empty
        // key.
        assertEquals(listOf("D", "E2", "F"), groups[""])
        // Runs the activity through pause, stop and destroy to tear it down.
        controller.pause().stop().destroy()
    }
}
