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
 * Typed access to the views of signed_fragment_deepening_design, obtained through inflate or bind.
 */
public abstract class SignedFragmentDeepeningDesignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected SignedFragmentDeepeningDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SignedFragmentDeepeningDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDeepeningDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDeepeningDesignBinding>inflateInternal(inflater, R.layout.signed_fragment_deepening_design, root, attachToRoot, component);
  }

  @NonNull
  public static SignedFragmentDeepeningDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignedFragmentDeepeningDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignedFragmentDeepeningDesignBinding>inflateInternal(inflater, R.layout.signed_fragment_deepening_design, null, false, component);
  }

  public static SignedFragmentDeepeningDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignedFragmentDeepeningDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignedFragmentDeepeningDesignBinding)bind(component, view, R.layout.signed_fragment_deepening_design);
  }
}
