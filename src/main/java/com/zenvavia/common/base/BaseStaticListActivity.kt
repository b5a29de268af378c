/*
 * List activity whose rows come from getList instead of a request. getFragment creates
 * InnerFragment, whose loadData casts its host back to this class and reads the list. It then
 * stores the fragment's manager on the activity and reports the whole list as a successful load,
 * with the list size as the total.
 */
package com.zenvavia.common.base

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.zenvavia.common.R
import com.zenvavia.common.databinding.ActivityListContainerBinding
import com.zenvavia.common.widget.rv.BaseBindModel

import java.io.Serializable

/**
 * 写死数据的列表Activity基类，继承自BaseListActivity，并提供InnerFragment Fragment.
 */
abstract class BaseStaticListActivity : BaseListActivity<ActivityListContainerBinding>() {
    /**
     * This stays null until InnerFragment.loadData runs.
     */
    var fragmentManager: FragmentManager? = null
    override fun getFragment(): Fragment {
        return InnerFragment.getInstance()
    }

    fun setActivityFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    abstract fun getList(): ArrayList<ItemBean>

    /**
     * 展示静态列表数据的Fragment.
     */
    class InnerFragment : BaseBindingAdapterFragment<ItemBean, ListBean>() {
        override fun loadData() {
            (activity as BaseStaticListActivity).let {
                var list = it.getList()
                it.setActivityFragmentManager(fragmentManager!!)
                // The list's own size is reported as the total, so three items report a total of
                // 3.
                onListRequestSuccess(list, list.size)
            }
        }

        override fun getUrl(): String {
            return "";
        }

        override fun getDataClass(): Class<ListBean> {
            return ListBean::class.java
        }

        // Pull-to-refresh is turned off for this fixed list.
        override fun getEnableRefresh(): Boolean {
            return false
        }

        override fun getEmptyPic(): Int {
            return 0
        }

        override fun getEmptyTip(): String {
            return ""
        }

        companion object {
            fun getInstance(): InnerFragment {
                return InnerFragment()
            }
        }
    }

    data class ItemBean(val text: String, val clickListener: View.OnClickListener) : Serializable,
        BaseBindModel {
        /**
         * Every row inflates R.layout.item_text, and onDo forwards the clicked view to the stored
         * listener.
         */
        override fun getLayoutID(): Int {
            return R.layout.item_text
        }

        override fun onDo(v: View) {
            clickListener.onClick(v)
        }
    }

    class ListBean : BaseListBean<ItemBean?>(), Serializable
}
