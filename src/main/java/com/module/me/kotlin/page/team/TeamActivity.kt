/*
 * Shows the user's team screen. initData triggers loadTeam, which fetches team info through
 * NetSubscription and, on success, stores the tab list and hands off to initPage and
 * initTabLayout. Those fill in the total count and build one tab per team level. Each tab pairs a
 * custom header view from getTabView with a TeamFragment page that MyPagerAdapter creates for that
 * tab's level. Tab selection calls setTabSelect, which gives the chosen header the selected
 * background while changeTab resets every other header; changeView switches between the content
 * area and the empty or error view, and tapping that view runs loadTeam again.
 */
package com.module.me.kotlin.page.team

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.me.R
import com.example.me.databinding.ActivityTeamBinding
import com.google.android.material.tabs.TabLayout
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.StatusbarUtil
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.module.me.http.NetSubscription
import kotlinx.android.synthetic.main.activity_team.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 我的团队
 */
class TeamActivity : BaseActivity<ActivityTeamBinding>() {

    /**
     * Payload from the last successful load; initPage reads teamNum from it.
     */
    private var teamInfoBean: TeamObject.TabDataInfo? = null
    /**
     * Source for both the tab header views and MyPagerAdapter; it is replaced on each successful
     * load and pruned of zero-member levels in initTabLayout.
     */
    var tabDatas: MutableList<TeamObject.TabData> = mutableListOf()

    override fun getContentViewLayoutID(): Int = R.layout.activity_team

    override fun isDark(): Boolean = false

