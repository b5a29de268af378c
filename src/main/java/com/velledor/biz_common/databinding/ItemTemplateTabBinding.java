/*
 * Abstract binding type for the item_template_tab layout. It holds the tab's underline view, its
 * LinearLayout container and its title text as final fields. The static inflate and bind overloads
 * all reach the layout through R.layout.item_template_tab. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it.
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;

public abstract class ItemTemplateTabBinding extends ViewDataBinding {
  @NonNull
  public final View lineTab;

  /**
   * In ItemTemplateTabBindingImpl this is slot 0 of the bindings array, which is the root of the
   * layout itself.
   */
  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * The fields are final and assigned once here, so the concrete subclass must supply every view
   * at construction time.
   */
  protected ItemTemplateTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineTab, LinearLayout page1, AppCompatTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTab = lineTab;
    this.page1 = page1;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static ItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ItemTemplateTabBinding>inflateInternal(inflater, R.layout.item_template_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemTemplateTabBinding>inflateInternal(inflater, R.layout.item_template_tab, null, false, component);
  }

  public static ItemTemplateTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the concrete binding that the generated mapper creates for item_template_tab,
    // narrowed to this type.
    return (ItemTemplateTabBinding)bind(component, view, R.layout.item_template_tab);
  }
}
