/*
 * Edits an existing delivery address or adds a new one, opened by start with request code 4. The
 * Parcelable address extra fills the form and the three region ids. Tapping the region field loads
 * the province, city and area tree from the shared-preference cache or the network, flattens it
 * into picker lists and opens a three-level picker. The picker's choice sets the ids and the
 * region text. The save menu validates the fields and sends them to the address operation request,
 * finishing through finishResultOk when it succeeds.
 */
package com.velledor.ecommerce.page.address

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.velledor.biz_common.bean.Address
import com.velledor.biz_common.bean.AddressListBean
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityAddressEditBinding
import com.velledor.ecommerce.http.NetSubscription
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.SharedPreferences.Sp
import com.zenvavia.common.kotlin.checkBlank
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.SystemUtil
import com.zenvavia.common.utils.ToastUtil
import com.zenvavia.common.widget.TitleView
import kotlinx.android.synthetic.main.activity_address_edit.*

/**
 * 编辑/添加地址
 */
class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>(), View.OnClickListener {

    // Assigned in initData and used by loadCityData to read and write the region tree under the
    // key address_info.
    private lateinit var sp: Sp
    // Initial picker indices, found by initJsonData from the ids of mAddress; for a new address
    // they stay 0, so the picker opens on the first province, city and area.
    var positionSelectOne = 0
    var positionSelectTwo = 0
    var positionSelectoThree = 0

    // Region tree: each province's children are cities and each city's children are areas; it
    // supplies the first picker level and the ids read back on selection.
    private var provinceItems: List<AddressListBean.ProvinceBean> = ArrayList()
    // Name lists that parallel provinceItems by index: cityItems[p] holds the city names of
    // province p, and areaItems[p][c] holds the area names of city c.
    private val cityItems = ArrayList<ArrayList<String>>()
    private val areaItems = ArrayList<ArrayList<ArrayList<String>>>()

    // Ids sent on save, where 0 means not chosen; they come from mAddress in initView or from the
    // picker.
    private var provinceId = 0
    private var cityId = 0
    private var areaId = 0

    // Default flag sent on save, copied from mAddress or 0 for a new address.
    var isDefault = 0
    var mAddress: Address? = null

