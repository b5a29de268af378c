/*
 * Hosts a TemplateFragment for one page id. The start method reads the current activity from
 * MyActivityLifecycleCallbacks and launches this activity with the id under PAGE_ID. initView
 * reads the id back, defaulting to 0 when the extra is absent, and places the fragment in
 * mFrameLayout.
 */
package com.velledor.biz_common.template

import android.content.Intent
import android.os.Bundle
import com.velledor.biz_common.R
import com.velledor.biz_common.databinding.ActivityTemplateBinding
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks

/**
 * 描述: 模板详情页面
 */
class TemplateActivity : BaseActivity<ActivityTemplateBinding>() {

    private var pageid: Int = 0
    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_template
    }

    override fun initView(savedInstanceState: Bundle?) {

        pageid = intent.getIntExtra(PAGE_ID, 0)

        val beginTransaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in mFrameLayout, so the container holds only this
        // page's fragment.
        beginTransaction.replace(R.id.mFrameLayout, TemplateFragment.getInstance(pageid))
        beginTransaction.commit()

    }

    override fun initData() {

    }


    companion object {
        const val PAGE_ID = "page_id"
        const val PAGE_NAME = "page_name"
        fun start(pageid: Int) {
            // The foreground activity serves as the launch context, so the intent needs no
            // new-task flag.
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, TemplateActivity::class.java)
            intent.putExtra(PAGE_ID, pageid)
            activity.startActivity(intent)
        }
    }

}
