/*
 * Shows an update message with an update button. It also offers a cancel button, a close icon and
 * a divider, which are shown only when mforced is 0. Touching outside and pressing back are turned
 * off in init. In forced mode the cancel button and close icon are hidden, and the update button
 * calls update without closing, so the popup stays open. In the optional mode, cancel, close and
 * update each close the popup and then call the listener's dismiss.
 */
package com.module.me.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

import com.example.me.R

import razerdp.basepopup.BasePopupWindow

/**
 * 版本更新
 */
class VersionUpdatePopup(context: Context,mforced:Int,mContent: String,mListener: VersionListener) : BasePopupWindow(context), View.OnClickListener {

    // 0 非强制升级；其他为强制升级
    private val mforced: Int

    private var btnCancle: AppCompatTextView? = null
    private var btnUpdate: AppCompatTextView? = null
    private var tvMsg: TextView? = null
    private val mContent: String
    private var line: View? = null
    private var imgClose: AppCompatImageButton? = null



    /**
     * Receives update when the update button is tapped, and dismiss after the popup closes from a
     * button.
     */
    private val mListener: VersionUpdatePopup.VersionListener

    interface VersionListener {
        fun update()
        fun dismiss()
    }

    init {
        this.mforced=mforced
        this.mContent=mContent
        this.mListener = mListener
        // With these off, the user can leave only through the buttons, which is what lets forced
        // mode keep the popup open.
        setAllowDismissWhenTouchOutside(false)
        setBackPressEnable(false)
        bindEvent()
    }

    private fun bindEvent() {
        line = findViewById<View>(R.id.line)
        btnCancle = findViewById<AppCompatTextView>(R.id.btnCancle)
        btnUpdate = findViewById<AppCompatTextView>(R.id.btnUpdate)
        tvMsg = findViewById<TextView>(R.id.tvMsg)
        imgClose = findViewById<AppCompatImageButton>(R.id.imgClose)
        tvMsg!!.text = mContent
        btnUpdate!!.setOnClickListener(this)
        btnCancle!!.setOnClickListener(this)
        imgClose!!.setOnClickListener(this)
        // Hiding these views with GONE also means they cannot be tapped, so in forced mode onClick
        // can only see btnUpdate.
        if (mforced==0) {
            line!!.visibility=View.VISIBLE
            btnCancle!!.visibility=View.VISIBLE
            imgClose!!.visibility=View.VISIBLE
        }
        else{
            line!!.visibility=View.GONE
            btnCancle!!.visibility=View.GONE
            imgClose!!.visibility=View.GONE
        }
    }


    override fun onClick(v: View) {
        if (R.id.btnCancle==v.id ||  R.id.imgClose==v.id){
            dismiss()
            // The popup is closed before the listener is told.
            mListener.dismiss()
        }
        else{
            if (mforced==0) {
                if (v.id==R.id.btnUpdate){
                    mListener.update()
                    dismiss()
                    mListener.dismiss()
                }
            }
            else{
                if (v.id==R.id.btnUpdate){
                    // The popup stays open, so each tap calls update again.
                    mListener.update()
                }
            }
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_version_update)
    }

    override fun onCreateShowAnimation(): Animation {
        // The popup scales in when shown and scales out when dismissed.
        return defaultScaleAnimation
    }

    override fun onCreateDismissAnimation(): Animation {
        return getDefaultScaleAnimation(false)
    }
}
