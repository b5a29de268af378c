package com.module.membership.bean

import com.zenvavia.common.base.BaseListBean

/**
 * 团长专享商品列表
 */
class ExclusiveListBean : BaseListBean<ExclusiveBean>()
