/*
 * Declares the typed handle for layout hire_owner_item_renew_busopp_list_screen: an ImageView, a
 * ZOTextView and a plain View divider, held in final fields set once by the protected constructor.
 * The static inflate overloads reach inflateInternal with that layout id, the bind overloads reach
 * ViewDataBinding.bind, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public abstract class HireOwnerItemRenewBusoppListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ZOTextView titleText;

  /**
   * Typed only as View, so callers can use visibility and layout calls but no widget-specific
   * methods.
   */
  @NonNull
  public final View divider;

  protected HireOwnerItemRenewBusoppListScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ZOTextView titleText, View divider) {
    // The superclass must be built before the three view fields are assigned. _localFieldCount is
    // the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public static HireOwnerItemRenewBusoppListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireOwnerItemRenewBusoppListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is also added to root.
    return ViewDataBinding.<HireOwnerItemRenewBusoppListScreenBinding>inflateInternal(inflater, R.layout.hire_owner_item_renew_busopp_list_screen, root, attachToRoot, component);
  }

  @NonNull
  public static HireOwnerItemRenewBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HireOwnerItemRenewBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller receives a detached root to
    // place itself.
    return ViewDataBinding.<HireOwnerItemRenewBusoppListScreenBinding>inflateInternal(inflater, R.layout.hire_owner_item_renew_busopp_list_screen, null, false, component);
  }

  public static HireOwnerItemRenewBusoppListScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HireOwnerItemRenewBusoppListScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (HireOwnerItemRenewBusoppListScreenBinding)bind(component, view, R.layout.hire_owner_item_renew_busopp_list_screen);
  }
}