    /**
     * Sizes the header layout first, then wires the back button and tap-to-reload on the empty
     * view.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initLayout()
        //返回
        iv_back.onClick { finish() }
        //点击重新加载
        viewEmpty.onClick { loadTeam() }

    }

    private fun loadTeam() {
        // The loading indicator is hidden in both callbacks, so it is cleared whether the request
        // succeeds or fails.
        showLoading(false)
        NetSubscription.getTeamInfoSubscription(object : OnRequestCallBack<TeamObject.TabDataInfo?>() {

            override fun onSuccess(code: Int, msg: String?, response: TeamObject.TabDataInfo?) {
                hideLoading()
                teamInfoBean = response?.data
                // A null payload or null item list falls back to an empty list, which
                // initTabLayout then shows as the empty state.
                tabDatas = (teamInfoBean?.items ?: mutableListOf()) as MutableList<TeamObject.TabData>
                initPage()
            }

            override fun onError(code: Int, msg: String?) {
                hideLoading()
                // A failure reuses the empty view with a network-error image, so tapping it calls
                // loadTeam again.
                changeView(false,"加载不成功，请检查你的网络",R.mipmap.ic_network_error)
                ToastUtil.toast(msg)
            }


        })

    }

    private fun initPage() {
        tvTotalCount?.text = "${teamInfoBean?.teamNum}"
        initTabLayout()

    }

    /**
     * 填充数据
     */
    private fun initTabLayout() {
        // Levels with zero members are dropped before any tab is built, e.g. counts [5, 0, 2]
        // leave two tabs.
        tabDatas.removeAll { it.levelNum == 0 }
        if (tabDatas.isNotEmpty()) {
            // With a non-empty list the content is shown; the message and image still go to the
            // now hidden empty view.
            changeView(true,"暂无成员~",R.mipmap.ic_empty_team)
            tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting repaints as well, so the highlight is reapplied to the current
                    // tab.
                    setTabSelect(tabLayout.selectedTabPosition)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    setTabSelect(tabLayout.selectedTabPosition)
                }

            });
            vp_content.adapter = MyPagerAdapter(supportFragmentManager,tabDatas)
            // setupWithViewPager creates the tabs from the adapter, so the custom views can only
            // be attached after this call.
            tabLayout.setupWithViewPager(vp_content)
            tabDatas.onEachIndexed { index, _ ->
                tabLayout.getTabAt(index)?.customView = getTabView(index,tabDatas[index])
            }

            // Moving to position 0 and selecting its tab paints the first header as selected when
            // the page first appears.
            vp_content.currentItem=0
            tabLayout.getTabAt(0)?.select()
        } else {
            changeView(false,"暂无成员~",R.mipmap.ic_empty_team)

        }
    }


    /**
     * When isshow is true the content is shown and the empty view hidden, and false does the
     * reverse; the image and text always go to the empty view.
     */
    private fun changeView(isshow: Boolean, msg: String, imgres: Int) {
        viewContent.visibility = if (isshow) View.VISIBLE else View.GONE
        viewEmpty.visibility = if (isshow) View.GONE else View.VISIBLE
        iv_empty_view_img.setImageResource(imgres)
        tv_empty_view_text.text = msg
    }



    private fun getTabView(i: Int, tab: TeamObject.TabData): View? {
        val view =
                LayoutInflater.from(this).inflate(R.layout.item_team_tab, null)
        val tvTeamTitle = view.findViewById(R.id.tvTeamTitle) as TextView
        val tvTeamNumber = view.findViewById(R.id.tvTeamNumber) as TextView
        val imgTeamTop = view.findViewById(R.id.imgTeamTop) as LinearLayout
        val layoutParams = imgTeamTop.layoutParams
        // Each tab's top bar gets one fifth of the screen width, e.g. a 1080 px screen gives 216
        // px.
        layoutParams.width = resources.displayMetrics.widthPixels  / 5
        tvTeamTitle.text = tab.levelName
        // The member count is shown in parentheses, e.g. levelNum 3 becomes "(3)".
        tvTeamNumber.text = StringUtil.format("%s%s%s", "(", tab.levelNum.toString(), ")")
        return view
    }

    private fun setTabSelect(i: Int) {
        val view = tabLayout.getTabAt(i)?.customView
        view?.findViewById<LinearLayout>(R.id.imgTeamTop)?.background=resources.getDrawable(R.drawable.tab_select)
        changeTab(i)
    }

    /**
     * Resets every header except position to the unselected background; after setTabSelect, only
     * the chosen header keeps the selected look.
     */
    private fun changeTab(position: Int) {
        tabDatas.forEachIndexed { index, _ ->
            if (position != index) {
                val view = tabLayout.getTabAt(index)?.customView
                view?.findViewById<LinearLayout>(R.id.imgTeamTop)?.background=resources.getDrawable(R.drawable.tab_unselect)
            }


        }
    }

    override fun initData() {
        loadTeam()
    }


    private fun initLayout() {
        val statusBarHeight = StatusbarUtil.getStatusBarHeight(this)
        StatusbarUtil.setPaddingSmart(
                context,
                toolbar
        )
        val layoutParams = rl_user.layoutParams as LinearLayout.LayoutParams
        // Places the user block below the status bar plus 58dp, e.g. a 24 px status bar adds 24 px
        // to the margin.
        layoutParams.topMargin = DensityUtils.dp2px(58.0f) + statusBarHeight
        rl_user.layoutParams = layoutParams

        val layoutParams2 = iv_bg.layoutParams as FrameLayout.LayoutParams
        // The background image grows by the status bar height so it still spans 170dp below the
        // bar.
        layoutParams2.height = DensityUtils.dp2px(170.0f) + statusBarHeight
        iv_bg.layoutParams = layoutParams2
    }

    companion object {
        fun start() {
            // Uses the current foreground activity as the launch context, so callers pass no
            // Context.
            val activity = MyActivityLifecycleCallbacks.getInstance().curActivity
            val intent = Intent(activity, TeamActivity::class.java)
            activity.startActivity(intent)
        }
    }

    class MyPagerAdapter(fm: FragmentManager, val tabs: List<TeamObject.TabData>) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
           return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            // Each page is a TeamFragment built with that tab's level, which the fragment returns
            // as its "level" extra parameter.
            return TeamFragment.getInstance(tabs[position].level)
        }

        override fun getPageTitle(position: Int): CharSequence? {
           return tabs[position].levelName
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            super.destroyItem(container, position, obj)
        }
    }
}
