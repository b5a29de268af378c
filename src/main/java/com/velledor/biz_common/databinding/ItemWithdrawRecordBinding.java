/*
 * Abstract binding type for the item_withdraw_record layout. It exposes the five text views of a
 * withdrawal row and holds a bindable WithdrRecordBean model. Callers set the model through the
 * abstract setModel, which the concrete subclass implements to schedule a rebind. The inflate and
 * bind overloads all resolve the layout through R.layout.item_withdraw_record. Those without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.velledor.biz_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velledor.biz_common.R;
import com.velledor.biz_common.bean.WithdrRecordBean;

public abstract class ItemWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final AppCompatTextView tvWithdrawAmount;

  @NonNull
  public final AppCompatTextView tvWithdrawState;

  @NonNull
  public final AppCompatTextView tvWithdrawTime;

  @NonNull
  public final AppCompatTextView tvWithdrawTo;

  /**
   * Set only through setModel in the concrete class, and may be null. When it is null, every bound
   * text becomes null and the reject reason is hidden.
   */
  @Bindable
  protected WithdrRecordBean mModel;

  /**
   * The view arguments arrive in the order of the fields above; the concrete class maps them from
   * bindings slots 5, 3, 4, 2 and 1.
   */
  protected ItemWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRejectReason, AppCompatTextView tvWithdrawAmount,
      AppCompatTextView tvWithdrawState, AppCompatTextView tvWithdrawTime,
      AppCompatTextView tvWithdrawTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRejectReason = tvRejectReason;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawState = tvWithdrawState;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTo = tvWithdrawTo;
  }

  /**
   * Implementations store the model, mark it dirty, notify BR.model listeners and request a
   * rebind. The views change only when executeBindings runs.
   */
  public abstract void setModel(@Nullable WithdrRecordBean model);

  @Nullable
  public WithdrRecordBean getModel() {
    // Returns the last value passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both using
    // item_withdraw_record.
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordBinding>inflateInternal(inflater, R.layout.item_withdraw_record, null, false, component);
  }

  public static ItemWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the concrete binding that the generated mapper creates for item_withdraw_record.
    return (ItemWithdrawRecordBinding)bind(component, view, R.layout.item_withdraw_record);
  }
}
