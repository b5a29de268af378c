/*
 * A dialog that lets the user pick a quantity with minus and plus buttons or by typing, and passes
 * the result to a registered listener on confirm. newInstance stores the start value in the
 * arguments, and onActivityCreated reads it into number before wiring the views. The number field
 * is shared by the buttons, the text watcher and the confirm handler. A button click changes
 * number and rewrites the text through refreshNumber, which fires the watcher, and the watcher
 * re-parses the text and updates which buttons are enabled. onStart then centers the window and
 * gives it a fixed width.
 */
package com.velledor.ecommerce.page

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velledor.ecommerce.R
import com.zenvavia.common.helper.CustomTextWatcher
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.widget.tv.DrawableCenterTextView
import org.jetbrains.anko.sdk27.coroutines.onClick

class EditNumberDialog : DialogFragment() {
    /**
     * Current quantity. It defaults to 1 when no argument is given, and is 0 while the field is
     * blank or holds only zeros.
     */
    private var number = 1
    /**
     * Longest digit string the watcher accepts: 4 for values below 10000, otherwise the value's
     * digit count, so 12345 gives 5.
     */
    private var maxLength = 4
    private var listener: OnInputNumberListener? = null

    companion object {
        const val NUMBER = "number"
        /**
         * No listener is set here, so callers must also call setOnInputNumberListener, or confirm
         * does nothing.
         */
        fun newInstance(number: Int): EditNumberDialog {
            val dialog = EditNumberDialog()
            val bundle = Bundle()
            bundle.putInt(NUMBER, number)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogCommonStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_number, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run first because initView derives maxLength and the first text from
        // number.
        initData()
        initView()
    }

    private fun initData() {
        if (arguments != null) {
            number = arguments!!.getInt(NUMBER, 1)
        }
    }

    private fun initView() {
        // Posting defers showing the keyboard until the field is attached and laid out.
        requireView().findViewById<EditText>(R.id.et_goods_num).post(Runnable { showKeyboard() })
        maxLength = if (number < 10000) 4 else number.toString().length
        // The watcher is added only at the next step, so this first setText does not pass through
        // it, and the initial button states come from refreshNumber alone.
        refreshNumber()
        requireView().findViewById<DrawableCenterTextView>(R.id.tv_subtract_num).onClick {
            --number
            refreshNumber()
        }
        requireView().findViewById<EditText>(R.id.et_goods_num).addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(str: Editable?) {
                val s = str?.toString() ?: ""
                // Blank text sets 0 rather than keeping the old value, so confirm's 0-to-1 mapping
                // also covers an emptied field.
                if (s.isBlank()) {
                    number = 0
                } else {
                    // Over-long input loses one character per pass: a leading zero if there is
                    // one, otherwise the last digit. With maxLength 4, "12345" becomes "1234" and
                    // "01234" becomes "1234".
                    if (s.length > maxLength) {
                        val newStr: CharSequence
                        newStr = if (s.startsWith("0")) {
                            s.subSequence(1, s.length) //删除0
                        } else {
                            s.subSequence(0, s.length - 1) //删除最后一位
                        }
                        // This setText re-enters the watcher with the shorter text, which trims
                        // again until it passes the length check and then sets number.
                        requireView().findViewById<EditText>(R.id.et_goods_num).setText(Editable.Factory.getInstance().newEditable(newStr))
                        requireView().findViewById<EditText>(R.id.et_goods_num).setSelection(requireView().findViewById<EditText>(R.id.et_goods_num).length())
                        return
                    }
                    var integer = Integer.parseInt(s)
                    number = if (integer == 0) 0 else integer
                }
                // Recomputing here keeps a five-or-more-digit start value editable at its own
                // length. Once number drops below 10000, the limit falls back to 4.
                maxLength = if (number < 10000) 4 else number.toString().length
                requireView().findViewById<DrawableCenterTextView>(R.id.tv_subtract_num).isEnabled = number > 1
                requireView().findViewById<DrawableCenterTextView>(R.id.tv_add_num).isEnabled = number < 9999
            }
        })
        requireView().findViewById<DrawableCenterTextView>(R.id.tv_add_num).onClick {
            ++number
            refreshNumber()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_confirm).onClick {
            if (listener != null) {
                // An empty or zero field confirms as 1. Without a listener the click does nothing
                // and the dialog stays open.
                number = if (number == 0) 1 else number
                listener!!.onInputNumber(number)
                dismiss()
            }
        }
    }

    /**
     * Minus is enabled only above 1 and plus only below 9999. Putting the cursor at the end keeps
     * typing appending digits.
     */
    private fun refreshNumber() {
        requireView().findViewById<DrawableCenterTextView>(R.id.tv_subtract_num).isEnabled = number > 1
        requireView().findViewById<DrawableCenterTextView>(R.id.tv_add_num).isEnabled = number < 9999
        requireView().findViewById<EditText>(R.id.et_goods_num).setText(Editable.Factory.getInstance().newEditable(number.toString()))
        requireView().findViewById<EditText>(R.id.et_goods_num).setSelection(number.toString().length)
    }

    override fun onStart() {
        super.onStart()
        initParam()
    }

    /**
     * Runs on every onStart, when the dialog's window exists. It sets a 250 dp width, wrap-content
     * height, a white background and no decor padding.
     */
    private fun initParam() {
        val dialogWindow = dialog!!.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val lp = dialogWindow.attributes
        lp.width =  DensityUtils.dp2px(250f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.attributes = lp
        dialogWindow.setWindowAnimations(R.style.DialogWindowAnim)
    }

    /**
     * 弹出DialogFragment自身的输入法
     */
    private fun showKeyboard() {
        val inputManager = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        requireView().findViewById<EditText>(R.id.et_goods_num).requestFocus()
        inputManager.showSoftInput(requireView().findViewById<EditText>(R.id.et_goods_num), 0)
    }

    /**
     * The listener is a plain field, not saved in the arguments, so it must be set on each
     * instance that is shown.
     */
    fun setOnInputNumberListener(listener: OnInputNumberListener) {
        this.listener = listener
    }

    interface OnInputNumberListener {
        fun onInputNumber(number: Int)
    }
}
