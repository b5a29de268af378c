/*
 * Holds one comment's values as public fields that callers read and write directly, with no
 * accessors.
 */
package com.velledor.velledor.data;

public class DynamicCommentBean {
    public int id;
    public String headImgUrl;
    public String fromUserName;
    public String dynamicTime;
    public String content;
    public String toUserName;
    public boolean isOwn;
}
