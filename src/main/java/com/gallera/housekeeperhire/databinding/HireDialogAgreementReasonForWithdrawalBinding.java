package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_agreement_reason_for_withdrawal, obtained through inflate or bind.
 */
public abstract class HireDialogAgreementReasonForWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView confirmTextView;

  protected HireDialogAgreementReasonForWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextView tvInputNum,
      TextView titleTextView,
      TextView confirmTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvInputNum = tvInputNum;
    this.titleTextView = titleTextView;
    this.confirmTextView = confirmTextView;
  }

  @NonNull
  public static HireDialogAgreementReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogAgreementReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogAgreementReasonForWithdrawalBinding>inflateInternal(inflater, R.layout.hire_dialog_agreement_reason_for_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogAgreementReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogAgreementReasonForWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogAgreementReasonForWithdrawalBinding>inflateInternal(inflater, R.layout.hire_dialog_agreement_reason_for_withdrawal, null, false, component);
  }

  public static HireDialogAgreementReasonForWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogAgreementReasonForWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogAgreementReasonForWithdrawalBinding)bind(component, view, R.layout.hire_dialog_agreement_reason_for_withdrawal);
  }
}
