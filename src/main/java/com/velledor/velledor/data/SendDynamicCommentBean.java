/*
 * A response typed with itself as payload, so its data is another SendDynamicCommentBean; the
 * posted comment is read through getComment.
 */
package com.velledor.velledor.data;

import com.zenvavia.common.network.ApiResponse;

public class SendDynamicCommentBean extends ApiResponse<SendDynamicCommentBean> {
    private DynamicCommentBean comment;

    public DynamicCommentBean getComment() {
        return comment;
    }
}
