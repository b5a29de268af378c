package com.module.me.bean

import com.zenvavia.common.network.ApiResponse
import java.io.Serializable

/**
 * 更新和提醒更新的版本实体类
 */
data class VersionInfo(
    val id: Int,
    val title: String,
    val platform: String,
    val sysCnl: String,
    val versionDate: String,
    val versionTime: String,
    val version: String,
    val effVersion: String,
    val status: Int,
    //0:非强制更新, 1,代表强制更新 2,半强制更新
    val forced: Int,
    val redirectUrl: String,
    val downloadUrl: String,
    val content: String,
    val effTime: String
): ApiResponse<VersionInfo>() , Serializable
