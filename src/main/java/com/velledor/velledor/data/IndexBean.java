/*
 * A list type whose items are IndexListBean.IndexBean; the nested class shares this simple name,
 * so it is written qualified.
 */
package com.velledor.velledor.data;

import com.zenvavia.common.base.BaseListBean;

public class IndexBean extends BaseListBean<IndexListBean.IndexBean> {
}
