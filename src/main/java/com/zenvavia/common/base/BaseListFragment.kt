/*
 * Nests the list fragment from getFragment into list_container through childFragmentManager when
 * initData runs. initView has nothing to set up, because the container layout holds only the child
 * fragment's slot.
 */
package com.zenvavia.common.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvavia.common.R
import com.zenvavia.common.databinding.FragmentListContainerBinding

/**
 * @Name: BaseListFragment
 * @Description: 包含了列表Fragment的Fragment
 */
abstract class BaseListFragment : BaseFragment<FragmentListContainerBinding>(), IFList {
    override fun getContentViewLayoutID(): Int {
        return R.layout.fragment_list_container
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        val fragment = getFragment()
        childFragmentManager.beginTransaction().add(R.id.list_container, fragment).commit()
    }
}
