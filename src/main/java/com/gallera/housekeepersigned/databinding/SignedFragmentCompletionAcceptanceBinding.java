package com.gallera.housekeepersigned.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepersigned.R;

/**
 * Typed access to the views of signed_fragment_completion_acceptance, obtained through inflate or bind.
 */
public abstract class SignedFragmentCompletionAcceptanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView acceptanceList;

  protected SignedFragmentCompletionAcceptanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView acceptanceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptanceList = acceptanceList;
  }

  @NonNull
  public static SignedFragmentCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentCompletionAcceptanceBinding>inflateInternal(inflater, R.layout.signed_fragment_completion_acceptance, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentCompletionAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentCompletionAcceptanceBinding>inflateInternal(inflater, R.layout.signed_fragment_completion_acceptance, null, false, component);
  }

  public static SignedFragmentCompletionAcceptanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentCompletionAcceptanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentCompletionAcceptanceBinding)bind(component, view, R.layout.signed_fragment_completion_acceptance);
  }
}
