/*
 * Adds no fields: an ApiResponse typed on itself, made Serializable.
 */
package com.module.me.bean

import com.zenvavia.common.network.ApiResponse

import java.io.Serializable

class AppVersionBean : ApiResponse<AppVersionBean>(), Serializable
