/*
 * Builds the category page: a search bar that opens search, a first-level list fragment in one
 * container and a second-level fragment in another. The parts talk through intent events on
 * LiveEventBusHelper. "first_classify_error" swaps in the empty view. "classify" adds the
 * second-level fragment if it is missing and brings the list back. Tapping the empty view shows
 * loading and asks the first-level fragment to reload, and that reload posts one of the two events
 * again.
 */
package com.velledor.ecommerce.page.classify

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.FragmentClassifyBinding
import com.velledor.ecommerce.page.search.history.SearchActivity
import com.zenvavia.common.base.BaseFragment
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.utils.StatusbarUtil
import kotlinx.android.synthetic.main.fragment_classify.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @explain  分类-分类fragment
 */
class ClassifyFragment : BaseFragment<FragmentClassifyBinding>(){

    override fun getContentViewLayoutID() = R.layout.fragment_classify

    override fun initView(savedInstanceState: Bundle?) {
        StatusbarUtil.setPaddingSmart(activity!!, searchView)
        searchView.onClick {
            SearchActivity.start()
        }
    }

    override fun initData() {
        //第一级分类
        val classFirstFragment = childFragmentManager.findFragmentById(R.id.fl_first_class) as? FirstClassFragment ?: FirstClassFragment()
        //第二级分类
        var secondLevelClassFragment = childFragmentManager.findFragmentById(R.id.fl_second_level_class) as? SecondLevelClassFragment
        // The lookup above reuses a fragment the child FragmentManager restored. Adding only when
        // it is not yet added keeps fl_first_class from holding two copies.
        if (!classFirstFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.fl_first_class, classFirstFragment).commit()
        // Passes this fragment as owner, and handles the events that FirstClassFragment.onAfter
        // posts.
        LiveEventBusHelper.listenIntent(this, Observer<Intent> {
            when (it.action) {
                "first_classify_error"->{
                    hideLoading()
                    // On error, the empty layout replaces the whole classification layout.
                    mBinding.llEmpty.visibility = View.VISIBLE
                    mBinding.llClassify.visibility = View.GONE
                }
                "classify" -> {
                    // The second-level fragment is created and added only on the first "classify"
                    // event when none was restored. Later events reuse it, so the container never
                    // holds two copies.
                    if (secondLevelClassFragment == null) {
                        secondLevelClassFragment = SecondLevelClassFragment()
                        childFragmentManager.beginTransaction().add(R.id.fl_second_level_class, secondLevelClassFragment!!).commit()
                    }
                    // This swap runs only while the empty view is showing, meaning after an
                    // earlier error. It then restores the list and ends the loading that the retry
                    // tap started.
                    if (mBinding.llEmpty.visibility == View.VISIBLE) {
                        mBinding.llEmpty.visibility = View.GONE
                        mBinding.llClassify.visibility = View.VISIBLE
                        hideLoading()
                    }
                }
            }
        })
        // Retry path: loading stays shown until the reload posts either event, and both branches
        // above call hideLoading.
        mBinding.llEmpty.onClick {
            showLoading(true)
            classFirstFragment.update()
        }
    }
}
