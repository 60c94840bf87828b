package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_terminate_agreement, obtained through inflate or bind.
 */
public abstract class HireDialogTerminateAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvContent;

  protected HireDialogTerminateAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rvContent = rvContent;
  }

  @NonNull
  public static HireDialogTerminateAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogTerminateAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogTerminateAgreementBinding>inflateInternal(inflater, R.layout.hire_dialog_terminate_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogTerminateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogTerminateAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogTerminateAgreementBinding>inflateInternal(inflater, R.layout.hire_dialog_terminate_agreement, null, false, component);
  }

  public static HireDialogTerminateAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogTerminateAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogTerminateAgreementBinding)bind(component, view, R.layout.hire_dialog_terminate_agreement);
  }
}
