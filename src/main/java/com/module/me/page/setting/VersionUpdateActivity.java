/*
 * Shows a version-update screen. Its button hands off to PageManager.appUpdate, which lets the
 * user pick an installed app market.
 */
package com.module.me.page.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.me.R;
import com.example.me.databinding.ActivityVersionUpdateBinding;
import com.zenvavia.common.base.BaseActivity;
import com.module.me.bean.AppVersionBean;
import com.module.me.page.PageManager;

public class VersionUpdateActivity extends BaseActivity<ActivityVersionUpdateBinding> implements View.OnClickListener {
    /**
     * Extra key shared by start and initView for the serialized AppVersionBean.
     */
    private static String VERSION_BEAN = "version_bean";
    private AppVersionBean mVersionBean;

    public static void start(Context context, AppVersionBean versionBean) {
        Intent intent = new Intent(context, VersionUpdateActivity.class);
        intent.putExtra(VERSION_BEAN, versionBean);
        context.startActivity(intent);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_version_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getSerializableExtra gives null if the activity was started without this extra.
        mVersionBean = (AppVersionBean) getIntent().getSerializableExtra(VERSION_BEAN);
        mBinding.btn.setEnabled(true);
        mBinding.btn.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn) {
            // This activity is passed as the context the market popup is shown on.
            PageManager.appUpdate(this);
        }

    }
}
