package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_busopp_detail_write_remark_new, obtained through inflate or bind.
 */
public abstract class HireBusoppDetailWriteRemarkNewBinding extends ViewDataBinding {
  protected HireBusoppDetailWriteRemarkNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HireBusoppDetailWriteRemarkNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailWriteRemarkNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireBusoppDetailWriteRemarkNewBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_write_remark_new, root, attachToRoot, component);
  }

  @NonNull
  public static HireBusoppDetailWriteRemarkNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireBusoppDetailWriteRemarkNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireBusoppDetailWriteRemarkNewBinding>inflateInternal(inflater, R.layout.hire_busopp_detail_write_remark_new, null, false, component);
  }

  public static HireBusoppDetailWriteRemarkNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireBusoppDetailWriteRemarkNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireBusoppDetailWriteRemarkNewBinding)bind(component, view, R.layout.hire_busopp_detail_write_remark_new);
  }
}
