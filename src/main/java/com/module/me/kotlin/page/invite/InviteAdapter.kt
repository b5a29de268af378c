/*
 * Pager adapter that inflates one text page per string in mData and removes pages when the pager
 * discards them. Each page reports a width of 0.8, so parts of the neighbouring pages stay
 * visible. The constructor copies its arguments into nullable properties, and getCount
 * dereferences mData with !!.
 */
package com.module.me.kotlin.page.invite

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.example.me.R

class InviteAdapter(context: Context, mData: List<String>) : PagerAdapter() {
    var mData: List<String>? = null
    var context: Context? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.item_invite_new_user, null)
        val tv = view.findViewById<TextView>(R.id.tv)
        // If mData is null, the text view is set to null.
        tv.text = mData?.get(position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return mData!!.size
    }

    override fun getPageWidth(position: Int): Float {
        return 0.8f
    }

    init {
        this.mData = mData
        this.context = context
    }
}
