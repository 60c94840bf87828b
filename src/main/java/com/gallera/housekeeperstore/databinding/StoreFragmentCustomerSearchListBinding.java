/*
 * Exposes three views of the store_fragment_customer_search_list layout as final fields, and
 * provides static factories that inflate that layout or bind to an existing inflated copy. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with R.layout.store_fragment_customer_search_list. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), which is null unless
 * setDefaultComponent was called.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentCustomerSearchListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeControlDataLayout swipeControlDataLayout;

  /**
   * The fields are final and set only here, from views a subclass has already found in the
   * inflated tree. _localFieldCount is the number of observed fields tracked by the base class.
   */
  protected StoreFragmentCustomerSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView,
      SwipeControlDataLayout swipeControlDataLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.swipeControlDataLayout = swipeControlDataLayout;
  }

  @NonNull
  public static StoreFragmentCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater.inflate: when it is true the tree is added to root,
    // and a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentCustomerSearchListBinding>inflateInternal(inflater, R.layout.store_fragment_customer_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentCustomerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without container layout params.
    return ViewDataBinding.<StoreFragmentCustomerSearchListBinding>inflateInternal(inflater, R.layout.store_fragment_customer_search_list, null, false, component);
  }

  public static StoreFragmentCustomerSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreFragmentCustomerSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated store_fragment_customer_search_list layout. The
    // layout id picks the binding the library builds, which is what the cast relies on.
    return (StoreFragmentCustomerSearchListBinding)bind(component, view, R.layout.store_fragment_customer_search_list);
  }
}
