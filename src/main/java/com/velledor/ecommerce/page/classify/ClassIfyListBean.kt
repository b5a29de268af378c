/*
 * Wraps a list of category items and defines the three category level values.
 */
package com.velledor.ecommerce.page.classify

import com.zenvavia.common.base.BaseListBean

import java.io.Serializable

class ClassIfyListBean : BaseListBean<ClassIfyItemBean>(),Serializable {

}
val ThirtClassIfy = 1
val SecondClassIfy = 2
val ThreeClassIfy = 3
