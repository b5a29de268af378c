/*
 * Wraps an inflated classify banner layout as a bindable model. The binding is created once at
 * construction. Later, update loads an image URL into its banner view with Glide.
 */
package com.velledor.ecommerce.page.classify

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.LayoutClassifyBannerBinding
import com.zenvavia.common.widget.rv.BaseBindModel

class ClassifyBannerView(context: Context, url: String) : BaseBindModel {

    var mBinding: LayoutClassifyBannerBinding? = null
    var url: String = ""
    var context: Context? = context


    /**
     * The URL passed in is only stored; no image loads until update is called.
     */
    init {
        this.url = url
        init()
    }

    override fun getLayoutID(): Int {
        return R.layout.layout_classify_banner
    }

    protected fun init() {
        // Inflated with no parent, so the root returned by getView must be attached by the caller.
        mBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), null, false)
    }

    fun update(url: String) {
        this.url = url
        val options = RequestOptions()
            .placeholder(R.drawable.bg_placeholder)
            .override(1024)
        // Needs a non-null context and binding; the placeholder shows until the image, requested
        // at 1024 pixels, cross-fades in.
        Glide.with(context!!)
            .load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options)
            .into(mBinding?.ivBanner!!)
    }

    override fun onDo(view: View) {
    }

    fun getView(): View? {
        return mBinding?.root
    }
}
