/*
 * Adapter in which each data item supplies its own layout. getItemViewType returns a data row's
 * list index plus OFFSET, and onCreateDefViewHolder subtracts OFFSET to find that item and inflate
 * its getLayoutID(). Header, empty and footer rows keep the base adapter's view types.
 */
package com.zenvavia.common.widget.rv;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindMultiAdapter<T extends BaseBindModel> extends BindRecyclerViewAdapter<ViewDataBinding, T> {
    private static final int OFFSET = 10000; // 数据项 viewType = 数据位置 + OFFSET

    public BindMultiAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Example: with one header, adapter position 3 is data index 2, its view type is 10002,
        // and the row is inflated from mData.get(2)'s layout.
        if (viewType != HEADER_VIEW && viewType != EMPTY_VIEW && viewType != FOOTER_VIEW) {
           return createBaseViewHolder(parent, mData.get(viewType - OFFSET).getLayoutID());
        } else {
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // While the empty view is shown, the rows are the header if there is one, then the empty
        // view, then the footer; with no header, position 0 is the empty view and position 1 is
        // the footer.
        if (getEmptyViewCount() == 1) {
            boolean headViewCount = getHeaderLayoutCount() != 0;
            switch (position) {
                case 0:
                    return headViewCount ? HEADER_VIEW : EMPTY_VIEW;
                case 1:
                    return headViewCount ? EMPTY_VIEW : FOOTER_VIEW;
                case 2:
                    return FOOTER_VIEW;
                default:
                    return EMPTY_VIEW;
            }
        }
        int numHeaders = getHeaderLayoutCount();
        int numFooters = getFooterLayoutCount();

        if (numHeaders > position) {
            return HEADER_VIEW;
        }
        // From here on position is relative to the data list. Past the data come the footers, then the load-more row.
        position -= numHeaders;
        if (mData.size() > position) {
            return position + OFFSET;
        } else if (position - mData.size() < numFooters) {
            return FOOTER_VIEW;
        } else {
            return LOADING_VIEW;
        }
    }

}
