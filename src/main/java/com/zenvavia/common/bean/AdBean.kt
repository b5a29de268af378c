package com.zenvavia.common.bean

/**
 * Every field defaults to null, so the no-argument constructor works and any field may be absent;
 * indexs and type are strings, so compare them as text.
 */
data class AdBean(
    /**
     * id
     */
    var id: String? = null,
    /**
     * 广告名称(富文本类型为标题)
     */
    var name: String? = null,//广告名称(富文本类型为标题)
    /**
     * 顺序
     */
    var indexs: String? = null,
    /**
     * 位置
     */
    var position: String? = null,//位置
    /**
     * 类型 内容类型 2富文本 3广告 4H5 5H5分享 7无配置（前台没有，后台才有）
     */
    var type: String? = null,//广告类型 2富文本 3广告 4H5 5H5分享 7无配置（前台没有，后台才有）
    /**
     * 参数 保留备用字段,前台没有
     */
    var params: String? = null,
    /**
     * 开始时间
     */
    var startTime: String? = null,
    /**
     * 结束时间
     */
    var endTime: String? = null,
    /**
     * iOS内容
     */
    var url: String? = null,
    /**
     * 安卓内容
     */
    var urlAndroid: String? = null,
    /**
     * 投放状态
     */
    var status: String? = null,
    /**
     * 会员等级列表
     */
    var levelList: ArrayList<String>? = null
)
