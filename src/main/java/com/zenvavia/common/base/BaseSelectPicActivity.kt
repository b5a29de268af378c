/*
 * Base activity that owns one BaseSelectPicModel. initData builds the model from the subclass's
 * answers for max count, capture and crop. The open setters forward crop data, the selected index,
 * image paths and the adapter to that model. onActivityResult hands successful results back to it,
 * tagged with getFrom().
 */
package com.zenvavia.common.base

import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.zhihu.matisse.SelectionCreator
import com.zhihu.matisse.internal.entity.Item
import com.zhihu.matisse.selectpic.BaseSelectPicAdapter
import com.zhihu.matisse.selectpic.BaseSelectPicModel

/**
 * 打开选择图片页面，Activity基类.
 */
abstract class BaseSelectPicActivity<V : ViewDataBinding> : BaseActivity<V>() {
    /**
     * This is lateinit, so calling any setter, requestPermissionAndSelectPic or onActivityResult
     * before initData throws UninitializedPropertyAccessException.
     */
    lateinit var baseSelectPicModel: BaseSelectPicModel

    override fun initData() {
        baseSelectPicModel = BaseSelectPicModel().apply {
            setImageMaxNumber(this@BaseSelectPicActivity.getImageMaxNumber())
            setCaptureEnabled(this@BaseSelectPicActivity.getCaptureEnabled())
            // When cropping is disabled no crop bean is set here, though setCropBean can still
            // supply one later.
            if (this@BaseSelectPicActivity.getCropEnabled()) setDefaultCropBean()
        }
    }

    /**
     * 设置裁剪数据
     *
     * @param cropBean 裁剪数据
     */
    open fun setCropBean(cropBean: SelectionCreator.CropBean) {
        baseSelectPicModel.setCropBean(cropBean)
    }

    open fun setSelectIdex(selectIdex: Int) {
        baseSelectPicModel.setSelectIdex(selectIdex)
    }

    /**
     * 设置图片集合
     *
     * @param images 图片集合
     */
    open fun setImages(images: ArrayList<String>) {
        baseSelectPicModel.setImages(images)
    }

    /**
     * 设置需要更新的Adapter
     *
     * @param adapter 需要更新的Adapter
     */
    open fun setAdapter(adapter: BaseSelectPicAdapter) {
        baseSelectPicModel.setAdapter(adapter)
    }

    /**
     * Items may be null, and the value is passed unchanged to the model's permission check.
     */
    open fun requestPermissionAndSelectPic(items: ArrayList<Item>?) {
        baseSelectPicModel.checkPermissionAndSelect(items)
    }

    abstract fun getImageMaxNumber(): Int
    abstract fun getFrom(): String?
    abstract fun getCropEnabled(): Boolean
    abstract fun getCaptureEnabled(): Boolean

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped, while super still runs first in every case.
        if (resultCode == Activity.RESULT_OK)
            baseSelectPicModel.handleResult(this, requestCode, getFrom(), data)
    }
}
