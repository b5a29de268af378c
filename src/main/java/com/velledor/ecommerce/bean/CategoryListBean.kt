/*
 * Declares no members and only fixes BaseListBean's element type to CategoryBean.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.base.BaseListBean

class CategoryListBean : BaseListBean<CategoryBean>()
