/*
 * Opens the quantity dialog in a bare activity and drives its buttons and field directly. A
 * listener records the number it confirms. MallTestApp.idle runs the paused looper after each show
 * and click so posted view updates apply before the asserts.
 */
package com.velledor.ecommerce.page

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.velledor.ecommerce.MallTestApp
import com.velledor.ecommerce.R
import com.zenvavia.common.component.AppComponent
import com.zenvavia.common.component.ComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode

/** The quantity dialog of the SKU dialog and the cart: 1..9999, four digits, empty or 0 confirms as 1. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EditNumberDialogTest {
    /**
     * -1 means the listener has not been called yet.
     */
    private var confirmed = -1

    @Before
    fun setUp() {
        // Installs an app component before each test so code that asks ComponentHolder finds one
        // without the full app.
        ComponentHolder.setAppComponent(AppComponent(RuntimeEnvironment.getApplication()))
    }

    private fun open(number: Int): View {
        // Each call hosts its dialog in a new activity, so the dialogs in one test do not share a
        // screen.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = EditNumberDialog.newInstance(number)
        dialog.setOnInputNumberListener(object : EditNumberDialog.OnInputNumberListener {
            override fun onInputNumber(number: Int) {
                confirmed = number
            }
        })
        dialog.show(activity.supportFragmentManager, "")
        // Runs the looper so the show transaction commits and the dialog has a view to return.
        MallTestApp.idle()
        return dialog.requireView()
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        MallTestApp.idle()
    }

    private fun View.number() = findViewById<EditText>(R.id.et_goods_num).text.toString()

    @Test
    fun minusStopsAtOneAndPlusAt9999() {
        val low = open(1)
        // At 1 the minus button is disabled; one plus gives 2 and enables it again.
        assertFalse(low.findViewById<View>(R.id.tv_subtract_num).isEnabled)
        low.click(R.id.tv_add_num)
        assertEquals("2", low.number())
        assertTrue(low.findViewById<View>(R.id.tv_subtract_num).isEnabled)

        val high = open(9999)
        // At 9999 the plus button is disabled; one minus gives 9998 and enables it.
        assertFalse(high.findViewById<View>(R.id.tv_add_num).isEnabled)
        high.click(R.id.tv_subtract_num)
        assertEquals("9998", high.number())
        assertTrue(high.findViewById<View>(R.id.tv_add_num).isEnabled)
    }

    @Test
    fun typingKeepsFourDigitsAndEmptyOrZeroConfirmsAsOne() {
        val view = open(5)
        val field = view.findViewById<EditText>(R.id.et_goods_num)
        field.setText("12345")
        // A fifth digit is dropped as it is typed, so 12345 becomes 1234.
        assertEquals("1234", view.number())

        field.setText("0")
        view.click(R.id.tv_confirm)
        // A typed 0 is confirmed as 1.
        assertEquals(1, confirmed)

        val again = open(7)
        again.findViewById<EditText>(R.id.et_goods_num).setText("")
        again.click(R.id.tv_confirm)
        // An empty field is confirmed as 1 too.
        assertEquals(1, confirmed)
    }
}
