/*
 * Hosts a CartFragment created with newInstance(true) in fl_container; initData does nothing.
 */
package com.velledor.ecommerce.page.cart

import android.os.Bundle
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityCartBinding
import com.zenvavia.common.base.BaseActivity

class CartActivity : BaseActivity<ActivityCartBinding>() {
    override fun getContentViewLayoutID(): Int = R.layout.activity_cart

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CartFragment.newInstance(true)
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment).commit()
        }
    }

}
