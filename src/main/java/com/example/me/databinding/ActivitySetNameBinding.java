/*
 * Typed view holder for the activity_set_name layout, with an EditText and a TitleView stored as
 * title rather than mTitleView. There are no bindable variables, so the name is read from and
 * written to etName directly. inflate builds the layout and bind wraps an existing view, both with
 * the default binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final com.zenvavia.common.widget.TitleView title;

    /**
     * Each view is stored once as a final field; a subclass must pass etName before title.
     */
    protected ActivitySetNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , com.zenvavia.common.widget.TitleView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.title = title;
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySetNameBinding>inflateInternal(inflater, com.example.me.R.layout.activity_set_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNameBinding bind(@NonNull View view) {
        // Wraps views already inflated from activity_set_name instead of creating new ones.
        return (ActivitySetNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.activity_set_name);
    }
}
