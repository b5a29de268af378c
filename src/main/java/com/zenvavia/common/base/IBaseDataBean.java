/*
 * Marker interface that bounds the data type an IBaseDataBindingModel holds.
 */
package com.zenvavia.common.base;

public interface IBaseDataBean {
}
