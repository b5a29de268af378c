/*
 * Opens the order detail screen for order "O1" under Robolectric with a paused main looper and
 * checks the text that formatTime writes into the expiry TextView for four hour, minute and second
 * cases.
 */
package com.velledor.ecommerce.page.order

import android.content.Intent
import android.widget.TextView
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The unpaid order's countdown: hours, minutes and seconds, dropping the leading zero units only. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class OrderCountdownTest {
    @get:Rule
    val screens = MallTestApp.ScreenRule()

    @Test
    fun remainingTimeTextByLargestUnit() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("order_no", "O1")
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup()
        val activity = controller.get()
        val text = activity.findViewById<TextView>(R.id.tv_exptime)

        // With a nonzero hour all three units show, each padded to two digits: 2, 3, 4 gives 02,
        // 03 and 04.
        activity.formatTime(2, 3, 4)
        assertEquals("剩余02时03分04秒自动关闭", text.text.toString())
        // A zero minute is kept as 00 once a larger unit is shown; only leading zero units are
        // dropped.
        activity.formatTime(1, 0, 5)
        assertEquals("剩余01时00分05秒自动关闭", text.text.toString())
        // A zero hour drops the hour unit, so the text starts at the minutes.
        activity.formatTime(0, 5, 3)
        assertEquals("剩余05分03秒自动关闭", text.text.toString())
        activity.formatTime(0, 0, 9)
        assertEquals("剩余09秒自动关闭", text.text.toString())
        // Takes the activity through pause, stop and destroy in that order so it ends torn down.
        controller.pause().stop().destroy()
    }
}
