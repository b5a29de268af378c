/*
 * Shows a swipeable pager with two tabs, "can get" at index 0 and "wait get" at index 1, and keeps
 * a shared tab background image in step with the page shown. Tapping a tab and swiping a page both
 * set that image: index 0 picks ic_can_get, and any other index picks ic_wait_get.
 */
package com.module.membership.page

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.zenvavia.common.base.BaseActivity
import com.module.membership.R
import com.module.membership.adapter.ExclusiveFragmentAdapter
import com.module.membership.databinding.ActivityExclusiveBuyBinding
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Description: 专属购
 */
class ExclusiveBuyActivity : BaseActivity<ActivityExclusiveBuyBinding>() {
    override fun getContentViewLayoutID() = R.layout.activity_exclusive_buy
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<ViewPager2>(R.id.viewPager).adapter = ExclusiveFragmentAdapter(this)

        // This callback updates the background when the user swipes, since switch runs only on a
        // tab tap.
        findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                findViewById<ImageView>(R.id.ivTabBg).backgroundResource = if (position == 0) R.mipmap.ic_can_get else R.mipmap.ic_wait_get
            }
        })

        findViewById<TextView>(R.id.tvCanGet).onClick { switch(0) }
        findViewById<TextView>(R.id.tvWaitGet).onClick { switch(1) }

    }

    /**
     * When index differs from the current page, setting currentItem also fires onPageSelected,
     * which sets the same background a second time.
     */
    private fun switch(index: Int) {
        findViewById<ImageView>(R.id.ivTabBg).backgroundResource = if (index == 0) R.mipmap.ic_can_get else R.mipmap.ic_wait_get
        findViewById<ViewPager2>(R.id.viewPager).currentItem = index
    }

}
