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
 * Typed access to the views of hire_view_busopp_organization_table, obtained through inflate or bind.
 */
public abstract class HireViewBusoppOrganizationTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final OwnerLoadingView loadingView;

  @NonNull
  public final FirstWifeTableView tableView;

  protected HireViewBusoppOrganizationTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDate,
      TextView firstTextView,
      OwnerLoadingView loadingView,
      FirstWifeTableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.firstTextView = firstTextView;
    this.loadingView = loadingView;
    this.tableView = tableView;
  }

  @NonNull
  public static HireViewBusoppOrganizationTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppOrganizationTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppOrganizationTableBinding>inflateInternal(inflater, R.layout.hire_view_busopp_organization_table, root, attachToRoot, component);
  }

  @NonNull
  public static HireViewBusoppOrganizationTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireViewBusoppOrganizationTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireViewBusoppOrganizationTableBinding>inflateInternal(inflater, R.layout.hire_view_busopp_organization_table, null, false, component);
  }

  public static HireViewBusoppOrganizationTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireViewBusoppOrganizationTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (HireViewBusoppOrganizationTableBinding)bind(component, view, R.layout.hire_view_busopp_organization_table);
  }
}
