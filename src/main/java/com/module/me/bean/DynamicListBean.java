/*
 * Specializes BaseListBean with DynamicBean items and adds no members of its own.
 */
package com.module.me.bean;

import com.zenvavia.common.base.BaseListBean;

public class DynamicListBean extends BaseListBean<DynamicBean> {
}
