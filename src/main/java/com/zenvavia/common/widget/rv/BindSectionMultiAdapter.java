/*
 * Shows a sectioned list in which section-header entries and data entries share one list of
 * BaseSectionMultiBindModel, and each entry is bound through data binding. getItemViewType gives a
 * data entry its wrapped model's layout ID as its view type. onCreateDefViewHolder passes that
 * type to createBaseViewHolder as the layout to inflate, and getItemView stores the binding in the
 * root view's tag. convertHead and convert both call setViewModel, which reads the binding back
 * from the tag and fills its variables.
 */
package com.zenvavia.common.widget.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.BR;

import java.util.ArrayList;

/**
 * Section headers are bound as headerModel. Data rows bind their wrapped item t as model, and each
 * row's view type is its model's layout ID.
 */
public class BindSectionMultiAdapter<S extends BaseSectionMultiBindModel> extends
        BaseSectionMultiItemQuickAdapter<S, BaseViewHolder> {

    private OnBindItemClickListener mOnBindItemClickListener;
    private ChildClickModel mChildClickModel;

    public BindSectionMultiAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
        setEnableLoadMore(true);
    }

    public void setOnBindItemClickListener(
            OnBindItemClickListener onBindItemClickListener) {
        mOnBindItemClickListener = onBindItemClickListener;
    }

    public void setChildClickModel(ChildClickModel childClickModel) {
        this.mChildClickModel = childClickModel;
    }

    private void setViewModel(boolean isHead, BaseViewHolder helper, S item) {
        //noinspection unchecked
        ViewDataBinding dataBinding = (ViewDataBinding) helper.getConvertView().getTag();
        if (isHead)
            dataBinding.setVariable(BR.headerModel, item);
        else
            dataBinding.setVariable(BR.model, item.t);
        // The listener receives the whole section entry, wrapper included, while the default
        // handler below calls onDo on the wrapped t cast to BaseBindModel.
        if (mOnBindItemClickListener != null)
            dataBinding.setVariable(BR.itemClick,
                    (View.OnClickListener) v -> mOnBindItemClickListener.onItemClick(v,
                            helper.getAdapterPosition(), item)
            );
        else {
            dataBinding.setVariable(BR.itemClick, (View.OnClickListener) v -> ((BaseBindModel) item.t).onDo(v));
        }
        if (mChildClickModel != null)
            dataBinding.setVariable(BR.childClick, mChildClickModel);

        // Applies the bindings immediately, so a recycled row shows the new entry's values in the
        // same frame.
        dataBinding.executePendingBindings();
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, S s) {
        setViewModel(true, baseViewHolder, s);
    }


    @Override
    protected void convert(BaseViewHolder holder, S item) {
        setViewModel(false, holder, item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding dataBinding;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutResId, parent, false);
        if (dataBinding != null) {
            View rootView = dataBinding.getRoot();
            // setViewModel reads this tag back, so views made by the base fallback below carry no
            // binding.
            rootView.setTag(dataBinding);
            return rootView;
        }
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The library's reserved view types go to the base adapter. Any other type is a row's
        // model layout, which is inflated directly.
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW || viewType == SECTION_HEADER_VIEW)
            return super.onCreateDefViewHolder(parent, viewType);
        // 其他类型即对应Model的布局，直接创建
        return createBaseViewHolder(parent, viewType);
    }

    /**
     * Using each data row's model layout as its view type lets each row use its model's layout.
     * With one header layout, position 3 returns mData.get(2).t.getLayoutID().
     */
    @Override
    public int getItemViewType(int position) {
        // Positions count the header layouts first, so subtracting them gives the index into
        // mData.
        int dataIndex = position - getHeaderLayoutCount();
        // Section-header entries are checked before the empty-view case, and the bounds test keeps
        // header, footer and loading positions from indexing into mData.
        if (dataIndex >= 0 && dataIndex < mData.size() && mData.get(dataIndex).isHeader) {
            return SECTION_HEADER_VIEW;
        } else {
            // 显示空布局时的类型
            if (getEmptyViewCount() == 1) {
                // While the empty view shows there are no data rows, only header, empty and footer
                // slots. With a header layout, positions 0, 1 and 2 give HEADER_VIEW, EMPTY_VIEW
                // and FOOTER_VIEW; without one, 0 gives EMPTY_VIEW and 1 gives FOOTER_VIEW.
                boolean header = getHeaderLayoutCount() != 0;
                switch (position) {
                    case 0:
                        if (header) {
                            return HEADER_VIEW;
                        }else {
                            return EMPTY_VIEW;
                        }
                    case 1:
                        if (header) {
                            return EMPTY_VIEW;
                        } else {
                            return FOOTER_VIEW;
                        }
                    case 2:
                        return FOOTER_VIEW;
                    default:
                        return EMPTY_VIEW;

                }
            }

            // Example with one header layout, three entries and one footer: positions 1 to 3
            // return their models' layout IDs. Position 4 gives 4 - 1 - 3 = 0, which is below the
            // footer count, so FOOTER_VIEW. Position 5 gives 1, which is not below it, so
            // LOADING_VIEW.
            int header = getHeaderLayoutCount();
            if (header > position) {
                return HEADER_VIEW;
            } else if (mData.size() > (position - header))
                return ((BaseBindModel) mData.get(position - header).t).getLayoutID();
            else if (position - header - mData.size() >= getFooterLayoutCount())
                return LOADING_VIEW;
        }
        // Other positions after the header rows and all data rows are footers.
        return FOOTER_VIEW;
    }
}
