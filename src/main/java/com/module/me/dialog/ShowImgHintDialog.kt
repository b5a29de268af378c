/*
 * Dialog that steps through drawable resource ids on each image tap and closes from its button,
 * after calling the optional listener. onCreate inflates the layout, wires both clicks and shows
 * the image at the starting index. index is the only mutable state, and showImg reads it.
 */
package com.module.me.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.example.me.databinding.DialogShowImgHintBinding

/**
 * 图片提示弹窗：点击图片看下一张，按钮关闭
 */
class ShowImgHintDialog @JvmOverloads constructor(
    context: Context,
    private val imgs: IntArray,
    private val btnText: String,
    private val listener: View.OnClickListener? = null,
    private var index: Int = 0
) : Dialog(context) {

    private lateinit var binding: DialogShowImgHintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShowImgHintBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.btnOk.text = btnText
        binding.btnOk.setOnClickListener {
            listener?.onClick(it)
            dismiss()
        }
        binding.ivHint.setOnClickListener {
            // Wraps around: with 3 images, index goes 0, 1, 2, 0, so imgs must be non-empty and
            // the starting index must be inside it.
            index = (index + 1) % imgs.size
            showImg()
        }
        showImg()
    }

    private fun showImg() {
        binding.ivHint.setImageResource(imgs[index])
        // For index 1 of 3 this shows 2/3, and it stays blank when there is only one image.
        binding.tvIndex.text = if (imgs.size > 1) "${index + 1}/${imgs.size}" else ""
    }
}
