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
 * Typed access to the views of hire_dialog_send_to_owner_success, obtained through inflate or bind.
 */
public abstract class HireDialogSendToOwnerSuccessBinding extends ViewDataBinding {
  protected HireDialogSendToOwnerSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HireDialogSendToOwnerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogSendToOwnerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogSendToOwnerSuccessBinding>inflateInternal(inflater, R.layout.hire_dialog_send_to_owner_success, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogSendToOwnerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogSendToOwnerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogSendToOwnerSuccessBinding>inflateInternal(inflater, R.layout.hire_dialog_send_to_owner_success, null, false, component);
  }

  public static HireDialogSendToOwnerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogSendToOwnerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogSendToOwnerSuccessBinding)bind(component, view, R.layout.hire_dialog_send_to_owner_success);
  }
}
