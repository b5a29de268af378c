/*
 * Models one dynamic feed entry: post content, video size and URLs, author name and avatar, like
 * and comment counts, and optional goods details. It is parcelable, writing and reading its fields
 * in one fixed order, and acts as a bindable list item whose layout is item_home_dynamic2. Like
 * state lives in liked, and getLikedId turns it into a drawable id unless an explicit icon id has
 * been set. Both like setters notify data binding so a bound view redraws.
 */
package com.module.me.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.Bindable;

import com.example.me.BR;
import com.example.me.R;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.rv.BaseBindModel;

public class DynamicBean extends ApiResponse<DynamicBean> implements Parcelable, BaseBindModel {

    /**
     * Field order here must match the Parcel constructor exactly, since Parcel holds values by
     * position; a new field has to go at the same spot in both. likedId is not written, so a copy
     * rebuilt from a parcel falls back to deriving its icon from liked.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.videoImage);
        dest.writeString(this.nickname);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.likeNumber);
        dest.writeInt(this.liked);
        dest.writeInt(this.videoWidth);
        dest.writeInt(this.videoHeight);
        dest.writeString(this.videoUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsPrice);
        dest.writeInt(this.commentCount);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsSideName);
        dest.writeString(this.goodsUrl);
        dest.writeString(this.dynamicCreateTime);
        // showGoods travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.showGoods ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads values back in the same order writeToParcel wrote them; one mismatch would shift every
     * later field.
     */
    protected DynamicBean(Parcel in) {
        this.id = in.readInt();
        this.content = in.readString();
        this.videoImage = in.readString();
        this.nickname = in.readString();
        this.headImgUrl = in.readString();
        this.likeNumber = in.readString();
        this.liked = in.readInt();
        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        this.videoUrl = in.readString();
        this.shareUrl = in.readString();
        this.goodsName = in.readString();
        this.goodsPrice = in.readString();
        this.commentCount = in.readInt();
        this.goodsId = in.readString();
        this.goodsSideName = in.readString();
        this.goodsUrl = in.readString();
        this.dynamicCreateTime = in.readString();
        this.showGoods = in.readByte() != 0;
    }

    /**
     * Android uses this creator to rebuild beans from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<DynamicBean> CREATOR = new Creator<DynamicBean>() {
        @Override
        public DynamicBean createFromParcel(Parcel source) {
            return new DynamicBean(source);
        }

        @Override
        public DynamicBean[] newArray(int size) {
            return new DynamicBean[size];
        }
    };

    /**
     * Explicit icon resource id; zero means none was set and the icon is derived from liked.
     */
    private int likedId;//返回给客户端的iconid

    @Bindable
    public int getLikedId() {
        // A nonzero likedId wins over liked. Example: liked is 1 and likedId is 0, so icon_love is
        // returned; after setLikedId(R.drawable.icon_unlove) that id is returned whatever liked
        // holds.
        if(likedId!=0){
            return likedId;
        }
        return liked==1?R.drawable.icon_love:R.drawable.icon_unlove;
    }

    public void setLikedId(int likedId) {
        this.likedId = likedId;
        // Tells bound views to re-read getLikedId, so the icon updates without rebinding the item.
        notifyPropertyChanged(BR.likedId);
    }

    private int id;
    private String content;
    private String videoImage;
    private String nickname;
    private String headImgUrl;
    private String likeNumber;
    private int liked;//1是喜欢，0是不喜欢
    private int videoWidth;
    private int videoHeight;
    private String videoUrl;
    private String shareUrl;
    private String goodsName;
    private String goodsPrice;
    private int commentCount;
    private String goodsId;
    private String goodsSideName;
    private String goodsUrl;
    private String dynamicCreateTime;
    private boolean showGoods;      //是否展示商品，默认不展示

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    @Bindable
    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
        // Only BR.liked is notified here; views bound to likedId pick up a change through
        // setLikedId.
        notifyPropertyChanged(BR.liked);
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsSideName() {
        return goodsSideName;
    }

    public void setGoodsSideName(String goodsSideName) {
        this.goodsSideName = goodsSideName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getDynamicCreateTime() {
        return dynamicCreateTime;
    }

    public void setDynamicCreateTime(String dynamicCreateTime) {
        this.dynamicCreateTime = dynamicCreateTime;
    }

    public boolean isShowGoods() {
        return showGoods;
    }

    public void setShowGoods(boolean showGoods) {
        this.showGoods = showGoods;
    }

    /**
     * Returns the item layout resource this model supplies through BaseBindModel.
     */
    @Override
    public int getLayoutID() {
        return R.layout.item_home_dynamic2;
    }

    /**
     * Zero means the parceled data contains no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Item click handler from BaseBindModel; it only shows a fixed toast and changes no state.
     */
    @Override
    public void onDo(View v) {
        ToastUtil.toast("clikc item");
    }

}
