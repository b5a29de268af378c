package com.zenvavia.common.bean

/**
 * 海报上画的线
 */
data class ImageDrawLineBean(var x: Float, var y: Float, var width: Float, var height: Float, var color: Int)
