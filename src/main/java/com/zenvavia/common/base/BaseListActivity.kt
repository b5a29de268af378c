/*
 * Hosts a list fragment inside a titled container screen. initView puts getMyTitle into the
 * TitleView, and initData adds the fragment from getFragment to list_container through
 * supportFragmentManager.
 */
package com.zenvavia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.zenvavia.common.R
import com.zenvavia.common.widget.TitleView

/**
 * @Name: BaseListActivity
 */
abstract class BaseListActivity<T : ViewDataBinding> : BaseActivity<T>(), IList {

    open var mBindingNew : T ?= null

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_list_container
    }

    override fun initView(savedInstanceState: Bundle?) {
        val mTitleView = findViewById<TitleView>(R.id.mTitleView)
        mTitleView.title = getMyTitle()
    }

    open fun setNewBinding() {
        // setNewBinding inflates the same container layout through DataBindingUtil, sets it as the
        // content view, and puts the new binding in mBinding.
        mBindingNew = DataBindingUtil.inflate(LayoutInflater.from(this), getContentViewLayoutID(), null, false)
        mBindingNew?.let { setContentView(it.root) }
        mBinding = mBindingNew
    }

    override fun initData() {
        val fragment = getFragment()
        supportFragmentManager.beginTransaction().add(R.id.list_container, fragment).commit()
    }
}
