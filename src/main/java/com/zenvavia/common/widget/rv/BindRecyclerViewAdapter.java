/*
 * Binds each row of a quick adapter through data binding. getItemView inflates the layout with
 * DataBindingUtil and keeps the binding in the root view's tag, and convert reads that tag back
 * each time a row is bound. convert puts the item, a click handler and an optional child-click
 * model into the layout's binding variables, then applies them at once. The listener and the
 * child-click model are plain fields read during convert, so setting them later affects only rows
 * bound afterwards.
 */
package com.zenvavia.common.widget.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.BR;
import com.zenvavia.common.base.BasePositionBindModel;

import java.util.ArrayList;

public class BindRecyclerViewAdapter<V extends ViewDataBinding, T extends BaseBindModel> extends
        BaseQuickAdapter<T, BaseViewHolder> {

    private OnBindItemClickListener mOnBindItemClickListener;
    //自定义Item点击监听
    private OnBindItemChildClickListener mOnBindItemChildClickListener;
    //自定义Item点击实体类
    private ChildClickModel mChildClickModel;

    public BindRecyclerViewAdapter(int layoutResId) {
        // Each instance starts with its own empty list, and load-more is turned on for every
        // instance.
        super(layoutResId, new ArrayList<>());
        setEnableLoadMore(true);
    }

    public void setOnBindItemClickListener(
            OnBindItemClickListener onBindItemClickListener) {
        mOnBindItemClickListener = onBindItemClickListener;
    }

    public void setOnBindItemChildClickListener(
            OnBindItemChildClickListener onBindItemChildClickListener) {
        mOnBindItemChildClickListener = onBindItemChildClickListener;
    }

    public void setChildClickModel(ChildClickModel childClickModel) {
        mChildClickModel = childClickModel;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        //noinspection unchecked
        ViewDataBinding dataBinding = (ViewDataBinding) helper.getConvertView().getTag();
        if (item instanceof BasePositionBindModel) {
            BasePositionBindModel basePositionBindModel = (BasePositionBindModel) item;
            // indexOf matches by equals and returns the first hit, so two equal items both get the
            // lower index, and an item not in mData gets -1.
            basePositionBindModel.setPosition(mData.indexOf(item));
            dataBinding.setVariable(BR.positionModel, basePositionBindModel);
        } else
            dataBinding.setVariable(BR.model, item);
        // The adapter position is read when the click happens, not at bind time, so it stays
        // correct after rows above are inserted or removed.
        if (mOnBindItemClickListener != null)
            dataBinding.setVariable(BR.itemClick,
                    (View.OnClickListener) v -> mOnBindItemClickListener.onItemClick(v,
                            helper.getAdapterPosition(), item)
            );
        else {
            // With no listener set, a click goes to the item's own onDo.
            dataBinding.setVariable(BR.itemClick, (View.OnClickListener) v -> item.onDo(v));
        }
        if (mChildClickModel != null)
            dataBinding.setVariable(BR.childClick, mChildClickModel);
        // Applies the bindings now rather than on the next frame, so a recycled view never briefly
        // shows the previous item's values.
        dataBinding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);
        if (dataBinding != null) {
            View rootView = dataBinding.getRoot();
            // convert reads the binding back from this tag, so every view that convert receives
            // needs it.
            rootView.setTag(dataBinding);
            return rootView;
        }
        // When the layout has no data-binding root, the base adapter inflates it plainly and no
        // binding is stored.
        return super.getItemView(layoutResId, parent);
    }
}
