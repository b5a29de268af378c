/*
 * Wraps DoraemonKit.install so DoKit setup is a single init(Application) call.
 */
package com.zenvavia.common.helper

import android.app.Application
import com.didichuxing.doraemonkit.DoraemonKit

/**
 * 配置DoKit
 */
object DoKitHelper {

    fun init(context: Application) {
        DoraemonKit.install(context)
    }

}
