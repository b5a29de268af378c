package com.zenvavia.common.base

/**
 * BaseListBean的超类，标记接口
 */
interface SuperListBean
