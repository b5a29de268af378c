/*
 * Lets a screen choose a province, city and area in a three-level picker, or fill in the names for
 * an address that only has ids. The caller first calls init (picker mode) or initGetAddressName
 * (name mode), because context and sp are lateinit, and then calls loadCityData. loadCityData
 * takes the region tree from the "address_info" cache, or fetches it and then caches it.
 * initJsonData turns the tree into the parallel name lists and records the current address's
 * positions. The result is then either shown in the picker or passed to the GetAddressListener.
 */
package com.velledor.biz_common.helper

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.velledor.biz_common.bean.Address
import com.velledor.biz_common.bean.AddressListBean
import com.velledor.biz_common.http.NetSubscription
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.SharedPreferences.Sp
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.SystemUtil
import com.zenvavia.common.utils.ToastUtil

import kotlinx.coroutines.Dispatchers

class AddressHelper {
    private lateinit var sp: Sp
    private lateinit var context: Activity
    /**
     * Each index i of cityItems and areaItems belongs to provinceItems[i], in the nested order the
     * picker expects: cityItems[i][j] is city j's name and areaItems[i][j][k] is the name of area
     * k of that city.
     */
    var provinceItems: List<AddressListBean.ProvinceBean> = ArrayList()
    val cityItems = ArrayList<ArrayList<String>>()
    val areaItems = ArrayList<ArrayList<ArrayList<String>>>()

    private lateinit var onOptionsSelectListener: OnOptionsSelectListener
    /**
     * These are the indexes of mAddress's province, city and area in the lists above. They stay 0
     * when nothing matches, so the picker then opens on the first entries.
     */
    var positionSelectOne = 0
    var positionSelectTwo = 0
    var positionSelectoThree = 0
    /**
     * Decides between showing the picker and calling getAddressListener. Only init sets it to
     * true; initGetAddressName leaves it unchanged.
     */
    var isShowDialog = false
    var addressBean: AddressListBean? = null
    var getAddressListener: GetAddressListener? = null

    var mAddress: Address? = null
    /**
     * Sets up picker mode; when sp is null, the app component's Sp is used.
     */
    fun init(
            context: Activity,
            address: Address? = null,
            sp: Sp? = null,
            onOptionsSelectListener: OnOptionsSelectListener
    ) {
        this.context = context
        this.mAddress = address
        this.isShowDialog = true
        if (sp == null) {
            this.sp = ComponentHolder.getAppComponent().sp
        } else {
            this.sp = sp
        }
        this.onOptionsSelectListener = onOptionsSelectListener
    }

    /**
     * Sets up name mode, but isShowDialog keeps its current value, which starts as false.
     */
    fun initGetAddressName(context: Activity, address: Address?, getAddressListener: GetAddressListener) {
        this.context = context
        this.mAddress = address
        this.getAddressListener = getAddressListener
        this.sp = ComponentHolder.getAppComponent().sp
    }

    interface GetAddressListener {
        fun getAddressName(address: Address)
        fun getError()
    }

    fun loadCityData() {
        SystemUtil.hideSoftInput(context)
        // When the cache has no entry, addressBean keeps whatever tree an earlier call stored.
        val addressListBean = sp.getObjectFromShare("address_info", AddressListBean::class.java)
        if (addressListBean != null) {
            addressBean = addressListBean
        }

        if (addressBean != null) {
            provinceItems = addressBean!!.items
            initJsonData()
            if (isShowDialog) {
                showPickerView()
            } else {
                // In name mode mAddress must be non-null, since the !! throws otherwise.
                if (getAddressListener != null && getAddressListener != null) {
                    getAddressListener!!.getAddressName(mAddress!!)
                }
            }
        } else {
            NetSubscription.getRegionListSubscription(object : OnRequestCallBack<AddressListBean>() {
                override fun onSuccess(code: Int, msg: String?, response: AddressListBean) {
                    // The tree comes from response.data, and its items must be non-null for the !!
                    // below.
                    addressBean = response.data
                    provinceItems = addressBean?.items!!
                    initJsonData()
                    if (isShowDialog) {
                        showPickerView()
                    } else {
                        if (getAddressListener != null) {
                            if (getAddressListener != null) {
                                getAddressListener!!.getAddressName(mAddress!!)
                            }
                        }
                    }
                    // The tree is saved only after the callbacks run, so the next call takes the
                    // cache branch and skips the request.
                    addressBean?.let { sp.saveObjectToShare("address_info", it) }
                }

                // In picker mode a failure shows only a toast; in name mode it goes to getError.
                override fun onError(code: Int, msg: String) {
                    if (isShowDialog) {
                        ToastUtil.toast(msg)
                    } else {
                        if (getAddressListener != null) {
                            if (getAddressListener != null) {
                                getAddressListener!!.getError()
                            }
                        }
                    }
                }
            })
        }
    }


