/*
 * Hosts the password login screen by showing a layout that holds the password fragment, with no
 * progress dialog of its own.
 */
package com.module.commonlogin.page

import android.app.Dialog
import android.content.Context
import android.content.Intent

import com.zenvavia.common.base.MyBaseActivity
import com.module.commonlogin.R
import com.module.commonlogin.databinding.ActivityPwdLoginBinding

class PwdLoginActivity : MyBaseActivity<ActivityPwdLoginBinding>() {

    override fun getContentViewLayoutID(): Int = R.layout.activity_pwdlogin_with_fragment

    override fun provideProgressDialog(): Dialog? = null

    companion object{
        fun start(context: Context) {
            val intent = Intent(context, PwdLoginActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses a running instance and closes everything above it,
            // instead of stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
