/*
 * Attaches a layout manager and then an adapter to a RecyclerView. The setUpLinearRv overloads
 * build a vertical LinearLayoutManager from the application context held by ComponentHolder, while
 * the setUpRv overloads take a manager supplied by the caller. The overloads differ only in the
 * adapter type they accept.
 */
package com.zenvavia.common.template;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvavia.common.component.ComponentHolder;
import com.zenvavia.common.widget.rv.BaseItemAdapter;
import com.zenvavia.common.widget.rv.multiitem.MyBaseMultipleItemAdapter;

public class RecyclerViewModel {

    public void setUpLinearRv(RecyclerView rv, MyBaseMultipleItemAdapter baseQuickAdapter){
        // Uses the application context rather than an activity, so no activity is needed; the
        // layout manager is set before the adapter.
        rv.setLayoutManager(new LinearLayoutManager(ComponentHolder.getAppComponent().getContext()));
        rv.setAdapter(baseQuickAdapter);
    }
    public void setUpLinearRv(RecyclerView rv, BaseItemAdapter baseQuickAdapter){
        rv.setLayoutManager(new LinearLayoutManager(ComponentHolder.getAppComponent().getContext()));
        rv.setAdapter(baseQuickAdapter);
    }

    public void setUpRv(RecyclerView rv , RecyclerView.LayoutManager layoutManager, BaseItemAdapter baseQuickAdapter){
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(baseQuickAdapter);
    }
    public void setUpRv(RecyclerView rv , RecyclerView.LayoutManager layoutManager, MyBaseMultipleItemAdapter baseQuickAdapter){
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(baseQuickAdapter);
    }

}
