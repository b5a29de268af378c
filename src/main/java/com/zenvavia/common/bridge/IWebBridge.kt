/*
 * Callbacks for opening goods detail, confirming an order from JSON, and inviting friends.
 */
package com.zenvavia.common.bridge

interface IWebBridge {
    //打开商品详情
    fun openGoodDetail(id: String)

    //直接打开确认订单
    fun openConfirmOrder(json: String)

    //打开邀请好友界面
    fun openInviteFriend()
}
