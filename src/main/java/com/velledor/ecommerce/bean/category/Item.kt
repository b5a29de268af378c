/*
 * Holds one category entry and implements BaseBindModel so it supplies its own layout and click
 * handler.
 */
package com.velledor.ecommerce.bean.category

import android.view.View
import com.velledor.ecommerce.R
import com.zenvavia.common.widget.rv.BaseBindModel

data class Item(
    var categoryId: Int,
    var iconUrl: String,
    var indexs: String,
    var level: Int,
    var name: String,
    var redirectUrl: String
): BaseBindModel {

    /**
     * Every instance returns the same layout, whatever its fields.
     */
    override fun getLayoutID(): Int  {
        return R.layout.item_c_quick
    }

    override fun onDo(v: View?) {
    }

}
