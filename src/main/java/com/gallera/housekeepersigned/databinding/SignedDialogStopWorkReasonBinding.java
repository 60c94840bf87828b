package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_dialog_stop_work_reason, obtained through inflate or bind.
 */
public abstract class SignedDialogStopWorkReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView rvReasons;

  protected SignedDialogStopWorkReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      RecyclerView rvReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.rvReasons = rvReasons;
  }

  @NonNull
  public static SignedDialogStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedDialogStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedDialogStopWorkReasonBinding>inflateInternal(inflater, R.layout.signed_dialog_stop_work_reason, root, attachToRoot, component);
  }

  @NonNull
  public static SignedDialogStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedDialogStopWorkReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedDialogStopWorkReasonBinding>inflateInternal(inflater, R.layout.signed_dialog_stop_work_reason, null, false, component);
  }

  public static SignedDialogStopWorkReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedDialogStopWorkReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedDialogStopWorkReasonBinding)bind(component, view, R.layout.signed_dialog_stop_work_reason);
  }
}
