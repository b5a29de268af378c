/*
 * Paged list wrapper of category goods entries, made Serializable.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.base.BaseListBean
import java.io.Serializable

class CategoryGoodsListBean : BaseListBean<CategoryGoodsBasicBean>(), Serializable
