/*
 * Shows a crash message on its own screen: start launches it from the activity that
 * MyActivityLifecycleCallbacks reports as current and passes the message as the "text" extra, and
 * initData copies that extra into tv_crash.
 */
package com.zenvavia.common.page

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.zenvavia.common.R
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.databinding.ActivityCrashBinding
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

class CrashActivity : BaseActivity<ActivityCrashBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_crash
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val text = intent.getStringExtra("text")
        findViewById<TextView>(R.id.tv_crash).text = text
    }

    companion object {
        fun start(text: String) {
            with(MyActivityLifecycleCallbacks.getInstance()) {
                val activity = curActivity
                // A negative request code such as -1 makes startActivityForResult behave like
                // startActivity, so no result comes back.
                activity.startActivityForResult(Intent(activity, CrashActivity::class.java).putExtra("text", text),-1)
            }
        }
    }
}
