/*
 * Exposes typed, final references to four views of the
 * hire_activity_busopp_visit_store_record_list layout: a title bar, a RecyclerView, a
 * SwipeControlDataLayout and an empty-state TextView. The static inflate methods build the tree
 * from that layout, and bind wraps a tree that already exists.
 * HireActivityBusoppVisitStoreRecordListBindingImpl in this package supplies each view to the
 * protected constructor.
 */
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

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;

public abstract class HireActivityBusoppVisitStoreRecordListBinding extends ViewDataBinding {
  /**
   * Read from title_view_3, slot 1.
   */
  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Read from recycler_view_41, slot 3.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read from swipe_control_data_layout, slot 2.
   */
  @NonNull
  public final SwipeControlDataLayout swipeDataLayout;

  /**
   * Read from tv_empty, slot 4.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * The four views must arrive in this order from the Impl call. The count goes to the base class,
   * which uses it to size its observed-field tracking.
   */
  protected HireActivityBusoppVisitStoreRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleBar, RecyclerView recyclerView,
      SwipeControlDataLayout swipeDataLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.swipeDataLayout = swipeDataLayout;
    this.emptyText = emptyText;
  }

  /**
   * Uses DataBindingUtil's default component. A non-null root lends layout params to the new tree,
   * and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static HireActivityBusoppVisitStoreRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityBusoppVisitStoreRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.hire_activity_busopp_visit_store_record_list through the base class and
    // returns the binding for the new root.
    return ViewDataBinding.<HireActivityBusoppVisitStoreRecordListBinding>inflateInternal(inflater, R.layout.hire_activity_busopp_visit_store_record_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static HireActivityBusoppVisitStoreRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireActivityBusoppVisitStoreRecordListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HireActivityBusoppVisitStoreRecordListBinding>inflateInternal(inflater, R.layout.hire_activity_busopp_visit_store_record_list, null, false, component);
  }

  /**
   * Wraps an existing tree. The cast in the two-argument bind assumes the view was inflated from
   * this layout.
   */
  public static HireActivityBusoppVisitStoreRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireActivityBusoppVisitStoreRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HireActivityBusoppVisitStoreRecordListBinding)bind(component, view, R.layout.hire_activity_busopp_visit_store_record_list);
  }
}
