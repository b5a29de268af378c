/*
 * Binds each comment bean to a list row: avatar, sender name, time and HTML-rendered text, with a
 * colored reply prefix when the comment answers another user. A row tap reports its adapter
 * position and the row's top edge to the listener set through the setter. That listener must be
 * set before any row is tapped.
 */
package com.velledor.velledor.page.dynamic;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.velledor.velledor.data.DynamicCommentBean;
import com.zenvavia.common.kotlin.ImageLoader;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {
    private CommentClickListener commentClickListener;
    public CommentAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean item) {
        ImageLoader.INSTANCE.loadAvator(helper.getView(R.id.iv_head_image),item.headImgUrl);
        helper.setText(R.id.tv_name,item.fromUserName);
        helper.setText(R.id.tv_time,item.dynamicTime);
        String comment = item.content;
        // A null or empty recipient marks a top-level comment. Otherwise the text becomes the
        // localized reply word, the recipient name inside a font color tag, a full-width colon,
        // then the content.
        if (!TextUtils.isEmpty(item.toUserName)){
            comment = helper.itemView.getContext().getString(R.string.reply) + "<font color=\"#aa9160\">" + item.toUserName + "</font>：" + comment;
        }
        helper.setText(R.id.tv_content,Html.fromHtml(comment));
        helper.itemView.setOnClickListener( v -> {
            // Both values are read at tap time, so they reflect inserts and scrolling since
            // binding; getTop is the row's top edge in pixels inside the list.
            commentClickListener.click(helper.getAdapterPosition(),helper.itemView.getTop());
        });
    }

    public CommentClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public void setCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public interface CommentClickListener{
        void click(int position, int top);
    }
}
