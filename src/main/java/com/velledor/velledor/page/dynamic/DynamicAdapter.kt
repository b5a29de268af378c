/*
 * Binds each DynamicBean into a full-screen feed item with a video player, author info, like and
 * comment counts and an optional goods card. A full bind runs through convert. A partial bind with
 * a string payload only refreshes the counts, the like state or the goods card visibility. Counts
 * and like state are read from the DynamicDataCache singleton by item id, not from the bean, so
 * callers update the cache and then notify the adapter with a matching payload. The player's
 * half-progress callback reveals the goods card, and the bean's isShowGoods flag remembers whether
 * it is shown.
 */
package com.velledor.velledor.page.dynamic

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velledor.velledor.R
import com.module.me.bean.DynamicBean
import com.zenvavia.common.image.GlideRoundedCornersTransform
import com.zenvavia.common.kotlin.ImageLoader
import com.zenvavia.common.utils.ScreenUtils
import com.zenvavia.common.utils.StringUtil

import de.hdodenhof.circleimageview.CircleImageView

class DynamicAdapter(layoutResId: Int, data: List<DynamicBean>) : BaseQuickAdapter<DynamicBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Only the first payload is checked. An empty list falls back to a full bind, and an unknown
     * payload string leaves the row as it is. For example, notifyItemChanged(3,
     * "refresh_like_number") re-reads only the like count and selected state of item 3.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The bean is looked up directly by the adapter position passed in.
            val dynamicBean = data[position]
            holder?.apply {
                if (payloads[0] == "refresh_comment_number") {
                    holder.setText(R.id.tv_comment, DynamicDataCache.getInstance().getComment(dynamicBean.id).toString())
                } else if (payloads[0] == "refresh_like_number") {
                    holder.setText(R.id.tv_like, DynamicDataCache.getInstance().getLikeNum(dynamicBean.id))
                    // The like view is selected only when the cache reports exactly 1; any other
                    // value shows it as not liked.
                    holder.getView<TextView>(R.id.tv_like).isSelected = DynamicDataCache.getInstance().getIsLike(dynamicBean.id) == 1
                } else if (payloads[0] == "refresh_like_comment") {
                    holder.setText(R.id.tv_comment, DynamicDataCache.getInstance().getComment(dynamicBean.id).toString())
                    holder.setText(R.id.tv_like, DynamicDataCache.getInstance().getLikeNum(dynamicBean.id))
                    holder.getView<TextView>(R.id.tv_like).isSelected = DynamicDataCache.getInstance().getIsLike(dynamicBean.id) == 1
                } else if (payloads[0] == "refresh_goods_view") {
                    // Restores the goods card from the flag the half-progress listener set,
                    // without replaying the slide animation.
                    holder.getView<LinearLayout>(R.id.ll_goods).visibility = if (dynamicBean.isShowGoods) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, dynamicBean: DynamicBean?) {
        if (dynamicBean == null) {
            return
        }

        // Sets the title bar's top margin to the status bar height so it sits below the status
        // bar. The cast requires the title bar's parent to be a FrameLayout.
        val statusBarHeight = ScreenUtils.getStatusBarHeight(mContext)
        val rlTitle = helper.getView<RelativeLayout>(R.id.rl_title)
        val layoutParams = rlTitle.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        rlTitle.layoutParams = layoutParams

        val videoPlayer = helper.getView<DynamicPlayView>(R.id.video_player_view)
        videoPlayer.setUp(dynamicBean.videoUrl)
        val videoPlayerCover = videoPlayer.coverImageView
        ImageLoader.load(videoPlayerCover, dynamicBean.videoImage)

        val goodsView = helper.getView<LinearLayout>(R.id.ll_goods)
        // Recycled views may still show a card from an earlier item, so it starts hidden on every
        // bind until the player reports half progress.
        goodsView.visibility = View.GONE

        // A listener is attached on every bind and captures this bean and this holder's goods
        // view.
        videoPlayer.setOnHalfProgressListener(object : DynamicPlayView.OnHalfProgressListener {
            override fun onHalf(percent: Boolean) {

                // Items with no goods name never show the card.
                if (dynamicBean.goodsName.isNullOrBlank()) {
                    return
                }
                // 商品视图
                if (percent) {
                    // The animation only runs on the change from GONE, so repeated true callbacks
                    // do not restart it.
                    if (goodsView.visibility == View.GONE) {
                        val animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_in)
                        goodsView.startAnimation(animation)
                        dynamicBean.isShowGoods = true
                        goodsView.visibility = View.VISIBLE
                    }
                } else {
                    // The flag is cleared even when the card is already hidden, so a later
                    // "refresh_goods_view" payload keeps it hidden.
                    dynamicBean.isShowGoods = false
                    if (goodsView.visibility == View.VISIBLE) {
                        goodsView.visibility = View.GONE
                    }
                }
            }
        })

        if (!dynamicBean.goodsName.isNullOrBlank()) {
            val ivGoods = helper.getView<ImageView>(R.id.iv_goods)
            val glideRoundedCornersTransform = GlideRoundedCornersTransform(mContext, 5f, GlideRoundedCornersTransform.CornerType.LEFT, 0f, 0)
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).transform(glideRoundedCornersTransform)

            ImageLoader.load(ivGoods, dynamicBean.goodsUrl, options)
            val price = if (dynamicBean.goodsPrice.isNullOrBlank()) 0.0 else dynamicBean.goodsPrice.toDouble()
            helper.setText(R.id.tv_goods_name, dynamicBean.goodsName)
                    .setText(R.id.tv_goods_price, StringUtil.formatPrice(12, price))
        }

        val ivHeadPortrait = helper.getView<CircleImageView>(R.id.iv_head_portrait)
        ImageLoader.loadAvator(ivHeadPortrait, dynamicBean.headImgUrl)
        helper.setText(R.id.tv_nickname, dynamicBean.nickname)
                .setText(R.id.tv_content, dynamicBean.content)
                .setText(R.id.tv_comment, DynamicDataCache.getInstance().getComment(dynamicBean.id).toString())
                .setText(R.id.tv_like, DynamicDataCache.getInstance().getLikeNum(dynamicBean.id))
        helper.getView<TextView>(R.id.tv_like).isSelected = DynamicDataCache.getInstance().getIsLike(dynamicBean.id) == 1
        // Taps on these child views reach the adapter's child click listener, which tells them
        // apart by view id.
        helper.addOnClickListener(R.id.ll_user_info)
                .addOnClickListener(R.id.tv_content)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.ll_comment)
                .addOnClickListener(R.id.tv_like)
                .addOnClickListener(R.id.ib_back)
                .addOnClickListener(R.id.ib_share)
                .addOnClickListener(R.id.ll_goods)
    }
}
