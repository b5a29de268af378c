/*
 * Binds each comment bean to a list row: avatar, sender name, time and HTML-rendered text, with a
 * colored reply prefix when a recipient is named. A tap reports only the adapter position; the
 * listener is reachable both as a public field and through the setter.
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

public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentBean, BaseViewHolder> {
    public CommentClickListener commentClickListener;
    public DynamicCommentAdapter(int layoutResId, @Nullable List<DynamicCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean item) {
        ImageLoader.INSTANCE.loadAvator(helper.getView(R.id.iv_head_image),item.headImgUrl);
        helper.setText(R.id.tv_name,item.fromUserName);
        helper.setText(R.id.tv_time,item.dynamicTime);
        String comment = item.content;
        // Only a non-empty recipient name adds the reply prefix, so fromHtml colors that name
        // while the content follows after the colon.
        if (!TextUtils.isEmpty(item.toUserName)){
            comment = helper.itemView.getContext().getString(R.string.reply) + "<font color=\"#aa9160\">" + item.toUserName + "</font>：" + comment;
        }
        helper.setText(R.id.tv_content,Html.fromHtml(comment));
        helper.itemView.setOnClickListener( v -> {
            // The position is read when tapped rather than when bound, so it stays correct after
            // rows are inserted above; DynamicCommentLinearlayout uses it to index its own backing
            // list.
            commentClickListener.click(helper.getAdapterPosition());
        });
    }

    public CommentClickListener getCommentClickListener() {
        return commentClickListener;
    }

    public void setCommentClickListener(CommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    public interface CommentClickListener{
        void click(int position);
    }
}
