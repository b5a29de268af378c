/*
 * Shows a modal popup with an ad image loaded through Glide, using a default image while it loads
 * or if it fails. Tapping the image passes the ad to JumpHelper.jumpAdOfBean and then closes the
 * popup. Tapping the close image only dismisses it. bindEvent runs in init and finds its views in
 * the layout returned by onCreateContentView.
 */
package com.module.me.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import com.example.me.R
import com.velledor.biz_common.bean.AdBean
import com.velledor.biz_common.template.JumpHelper
import com.zenvavia.common.image.GlideApp
import razerdp.basepopup.BasePopupWindow

class HomeAdPopup(context: Context, private val adbean: AdBean) :
    BasePopupWindow(context),
    View.OnClickListener {

    lateinit var adBean: AdBean
    private var imgAd: AppCompatImageView? = null
    private var imgClose: AppCompatImageView? = null

    init {
        adBean = adbean
        // Outside taps and the back key are both disabled, so the close image and the ad image are
        // the only ways to dismiss it.
        setAllowDismissWhenTouchOutside(false)
        setBackPressEnable(false)
        bindEvent()
    }

    private fun bindEvent() {
        imgAd = findViewById(R.id.imgAd)
        imgClose = findViewById(R.id.imgClose)
        imgClose!!.setOnClickListener(this)
        imgAd!!.setOnClickListener(this)

        GlideApp.with(context!!)
            .load(adBean.url)
            .centerCrop()
            .placeholder(R.mipmap.icon_default_middle)
            .error(R.mipmap.icon_default_middle)
            .into(imgAd!!)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.imgClose) {
            dismiss()
        }
        // An ad tap starts the jump first and dismisses afterwards.
        if (v.id == R.id.imgAd) {
            JumpHelper.jumpAdOfBean(adBean)
            dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_homead)
    }

    override fun onCreateShowAnimation(): Animation {
        return getDefaultScaleAnimation()
    }

    override fun onCreateDismissAnimation(): Animation {
        return getDefaultScaleAnimation(false)

    }


}
