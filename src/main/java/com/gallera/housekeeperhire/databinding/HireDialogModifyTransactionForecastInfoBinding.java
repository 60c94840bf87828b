package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_dialog_modify_transaction_forecast_info, obtained through inflate or bind.
 */
public abstract class HireDialogModifyTransactionForecastInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondValueTextView;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView thirdValueTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final LinearLayout llLevelTips;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvDealProbabilityTips;

  @NonNull
  public final View divider;

  protected HireDialogModifyTransactionForecastInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout,
      LinearLayout secondLayout,
      TextView secondValueTextView,
      LinearLayout thirdLayout,
      TextView thirdTextView,
      TextView thirdValueTextView,
      TextView fifthTextView,
      TextView seventhTextView,
      LinearLayout llLevelTips,
      TextView tvLevelTips,
      TextView tvDealProbabilityTips,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.secondValueTextView = secondValueTextView;
    this.thirdLayout = thirdLayout;
    this.thirdTextView = thirdTextView;
    this.thirdValueTextView = thirdValueTextView;
    this.fifthTextView = fifthTextView;
    this.seventhTextView = seventhTextView;
    this.llLevelTips = llLevelTips;
    this.tvLevelTips = tvLevelTips;
    this.tvDealProbabilityTips = tvDealProbabilityTips;
    this.divider = divider;
  }

  @NonNull
  public static HireDialogModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireDialogModifyTransactionForecastInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_modify_transaction_forecast_info, root, attachToRoot, component);
  }

  @NonNull
  public static HireDialogModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireDialogModifyTransactionForecastInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireDialogModifyTransactionForecastInfoBinding>inflateInternal(inflater, R.layout.hire_dialog_modify_transaction_forecast_info, null, false, component);
  }

  public static HireDialogModifyTransactionForecastInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireDialogModifyTransactionForecastInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireDialogModifyTransactionForecastInfoBinding)bind(component, view, R.layout.hire_dialog_modify_transaction_forecast_info);
  }
}
