/*
 * Guide screen that pages through four fixed images and leaves for MainActivity only from the last
 * page. start opens it as the sole activity of a fresh task. initView builds the page data from
 * drawable ids, loads each page's image through ImageLoader, and wires the start button; views
 * come from the synthetic properties of activity_guide.
 */
package com.velledor.velledor.page.guide

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.velledor.velledor.R
import com.velledor.velledor.databinding.ActivityGuideBinding
import com.velledor.velledor.kotlin.page.MainActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.kotlin.ImageLoader
import com.zhengsr.viewpagerlib.bean.PageBean
import com.zhengsr.viewpagerlib.callback.PageHelperListener
import com.zhengsr.viewpagerlib.view.GlideViewPager
import kotlinx.android.synthetic.main.activity_guide.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, GuideActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity already in the task, so back cannot
            // return to earlier screens; NEW_TASK also lets a non-activity context start it.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(starter)
        }
    }

    override fun initData() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_guide
    }

    override fun initView(savedInstanceState: Bundle?) {
        val iconList = ArrayList<Int>()
        iconList.add(R.mipmap.ic_guide_1)
        iconList.add(R.mipmap.ic_guide_2)
        iconList.add(R.mipmap.ic_guide_3)
        iconList.add(R.mipmap.ic_guide_4)

        // btn_start is handed to the page library as its open view alongside the four ids.
        val mPageBean = PageBean.Builder<Any>()
                .setDataObjects(iconList)
                .setOpenView<Button>(btn_start)
                .builder()
        guide_viewpager.setPageListener(mPageBean, R.layout.layout_image, object : PageHelperListener<Any> {
            override fun getItemView(itemView: View, data: Any?, position: Int) {
                // Each page inflates layout_image; data is the drawable id taken from iconList for
                // that position.
                val image: ImageView = itemView.findViewById(R.id.icon)
                ImageLoader.load(image, data)
            }
        })

        // Only leave the guide from the last page
        btn_start.onClick {
            // Pages are zero-based, so with four images only index 3 passes; taps on pages 0 to 2
            // do nothing.
            if (guide_viewpager.currentItem == iconList.size-1) {
                MainActivity.start(this@GuideActivity)
                // Finishing here keeps back from MainActivity from returning to the guide.
                finish()
            }
        }
    }
}
