/*
 * Overrides LinearLayoutManager's smooth scrolling so each smoothScrollToPosition call builds a
 * CenterSmothScrooller aimed at the requested position and starts it.
 */
package com.velledor.biz_common.template

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 描述: 平滑滚动使用 CenterSmothScrooller 的 LayoutManager
 */

class CenterLayoutManager :LinearLayoutManager{



    constructor(context: Context): super(context)



    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The scroller is built from the RecyclerView's own context; the state argument is not
        // used.
        val scrooller = CenterSmothScrooller(recyclerView?.context!!)
        scrooller.setTargetPosition(position)
        startSmoothScroll(scrooller)

    }




}
