/*
 * Holds the eight views of the store_layout_home_store_management layout, a ConstraintLayout and
 * seven ZOTextView fields, and supplies static inflate and bind factories for that layout.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads hand
 * R.layout.store_layout_home_store_management to ViewDataBinding.
 * StoreLayoutHomeStoreManagementBindingImpl supplies the views through the protected constructor,
 * and because the fields are final they never change afterwards.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreLayoutHomeStoreManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZOTextView storeCountText;

  @NonNull
  public final ZOTextView storeNameText;

  @NonNull
  public final ZOTextView storeRevenueText;

  @NonNull
  public final ZOTextView storeStatusText;

  @NonNull
  public final ZOTextView storeAddressText;

  @NonNull
  public final ZOTextView storeManagerText;

  @NonNull
  public final ZOTextView storeActionText;

  /**
   * Parameters are positional: root layout, then name, count, status, revenue, address, manager
   * and action text. The subclass call lists its casts in that order. Most parameters share the
   * ZOTextView type, so reordering them here still compiles but reassigns views unless both sides
   * change together.
   */
  protected StoreLayoutHomeStoreManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ZOTextView storeNameText,
      ZOTextView storeCountText, ZOTextView storeStatusText, ZOTextView storeRevenueText,
      ZOTextView storeAddressText, ZOTextView storeManagerText, ZOTextView storeActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.storeNameText = storeNameText;
    this.storeCountText = storeCountText;
    this.storeStatusText = storeStatusText;
    this.storeRevenueText = storeRevenueText;
    this.storeAddressText = storeAddressText;
    this.storeManagerText = storeManagerText;
    this.storeActionText = storeActionText;
  }

  /**
   * When attachToRoot is true, the inflated layout is added under root and its binding returned.
   * When it is false, root is used only for layout parameters.
   */
  @NonNull
  public static StoreLayoutHomeStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreLayoutHomeStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLayoutHomeStoreManagementBinding>inflateInternal(inflater, R.layout.store_layout_home_store_management, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and carries no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static StoreLayoutHomeStoreManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreLayoutHomeStoreManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLayoutHomeStoreManagementBinding>inflateInternal(inflater, R.layout.store_layout_home_store_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component. The cast assumes
   * the lookup for this layout id returns this binding type.
   */
  public static StoreLayoutHomeStoreManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLayoutHomeStoreManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreLayoutHomeStoreManagementBinding)bind(component, view, R.layout.store_layout_home_store_management);
  }
}
