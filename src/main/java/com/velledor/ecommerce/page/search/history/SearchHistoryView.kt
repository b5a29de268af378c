/*
 * Inflates the search-history item layout into itself when constructed, then shows each string
 * passed to setHistory in that layout's text view.
 */
package com.velledor.ecommerce.page.search.history

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import com.velledor.ecommerce.R

class SearchHistoryView : RelativeLayout {

    var historyText = ""
    var tvHistory: TextView? = null

    constructor(ctx: Context) : super(ctx) {
        LayoutInflater.from(ctx).inflate(R.layout.item_serach_history, this)
        initView()
    }

    private fun initView() {
        tvHistory = findViewById(R.id.tv_history)
    }

    //设置历史数据
    public fun setHistory(history:String){
        // The string is kept in historyText even when tvHistory was not found.
        historyText = history
        tvHistory?.text = historyText
    }
}
