/*
 * Lists team members for one level. getInstance stores the level in the arguments bundle, and
 * getExtraParam returns it under "level". These sit alongside the fixed list URL, the TeamListBean
 * result class, the empty-state image and tip, and enabled refresh.
 */
package com.module.me.kotlin.page.team

import android.os.Bundle
import android.util.ArrayMap
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.example.me.R

class TeamFragment : BaseBindingAdapterFragment<TeamUserInfo, TeamListBean>() {
    init {
        isDark = false
    }

    override fun getEmptyPic(): Int {
        return R.mipmap.ic_empty_team
    }

    override fun getDataClass(): Class<*> {
        return TeamListBean::class.java
    }

    override fun getExtraParam(): ArrayMap<String, Any>? {
        val arrayMap = ArrayMap<String, Any>()
        // If arguments is null the entry holds null; a bundle without the key yields 0.
        arrayMap["level"] = arguments?.getInt(KEY_PTLEVEL)


        return arrayMap
    }

    override fun getEmptyTip(): String = "暂无成员~"

    override fun getEnableRefresh(): Boolean = true

    override fun getUrl(): String = "https://api.shop.example/app-api/api/user/team/list"

    companion object {

        const val KEY_PTLEVEL = "ptlevel"

        fun getInstance(ptlevel: Int): TeamFragment {
            val fragment = TeamFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_PTLEVEL, ptlevel)
            }
            return fragment
        }
    }
}
