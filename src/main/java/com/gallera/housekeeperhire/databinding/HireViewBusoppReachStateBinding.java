package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.secondtable.DoubleTitleTableView;
import com.gallera.housekeeperhire.view.OwnerLoadingView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_view_busopp_reach_state, obtained through inflate or bind.
 */
public abstract class HireViewBusoppReachStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final OwnerLoadingView loadingView;

  @NonNull
  public final DoubleTitleTableView doubleTitleTable;

  protected HireViewBusoppReachStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDate,
      TextView firstTextView,
      TextView secondTextView,
      OwnerLoadingView loadingView,
      DoubleTitleTableView doubleTitleTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.loadingView = loadingView;
    this.doubleTitleTable = doubleTitleTable;
  }

  @NonNull
  public static HireViewBusoppReachStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppReachStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state, null, false, component);
  }

  public static HireViewBusoppReachStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppReachStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireViewBusoppReachStateBinding)bind(component, view, R.layout.hire_view_busopp_reach_state);
  }
}
