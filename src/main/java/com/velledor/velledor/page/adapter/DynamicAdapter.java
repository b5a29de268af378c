/*
 * Binds a two-column grid of dynamic-post cards for a vlayout page from a list that is never null
 * after construction. The like count and heart icon come from the DynamicDataCache singleton by
 * post id, not from the bean. Because of this, both a full bind and a partial rebind with the
 * "refresh_like_number" payload show the cached state. Card taps and like taps go to two separate
 * listeners, each with the adapter position.
 */
package com.velledor.velledor.page.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velledor.velledor.R;
import com.module.me.bean.DynamicBean;
import com.velledor.velledor.page.dynamic.DynamicDataCache;
import com.zenvavia.common.base.BaseDelegateAdapter;
import com.zenvavia.common.base.OnClickListener;
import com.zenvavia.common.image.GlideApp;
import com.zenvavia.common.utils.DensityUtils;
import com.zenvavia.common.widget.MultipleImgView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DynamicAdapter extends BaseDelegateAdapter {
    private OnClickListener onClickListener;
    private OnClickListener onLikeClickListener;
    private List<DynamicBean> dynamicBeans;
    private Context mContext;

    public DynamicAdapter(Context context, LayoutHelper helper, int viewType, int layoutId, int singleItemCount, List<DynamicBean> dynamicBeans) {
        super(context, helper, viewType, layoutId, singleItemCount);
        if(dynamicBeans != null){
            this.dynamicBeans = dynamicBeans;
        }else{
            this.dynamicBeans = new ArrayList<>();
        }
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return dynamicBeans == null ? 0 : dynamicBeans.size();
    }
    /**
     * Only the first payload is checked. Binds without a payload take the full path through the
     * parent, and a "refresh_like_number" payload redraws only the like count and heart without
     * reloading images. Any other payload leaves the card unchanged.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (payloads.get(0) instanceof String){
            if (Objects.equals((String) payloads.get(0), "refresh_like_number")){
                DynamicBean dynamicInfo = getData().get(position);
                holder.setText(R.id.tv_like_dynamic_number,
                        DynamicDataCache.getInstance().getLikeNum(dynamicInfo.getId()));
                ImageView icon = holder.getView(R.id.img_dynamic_heart);
                icon.setImageResource(DynamicDataCache.getInstance().getIsLike(dynamicInfo.getId())
                        == 0 ? R.mipmap.icon_unlove : R.mipmap.icon_love);
            }
        }
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout likeLayout = holder.getView(R.id.ll_dynamic_like);
        DynamicBean dynamic = dynamicBeans.get(position);
        MultipleImgView coverIcon = holder.getView(R.id.img_dynamic_cover);
        ImageView headIcon = holder.getView(R.id.icon_dynamic_head);
        ImageView heartIcon = holder.getView(R.id.img_dynamic_heart);
        // The cover's layout params are resized in place below, so the card height follows the
        // video's aspect ratio.
        ViewGroup.LayoutParams lp = coverIcon.getLayoutParams();
        holder.setText(R.id.tv_dynamic_title,dynamic.getContent())
                .setText(R.id.tv_dynamic_name, dynamic.getNickname())
                .setText(R.id.tv_like_dynamic_number,
                        DynamicDataCache.getInstance().getLikeNum(dynamic.getId()));
        // A cached like state of 0 shows the empty heart; any other value shows the filled one.
        heartIcon.setImageResource(DynamicDataCache.getInstance().getIsLike(dynamic.getId())
                == 0 ? R.mipmap.icon_unlove : R.mipmap.icon_love);
        //设置头像
        GlideApp.with(mContext).load(dynamic.getHeadImgUrl()).
                centerCrop().placeholder(R.mipmap.ic_default_head)
                .error(R.mipmap.ic_default_head).into(headIcon);

        int height = dynamic.getVideoHeight();
        float width = dynamic.getVideoWidth();
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // The column width is the screen width minus 30 dp, halved for the two columns.
        float imgWidth = (screenWidth - DensityUtils.dp2px(30))/2;
        // This is height divided by width as a float. A zero width gives Infinity, which takes the
        // capped branch. When both are zero it gives NaN, which fails every comparison, lands in
        // the middle branch and is clamped up to the column width.
        Float rate = height/width;
        // Landscape or square video gives a square cover; e.g. a video 1280 wide and 720 high
        // gives rate 0.5625 and a cover of imgWidth by imgWidth.
        if (rate<=1){
          lp.height = lp.width =  (int)imgWidth;
        }else if(rate>=1.3333334f){
            lp.height = (int)(1.3333334f*imgWidth);
            lp.width = (int)imgWidth;
        }else{
            // Between 1 and 4/3, the column width times the ratio is clamped into
            // [imgWidth, 4/3 * imgWidth] and used as the cover height.
            height = (int)(rate*imgWidth);
            // For example, rate 1.2 with a 500-pixel column gives a 600-pixel height, which is
            // already inside the range, so no clamp applies.
            if (height>1.3333334f*imgWidth){
                height = (int)(1.3333334f*imgWidth);
            }else if(height<imgWidth){
                height = (int)imgWidth;
            }
            lp.height = height;
            lp.width = (int)imgWidth;
        }
        coverIcon.load(dynamic.getVideoImage(),R.mipmap.icon_default_middle,lp.height,lp.width);
        // Both listeners receive the adapter position captured at bind time and must be set before
        // the first tap.
        holder.setOnClickListener(R.id.ll_grid,v->onClickListener.onClick(position));
        likeLayout.setOnClickListener(v->onLikeClickListener.onClick(position));
    }

    public List<DynamicBean> getData() {
        return dynamicBeans;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLikeClickListener(OnClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }
}
