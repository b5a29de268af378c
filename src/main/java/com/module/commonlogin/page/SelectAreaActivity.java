/*
 * Lets the user pick a dialing area from a sectioned list and returns it to the caller. initView
 * creates the adapter over areaList and sets a click handler. initData requests page 1 of the area
 * list without a limit, and groupAreaList turns the reply into two groups, each under its own
 * header, appends them to areaList and refreshes the view. Tapping a non-header row returns its
 * Area under SELECT_AREA with RESULT_OK and closes the screen, and the caller reads it in
 * onActivityResult.
 */
package com.module.commonlogin.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvavia.common.base.BaseActivity;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.ToastUtil;
import com.module.commonlogin.R;
import com.module.commonlogin.bean.Area;
import com.module.commonlogin.bean.AreaBean;
import com.module.commonlogin.bean.AreaSection;
import com.module.commonlogin.databinding.ActivitySelectAreaBinding;
import com.module.commonlogin.http.NetSubscription;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity<ActivitySelectAreaBinding> {
    public static final String SELECT_AREA = "SELECT_AREA";

    /**
     * The adapter is given this same list object, so appending to it and calling
     * notifyDataSetChanged updates the view without handing the adapter new data.
     */
    private List<AreaSection> areaList = new ArrayList<>();
    private SelectAreaAdapter adapter;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SelectAreaActivity.class), requestCode);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_area;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new SelectAreaAdapter(R.layout.item_area, R.layout.item_list_header, areaList);
        mBinding.rlArea.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rlArea.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data. Header rows carry no Area, so
                // tapping them is ignored and the screen stays open.
                AreaSection section = SelectAreaActivity.this.adapter.getData().get(position);
                if (!section.isHeader) {
                    Intent intent = new Intent();
                    intent.putExtra(SELECT_AREA, section.t);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Page 1 with pageSize 0 means no limit key is sent, as getArealistSubscription shows.
        NetSubscription.getArealistSubscription(1, 0, new OnRequestCallBack<AreaBean>() {
            @Override
            public void onSuccess(int code, String message, AreaBean bean) {
                // The payload sits in the response's data field, not in the top-level bean.
                AreaBean data = bean.data;

                groupAreaList(data);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toast(msg);
            }
        });
    }

    private void groupAreaList(AreaBean areaBean) {
        List<Area> commonList = areaBean.getCommon();
        List<Area> normalList = areaBean.getNormal();
        List<AreaSection> sectionList = new ArrayList<>();
        // Headers are inserted before each group. For example, common [A, B] and normal [C]
        // produce header, A, B, header, C, which is five rows.
        sectionList.add(new AreaSection(true, getString(R.string.common)));
        for (int i = 0; i < commonList.size(); i++) {
            sectionList.add(new AreaSection(commonList.get(i)));
        }
        sectionList.add(new AreaSection(true, getString(R.string.other)));
        for (int j = 0; j < normalList.size(); j++) {
            sectionList.add(new AreaSection(normalList.get(j)));
        }
        // The rows are appended, not swapped in, so a second successful load would add both groups
        // again after the first.
        areaList.addAll(sectionList);
        adapter.notifyDataSetChanged();
    }
}
