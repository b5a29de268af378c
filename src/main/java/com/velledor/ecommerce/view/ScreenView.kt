/*
 * Builds a sort bar from a layout with three tappable choices and reports the chosen ScreenType to
 * an optional listener. Each tap turns the chosen label red and the others grey, sets the order
 * icon, stores the choice in the companion's screenType and then calls the listener. Because
 * screenType lives in the companion, every ScreenView instance shares one value, so the price
 * toggle's direction depends on the last choice made in any of them.
 */
package com.velledor.ecommerce.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velledor.ecommerce.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 *   筛选视图
 * */
class ScreenView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    enum class ScreenType(var value: Int) {
        SYNTHESIZE(1),
        HOTSELL(2),
        ORDERASC(3),
        ORDERDESC(4)
    }

    interface SelectScreenTypeListener {
        fun selectScreenType(type: ScreenType)
    }

    companion object instance {
        /**
         * Starting at SYNTHESIZE means a first price tap yields ORDERASC.
         */
        var screenType = ScreenType.SYNTHESIZE
    }

    var selectScreenTypeListener: SelectScreenTypeListener? = null

    init {
        // Inflating with this as root attaches the layout's children, so the findViewById calls in
        // initView must run after it.
        LayoutInflater.from(context).inflate(R.layout.item_screen_view, this)
        initView()
    }

    private fun initView() {

        val tvSynthesize = findViewById<TextView>(R.id.tv_synthesize)
        val tvHotSell = findViewById<TextView>(R.id.tv_hot_sell)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val ivOrder = findViewById<ImageView>(R.id.iv_order)

        tvSynthesize.onClick {
            tvSynthesize.setTextColor(Color.parseColor("#E60C0C"))
            tvHotSell.setTextColor(Color.parseColor("#666666"))
            tvPrice.setTextColor(Color.parseColor("#666666"))
            ivOrder.setImageResource(R.mipmap.ic_order)
            // screenType is set before the listener runs, so a listener reading
            // ScreenView.screenType already sees the new choice.
            screenType = ScreenType.SYNTHESIZE
            selectScreenTypeListener?.selectScreenType(ScreenType.SYNTHESIZE)
        }

        tvHotSell.onClick {
            tvHotSell.setTextColor(Color.parseColor("#E60C0C"))
            tvSynthesize.setTextColor(Color.parseColor("#666666"))
            tvPrice.setTextColor(Color.parseColor("#666666"))
            ivOrder.setImageResource(R.mipmap.ic_order)
            screenType = ScreenType.HOTSELL
            selectScreenTypeListener?.selectScreenType(ScreenType.HOTSELL)
        }

        findViewById<LinearLayout>(R.id.ll_price).onClick {
            tvPrice.setTextColor(Color.parseColor("#E60C0C"))
            tvHotSell.setTextColor(Color.parseColor("#666666"))
            tvSynthesize.setTextColor(Color.parseColor("#666666"))
            // Toggles between ascending and descending price order
            if (screenType != ScreenType.ORDERASC) {
                // Example: from SYNTHESIZE, HOTSELL or ORDERDESC a tap gives ORDERASC; the next
                // tap gives ORDERDESC, then ORDERASC again.
                screenType = ScreenType.ORDERASC
                ivOrder.setImageResource(R.mipmap.ic_order_asc)
                selectScreenTypeListener?.selectScreenType(ScreenType.ORDERASC)
            } else {
                screenType = ScreenType.ORDERDESC
                ivOrder.setImageResource(R.mipmap.ic_order_desc)
                selectScreenTypeListener?.selectScreenType(ScreenType.ORDERDESC)
            }

        }

    }

}
