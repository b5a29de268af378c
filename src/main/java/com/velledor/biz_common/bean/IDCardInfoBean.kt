/*
 * Identity card data returned as an ApiResponse, plus image fields; imgFront and imgBack notify
 * data-binding observers when set, while the URL fields do not.
 */
package com.velledor.biz_common.bean

import androidx.databinding.Bindable
import com.velledor.biz_common.BR
import com.zenvavia.common.network.ApiResponse

data class IDCardInfoBean(
    var name: String,
    var cardNo: String,
    var cardType: Int,
    var realSource: String,
    var sysCnl: String,
) : ApiResponse<IDCardInfoBean>() {
    /**
     * Body properties, left out of equals, hashCode and copy.
     */
    var frontImgUrl: String? = null

    var backImgUrl: String? = null

    @get:Bindable
    var imgBack: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imgBack)
        }

    @get:Bindable
    var imgFront: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.imgFront)
        }
}
