/*
 * Kotlin extension helpers for views and strings: blank-input checks with a toast, phone masking,
 * visibility by content, finding a view's Activity, and click debouncing. Both singleClick
 * overloads share state through a view tag written by setLastClickTime and read by
 * getLastClickTime, so each view remembers its last accepted click time.
 */
package com.zenvavia.common.kotlin

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.utils.StringUtil

/**
 * 内容为空时提示message并返回null，否则返回内容
 */
fun TextView.checkBlank(message: String): String? {
    // Whitespace-only text counts as blank; the toast uses the app component's context.
    val text = this.text.toString()
    if (text.isBlank()) {
        val systemDataResult = ComponentHolder.getAppComponent()
        Toast.makeText(systemDataResult.context, message, Toast.LENGTH_SHORT).show()
        return null
    }
    return text
}

fun String.EncodedMobile(): String {
    if (StringUtil.isMobile(this))
        // Keeps the first three and last four characters: 13812345678 gives substring(3, 7) =
        // 1234, producing 138****5678. Strings failing StringUtil.isMobile come back unchanged.
        return this.replace(this.substring(3, this.length - 4), "****")
    return this
}


/**
 * 判断内容是否为空隐藏item
 */
fun TextView.checkBlankData(content: String, checkcontent: String) {
    // Text is always set to content, but visibility depends only on checkcontent.
    this.text = content
    this.visibility = if (checkcontent.isBlank()) View.GONE else View.VISIBLE
}

/**
 * 获取view(context)的Activity
 */
fun View.getActivity(): Activity? {
    var context = context
    // Walks the baseContext chain until an Activity is found; reaching a context that is not a
    // ContextWrapper ends the search with null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * 扩充函数，用于点击事件触发后的防抖
 */
fun <T : View> T.singleClick(time: Long = 700, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastTime = getLastClickTime()

        // With the default 700 ms, clicks at 1000 and 1500 ms differ by 500, which is not > 700.
        // The second click is dropped without updating the stored time. Checkable views skip the
        // check and run on every click. An unset tag reads as 0, so the first click passes.
        if ((currentTime - lastTime > time || this is Checkable)) {
            this.setLastClickTime(currentTime)
            block(this)
        }
    }
}

/**
 * 扩充函数，用于点击事件触发后的防抖
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 700) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        val lastTime = getLastClickTime()

        // Same debounce rule as the lambda overload, delegating to onClickListener.
        if ((currentTime - lastTime > time || this is Checkable)) {
            this.setLastClickTime(currentTime)
            onClickListener.onClick(this)
        }
    }
}

fun <T : View> T.setLastClickTime(value: Long) {
    // Both accessors must use this same tag key for the stored Long.
    setTag(1766613352, value)
}

fun <T : View> T.getLastClickTime(): Long {
    val tag = getTag(1766613352)
    // A missing or non-Long tag is treated as never clicked, returning 0.
    return if (tag is Long){
        tag
    } else {
        0
    }
}
