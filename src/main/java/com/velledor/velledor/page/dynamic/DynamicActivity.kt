/*
 * Shows short videos as a full-screen vertical pager. Another screen passes a video list, a
 * starting index, the page number and the total through start(), and initData loads the list into
 * the adapter and scrolls to that index. The pager listener starts the player on the page that
 * settles, releases players on pages that leave, and fetches the next page of 10 items near the
 * end of the list. Taps inside an item go to detail screens, the like toggle, the comment panel or
 * sharing, and rows are updated with partial-refresh payloads. Lifecycle callbacks resume, pause
 * and release the current player.
 */
package com.velledor.velledor.page.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.internal.LinkedTreeMap
import com.module.commonlogin.util.WaUserUtil
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.velledor.R
import com.module.me.bean.DynamicBean
import com.module.me.bean.DynamicListBean
import com.velledor.velledor.databinding.ActivityDynamicBinding
import com.velledor.velledor.http.NetSubscription
import com.velledor.lgshare.ShareHelper
import com.velledor.lgshare.ShareOption
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ToastUtil
import com.umeng.socialize.UMShareAPI
import kotlinx.android.synthetic.main.activity_dynamic.*

/**
 * 短视频列表
 */
class DynamicActivity : BaseActivity<ActivityDynamicBinding>() {
    companion object {
        private const val POSITION = "position"
        private const val DYNAMIC_LIST = "dynamicList"
        private const val PAGE = "page"
        private const val TOTAL = "total"

        /**
         * The page passed in is the last page already loaded, because getDynamicList increments it
         * before each request.
         */
        fun start(context: Context, position: Int, dynamicBeans: ArrayList<DynamicBean>, page: Int, total: Int) {
            val intent = Intent(context, DynamicActivity::class.java)

            intent.putExtra(POSITION, position)
            intent.putParcelableArrayListExtra(DYNAMIC_LIST, dynamicBeans)
            intent.putExtra(PAGE, page)
            intent.putExtra(TOTAL, total)

            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter: DynamicAdapter
    private var videoPlayView: DynamicPlayView? = null
    // Index of the page now showing. onPageSelected compares against it so that a repeated
    // selection of the same page does not restart playback.
    private var position = 0
    private var dynamicBeans: MutableList<DynamicBean> = mutableListOf()
    private var page: Int = 0
    private var total: Int = 0
    // Stops a second page request while one is in flight. Both callbacks clear it.
    private var isLoading = false


    override fun initView(savedInstanceState: Bundle?) {
        val manager = ViewPagerLayoutManager(this, LinearLayout.VERTICAL)
        manager.setOnViewPagerListener(onViewPagerListener)

        recycler.layoutManager = manager
        // The adapter starts with the empty list, and initData later swaps in the intent's list.
        // initView must therefore run before initData, which uses the lateinit mAdapter.
        mAdapter = DynamicAdapter(R.layout.item_dynamic, dynamicBeans)
        recycler.adapter = mAdapter
        mAdapter.onItemChildClickListener = onItemChildClickListener

        // A click listener makes the panel clickable, so taps on it are consumed instead of
        // reaching the item beneath.
        ll_comment.setOnClickListener {}
    }

    override fun initData() {
        val intent = intent
        position = intent.getIntExtra(POSITION, 0)
        // getDynamicList later appends to this list and only notifies the adapter. That relies on
        // the adapter holding this same list after setNewData.
        dynamicBeans = intent.getParcelableArrayListExtra(DYNAMIC_LIST)
        page = intent.getIntExtra(PAGE, 1)
        total = intent.getIntExtra(TOTAL, 0)
        mAdapter.setNewData(dynamicBeans)
        recycler.scrollToPosition(position)
    }

    // The clicked row's position selects the bean and is also the index used for the row refreshes
    // below.
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
        val bean = mAdapter.data[position] as DynamicBean

        when (view.id) {
            R.id.ib_back -> finish()

            R.id.ll_user_info -> DynamicDetailActivity.start(this@DynamicActivity, bean.id)

            R.id.ll_goods -> GoodsDetailActivity.start(this@DynamicActivity, bean.goodsId)

            R.id.tv_like -> like(bean, position)

            R.id.tv_content -> DynamicDetailActivity.start(this@DynamicActivity, bean.id)

            // This branch and the tv_comment branch differ only in the boolean passed to init.
            // Both redraw the row's comment count after a comment is sent.
            R.id.ll_comment -> {
                ll_comment.init(bean.id, true, object : DynamicCommentLinearlayout.OnSendCommentListener {
                    override fun updateComment() {
                        commentCallback(bean, position)
                    }
                })
                ll_comment.show()
            }
            R.id.tv_comment -> {
                ll_comment.init(bean.id, false, object : DynamicCommentLinearlayout.OnSendCommentListener {
                    override fun updateComment() {
                        commentCallback(bean, position)
                    }
                })
                ll_comment.show()
            }
            R.id.ib_share -> shareDynamic(bean)

            else -> {

            }
        }
    }

    private fun getDynamicList() {
        if (isLoading) {
            return
        }
        isLoading = true
        // The page is incremented before the request, and onError steps it back. For example, page
        // 1 asks for page 2, and if that fails page returns to 1, so the next attempt asks for
        // page 2 again.
        NetSubscription.getDynamicListSubscription(++page, 10, object : OnRequestCallBack<DynamicListBean>() {
            override fun onSuccess(code: Int, msg: String, response: DynamicListBean) {
                isLoading = false
                val items = response.data.items
                DynamicDataCache.getInstance().saveDynamicList(items)
                dynamicBeans.addAll(items)
                // The new items are already appended, so the insert starts at the old size. For
                // example, 10 items plus 10 new ones gives 20, and rows 10 to 19 are inserted.
                mAdapter.notifyItemRangeInserted(dynamicBeans.size - items.size, items.size)
            }

            override fun onError(code: Int, msg: String) {
                isLoading = false
                page--
                ToastUtil.toast(msg)
            }

        })
    }

    private val onViewPagerListener = object : OnViewPagerListener {
        // This runs for the first laid-out page. Because position already equals the starting
        // index, the matching onPageSelected returns early and the player is not started twice.
        override fun onInitComplete(view: View?) {
            videoPlayView = view?.findViewById(R.id.video_player_view)
            videoPlayView?.startPlayerWithNet()
        }

        override fun onPageRelease(isNext: Boolean, position: Int, view: View?) {
            view?.findViewById<DynamicPlayView>(R.id.video_player_view)?.releasePlayer()
        }

        override fun onPageSelected(position: Int, view: View?, isBottom: Boolean) {
            if (this@DynamicActivity.position == position) {
                return
            }
            this@DynamicActivity.position = position
            videoPlayView = view?.findViewById(R.id.video_player_view)
            videoPlayView?.startPlayerWithNet()

            //滑到最后五条以内且还有更多时，获取更多
            if (position > dynamicBeans.size - 5 && dynamicBeans.size < total) {
                // For example, with 20 items loaded and total 35, positions 16 to 19 trigger a
                // fetch. Once 35 are held, no more fetches happen.
                getDynamicList()
            }
        }

    }

    /**
     * 分享视频
     */
    private fun shareDynamic(dynamicBean: DynamicBean) {
        val shareOption = ShareOption()

        shareOption.shareType = ShareOption.MIN_APP
        shareOption.title = dynamicBean.content
        shareOption.content = getString(R.string.share_content)

        val userInfo = WaUserUtil.getUserInfo()
        val inviteCode = userInfo?.inviteCode ?: ""
        // If no user info is available, the invite code is empty, and the link and mini-program
        // path still carry an empty inviteCode parameter.
        shareOption.url = dynamicBean.shareUrl + "?inviteCode=" + inviteCode
        shareOption.pathUrl = "pages/dynamicDetail/index?from=appShare&bid=${dynamicBean.id}&inviteCode=$inviteCode"
        shareOption.imageUrl = dynamicBean.videoImage
        shareOption.weiboTag = getString(R.string.app_name)
        shareOption.username = "YOUR_MINI_PROGRAM_ID"
        ShareHelper.getInstance().share(this, shareOption)
    }

    private fun commentCallback(dynamicBean: DynamicBean, position: Int) {
        mAdapter.notifyItemChanged(position, "refresh_comment_number")
    }

    private fun like(dynamicBean: DynamicBean, position: Int) {
        // The request flips the cached state: a cached 0 sends 1, and any other value sends 0.
        val isLike = if (DynamicDataCache.getInstance().getIsLike(dynamicBean.id) == 0) {
            1
        } else {
            0
        }
        NetSubscription.getLikeDynamicSubscription(dynamicBean.id, isLike, object : OnRequestCallBack<ApiResponse<*>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                // The untyped response is a Gson map, and Gson reads its numbers as Double. For
                // that reason liked is cast to Double and then converted to Int.
                val like = (response.data as LinkedTreeMap<*, *>)
                val likeInt = like["liked"] as Double
                // A numeric count is stored as Int text, such as "12" rather than "12.0". A
                // non-numeric value is stored as its raw toString.
                val likeNum = (like["likeNumber"] as? Number)?.toInt() ?: like["likeNumber"]

                DynamicDataCache.getInstance().saveLikeNum(dynamicBean.id, likeNum.toString())
                DynamicDataCache.getInstance().saveIsLike(dynamicBean.id, likeInt.toInt())

                mAdapter.notifyItemChanged(position, "refresh_like_number")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }

        })
    }

    override fun onBackPressed() {
        // Back closes an open comment panel first and only leaves the screen when the panel is
        // hidden.
        if (ll_comment.visibility == View.VISIBLE) {
            ll_comment.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        videoPlayView?.apply {
            // A null player means none was created yet, so a new one is started. Otherwise the
            // existing player resumes.
            if (vodPlayer == null) {
                videoPlayView?.startPlayerWithNet()
            } else {
                vodPlayer?.start()
            }
            // On return, the current row redraws its like and comment figures from the cached
            // data.
            mAdapter.notifyItemChanged(position, "refresh_like_comment")
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is paused only when it is actually playing.
        if (videoPlayView?.vodPlayer?.isPlaying == true) {
            videoPlayView?.vodPlayer?.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayView?.releasePlayer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity result is forwarded to the share SDK so it receives results from the apps
        // it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_dynamic
    }
}
