/*
 * Contract that supplies a list of logistics entries and its count.
 */
package com.velledor.ecommerce.view;

import com.velledor.ecommerce.bean.LogisticsData;

import java.util.List;

public interface NodeProgressAdapter {
    public int getCount() ;//获取数据总条数

    public List<LogisticsData> getData();//获取数据列表
}
