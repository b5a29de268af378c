/*
 * Holds one category node with its children, and its level picks both the row layout and the click
 * action. Level-1 rows form a single-selection group whose current item lives in
 * FirstClassFragment.selectItemBean. Clicking one moves the selection and posts a "classify"
 * intent, while level-3 rows open the goods list.
 */
package com.velledor.ecommerce.page.classify

import android.app.Activity
import android.content.Intent
import android.view.View

import com.velledor.ecommerce.R
import com.velledor.ecommerce.page.optimal_enjoy.GoodsListActivity
import com.zenvavia.common.helper.LiveEventBusHelper
import com.zenvavia.common.widget.rv.BaseBindModel

import java.io.Serializable

data class ClassIfyItemBean(
    val id: Int,
    val pid: Int,
    val name: String,
    val level: Int,
    val indexs: Int,
    val iconUrl: String,
    val showUrl: String,
    val productUrl: String,
    val childrenList: List<ClassIfyItemBean>,
    val enable: Int,
    var select: Boolean = false
) : Serializable, BaseBindModel, Cloneable {
    /**
     * Level 1 and any unknown level share item_c_catsmall; only levels 2 and 3 get their own
     * layouts.
     */
    override fun getLayoutID(): Int {
        return if (level == ThirtClassIfy) {
            R.layout.item_c_catsmall

        } else if (level == SecondClassIfy) {
            R.layout.item_select_level_class
        } else if (level == ThreeClassIfy) {
            R.layout.item_c_catsbig
        } else {
            R.layout.item_c_catsmall
        }
    }

    override fun onDo(view: View?) {
        if (level == ThirtClassIfy) {
            if (FirstClassFragment.selectItemBean != null&&FirstClassFragment.selectItemBean?.id == id) {
                return//点击的就是之前选中的 不做任何处理
            }
            // This item is flagged and the previous one cleared before the shared reference moves,
            // so listeners see the new selection when the broadcast arrives.
            select = true
            FirstClassFragment.selectItemBean?.select = false
            FirstClassFragment.selectItemBean = this
            LiveEventBusHelper.postIntent(Intent("classify"))
        } else if (level == ThreeClassIfy) {
            // The view's context is cast to Activity, so the click must come from a view hosted in
            // an activity.
            GoodsListActivity.start((view?.context) as Activity, 1, id, 0)
        }
    }

    /**
     * Object.clone makes a shallow copy, so childrenList is shared with the original.
     */
    public override fun clone(): ClassIfyItemBean {
        var bean: ClassIfyItemBean? = null
        try {
            bean = super.clone() as ClassIfyItemBean
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return bean!!
    }


}