    /**
     * Builds the city and area name lists for the picker and finds the positions of the current address.
     */
    private fun initJsonData() {

        // For example, a province with 2 cities that have 3 areas each adds 2 names to cityItems
        // and two 3-name lists to areaItems.
        for (i in provinceItems.indices) {
            val cityList = ArrayList<String>()
            val province_AreaList = ArrayList<ArrayList<String>>()
            for (j in provinceItems[i].children.indices) {
                cityList.add(provinceItems[i].children[j].name)
                val city_AreaList = ArrayList<String>()
                for (k in provinceItems[i].children[j].children.indices) {
                    city_AreaList.add(provinceItems[i].children[j].children[k].name)
                }
                province_AreaList.add(city_AreaList)
            }
            cityItems.add(cityList)
            areaItems.add(province_AreaList)
        }

        // with only makes Dispatchers.Default the receiver, so this block runs at once on the
        // calling thread.
        with(Dispatchers.Default) {
            if (mAddress != null) {
                for (i in provinceItems.indices) {
                    // Matching goes by id, level by level, and names are copied only where the ids
                    // match. For example, if the province id matches index 4 and the city id
                    // matches index 1, the positions become 4 and 1, and the area keeps 0 unless
                    // its id also matches.
                    if (mAddress != null && mAddress!!.provinceId == provinceItems[i].id) {
                        positionSelectOne = i
                        if (mAddress != null) {
                            mAddress!!.provinceName = provinceItems[i].name
                        }
                        for (j in provinceItems[i].children.indices) {
                            if (mAddress != null && mAddress!!.cityId == provinceItems[i].children[j].id) {
                                positionSelectTwo = j
                                if (mAddress != null) {
                                    mAddress!!.cityName = provinceItems[i].children[j].name
                                }
                                for (k in provinceItems[i].children[j].children.indices) {
                                    if (mAddress != null && mAddress!!.areaId == provinceItems[i].children[j].children[k].id) {
                                        positionSelectoThree = k
                                        if (mAddress != null) {
                                            mAddress!!.areaName = provinceItems[i].children[j].children[k].name
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showPickerView() {
        val pvOptions = OptionsPickerBuilder(context, onOptionsSelectListener).apply {
            setTitleText("城市选择")
            setDividerColor(Color.TRANSPARENT)
            setTextColorCenter(Color.BLACK)
            setTypeface(Typeface.DEFAULT)
            setLineSpacingMultiplier(1.8f)
            isCenterLabel(false)
            setContentTextSize(16)
            // The picker is attached to the activity's content view.
            setDecorView(context.window.decorView.findViewById(android.R.id.content) as ViewGroup)
        }.build<Any>()

        // The lists are passed in their parallel order, and the choice goes to the listener given
        // to init.
        pvOptions.setPicker(provinceItems, cityItems as List<MutableList<String>>, areaItems)//三级选择器
        // Preselects the entries found for mAddress.
        pvOptions.setSelectOptions(positionSelectOne, positionSelectTwo, positionSelectoThree)
        pvOptions.show()
    }
}
