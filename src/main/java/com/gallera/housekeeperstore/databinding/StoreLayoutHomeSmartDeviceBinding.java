/*
 * Exposes the four views of the store_layout_home_smart_device layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate and bind overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those overloads hand the layout resource to
 * ViewDataBinding. StoreLayoutHomeSmartDeviceBindingImpl fills the fields through the protected
 * constructor.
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

public abstract class StoreLayoutHomeSmartDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceAction;

  @NonNull
  public final LinearLayout deviceHeader;

  @NonNull
  public final RecyclerView deviceRecycler;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments arrive by position in the order action, header, root, recycler, which differs from
   * the field declaration order. StoreLayoutHomeSmartDeviceBindingImpl passes its casts in this
   * same order, so a change here must be matched there.
   */
  protected StoreLayoutHomeSmartDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deviceAction, LinearLayout deviceHeader,
      LinearLayout rootLayout, RecyclerView deviceRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceAction = deviceAction;
    this.deviceHeader = deviceHeader;
    this.rootLayout = rootLayout;
    this.deviceRecycler = deviceRecycler;
  }

  /**
   * When attachToRoot is true, the inflated layout is added under root. When it is false, root
   * only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static StoreLayoutHomeSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreLayoutHomeSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLayoutHomeSmartDeviceBinding>inflateInternal(inflater, R.layout.store_layout_home_smart_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a hierarchy itself.
   */
  @NonNull
  public static StoreLayoutHomeSmartDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreLayoutHomeSmartDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLayoutHomeSmartDeviceBinding>inflateInternal(inflater, R.layout.store_layout_home_smart_device, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from store_layout_home_smart_device. The generic
   * ViewDataBinding lookup, keyed by the layout resource, returns the result, which is cast to
   * this type.
   */
  public static StoreLayoutHomeSmartDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLayoutHomeSmartDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreLayoutHomeSmartDeviceBinding)bind(component, view, R.layout.store_layout_home_smart_device);
  }
}
