/*
 * Fixes the shared list base type's item type to DynamicCommentBean.
 */
package com.velledor.velledor.data;

import com.zenvavia.common.base.BaseListBean;

public class DynamicCommentListBean extends BaseListBean<DynamicCommentBean> {
}
