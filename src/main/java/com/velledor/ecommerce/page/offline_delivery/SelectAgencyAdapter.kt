/*
 * Binds each user row with nickname, mobile and invite code. It registers ll_root for child
 * clicks, which SelectAgencyActivity turns into its result. The divider is hidden only on the last
 * row.
 */
package com.velledor.ecommerce.page.offline_delivery

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.ecommerce.R
import com.velledor.ecommerce.bean.OfflineQueryUserListBean

class SelectAgencyAdapter(layoutResId: Int, data: List<OfflineQueryUserListBean.OfflineQueryUserBean>?) :
    BaseQuickAdapter<OfflineQueryUserListBean.OfflineQueryUserBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: OfflineQueryUserListBean.OfflineQueryUserBean?) {
        item?.let {
            // With 5 items, only the row at position 4 hides v_line; other rows set it visible
            // again, since recycled views may have hidden it.
            if (helper.adapterPosition == data.size - 1) {
                helper.getView<View>(R.id.v_line).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.v_line).visibility = View.VISIBLE
            }
            helper.setText(R.id.tv_name, it.nickname)
            helper.setText(R.id.tv_phone, it.mobile)
            helper.setText(R.id.tv_code, it.inviteCode)
            helper.addOnClickListener(R.id.ll_root)
        }
    }
}
