/*
 * List wrapper holding DeliveryRecordBean entries, also Serializable.
 */
package com.velledor.ecommerce.bean

import com.zenvavia.common.base.BaseListBean
import java.io.Serializable

class DeliveryListResposneBean : BaseListBean<DeliveryRecordBean>(), Serializable
