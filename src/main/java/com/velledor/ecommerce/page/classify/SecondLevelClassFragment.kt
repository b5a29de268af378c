/*
 * Shows the second-level categories of the first-level category held in
 * FirstClassFragment.selectItemBean, fetched with that category's id sent as "pid". After each
 * load, entries with enable 0 are dropped. The first filtered list for each pid is cached as a
 * deep copy, and a banner header is added. A "classify" intent on the event bus either restores
 * the cached list for the new pid or clears the list, removes the header and reloads.
 * Pull-to-refresh and load-more are both turned off.
 */
package com.velledor.ecommerce.page.classify

import android.content.Intent
import android.util.ArrayMap
import androidx.lifecycle.Observer
import com.velledor.ecommerce.R
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.widget.rv.BaseBindModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 *@name SecondLevelClassFragment
 */
class SecondLevelClassFragment() : BaseBindingAdapterFragment<ClassIfyItemBean, ClassIfyListBean>() {
    override fun getEmptyTip(): String
        = getString(R.string.no_classification)
    override fun getEmptyPic(): Int
        = R.mipmap.ic_empty_classify
    override fun getDataClass(): Class<*>
        = ClassIfyListBean::class.java

    override fun getUrl(): String
        = "https://api.shop.example/shop-goods/api/showCategory/index"

    /**
     * This is read from the selection only when the fragment is built, and is then overwritten by
     * each "classify" event.
     */
    var pid: Int? = FirstClassFragment.selectItemBean?.id
    override fun getExtraParam(): ArrayMap<String, Any>?
        {
            val arrayMap = ArrayMap<String, Any?>()
            arrayMap["pid"] = pid
            // A null pid is put into the map as-is. The cast only changes the declared value type.
            return arrayMap as ArrayMap<String, Any>
        }

    var classifyBannerView: ClassifyBannerView? = null
    var isShowHead: Boolean = false

    override fun onAfter() {
        super.onAfter()
        // isNullOrEmpty already rules out size 0, so the size check adds nothing.
        if (!dataList.isNullOrEmpty() && dataList.size > 0) {
            val iterator = dataList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as ClassIfyItemBean
                if (item.enable == 0)
                    iterator.remove()
            }

            if (dataList.size > 0) {
                // The cache key is the pid of the first remaining item as a string, and only the
                // first load per key is stored. Storing a copy keeps the cached list separate from
                // later changes to dataList.
                if (saveDataList.get((dataList.get(0) as ClassIfyItemBean).pid.toString()) == null) {
                    saveDataList.put((dataList.get(0) as ClassIfyItemBean).pid.toString(), copyList(dataList))
                }
                addHeader()
            }
        }
    }

    fun addHeader() {
        // The banner is built once and reused, and only its URL is updated. The !! throws if
        // nothing is selected or showUrl is null.
        if (null == classifyBannerView) {
            classifyBannerView = ClassifyBannerView(context!!, FirstClassFragment.selectItemBean?.showUrl!!)
        }
        classifyBannerView?.update(FirstClassFragment.selectItemBean?.showUrl!!)

        // isShowHead stops the same view from being added as a header twice.
        if (!isShowHead) {
            mAdapter.addHeaderView(classifyBannerView?.getView())
        }

        isShowHead = true
    }

    override fun initData() {
        super.initData()
        mBinding.mRefreshLayout.setEnableLoadMore(false)
        LiveEventBusHelper.listenIntent(this, object : Observer<Intent> {
            override fun onChanged(intent: Intent) {
                when (intent.action) {
                    "classify" -> {
                        pid = FirstClassFragment.selectItemBean?.id!!
                        if (saveDataList.get(pid.toString()) != null){
                            // A copy is handed to the adapter so that edits to dataList leave the
                            // cached list intact.
                            dataList = copyList(saveDataList.get(pid.toString())!!)
                            addHeader()
                            mAdapter.setNewData(dataList)
                        }else{
                            //切换不同的一级分类
                            dataList.clear()
                            mAdapter.notifyDataSetChanged()
                            // The header is removed and isShowHead is reset, so that addHeader
                            // attaches the banner again after the refresh.
                            mAdapter.removeHeaderView(classifyBannerView?.getView())
                            isShowHead = false
                            doRefresh()
                        }
                    }
                }
            }
        })
    }

    var saveDataList = HashMap<String, ArrayList<BaseBindModel>>()

    /**
     * This is a deep copy through Java serialization, so every element must be Serializable or
     * writeObject throws. The copy shares no element objects with the source.
     */
    fun copyList(list: ArrayList<BaseBindModel>): ArrayList<BaseBindModel> {
        val bo = ByteArrayOutputStream()
        val oo = ObjectOutputStream(bo)

        oo.writeObject(list)

        //从bo中获取字节
        val bai = ByteArrayInputStream(bo.toByteArray())
        val oi = ObjectInputStream(bai)

        //返回生成的新对象
        return oi.readObject() as ArrayList<BaseBindModel>
    }

    /**
     * This disables the pull-to-refresh gesture, while doRefresh is still called from code.
     */
    override fun getEnableRefresh(): Boolean {
        return false
    }
}
