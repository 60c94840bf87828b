package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_service_fee_discount, obtained through inflate or bind.
 */
public abstract class HireDialogServiceFeeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView rvContent;

  protected HireDialogServiceFeeDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.rvContent = rvContent;
  }

  @NonNull
  public static HireDialogServiceFeeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogServiceFeeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogServiceFeeDiscountBinding>inflateInternal(inflater, R.layout.hire_dialog_service_fee_discount, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogServiceFeeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogServiceFeeDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogServiceFeeDiscountBinding>inflateInternal(inflater, R.layout.hire_dialog_service_fee_discount, null, false, component);
  }

  public static HireDialogServiceFeeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogServiceFeeDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogServiceFeeDiscountBinding)bind(component, view, R.layout.hire_dialog_service_fee_discount);
  }
}
