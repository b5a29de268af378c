/*
 * Lets the user pick at most one level from a three-column grid and reports it through
 * OnLevelSelectListener. Edits are made on copies of the caller's LevelType items, so the caller's
 * list changes only on submit, when its contents are replaced by those copies. Reset clears every
 * selection and sets isReset, which submit passes along with the level.
 */
package com.module.me.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.me.R
import com.zenvavia.common.utils.DensityUtils
import com.module.me.adapter.ScreenLevelAdapter
import com.module.me.bean.LevelType
import com.module.me.interf.OnLevelSelectListener
import org.jetbrains.anko.sdk27.coroutines.onClick
import razerdp.basepopup.BasePopupWindow

class ScreenLevelPopup(context: Context, levelTypes: ArrayList<LevelType>) : BasePopupWindow(context) {
    /**
     * These are the working copies that the grid edits, kept apart from the caller's list so a
     * dismissal without submit leaves that list untouched.
     */
    private val copyLevelTypes = ArrayList<LevelType>()
    private lateinit var mAdapter: ScreenLevelAdapter
    private var isReset: Boolean = false
    private var level: Int? = null
    private var mOnLevelSelectListener: OnLevelSelectListener? = null

    init {
        setAlignBackground(true)
        copy(levelTypes)
        initRecycler(context, copyLevelTypes)
        findViewById<View>(R.id.btnReset).onClick {
            isReset = true
            for (type in copyLevelTypes) {
                type.isSelected = false
            }
            mAdapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.btnSubmit).onClick {
            // The caller's list is refilled in place with the copies, so the caller sees the
            // edited selection states through its own reference.
            levelTypes.clear()
            for (type in copyLevelTypes) {
                levelTypes.add(type)
                if (type.isSelected) {
                    level = type.level
                }
            }
            // The level comes from the last selected item found; if none is selected it keeps
            // whatever value it already held.
            mOnLevelSelectListener?.onLevelSelect(level, isReset)
            dismiss()
        }
    }

    fun setOnLevelSelectListener(listener: OnLevelSelectListener) {
        mOnLevelSelectListener = listener
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_screen_level)
    }

    private fun copy(levelTypes: ArrayList<LevelType>) {
        levelTypes.forEach {
            copyLevelTypes.add(it.copy())
        }
    }

    private fun initRecycler(context: Context, levelTypes: List<LevelType>) {
        val recyclerView = findViewById<RecyclerView>(R.id.rvLevel)
        recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            mAdapter = ScreenLevelAdapter(levelTypes)
            adapter = mAdapter
            // Tapping a selected item unselects it, while tapping another item clears every item
            // and selects that one, so at most one item is selected.
            mAdapter.setOnItemClickListener { _, _, position ->
                val levelType = levelTypes[position]
                if (levelType.isSelected) {
                    levelType.isSelected = false
                    mAdapter.notifyItemChanged(position)
                } else {
                    //清除所有id的选中
                    levelTypes.forEach {
                        it.isSelected = false
                    }
                    levelTypes[position].isSelected = true
                    mAdapter.notifyDataSetChanged()
                }
            }

        }
    }

    override fun onCreateShowAnimation(): Animation {
        // The panel slides down from 208 dp above its position into place over 200 ms at a
        // constant speed.
        val animation = TranslateAnimation(
            0f, 0f,
            -DensityUtils.dp2px(208F).toFloat(), 0f
        )
        animation.duration = 200
        animation.interpolator = LinearInterpolator()
        return animation
    }
}
