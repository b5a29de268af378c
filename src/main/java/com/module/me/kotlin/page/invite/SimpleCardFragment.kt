/*
 * Returns a bare View with no content, so each page only fills a slot and draws nothing.
 */
package com.module.me.kotlin.page.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * 邀请卡标签页的占位页：卡片本身由 CenterViewPager 展示，这里只为标签栏提供页数
 */
class SimpleCardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View(inflater.context)
    }
}
