/*
 * Holds the users found by the query as a list. Each user is Serializable, so it can be put into
 * an Intent or Bundle as an extra.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * Users found by an offline-delivery query.
 */
class OfflineQueryUserListBean(val items: List<OfflineQueryUserBean>) : ApiResponse<OfflineQueryUserListBean>() {
    /**
     * Only userId is non-null; nickname, mobile and inviteCode may be null.
     */
    class OfflineQueryUserBean(
        val userId: String,
        val nickname: String?,
        val mobile: String?,
        val inviteCode: String?
    ) : Serializable
}
