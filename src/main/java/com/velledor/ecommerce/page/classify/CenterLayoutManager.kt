/*
 * Replaces the linear layout manager's smooth scroll with a CenterSmothScrooller aimed at the
 * requested position.
 */
package com.velledor.ecommerce.page.classify

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView?,state: RecyclerView.State?,position: Int) {
        //利用滚动减速器实现滚动
        val scrooller = CenterSmothScrooller(recyclerView?.context!!)
        //设置滚动的索引位置
        scrooller.targetPosition = position
        //开始滚动
        startSmoothScroll(scrooller)
    }
}
