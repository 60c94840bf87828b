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
 * Typed access to the views of hire_view_busopp_reach_state_for_one, obtained through inflate or bind.
 */
public abstract class HireViewBusoppReachStateForOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final OwnerLoadingView loadingView;

  @NonNull
  public final FirstWifeTableView tableView;

  protected HireViewBusoppReachStateForOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDate,
      TextView firstTextView,
      TextView secondTextView,
      OwnerLoadingView loadingView,
      FirstWifeTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.loadingView = loadingView;
    this.tableView = tableView;
  }

  @NonNull
  public static HireViewBusoppReachStateForOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateForOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateForOneBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state_for_one, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppReachStateForOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppReachStateForOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppReachStateForOneBinding>inflateInternal(inflater, R.layout.hire_view_busopp_reach_state_for_one, null, false, component);
  }

  public static HireViewBusoppReachStateForOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppReachStateForOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireViewBusoppReachStateForOneBinding)bind(component, view, R.layout.hire_view_busopp_reach_state_for_one);
  }
}