    companion object {
        /**
         * 启动编辑页面
         */
        fun start(activity: Activity, bean: Address?) {
            val intent = Intent(activity, AddressEditActivity::class.java)
            // A null bean opens the page in add mode; the cast picks the Parcelable overload of
            // putExtra.
            intent.putExtra("address_bean", bean as Parcelable?)
            activity.startActivityForResult(intent, 4)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_address_edit
    }

    override fun initData() {
        etName.setText(mAddress?.name)
        etPhone.setText(mAddress?.mobile)
        etAddress.setText(mAddress?.address)

        sp = ComponentHolder.getAppComponent().sp
    }


    override fun initView(savedInstanceState: Bundle?) {
        mTitle.setTitle(getString(R.string.edit_address))
        mTitle.setMenuRightText(getString(R.string.save))
        mTitle.setMenuRightTextColor(resources.getColor(R.color.white))

        // Null when the page was opened to add an address.
        mAddress = intent.getParcelableExtra("address_bean")
        mAddress?.let {
            // Pieces P, C and A give the text P C A, the same space-separated form the picker
            // writes.
            val address = StringUtil.format(
                    "%s%s%s",
                    "${it.provinceName} ",
                    "${mAddress?.cityName} ",
                    mAddress?.areaName)
            // The stored ids are copied so that saving without opening the picker keeps the
            // original region.
            etAddressRegion.text = address
            //省市区id
            provinceId = mAddress?.provinceId!!
            cityId = mAddress?.cityId!!
            areaId = mAddress?.areaId!!
        }


        mTitle.setOnTittleMenuClickListener(object : TitleView.OnTittleMenuClickListener {
            override fun onMenuRightClick(view: View?) {
                rightClickMenu()
            }

            override fun onMenuLeftClick(view: View?) {
            }
        })

        etAddressRegion.setOnClickListener(this)
    }

    /**
     * 右键的点击
     */
    private fun rightClickMenu() {
        // Each step continues into let only when checkBlank returns non-null, so any failed check
        // ends the save quietly at that point.
        etName.checkBlank(getString(R.string.consignee_cannot_be_empty))?.let { name ->
            etPhone.checkBlank(getString(R.string.mobile_number_cannot_be_empty))?.let { phone ->
                if (!StringUtil.isMobile(phone)) {
                    ToastUtil.toast(getString(R.string.incorrect_format_of_mobile_number))
                    return
                }
                // This passes as soon as any one of the three ids is nonzero.
                if (provinceId == 0 && cityId == 0 && areaId == 0) {
                    ToastUtil.toast(getString(R.string.please_select_your_region))
                    return
                }
                etAddress.checkBlank(getString(R.string.detailed_address_cannot_be_empty))?.let { address ->
                    isDefault = mAddress?.isDefault ?: 0
                    // For a new address the null id becomes the text null through toString; the
                    // address id, names and region ids go in one call.
                    NetSubscription.getAddressOperateSubscription(
                            mAddress?.id.toString(), name, provinceId, cityId, areaId, address, phone, isDefault,
                            object : OnRequestCallBack<ApiResponse<Any>>() {
                                override fun onSuccess(code: Int, msg: String?, response: ApiResponse<Any>) {
                                    finishResultOk()
                                }

                                override fun onError(code: Int, msg: String) {
                                    ToastUtil.toast(msg)
                                }
                            })
                }
            }
        }
    }

    var addressBean: AddressListBean? = null

    /**
     * 省市区
     */
    private fun initJsonData() {
        // Given province P with city C1 (areas A1, A2) and city C2 (no areas), cityItems gains
        // [C1, C2] and areaItems gains [[A1, A2], []], so indices line up with provinceItems.
        for (i in provinceItems.indices) {
            val cityList: ArrayList<String> = ArrayList()
            val provinceAreaList: ArrayList<ArrayList<String>> = ArrayList()
            for (c in 0 until provinceItems[i].children.size) {
                cityList.add(provinceItems[i].children[c].name)
                val cityAreaList: ArrayList<String> = ArrayList()
                for (d in 0 until provinceItems[i].children[c].children.size) {
                    cityAreaList.add(provinceItems[i].children[c].children[d].name)
                }
                provinceAreaList.add(cityAreaList)
            }
            cityItems.add(cityList)
            areaItems.add(provinceAreaList)
        }

        // Only cities of the matching province and areas of the matching city are searched; when
        // nothing matches, the earlier index values are kept.
        mAddress?.let {
            for (i in provinceItems.indices) {
                if (it.provinceId == provinceItems[i].id) {
                    positionSelectOne = i
                    for (c in 0 until provinceItems[i].children.size) {
                        if (it.cityId == provinceItems[i].children[c].id) {
                            positionSelectTwo = c
                            for (d in 0 until provinceItems[i].children[c].children.size) {
                                if (it.areaId == provinceItems[i].children[c].children[d].id) {
                                    positionSelectoThree = d
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etAddressRegion -> {
                // Closes the keyboard before the region data loads and the picker opens.
                SystemUtil.hideSoftInput(this)
                loadCityData()
            }
        }
    }

    /**
     * 弹窗选择城市
     */
    private fun showPickerView() {
        val pvOptions = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // The picker returns indices only, so the ids are read back from the provinceItems
                // tree at those indices. An empty city or area list gives id 0.
                provinceId = provinceItems[options1].id
                // For a province whose city list is empty, getOrNull returns null and the id falls
                // back to 0; areaId does the same when the city has no areas.
                cityId = provinceItems[options1].children.getOrNull(options2)?.id ?: 0
                areaId = provinceItems[options1].children.getOrNull(options2)?.children?.getOrNull(options3)?.id ?: 0

                // The size checks give an empty piece for a missing level, so a province without
                // cities shows as P followed by blank spaces.
                val opt1 = if (provinceItems.isNotEmpty()) provinceItems[options1].pickerViewText else ""
                val opt2 = if (cityItems.size > 0 && cityItems[options1].size > 0) cityItems[options1][options2] else ""
                val opt3 = if (cityItems.size > 0 && areaItems[options1].size > 0 && areaItems[options1][options2].size > 0) areaItems[options1][options2][options3] else ""
                val tx = "$opt1 $opt2 $opt3"
                etAddressRegion.text = tx
            }
        })
                .setTitleText(getString(R.string.city_choice))
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .setTypeface(Typeface.DEFAULT)
                .setLineSpacingMultiplier(1.8f)
                .isCenterLabel(false)
                .setContentTextSize(16)
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .build<Any>()

        // The three lists must share the same indexing, which initJsonData builds from
        // provinceItems.
        pvOptions.setPicker(provinceItems, cityItems, areaItems)
        // Restores the saved address's position when editing.
        pvOptions.setSelectOptions(positionSelectOne, positionSelectTwo, positionSelectoThree)
        pvOptions.show()
    }

    /**
     * 加载数据
     */
    private fun loadCityData() {
        // The cached tree avoids a network request on later taps; it is read on every tap, before
        // addressBean is checked.
        val objectFromShare = sp.getObjectFromShare("address_info", AddressListBean::class.java)
        objectFromShare?.let {
            addressBean = it
        }
        addressBean?.let { bean ->
            provinceItems = bean.items!!
            initJsonData()
            showPickerView()
        } ?: run {
            // Without a cached tree, the region list is requested; on success the picker is shown
            // first and the tree is then cached for later use.
            com.velledor.biz_common.http.NetSubscription.getRegionListSubscription(object : OnRequestCallBack<AddressListBean>() {
                override fun onSuccess(code: Int, msg: String?, response: AddressListBean) {
                    addressBean = response.data
                    provinceItems = addressBean?.items!!
                    initJsonData()
                    showPickerView()
                    addressBean?.let {
                        sp.saveObjectToShare("address_info", it)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.toast(msg)
                }

            })
        }
    }

}
