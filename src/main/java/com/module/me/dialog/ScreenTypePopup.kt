/*
 * Shows a dropdown filter with two three-column grids of ScreenType choices: in the stat grid at
 * most one item can be picked, and in the income grid any number toggle on and off. Taps edit
 * copyStatTypes and copyIncomeTypes, which are filled in init. The constructor's statTypes and
 * incomeTypes lists are cleared and refilled from those working lists only when submit is pressed,
 * so closing the popup another way leaves them as they were. Submit then reports the chosen stat
 * type, the chosen income types and the reset flag to the listener, and dismisses.
 */
package com.module.me.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.me.R
import com.zenvavia.common.utils.DensityUtils
import com.module.me.adapter.ScreenTypeAdapter
import com.module.me.bean.ScreenType
import com.module.me.interf.OnTypeSelectListener
import org.jetbrains.anko.sdk27.coroutines.onClick
import razerdp.basepopup.BasePopupWindow

class ScreenTypePopup(context: Context, statTypes: ArrayList<ScreenType>, incomeTypes: ArrayList<ScreenType>): BasePopupWindow(context) {

    private lateinit var mStatTypeAdapter: ScreenTypeAdapter
    private lateinit var mIncomeTypeAdapter: ScreenTypeAdapter
    /**
     * Working lists that the grids edit; copy() fills them before the recyclers are built, because
     * the adapters are handed these lists.
     */
    private val copyStatTypes = arrayListOf<ScreenType>()
    private val copyIncomeTypes = arrayListOf<ScreenType>()
    private var mOnTypeSelectListener: OnTypeSelectListener? = null
    /**
     * The reset button sets this and nothing clears it, so once reset was tapped every later
     * submit reports true, even after new choices are made.
     */
    private var isReset = false
    private var statType: Int? = null
    private var selectTypeList = arrayListOf<ScreenType>()

    init {
        setAlignBackground(true)
        copy(statTypes, incomeTypes)
        initStatRecycler(context, copyStatTypes)
        initIncomeRecycler(context, copyIncomeTypes)
        // Reset only clears the selections shown; the caller's lists and the listener are
        // untouched until submit.
        findViewById<Button>(R.id.btnReset).onClick {
            isReset = true
            copyStatTypes.forEach { it.isSelected = false }
            mStatTypeAdapter.notifyDataSetChanged()
            copyIncomeTypes.forEach { it.isSelected = false }
            mIncomeTypeAdapter.notifyDataSetChanged()
        }
        findViewById<Button>(R.id.btnSubmit).onClick {
            statTypes.clear()
            statType = null
            // A tap leaves at most one stat item selected, but if several arrive already selected,
            // the last one in list order wins here.
            copyStatTypes.forEach {
                statTypes.add(it)
                if (it.isSelected) {
                    statType = it.statType
                }
            }

            incomeTypes.clear()
            selectTypeList = arrayListOf()
            copyIncomeTypes.forEach {
                incomeTypes.add(it)
                if (it.isSelected) {
                    selectTypeList.add(it)
                }
            }
            // An empty selection is reported as null, not as an empty list.
            val tempList = if (selectTypeList.isEmpty()) null else selectTypeList
            mOnTypeSelectListener?.onTypeSelect(statType, tempList, isReset)
            dismiss()
        }
    }

    fun setOnTypeSelectListener(listener: OnTypeSelectListener) {
        mOnTypeSelectListener = listener
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.layout_screen_type)

    private fun copy(statTypes: ArrayList<ScreenType>, incomeTypes: ArrayList<ScreenType>) {
        statTypes.forEach {
            copyStatTypes.add(it.copy())
        }
        incomeTypes.forEach {
            copyIncomeTypes.add(it.copy())
        }
    }

    private fun initStatRecycler(context: Context, statTypes: List<ScreenType>) {
        val mRvStat = findViewById<RecyclerView>(R.id.rvStat)
        mRvStat.layoutManager = GridLayoutManager(context, 3)
        mStatTypeAdapter = ScreenTypeAdapter(statTypes)
        mRvStat.adapter = mStatTypeAdapter
        // Tapping the selected item clears it and leaves none selected; tapping another item
        // clears all, then selects it. For example, with item 0 selected, tapping item 2 leaves
        // only item 2 selected, so the whole grid is redrawn.
        mStatTypeAdapter.setOnItemClickListener { _, _, position ->
            val screenType = statTypes[position]
            if (screenType.isSelected) {
                screenType.isSelected = false
                mStatTypeAdapter.notifyItemChanged(position)
            } else {
                statTypes.forEach { it.isSelected = false }
                statTypes[position].isSelected = true
                mStatTypeAdapter.notifyDataSetChanged()
            }

        }
    }

    private fun initIncomeRecycler(context: Context, incomeTypes: List<ScreenType>) {
        val mRvIncome = findViewById<RecyclerView>(R.id.rvIncome)
        mRvIncome.layoutManager = GridLayoutManager(context, 3)
        mIncomeTypeAdapter = ScreenTypeAdapter(incomeTypes)
        mRvIncome.adapter = mIncomeTypeAdapter
        // Each tap flips only that item, so only its cell is redrawn.
        mIncomeTypeAdapter.setOnItemClickListener { _, _, position ->
            incomeTypes[position].isSelected = !incomeTypes[position].isSelected
            mIncomeTypeAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides the popup down from 208 dp above its place over 200 ms at an even speed.
        return TranslateAnimation(0f, 0f, -DensityUtils.dp2px(208f).toFloat(), 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
    }
}
