/*
 * Section list entry, built either as a header with a header string or as a wrapper around an
 * ItemBean.
 */
package com.velledor.biz_common.base

import com.zenvavia.common.widget.rv.BaseSectionMultiBindModel

class TestSectionBean : BaseSectionMultiBindModel {
    constructor(isheader: Boolean, header: String) : super(isheader, header)
    constructor(itemBean: ItemBean) : super(itemBean)

}
