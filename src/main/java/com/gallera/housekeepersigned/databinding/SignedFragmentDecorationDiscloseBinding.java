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
 * Typed access to the views of signed_fragment_decoration_disclose, obtained through inflate or bind.
 */
public abstract class SignedFragmentDecorationDiscloseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SignedFragmentDecorationDiscloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SignedFragmentDecorationDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDecorationDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDecorationDiscloseBinding>inflateInternal(inflater, R.layout.signed_fragment_decoration_disclose, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentDecorationDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDecorationDiscloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDecorationDiscloseBinding>inflateInternal(inflater, R.layout.signed_fragment_decoration_disclose, null, false, component);
  }

  public static SignedFragmentDecorationDiscloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentDecorationDiscloseBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentDecorationDiscloseBinding)bind(component, view, R.layout.signed_fragment_decoration_disclose);
  }
}
