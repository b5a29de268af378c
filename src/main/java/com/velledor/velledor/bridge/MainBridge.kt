/*
 * Implements IMainBridge so other modules can open the main screen at a chosen tab; it passes the
 * activity and tab index straight to MainActivity.start.
 */
package com.velledor.velledor.bridge

import android.app.Activity
import com.velledor.velledor.kotlin.page.MainActivity
import com.zenvavia.common.bridge.IMainBridge

class MainBridge : IMainBridge {
    override fun goToMain(activity: Activity, tab: Int) {
        MainActivity.start(activity, tab)
    }
}
