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
import com.gallera.commonlib.ui.widget.FirstWifeTableView;
import com.gallera.housekeeperhire.view.OwnerLoadingView;

import com.gallera.housekeeperhire.R;

/**
 * Typed access to the views of hire_view_busopp_reach_state_for_first, obtained through inflate or bind.
 */
public abstract class HireViewBusoppReachStateForFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final OwnerLoadingView loadingView;

  @NonNull
  public final FirstWifeTableView tableView;

  protected HireViewBusoppReachStateForFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView firstTextView,
      TextView secondTextView,
      OwnerLoadingView loadingView,
      FirstWifeTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.loadingView = loadingView;
    this.tableView = tableView;
  }

  @NonNull
  public static HireViewBusoppReachStateForFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateForFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateForFirstBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state_for_first, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppReachStateForFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateForFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateForFirstBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state_for_first, null, false, component);
  }

  public static HireViewBusoppReachStateForFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppReachStateForFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireViewBusoppReachStateForFirstBinding)bind(component, view, R.layout.hire_view_busopp_reach_state_for_first);
  }
}
