/*
 * Shows one video post: its author, text and video, an optional linked product, like and comment
 * counts, and a paged list of comments. A pull-to-refresh reloads the post and the first comment
 * page together, and load-more appends later pages. Comment and like counts are read from and
 * written back to DynamicDataCache under the post id, so every add, delete or like updates the
 * cache first and then redraws from it. The video player follows the activity lifecycle: it is
 * resized and resumed in onResume, paused in onPause and released in onDestroy.
 */
package com.velledor.velledor.page.dynamic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.flyco.dialog.widget.ActionSheetDialog
import com.google.gson.internal.LinkedTreeMap
import com.velledor.ecommerce.page.detail.GoodsDetailActivity
import com.velledor.velledor.R
import com.module.me.bean.DynamicBean
import com.velledor.velledor.data.DynamicCommentBean
import com.velledor.velledor.data.DynamicCommentListBean
import com.velledor.velledor.databinding.ActivityDynamicDetailBinding
import com.velledor.velledor.http.NetSubscription
import com.velledor.lgshare.ShareHelper
import com.velledor.lgshare.ShareOption
import com.zenvavia.common.base.BaseActivity
import com.zenvavia.common.image.GlideRoundedCornersTransform
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.network.ApiResponse
import com.zenvavia.common.network.OnRequestCallBack
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.StringUtil
import com.zenvavia.common.utils.ToastUtil
import com.module.commonlogin.page.LoginMainActivity
import com.module.commonlogin.util.WaUserUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.socialize.UMShareAPI

import de.hdodenhof.circleimageview.CircleImageView

import org.jetbrains.anko.sdk27.coroutines.onClick

class DynamicDetailActivity : BaseActivity<ActivityDynamicDetailBinding>() {
    //动态Id
    private var dynamicId = 0
    /**
     * Next comment page to request; getCommentList sends this value and then advances it, so after
     * the first refresh it holds 2.
     */
    private var page = 1
    val commentBeanList = mutableListOf<DynamicCommentBean>()
    private lateinit var commentAdapter: CommentAdapter
    /**
     * Chooses whether a finished comment request replaces the list and ends the refresh indicator,
     * or appends and ends the load-more indicator.
     */
    private var isRefresh = true
    /**
     * Created on first use by dialogShow and reused afterwards, so a reply target set through
     * clickComment goes to the same dialog that is shown.
     */
    var dynamicDetailCommentDialog: DynamicDetailCommentDialog?=null
    /**
     * Null until the first successful detail request; initPage, setVideoParams, share and like all
     * read it with !! or return early, so they depend on that request.
     */
    private var dynamicBean:DynamicBean?=null

    override fun initView(savedInstanceState: Bundle?) {
        val height = ScreenUtils.getStatusBarHeight(this)
        findViewById<View>(R.id.status_bar).layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        )

        findViewById<AppCompatImageView>(R.id.ib_back).onClick { finish() }
        findViewById<AppCompatImageView>(R.id.ib_share).onClick { share() }

