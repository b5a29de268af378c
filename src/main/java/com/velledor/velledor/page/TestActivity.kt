/*
 * A list screen with three fixed rows, each of which opens another screen when tapped.
 * TestActivity supplies the title and an InnerFragment. The fragment's loadData builds the
 * ItemBean rows in memory and passes them to onListRequestSuccess. Each ItemBean keeps its own
 * click listener, and onDo forwards clicks to it, so adding a row only takes one more list.add.
 */
package com.velledor.velledor.page

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.velledor.biz_common.bean.QrCodeBean
import com.velledor.biz_common.kotlin.AntiFakeResultActivity
import com.velledor.ecommerce.page.LoadPicActivity
import com.velledor.velledor.R
import com.zenvavia.common.base.BaseBindingAdapterFragment
import com.zenvavia.common.base.BaseListActivity
import com.zenvavia.common.base.BaseListBean2
import com.zenvavia.common.databinding.ActivityListContainerBinding
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.widget.rv.BaseBindModel
import com.module.membership.page.SavingActivity
import java.io.Serializable

class TestActivity : BaseListActivity<ActivityListContainerBinding>() {

    companion object {
        fun start() {
            // Launches from whichever activity the lifecycle callbacks report as current, with
            // request code 0. If there is no current activity, the let block is skipped and
            // nothing opens.
            MyActivityLifecycleCallbacks.getInstance().curActivity?.let { it.startActivityForResult(Intent(it, TestActivity::class.java), 0) }
        }
    }

    override fun getFragment(): Fragment {
        // Each call returns a new fragment instance rather than reusing one.
        return InnerFragment.getInstance()
    }

    override fun getMyTitle(): String {
        return "测试页面"
    }

    class InnerFragment : BaseBindingAdapterFragment<ItemBean, ListBean>() {
        companion object {
            fun getInstance(): InnerFragment {
                return InnerFragment()
            }
        }

        override fun getUrl(): String {
            return ""
        }

        override fun getExtraKey(): String? {
            return null
        }

        override fun getExtraValue(): Any? {
            return null
        }

        /**
         * ListBean adds nothing of its own and is returned here only to give the base fragment a
         * concrete result class.
         */
        override fun getDataClass(): Class<ListBean> {
            return ListBean::class.java
        }

        override fun getEnableRefresh(): Boolean {
            return true
        }

        override fun loadData() {
            val list = ArrayList<ItemBean>()
            list.add(ItemBean("防伪查询结果", View.OnClickListener {
                // Opens the anti-fake result page with a fixed QrCodeBean built from literal
                // values, so it always shows the same result.
                AntiFakeResultActivity.start(QrCodeBean(false, "4", "2019-09-25 14:05:00"))
            }))
            list.add(ItemBean("累计省", View.OnClickListener {
                SavingActivity.start()
            }))
            list.add(ItemBean("长图", View.OnClickListener {
                LoadPicActivity.start()
            }))
            // The total passed is the row count, 3 here, so the reported total matches the rows
            // given.
            onListRequestSuccess(list, list.size)
        }

        override fun getEmptyPic(): Int {
            return 0
        }

        override fun getEmptyTip(): String {
            return ""
        }
    }

    class ListBean : BaseListBean2<ItemBean>(), Serializable

    /**
     * Each row pairs its label text with the action run on tap and renders with the item_text
     * layout.
     */
    data class ItemBean(val text: String, val clickListener: View.OnClickListener) : Serializable, BaseBindModel {
        /**
         * Passes the view, which may be null, straight to the stored listener.
         */
        override fun onDo(v: View?) {
            clickListener.onClick(v)
        }

        override fun getLayoutID(): Int {
            return R.layout.item_text
        }
    }
}
