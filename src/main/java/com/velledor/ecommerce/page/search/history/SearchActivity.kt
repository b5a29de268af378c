/*
 * Runs the search entry screen: a query typed into the field or picked from the history list is
 * moved to the top of the history, saved to shared preferences under one key, and passed to
 * SearchResultActivity. historyStrs, historyViews and the children of llSearchHistory are kept in
 * the same newest-first order, so one index points to the same entry in all three. initData
 * rebuilds the views from the saved list, and each search then runs deleteRepetition,
 * addHistoryView and updateSaveData, in that order.
 */
package com.velledor.ecommerce.page.search.history

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import com.velledor.biz_common.helper.SoftKeyboardHelper
import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivitySearchBinding
import com.velledor.ecommerce.page.search.result.SearchResultActivity
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.component.ComponentHolder
import com.zenvavia.common.data.SharedPreferences.Sp
import com.zenvavia.common.helper.MyActivityLifecycleCallbacks
import com.zenvavia.common.utils.DensityUtils
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.avalidations.EditTextValidator
import com.zenvavia.common.widget.dialog.DialogUtil
import com.zenvavia.common.widget.dialog.SimpleDialogTip

import org.jetbrains.anko.sdk27.coroutines.onClick

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    /**
     * Preference key for the saved history list; both initData and the clear dialog use it.
     */
    private val SEARCH_HISTORY_LIST: String = "search_history_list"
    var sp: Sp? = null
    /**
     * Newest first, and index-aligned with historyViews and the children of llSearchHistory.
     */
    var historyStrs = arrayListOf<String>()
    var historyViews = arrayListOf<SearchHistoryView>()
    var editTextVaildater: EditTextValidator? = null

    companion object {

        val SEARCHTEXT = "searchText"

        /**
         * Starts this screen from whatever activity MyActivityLifecycleCallbacks reports as
         * current, so the caller needs no context of its own.
         */
        fun start() {
            MyActivityLifecycleCallbacks.getInstance().curActivity.apply {
                startActivity(Intent(this, SearchActivity::class.java))
            }
        }

        /**
         * The text goes in as the SEARCHTEXT extra, and initData fills the field with it.
         */
        fun start(searchText: String) {
            MyActivityLifecycleCallbacks.getInstance().curActivity.apply {
                startActivity(Intent(this, SearchActivity::class.java).apply {
                    putExtra(SEARCHTEXT, searchText)
                })
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.activity_search

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.onClick { finish() }
        // Makes the statusBar view exactly as tall as the system status bar.
        mBinding.statusBar.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(this))
        mBinding.ivSearchClear.onClick {
            DialogUtil.createDoubleButtonDialog(MyActivityLifecycleCallbacks.getInstance().curActivity,
                getString(R.string.tip_clear_history),
                getString(R.string.cancel),
                getString(R.string.confirm),
                object : SimpleDialogTip.ICallback {
                    override fun leftCallback(dialog: Dialog) {
                        dialog.dismiss()
                    }

                    // Empties the strings, the views and the layout together, then saves the empty
                    // list, so on the next start initData finds size 0 and shows the empty state.
                    override fun rightCallback(dialog: Dialog) {
                        dialog.dismiss()
                        mBinding.ivSearchClear.visibility = View.GONE
                        mBinding.llSearchHistory.removeAllViews()
                        historyStrs.clear()
                        historyViews.clear()
                        mBinding.tvNoSearch.visibility = View.VISIBLE
                        sp?.saveObjectToShare(SEARCH_HISTORY_LIST, historyStrs)
                    }
                }).show()
        }

        // Registers etSearch as a field that must not be empty; search() checks this validator
        // before it does anything.
        editTextVaildater = EditTextValidator(this).setButton(mBinding.tvSearch)
            .addNoNull(mBinding.etSearch, getString(R.string.search_goods_name))
            .execute()

        mBinding.tvSearch.onClick { search() }

        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes only the keyboard's search action; every other action
                // returns false and gets its normal handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    return true;
                }
                return false;
            }
        })

        //默认输入法问题
        mBinding.etSearch.isFocusable = true;
        mBinding.etSearch.isFocusableInTouchMode = true;
        mBinding.etSearch.requestFocus()

        //一旦编辑区域得到焦点，软件盘就弹出来
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    private fun search() {
        if (editTextVaildater!!.validate()) {
            SoftKeyboardHelper.HideKeyboard(mBinding.etSearch)
            mBinding.ivSearchClear.visibility = View.GONE
            // The query is trimmed before use, so "  shoes " is matched and stored as "shoes".
            val searchText = mBinding.etSearch.text?.trim().toString()
            deleteRepetition(searchText)
            addHistoryView(searchText)
            updateSaveData(searchText)
            SearchResultActivity.start(searchText)
        }
    }

    override fun initData() {
        intent.run {
            val searchText = getStringExtra(SEARCHTEXT)
            if (!TextUtils.isEmpty(searchText)) {
                mBinding.etSearch.setText(searchText)
                // Moves the cursor to the end of the prefilled text.
                mBinding.etSearch.setSelection(searchText.length)
            }
        }
        sp = ComponentHolder.getAppComponent().sp
        // When the key has never been written, this shows the empty state and returns early. The
        // delayed keyboard call below is skipped, but sp is already set, so saving still works
        // later.
        if (sp!!.isNull(SEARCH_HISTORY_LIST)) {
            mBinding.ivSearchClear.visibility = View.GONE
            mBinding.tvNoSearch.visibility = View.VISIBLE
            return
        }
        historyStrs = sp!!.getListFromShare(SEARCH_HISTORY_LIST)!!

        if (historyStrs.size == 0) {
            mBinding.ivSearchClear.visibility = View.GONE
            mBinding.tvNoSearch.visibility = View.VISIBLE
            return
        }

        // The list is walked from oldest to newest because addHistoryView inserts at index 0. For
        // ["b","a"], it adds "a" and then "b", giving views [b, a], the same order as the list.
        for (i in historyStrs.size - 1 downTo 0) {
            addHistoryView(historyStrs[i])
        }

        mBinding.etSearch.requestFocus()
        // After the history views are built, shows the keyboard with a 500 ms delay.
        myHandler.postDelayed(object : Runnable {
            override fun run() {
                SoftKeyboardHelper.showKeyboard(mBinding.etSearch)
            }
        }, 500L)
    }

    private fun addHistoryView(history: String) {
        if (mBinding.tvNoSearch.visibility == View.VISIBLE) mBinding.tvNoSearch.visibility = View.GONE
        if (mBinding.ivSearchClear.visibility == View.GONE) mBinding.ivSearchClear.visibility = View.VISIBLE
        mBinding.llSearchHistory.setMargin(DensityUtils.dp2px(10f), DensityUtils.dp2px(10f))
        val searchHistoryItemView = SearchHistoryView(this)
        searchHistoryItemView.setHistory(history)
        mBinding.llSearchHistory.addView(searchHistoryItemView, 0)
        historyViews.add(0, searchHistoryItemView)
        // Repeats search()'s steps without validation. deleteRepetition removes this very view,
        // and a fresh view for the same text is put on top.
        searchHistoryItemView.onClick {
            SoftKeyboardHelper.HideKeyboard(mBinding.etSearch)
            deleteRepetition(searchHistoryItemView.historyText)
            addHistoryView(searchHistoryItemView.historyText)
            updateSaveData(searchHistoryItemView.historyText)
            SearchResultActivity.start(searchHistoryItemView.historyText)
        }
    }

    private fun updateSaveData(historyText: String) {
        // By now addHistoryView has already added the view, so strings and views hold the same
        // count. If that count passes 100, the oldest of each is dropped, so both stay aligned.
        historyStrs.add(0, historyText)
        if (historyStrs.size > 100) {
            historyStrs.removeAt(historyStrs.size - 1)
            mBinding.llSearchHistory.removeViewAt(historyViews.size - 1)
            historyViews.removeAt(historyViews.size - 1)
        }
        sp?.saveObjectToShare(SEARCH_HISTORY_LIST, historyStrs)
    }

    /**
     * Depends on the index alignment and stops at the first match. Because every insert first
     * removes any earlier copy, at most one match can exist. Example: [c,b,a] with "b" becomes
     * [c,a], and the later insert gives [b,c,a].
     */
    private fun deleteRepetition(history: String) {
        var position = -1
        for (i in 0..historyStrs.size - 1) {
            if (historyStrs[i] == history) {
                position = i
                historyViews.removeAt(i)
                mBinding.llSearchHistory.removeViewAt(i)
                break
            }
        }
        if (position != -1) historyStrs.removeAt(position)
    }

    override fun finish() {
        // Hides the keyboard for every way this screen closes, including the back icon.
        SoftKeyboardHelper.HideKeyboard(mBinding.etSearch)
        super.finish()
    }
}
