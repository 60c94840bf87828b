/*
 * Gives typed access to the single title text view of the store_item_customer_search_title_view
 * layout. It gets there in one of two ways: by inflating that layout, or by attaching to a view
 * tree that was already inflated from it. Every inflate and bind overload ends in a library call
 * keyed by the same layout id, so this class and the layout resource must change together.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreItemCustomerSearchTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final ZOTextView titleView;

  /**
   * Only the concrete subclass calls this. It passes the title view it located in the inflated
   * tree, and the local field count goes straight to the library base class.
   */
  protected StoreItemCustomerSearchTitleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZOTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  @NonNull
  public static StoreItemCustomerSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default binding component the app registered with DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemCustomerSearchTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates the layout into root; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<StoreItemCustomerSearchTitleViewBinding>inflateInternal(inflater, R.layout.store_item_customer_search_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static StoreItemCustomerSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemCustomerSearchTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreItemCustomerSearchTitleViewBinding>inflateInternal(inflater, R.layout.store_item_customer_search_title_view, null, false, component);
  }

  public static StoreItemCustomerSearchTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemCustomerSearchTitleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view; the result
    // is then cast back to this type.
    return (StoreItemCustomerSearchTitleViewBinding)bind(component, view, R.layout.store_item_customer_search_title_view);
  }
}
