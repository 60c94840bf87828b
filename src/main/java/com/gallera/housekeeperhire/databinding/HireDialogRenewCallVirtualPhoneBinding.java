package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_renew_call_virtual_phone (the renewal call dialog: the phone shown or typed in,
 * the tips row and the call/cancel buttons), obtained through inflate or bind.
 */
public abstract class HireDialogRenewCallVirtualPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callByInputLayout;

  @NonNull
  public final LinearLayout displayLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneHintText;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView formattedPhoneText;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView callByPhoneButton;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView cancelButton;

  protected HireDialogRenewCallVirtualPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callByInputLayout, LinearLayout displayLayout, TextView phoneText, TextView phoneHintText, TextView editButton, LinearLayout editLayout, EditText phoneInput, TextView formattedPhoneText, LinearLayout tipsLayout, TextView tipsText, TextView callByPhoneButton, TextView callButton, TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callByInputLayout = callByInputLayout;
    this.displayLayout = displayLayout;
    this.phoneText = phoneText;
    this.phoneHintText = phoneHintText;
    this.editButton = editButton;
    this.editLayout = editLayout;
    this.phoneInput = phoneInput;
    this.formattedPhoneText = formattedPhoneText;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.callByPhoneButton = callByPhoneButton;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static HireDialogRenewCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRenewCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRenewCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.hire_dialog_renew_call_virtual_phone, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogRenewCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogRenewCallVirtualPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogRenewCallVirtualPhoneBinding>inflateInternal(inflater, R.layout.hire_dialog_renew_call_virtual_phone, null, false, component);
  }

  public static HireDialogRenewCallVirtualPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogRenewCallVirtualPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogRenewCallVirtualPhoneBinding)bind(component, view, R.layout.hire_dialog_renew_call_virtual_phone);
  }
}
