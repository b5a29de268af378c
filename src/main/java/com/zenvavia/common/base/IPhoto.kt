package com.zenvavia.common.base

import java.io.File

/**
 * 展示图片选取页面的功能接口.
 */
interface IPhoto {
    /**
     * Sets up the picture model; selectPhoto then opens the picking page.
     */
    fun initPicModel()
    fun selectPhoto()

    /**
     * 上传多张图片
     *
     * @param photos 图片集合
     */
    fun uploadImgs(photos: ArrayList<File>)
}
