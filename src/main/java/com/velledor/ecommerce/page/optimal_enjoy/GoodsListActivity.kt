/*
 * Hosts a single OptimalEnjoyFragment. start packs the level, classify, join-from and dynamic ints
 * into the launch intent. initView reads them back, each defaulting to 0, and places the fragment
 * built from them into mFrameLayout.
 */
package com.velledor.ecommerce.page.optimal_enjoy

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.velledor.ecommerce.R
import com.velledor.ecommerce.databinding.ActivityGoodsListBinding
import com.zenvavia.common.base.BaseActivity

class GoodsListActivity : BaseActivity<ActivityGoodsListBinding>() {


    /**
     * Copies of the launch extras, kept only to build the fragment in initView.
     */
    private var levelId: Int = 0
    private var classifyId: Int = 0
    private var joinFrom: Int = 0
    private var showDynamic: Int = 0


    override fun initView(savedInstanceState: Bundle?) {
        levelId = intent.getIntExtra(LEVELID, 0)
        classifyId = intent.getIntExtra(CLASSIFYID, 0)
        joinFrom = intent.getIntExtra(JOIN_FROM, 0)
        showDynamic = intent.getIntExtra(SHOW_DYNAMIC, 0)

        // replace swaps out whatever fragment the container holds rather than stacking another on
        // top.
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(
            R.id.mFrameLayout,
            OptimalEnjoyFragment.getInstance(levelId, classifyId, joinFrom, showDynamic)
        )
        beginTransaction.commit()
    }

    override fun initData() {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_goods_list
    }
    companion object {
        const val LEVELID = "level_id"
        const val CLASSIFYID = "classify_id"
        const val JOIN_FROM = "join_from"
        const val SHOW_DYNAMIC = "show_dynamic"

        /**
         * dynamic defaults to 0, the same value initView uses when the extra is missing.
         */
        fun start(
            activity: Activity,
            levelid: Int,
            classify: Int,
            from: Int,
            dynamic: Int = 0
        ) {
            val intent = Intent(activity, GoodsListActivity::class.java)
            intent.putExtra(LEVELID, levelid)
            intent.putExtra(CLASSIFYID, classify)
            intent.putExtra(JOIN_FROM, from)
            intent.putExtra(SHOW_DYNAMIC, dynamic)
            activity.startActivity(intent)
        }
    }
}
