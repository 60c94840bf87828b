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
 * Typed access to the views of signed_fragment_construction_process, obtained through inflate or bind.
 */
public abstract class SignedFragmentConstructionProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvProcess;

  protected SignedFragmentConstructionProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rvProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvProcess = rvProcess;
  }

  @NonNull
  public static SignedFragmentConstructionProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConstructionProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConstructionProcessBinding>inflateInternal(inflater, R.layout.signed_fragment_construction_process, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentConstructionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentConstructionProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentConstructionProcessBinding>inflateInternal(inflater, R.layout.signed_fragment_construction_process, null, false, component);
  }

  public static SignedFragmentConstructionProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentConstructionProcessBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentConstructionProcessBinding)bind(component, view, R.layout.signed_fragment_construction_process);
  }
}
