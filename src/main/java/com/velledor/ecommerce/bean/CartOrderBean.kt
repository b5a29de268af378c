/*
 * Carries the checkout summary (chosen address, order, goods, market and shipping totals, and the
 * checked cart items) and flattens it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: address, four doubles, then a
 * count followed by each cart item.
 */
package com.velledor.ecommerce.bean

import android.os.Parcel
import android.os.Parcelable
import com.velledor.biz_common.bean.Address
import com.zenvavia.common.network.ApiResponse

data class CartOrderBean(
    var checkedAddress: Address?,
    var orderTotalPrice: Double,
    var goodsTotalPrice: Double,
    var goodsTotalMarketPrice: Double,
    var orderShipPrice: Double,
    var checkedGoodsList: List<CartBean>
) : ApiResponse<CartOrderBean>(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(checkedAddress, flags)
        parcel.writeDouble(orderTotalPrice)
        parcel.writeDouble(goodsTotalPrice)
        parcel.writeDouble(goodsTotalMarketPrice)
        parcel.writeDouble(orderShipPrice)
        // The size prefix tells the reader how many items follow. With three items it writes 3 and
        // then three parcelables, and createFromParcel repeats the read three times; an empty list
        // writes 0 and reads back empty.
        parcel.writeInt(checkedGoodsList.size)
        checkedGoodsList.forEach {
            parcel.writeParcelable(it,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartOrderBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CartOrderBean {
            return parcel.let {
                // Uses this class's loader so the Address and CartBean classes can be found when
                // unmarshalling.
                val checkedAddress = it.readParcelable<Address>(CartOrderBean::class.java.classLoader)
                val orderTotalPrice = it.readDouble()
                val goodsTotalPrice = it.readDouble()
                val goodsTotalMarketPrice = it.readDouble()
                val orderShipPrice = it.readDouble()
                val cartBeanList = mutableListOf<CartBean?>()
                it.readInt().let { ls->
                    repeat(ls) {
                        cartBeanList.add(parcel.readParcelable<CartBean>(CartOrderBean::class.java.classLoader))
                    }
                }
                CartOrderBean(checkedAddress,orderTotalPrice,goodsTotalPrice,goodsTotalMarketPrice, orderShipPrice, cartBeanList as List<CartBean>)
            }
        }

        override fun newArray(size: Int): Array<CartOrderBean?> {

            return arrayOfNulls(size)
        }
    }
}
