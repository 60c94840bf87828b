package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperowner.R;

/**
 * Typed access to the views of owner_view_tool, obtained through inflate or bind.
 */
public abstract class OwnerViewToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected OwnerViewToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OwnerViewToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerViewToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OwnerViewToolBinding>inflateInternal(inflater, R.layout.owner_view_tool, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerViewToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerViewToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OwnerViewToolBinding>inflateInternal(inflater, R.layout.owner_view_tool, null, false, component);
  }

  public static OwnerViewToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerViewToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (OwnerViewToolBinding)bind(component, view, R.layout.owner_view_tool);
  }
}