        //初始状态先不显示
        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).visibility = View.INVISIBLE

        // Nested scrolling is turned off so the list scrolls as part of the enclosing
        // NestedScrollView instead of on its own.
        findViewById<RecyclerView>(R.id.recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recycler).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recycler).isFocusableInTouchMode = false
        findViewById<RecyclerView>(R.id.recycler).requestFocus()

        commentAdapter = CommentAdapter(R.layout.item_comment, commentBeanList)
        findViewById<RecyclerView>(R.id.recycler).adapter = commentAdapter
        commentAdapter.setCommentClickListener(object :CommentAdapter.CommentClickListener{
            override fun click(position: Int,height:Int) {
                // Both deleting and replying need a signed-in user; without one the tap only shows
                // a toast and opens the login screen.
                if (WaUserUtil.getUserInfo()==null){
                    ToastUtil.toast(R.string.please_login)
                    LoginMainActivity.start(this@DynamicDetailActivity)
                    return
                }
                // The user's own comment gets a one-item action sheet whose only choice deletes
                // it. Any other comment scrolls into view and opens the comment dialog aimed at
                // that comment as a reply.
                if (commentBeanList[position].isOwn){
                    var dialog = ActionSheetDialog(context,arrayOf(getString(R.string.delete)),null)
                    dialog.isTitleShow(false).show()
                    dialog.setOnOperItemClickL { _, _, _, _ ->
                        deleteComment(position)
                        dialog.dismiss()
                    }


                }else{
                    // height is the tapped row's offset inside the list, so adding the list's top
                    // gives that row's position inside the scroll view.
                    findViewById<NestedScrollView>(R.id.nsv_dynamic).smoothScrollTo(0,height+findViewById<RecyclerView>(R.id.recycler).top)
                    dialogShow()
                    dynamicDetailCommentDialog?.clickComment(commentBeanList[position])
                }
            }

        })

        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).setOnRefreshListener {
            // A refresh starts over from page 1 and reloads the post as well, so counts and the
            // header are current before the comments are replaced.
            isRefresh = true
            page = 1
            getDynamicDetail()
            getCommentList()
        }

        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).setOnLoadMoreListener {
            isRefresh = false
            // Loading more stops once the loaded list holds at least as many comments as the cached
            // total. With a cached count of 0 and no comments loaded, the indicator just finishes
            // without a request.
            if (commentBeanList.size >= DynamicDataCache.getInstance().getComment(dynamicId)) {
                findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishLoadMore()
            } else {
                getCommentList()
            }
        }

        findViewById<TextView>(R.id.tv_comment).setOnClickListener {
            dialogShow()
        }
    }

    fun dialogShow(){
        if (dynamicDetailCommentDialog==null){
            dynamicDetailCommentDialog = DynamicDetailCommentDialog(this,dynamicId,object :DynamicDetailCommentDialog.OnSendCommentListener{
                override fun sendComment(it:DynamicCommentBean) {
                    // A newly sent comment goes to the top of the list without a reload, and the
                    // cached total is raised by one so load-more and the counter stay in step with
                    // it.
                    commentBeanList.add(0,it)
                    commentAdapter.notifyDataSetChanged()
                    DynamicDataCache.getInstance().saveComment(dynamicId,
                        DynamicDataCache.getInstance().getComment(dynamicId)+1)
                    findViewById<TextView>(R.id.tv_no_comment).visibility = if (DynamicDataCache.getInstance().getComment(dynamicId)==0) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tv_comment_number).text = DynamicDataCache.getInstance().getComment(dynamicId).toString()
                }

            })
        }
        dynamicDetailCommentDialog?.show()
    }

    override fun initData() {
        // A missing extra gives 0; in that case no refresh is started and the page stays
        // invisible.
        dynamicId = intent.getIntExtra(DYNAMIC_ID, 0)

        if (dynamicId != 0) {
            // autoRefresh fires the refresh listener set in initView, which performs the first
            // detail and comment requests.
            findViewById<SmartRefreshLayout>(R.id.srl_dynamic).autoRefresh()
        }
    }

    private fun getDynamicDetail() {
        NetSubscription.getDynamicDetailSubscription(dynamicId, object :OnRequestCallBack<DynamicBean>(){
            override fun onSuccess(code: Int, msg: String?, response: DynamicBean?) {
                // The page is only filled, and the post only cached, when the response carries
                // data; otherwise the previous content stays.
                dynamicBean = response?.data
                dynamicBean?.run {
                    DynamicDataCache.getInstance().saveDynamic(dynamicBean)
                    initPage()
                }
            }



            override fun onError(code: Int, msg: String?) {
                ToastUtil.toast(msg)
            }

        })
    }

    private fun getCommentList() {
        // Pages hold 20 comments. The post-increment sends the current page and then moves on;
        // onError undoes it so a retry asks for the same page again.
        NetSubscription.getCommentListSubscription(page++, 20, dynamicId, object :OnRequestCallBack<DynamicCommentListBean>(){
            override fun onSuccess(code: Int, msg: String, response: DynamicCommentListBean?) {
                response?.data?.let {
                    val list = it.items
                    // The indicator that is finished matches the action that started the request.
                    // On a refresh the old rows are cleared even if the new page is empty.
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishRefresh()
                        commentBeanList.clear()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishLoadMore()
                    }

                    if (list != null && list.isNotEmpty()) {
                        commentBeanList.addAll(list)
                        commentAdapter.notifyDataSetChanged()
                    }
                } ?: run {
                    if (isRefresh) {
                        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishLoadMore()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                page--
                if (isRefresh) {
                    findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.srl_dynamic).finishLoadMore()
                }
                ToastUtil.toast(msg)
            }

        })
    }

    fun deleteComment(position:Int){
        // The comment is captured before the asynchronous request, because a refresh or a new
        // comment may move rows before the reply arrives.
        val deleted = commentBeanList[position]
        NetSubscription.getDeleteCommentSubscription(deleted.id, object : OnRequestCallBack<ApiResponse<*>>() {
            override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                // The row is looked up by the id of the comment tapped, wherever it now sits.
                commentBeanList.removeAll { it.id == deleted.id }
                commentAdapter.notifyDataSetChanged()
                ToastUtil.toast(R.string.have_delete)
                //cache个数总减
                DynamicDataCache.getInstance().saveComment(dynamicId,DynamicDataCache.getInstance().getComment(dynamicId)-1)
                //接口返回的总个数不变

                findViewById<TextView>(R.id.tv_comment_number).text = DynamicDataCache.getInstance().getComment(dynamicId).toString()
                findViewById<TextView>(R.id.tv_no_comment).visibility = if(DynamicDataCache.getInstance().getComment(dynamicId)==0) View.VISIBLE else View.GONE
                // If the post still reports comments but every loaded row has been deleted, paging
                // is reset and a refresh pulls the first page again. For example, deleting the
                // last of 20 loaded rows when the post reports 35 leads to a reload.
                if (dynamicBean?.commentCount!=0 && commentBeanList.size==0){
                    page = 1
                    findViewById<SmartRefreshLayout>(R.id.srl_dynamic).autoRefresh()
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.toast(msg)
            }
        })
    }

    private fun initPage() {
        // Reveals the content that initView hid until the detail arrived.
        findViewById<SmartRefreshLayout>(R.id.srl_dynamic).visibility = View.VISIBLE
        //头像
        ImageLoader.loadAvator(findViewById<CircleImageView>(R.id.iv_user_head),dynamicBean!!.headImgUrl)
        //用户名
        findViewById<TextView>(R.id.tv_user_name).text = dynamicBean!!.nickname
        //动态创建时间
        findViewById<TextView>(R.id.tv_load_time).text = dynamicBean!!.dynamicCreateTime
        //描述
        findViewById<TextView>(R.id.tv_dynamic_desc).text = dynamicBean!!.content

        //视频控件
        setVideoParams()
        // Any earlier player is released before the new URL is set up, so a refresh does not leave
        // the previous player attached.
        findViewById<DynamicPlayView>(R.id.pv_dynamic).releasePlayer()
        findViewById<DynamicPlayView>(R.id.pv_dynamic).setUp(dynamicBean!!.videoUrl)

        //视频封面
        ImageLoader.load(findViewById<DynamicPlayView>(R.id.pv_dynamic).coverImageView,dynamicBean!!.videoImage)

        //直接播放
        findViewById<DynamicPlayView>(R.id.pv_dynamic).startPlayerWithNet()

        //查看商品
        val goodsName = dynamicBean!!.goodsName
        // The product section is hidden when the name is null, empty or only whitespace; otherwise
        // it shows the image, titles and price and opens the product page on tap.
        if (goodsName == null || goodsName.isBlank()) {
            findViewById<LinearLayout>(R.id.ll_goods_container).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_goods_container).visibility = View.VISIBLE
            //加载圆角图片
            val transform = GlideRoundedCornersTransform(context, 5f, GlideRoundedCornersTransform.CornerType.LEFT, 0f, 0)
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(transform)
            ImageLoader.load(findViewById<AppCompatImageView>(R.id.iv_goods_picture),dynamicBean!!.goodsUrl, options)
            val goodsPrice = dynamicBean!!.goodsPrice
            val priceString = StringUtil.formatPrice(12, goodsPrice.toDouble())
            findViewById<TextView>(R.id.tv_goods_title).text = dynamicBean!!.goodsName
            findViewById<TextView>(R.id.tv_goods_des).text = dynamicBean!!.goodsSideName
            findViewById<TextView>(R.id.tv_goods_price).text = priceString
            findViewById<LinearLayout>(R.id.ll_goods_view).onClick {
                GoodsDetailActivity.start(context!!,dynamicBean!!.goodsId)
            }
        }
        //评论数
        findViewById<TextView>(R.id.tv_comment_number).text = DynamicDataCache.getInstance().getComment(dynamicId).toString()
        findViewById<TextView>(R.id.tv_comment_number).onClick {
            dialogShow()
        }

        //点赞数
        findViewById<TextView>(R.id.tv_like_number).setText(DynamicDataCache.getInstance().getLikeNum(dynamicId))
        findViewById<TextView>(R.id.tv_like_number).setSelected(DynamicDataCache.getInstance().getIsLike(dynamicId) == 1)
        findViewById<TextView>(R.id.tv_like_number).onClick { like() }

        //评论为空提示
        findViewById<TextView>(R.id.tv_no_comment).visibility = if(DynamicDataCache.getInstance().getComment(dynamicId)!=0) View.GONE else View.VISIBLE
    }

    /**
     * Sizes the player to the full screen width and derives its height from the video's shape.
     */
    private fun setVideoParams() {
        val videoWidth = dynamicBean!!.videoWidth
        val videoHeight = dynamicBean!!.videoHeight

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val layoutParams = findViewById<DynamicPlayView>(R.id.pv_dynamic).layoutParams as LinearLayout.LayoutParams
        //竖屏
        if (videoWidth < videoHeight) {
            val height = videoHeight.coerceAtMost(screenWidth)
            layoutParams.height = height
        } else {
            // Other videos keep their aspect ratio at full width: 1920x1080 on a 1080-wide screen
            // gives 1080*1080/1920 = 607.5, truncated to 607.
            layoutParams.height =
                    ((videoHeight * screenWidth).toFloat() / videoWidth.toFloat()).toInt()
        }
        findViewById<DynamicPlayView>(R.id.pv_dynamic).layoutParams = layoutParams
    }

    private fun share() {
        // Sharing does nothing until the post detail has loaded.
        if (dynamicBean == null) return
        //分享
        val shareOption = ShareOption()
        shareOption.shareType = ShareOption.MIN_APP

        shareOption.title = dynamicBean!!.content
        shareOption.content = getString(R.string.share_content)
        val userInfo = WaUserUtil.getUserInfo()
        // A signed-out user shares with an empty invite code, so the link ends in "inviteCode=".
        val inviteCode = userInfo?.inviteCode?:""
        shareOption.url = dynamicBean!!.shareUrl+"?"+"inviteCode="+inviteCode
        shareOption.pathUrl = "pages/dynamicDetail/index?from=appShare&bid=${dynamicId}&inviteCode=${inviteCode}"
        shareOption.imageUrl = dynamicBean!!.videoImage
        shareOption.weiboTag = getString(R.string.app_name)
        //weChat
        shareOption.username = "MINI_PROGRAM_USERNAME"
        ShareHelper.getInstance().share(this,shareOption)
    }

    private fun like() {
        // The request asks for the opposite of the cached like state: a cached 0 sends 1, and any
        // other value sends 0.
        var likeState = if (DynamicDataCache.getInstance().getIsLike(dynamicBean!!.id)==0) 1 else 0

        NetSubscription.getLikeDynamicSubscription(dynamicBean!!.id, likeState, object : OnRequestCallBack<ApiResponse<*>>() {
                override fun onSuccess(code: Int, msg: String, response: ApiResponse<*>) {
                    // The response body arrives as an untyped Gson map, in which numbers are
                    // parsed as Double.
                    val map = response.data as LinkedTreeMap<*, *>
                    val liked = map["liked"] as Double
                    // Numeric counts are turned to Int so 12.0 is stored as "12" rather than
                    // "12.0"; a value that is not a number is stored as its text.
                    val likeNumber = map["likeNumber"].let { if (it is Number) it.toInt() else it }
                    DynamicDataCache.getInstance().saveLikeNum(dynamicId, likeNumber.toString() + "")
                    // The server's values, not the requested state, are cached and then drawn, so
                    // the button shows what the server confirmed.
                    DynamicDataCache.getInstance().saveIsLike(dynamicId, liked.toInt())
                    findViewById<TextView>(R.id.tv_like_number).setText(DynamicDataCache.getInstance().getLikeNum(dynamicId))
                    findViewById<TextView>(R.id.tv_like_number).setSelected(DynamicDataCache.getInstance().getIsLike(dynamicId) == 1)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.toast(msg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Until the detail has loaded there is no video to resize or play. After that, a paused
        // player is resumed, and a new one is started if none exists yet.
        if (dynamicBean != null) {
            setVideoParams()
            val vodPlayer = findViewById<DynamicPlayView>(R.id.pv_dynamic).vodPlayer
            if (vodPlayer == null) {
                findViewById<DynamicPlayView>(R.id.pv_dynamic).startPlayerWithNet()
            } else {
                vodPlayer.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val vodPlayer = findViewById<DynamicPlayView>(R.id.pv_dynamic).vodPlayer
        if (vodPlayer != null) {
            // Only a player that is currently playing is paused.
            if (vodPlayer.isPlaying) {
                vodPlayer.pause()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        findViewById<DynamicPlayView>(R.id.pv_dynamic).releasePlayer()
    }

    override fun getContentViewLayoutID() = R.layout.activity_dynamic_detail


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities started while sharing are passed to UMShareAPI so that it can
        // complete the share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    companion object{

        const val DYNAMIC_ID = "dynamicId"

        fun start(context: Context, dynamicId: Int) {
            Intent(context, DynamicDetailActivity::class.java).apply {
                putExtra(DYNAMIC_ID, dynamicId)
                // FLAG_ACTIVITY_NEW_TASK lets start() be called with a Context that is not an
                // Activity, such as the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also { context.startActivity(it) }
        }
    }
}
