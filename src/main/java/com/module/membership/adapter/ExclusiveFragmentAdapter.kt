/*
 * Supplies a ViewPager2 with exactly two pages, created on demand by position: the claimable list
 * first and the pending list second.
 */
package com.module.membership.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.membership.page.CanGetFragment
import com.module.membership.page.WaitGetFragment

/**
 * 专享FragmentAdapter
 */
class ExclusiveFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = 2

    /**
     * Any position other than 0 yields a WaitGetFragment, and each call builds a new instance.
     */
    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> CanGetFragment()
            else -> WaitGetFragment()
        }
    }

}
