/*
 * Shows a bottom-anchored popup listing apps in a three-column grid, each cell showing the app's
 * name and icon. The constructor stores the list and listener, sets gravity, then wires the
 * RecyclerView. Tapping a cell reports its position to BottomPopListener and then closes the
 * popup.
 */
package com.module.me.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.me.R;
import com.zenvavia.common.bean.AppInfo;
import com.zenvavia.common.image.GlideApp;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AppStoreBottomPopup extends BasePopupWindow {

    private AppStoreAdapter mAdapter;
    private View popupView;
    private RecyclerView mRv;
    /**
     * Reassigned by the constructor, so this empty default list is discarded before the adapter is
     * built.
     */
    List<AppInfo> appInfos=new ArrayList<>();
    private BottomPopListener mListener;
    public AppStoreBottomPopup(Context context, List<AppInfo> appInfos, BottomPopListener listener) {
        super(context);
        mListener=listener;
        this.appInfos=appInfos;
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Must come after mListener and appInfos are assigned: initRecyclerView hands appInfos to
        // the adapter and the click handler calls mListener.
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation, swapping the 1 and 0 arguments with the same 500 duration
        // value.
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_app_store_bottom);
    }

    private void bindEvent() {
        mRv =  findViewById(R.id.rv);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Three columns; for example seven apps fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRv.setLayoutManager(manager);
        mAdapter = new AppStoreAdapter(R.layout.item_app_store, appInfos);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The reported value is the adapter position, an index into appInfos, and the popup
            // dismisses itself after the callback returns.
            mListener.storeposition(position);
            dismiss();
        });
    }

    public class AppStoreAdapter extends BaseQuickAdapter<AppInfo, BaseViewHolder> {

        public AppStoreAdapter(int layoutResId, List<AppInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AppInfo item) {
            helper.setText(R.id.tvName, item.getAppName());
            ImageView imageView=(ImageView)helper.getView(R.id.imgHead);
            // Loads the icon into imgHead, showing the default head image while loading and if the
            // load fails.
            GlideApp.with(mContext)
                    .load(item.getAppIcon())
                    .centerCrop()
                    .placeholder(com.zenvavia.common.R.mipmap.ic_default_head)
                    .error(com.zenvavia.common.R.mipmap.ic_default_head)
                    .into(imageView);


        }
    }

    /**
     * 监听回调接口
     */
    public interface BottomPopListener {
        /**
         * 点击后处理事件
         *  @param pos 点击位置
         *
         */
        void storeposition(int pos);
    }

}
