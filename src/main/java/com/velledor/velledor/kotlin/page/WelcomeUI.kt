/*
 * Builds the splash layout in code with Anko: a RelativeLayout holding one ImageView that fills
 * the parent and shows the welcome mipmap.
 */
package com.velledor.velledor.kotlin.page

import android.view.View
import android.widget.ImageView

import com.velledor.velledor.R

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout

/**
 * 启动页样式
 */
class WelcomeUI : AnkoComponent<Any>{

    override fun createView(ui: AnkoContext<Any>): View {
        return with(ui){
            relativeLayout {
                imageView {
                    // CENTER_CROP scales the image to cover both dimensions, cropping the overflow
                    // while keeping its aspect ratio.
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setImageResource(R.mipmap.welcome)
                }.lparams(width = matchParent,height = matchParent)
            }
        }
    }

}
