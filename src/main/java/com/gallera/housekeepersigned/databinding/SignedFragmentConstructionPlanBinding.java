package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_construction_plan, obtained through inflate or bind.
 */
public abstract class SignedFragmentConstructionPlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNoDispatchNumber;

  @NonNull
  public final TextView tvAlreadyDispatchNumber;

  @NonNull
  public final View vBottomLine;

  protected SignedFragmentConstructionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvNoDispatchNumber,
      TextView tvAlreadyDispatchNumber,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvNoDispatchNumber = tvNoDispatchNumber;
    this.tvAlreadyDispatchNumber = tvAlreadyDispatchNumber;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static SignedFragmentConstructionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConstructionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConstructionPlanBinding>inflateInternal(inflater, R.layout.signed_fragment_construction_plan, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentConstructionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConstructionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConstructionPlanBinding>inflateInternal(inflater, R.layout.signed_fragment_construction_plan, null, false, component);
  }

  public static SignedFragmentConstructionPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentConstructionPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentConstructionPlanBinding)bind(component, view, R.layout.signed_fragment_construction_plan);
  }
}
