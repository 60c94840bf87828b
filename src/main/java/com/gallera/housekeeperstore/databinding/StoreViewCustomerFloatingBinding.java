/*
 * Declares the three views of the store_view_customer_floating layout, two LinearLayout sides and
 * a ZOTextView, as final public fields. It also provides static factories that inflate that layout
 * or bind an existing view of it. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one.
 * Those overloads call into ViewDataBinding with R.layout.store_view_customer_floating.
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

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreViewCustomerFloatingBinding extends ViewDataBinding {
  @NonNull
  public final ZOTextView floatingText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Arguments arrive as left, right, then text, unlike the field declaration order.
   * StoreViewCustomerFloatingBindingImpl passes its casts positionally in this order, so the two
   * must change together.
   */
  protected StoreViewCustomerFloatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout,
      ZOTextView floatingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.floatingText = floatingText;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or only given layout
   * parameters from it.
   */
  @NonNull
  public static StoreViewCustomerFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreViewCustomerFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreViewCustomerFloatingBinding>inflateInternal(inflater, R.layout.store_view_customer_floating, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view in a hierarchy
   * itself.
   */
  @NonNull
  public static StoreViewCustomerFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreViewCustomerFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreViewCustomerFloatingBinding>inflateInternal(inflater, R.layout.store_view_customer_floating, null, false, component);
  }

  /**
   * Binds an existing view inflated from store_view_customer_floating, using the default
   * component.
   */
  public static StoreViewCustomerFloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreViewCustomerFloatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreViewCustomerFloatingBinding)bind(component, view, R.layout.store_view_customer_floating);
  }
}
