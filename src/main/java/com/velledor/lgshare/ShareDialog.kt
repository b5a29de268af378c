/*
 * A dialog placed at the bottom at full width. Each target row closes it and then reports its
 * code, while cancel only closes it. The poster row gets no listener here, so the caller wires it
 * up through llShareImage; hideUrl and setTitleStr adjust the panel after construction.
 */
package com.velledor.lgshare

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Bottom share panel: WeChat friends (0), moments (1), copy link (3) and the poster entry llShareImage.
 */
class ShareDialog(activity: Activity, wechatOnly: Boolean, private val listener: OnShareClickListener) :
    Dialog(activity) {

    constructor(activity: Activity, listener: OnShareClickListener) : this(activity, false, listener)

    val llShareImage: LinearLayout
    private val llShareUrl: LinearLayout
    private val tvTitle: TextView

    init {
        setContentView(R.layout.dialog_share)
        llShareImage = findViewById(R.id.ll_share_image)
        llShareUrl = findViewById(R.id.ll_share_url)
        tvTitle = findViewById(R.id.tv_share_title)
        findViewById<View>(R.id.ll_share_wechat).setOnClickListener { click(0) }
        findViewById<View>(R.id.ll_share_circle).setOnClickListener { click(1) }
        llShareUrl.setOnClickListener { click(3) }
        findViewById<View>(R.id.tv_share_cancel).setOnClickListener { dismiss() }
        // wechatOnly hides only the poster row; the copy-link row stays until hideUrl is called.
        if (wechatOnly) llShareImage.visibility = View.GONE
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun click(shareMedia: Int) {
        // Dismisses before notifying, so the listener runs with the panel already closed.
        dismiss()
        listener.clickItem(shareMedia)
    }

    fun hideUrl() {
        llShareUrl.visibility = View.GONE
    }

    fun setTitleStr(title: String) {
        tvTitle.text = title
    }

    interface OnShareClickListener {
        fun clickItem(share_media: Int)
    }
}
