/*
 * Response type whose payload is a list of AchievementBean entries.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

class AchievementListBean : ApiResponse<List<AchievementBean>>()
