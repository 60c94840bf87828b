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
 * Typed access to the views of signed_fragment_dispatch_acceptance, obtained through inflate or bind.
 */
public abstract class SignedFragmentDispatchAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitCheckNum;

  @NonNull
  public final TextView tvWaitAcceptanceNum;

  @NonNull
  public final TextView tvAlreadyAcceptanceNum;

  @NonNull
  public final View vBottomLine;

  protected SignedFragmentDispatchAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvWaitCheckNum,
      TextView tvWaitAcceptanceNum,
      TextView tvAlreadyAcceptanceNum,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvWaitCheckNum = tvWaitCheckNum;
    this.tvWaitAcceptanceNum = tvWaitAcceptanceNum;
    this.tvAlreadyAcceptanceNum = tvAlreadyAcceptanceNum;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static SignedFragmentDispatchAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDispatchAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDispatchAcceptanceBinding>inflateInternal(inflater, R.layout.signed_fragment_dispatch_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentDispatchAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDispatchAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDispatchAcceptanceBinding>inflateInternal(inflater, R.layout.signed_fragment_dispatch_acceptance, null, false, component);
  }

  public static SignedFragmentDispatchAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentDispatchAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentDispatchAcceptanceBinding)bind(component, view, R.layout.signed_fragment_dispatch_acceptance);
  }
}
