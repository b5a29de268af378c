/*
 * Displays the real-name authentication info layout and sets a PageModel as its pagemodel binding
 * variable once initData runs.
 */
package com.velledor.biz_common.page

import android.content.Intent
import android.os.Bundle
import com.velledor.biz_common.R
import com.velledor.biz_common.databinding.ActivityRealnameAuthInfoBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

class RealNameAuthInfoActivity : BaseActivity<ActivityRealnameAuthInfoBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_realname_auth_info
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        mBinding.pagemodel = PageModel()
    }

    override fun handleLiveEventBus(intent: Intent) {
        super.handleLiveEventBus(intent)
        when (intent.action) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The layout reaches this through data binding as the pagemodel variable.
     */
    class PageModel {
        fun clickButton(){

        }
    }

    companion object {
        /**
         * Launches from whatever activity MyActivityLifecycleCallbacks reports as current, so
         * callers need no Context. A request code of -1 means no result is sent back to that
         * activity.
         */
        fun start() {
            val context = MyActivityLifecycleCallbacks.getInstance().curActivity
            context.startActivityForResult(
                Intent(
                    context, RealNameAuthInfoActivity::class.java
                ), -1
            )
        }
    }
}
