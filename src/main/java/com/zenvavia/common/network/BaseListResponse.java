/*
 * Holds one public raw List field, dataList, with no element type.
 */
package com.zenvavia.common.network;

import java.util.List;

public class BaseListResponse {
    public List dataList;
}
