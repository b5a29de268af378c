/*
 * Base for a list page: subclasses fill data, and one of the start methods binds it to a
 * RecyclerView, either one the caller supplies or one shown by NoRefreshRecyclerStaticActivity.
 * Each start fetches the lazily built adapter, links it back to this model and lets the subclass
 * attach click handling through setItemClick. It then marks the model started, so later start and
 * setAdapter calls are ignored. refresh counts its calls, skips the first and hands later ones to
 * the subclass's doRefresh.
 */
package com.zenvavia.common.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.template.NoRefreshRecyclerStaticActivity;
import com.zenvavia.common.template.RecyclerViewModel;
import com.zenvavia.common.widget.rv.multiitem.BaseMultipleItem;
import com.zenvavia.common.widget.rv.multiitem.MyBaseMultipleItemAdapter;

import java.util.ArrayList;

public abstract class BasePageModel {
    private int onresumeCount = 0;
    public BaseMultipleItem titleItem;
    /**
     * Raw list handed to the default adapter; addTitleItem appends here.
     */
    public ArrayList data = new ArrayList<>();
    private boolean doRefresh, hasStared, async;
    private MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private CommonActivity activity;

    public int getOnresumeCount() {
        return onresumeCount;
    }

    public void setOnresumeCount(int onresumeCount) {
        this.onresumeCount = onresumeCount;
    }

    public CommonActivity getActivity() {
        return activity;
    }

    public void setActivity(CommonActivity activity) {
        this.activity = activity;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public abstract BasePageModel makeData();

    /**
     * The recycler view is used only for setup and is not stored; getRecyclerView returns only
     * what setRecyclerView set.
     */
    public void start(RecyclerView recyclerView) {
        if (hasStared)
            return;
        MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter = getAdapter();
        adapter.setBasePageModel(this);
        setItemClick(adapter);
        new RecyclerViewModel().setUpLinearRv(recyclerView, adapter);
        hasStared = true;
    }

    public void start(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        if (hasStared)
            return;
        MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter = getAdapter();
        adapter.setBasePageModel(this);
        setItemClick(adapter);
        new RecyclerViewModel().setUpRv(recyclerView, layoutManager, adapter);
        hasStared = true;
    }

    /**
     * Only this variant calls setAdditionalInfo, before the adapter is fetched. It also registers
     * the model statically on the activity class before starting it.
     */
    public void start(Context context, String title) {
        if (hasStared)
            return;
        setAdditionalInfo();
        MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter = getAdapter();
        adapter.setBasePageModel(this);
        setItemClick(adapter);
        NoRefreshRecyclerStaticActivity.setBasePageModel(this);
        NoRefreshRecyclerStaticActivity.start(context, this, adapter, title);
        hasStared = true;
    }

    public abstract void setAdditionalInfo();

    public abstract void setItemClick(MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter);

    public abstract void makeAsyncDataAndStart();

    public boolean isDoRefresh() {
        return doRefresh;
    }

    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }


    /**
     * Each call appends a new title item. titleItem keeps only the latest one, while earlier ones
     * stay in data.
     */
    public void addTitleItem(String title) {
        titleItem = new BaseMultipleItem();
        titleItem.setItemType(4);
        titleItem.setContent(title);
        data.add(titleItem);
    }


    public void setDoRefresh(boolean doRefresh) {
        this.doRefresh = doRefresh;
    }

    /**
     * Built once, on first use, over data. setAdapter can replace it only before start.
     */
    public MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> getAdapter() {
        if (adapter == null) {
            adapter = new MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder>(ComponentHolder.getAppComponent().getContext(), data) {
                @Override
                protected void convert(BaseViewHolder helper, BaseMultipleItem item) {
                    super.convert(helper, item);
                }
            };
        }
        return adapter;
    }

    public boolean isHasStared() {
        return hasStared;
    }

    public void setHasStared(boolean hasStared) {
        this.hasStared = hasStared;
    }

    public void setAdapter(MyBaseMultipleItemAdapter<BaseMultipleItem, BaseViewHolder> adapter) {
        if (hasStared)
            return;
        this.adapter = adapter;
    }

    public abstract void doRefresh();

    /**
     * The first call only counts: with onresumeCount at 0 nothing runs and the count becomes 1.
     * The next call sets doRefresh to true, calls doRefresh() and leaves the count at 2. The flag
     * is never cleared here.
     */
    public void refresh() {
        if(onresumeCount != 0) {
            doRefresh = true;
            doRefresh();
        }
        onresumeCount++;
    }
}
