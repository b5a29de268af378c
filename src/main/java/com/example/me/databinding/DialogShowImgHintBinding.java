/*
 * Holds typed references to the three identified views of dialog_show_img_hint: a button, an image
 * and a text view. Static factories create the binding either by inflating that layout or by
 * wrapping an already inflated view, using the default binding component.
 */
package com.example.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShowImgHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    public final android.widget.TextView tvIndex;

    /**
     * The three views arrive already cast and are stored once in final fields.
     */
    protected DialogShowImgHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnOk
        , android.widget.ImageView ivHint
        , android.widget.TextView tvIndex
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ivHint = ivHint;
        this.tvIndex = tvIndex;
    }

    /**
     * Inflates dialog_show_img_hint; with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogShowImgHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogShowImgHintBinding>inflateInternal(inflater, com.example.me.R.layout.dialog_show_img_hint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static DialogShowImgHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the binding found for that
     * layout id is of this type.
     */
    @NonNull
    public static DialogShowImgHintBinding bind(@NonNull View view) {
        return (DialogShowImgHintBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.example.me.R.layout.dialog_show_img_hint);
    }
}
