/*
 * Fixes the shared response type's payload to a list of Goods, so callers get typed data.
 */
package com.velledor.velledor.data;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class LiveGoodsBean extends ApiResponse<List<Goods>> {
}
