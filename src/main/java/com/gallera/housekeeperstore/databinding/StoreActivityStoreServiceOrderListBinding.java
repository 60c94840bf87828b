/*
 * Gives typed access to four views of the store_activity_store_service_order_list layout: a
 * CommonTitleView, a SwipeControlDataLayout, a RecyclerView and a TextView. An instance comes from
 * inflate, which creates a new view tree, or from bind, which wraps one already inflated.
 * ViewDataBinding builds the concrete binding and passes the views into the protected constructor.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones.
 */
package com.gallera.housekeeperstore.databinding;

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
import com.gallera.housekeeperstore.R;

public abstract class StoreActivityStoreServiceOrderListBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed from the commonlib package, like titleView. The view placed in this slot must be of that
   * class, or the cast fails when the binding is built.
   */
  @NonNull
  public final SwipeControlDataLayout swipeControlDataLayout;

  @NonNull
  public final TextView textView;

  /**
   * Arguments are stored by matching name. The Impl passes slot 1 as titleView and slot 3 as
   * recyclerView, so reordering parameters here means changing that call too.
   */
  protected StoreActivityStoreServiceOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleView titleView, RecyclerView recyclerView,
      SwipeControlDataLayout swipeControlDataLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.swipeControlDataLayout = swipeControlDataLayout;
    this.textView = textView;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root, when non-null, only for layout
   * parameters.
   */
  @NonNull
  public static StoreActivityStoreServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater, ViewGroup, boolean)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static StoreActivityStoreServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreServiceOrderListBinding>inflateInternal(inflater, R.layout.store_activity_store_service_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout
   * parameters and the returned view stays detached until the caller adds it to a container.
   */
  @NonNull
  public static StoreActivityStoreServiceOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #inflate(LayoutInflater)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static StoreActivityStoreServiceOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreActivityStoreServiceOrderListBinding>inflateInternal(inflater, R.layout.store_activity_store_service_order_list, null, false, component);
  }

  public static StoreActivityStoreServiceOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version ({@link #bind(View)}) if
   * the default DataBindingComponent is desired.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StoreActivityStoreServiceOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreActivityStoreServiceOrderListBinding)bind(component, view, R.layout.store_activity_store_service_order_list);
  }
}
