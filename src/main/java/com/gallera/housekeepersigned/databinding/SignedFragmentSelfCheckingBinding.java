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
 * Typed access to the views of signed_fragment_self_checking, obtained through inflate or bind.
 */
public abstract class SignedFragmentSelfCheckingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final View vBottomLine;

  protected SignedFragmentSelfCheckingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rvContent,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvContent = rvContent;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static SignedFragmentSelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentSelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentSelfCheckingBinding>inflateInternal(inflater, R.layout.signed_fragment_self_checking, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentSelfCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentSelfCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentSelfCheckingBinding>inflateInternal(inflater, R.layout.signed_fragment_self_checking, null, false, component);
  }

  public static SignedFragmentSelfCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentSelfCheckingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentSelfCheckingBinding)bind(component, view, R.layout.signed_fragment_self_checking);
  }
}
