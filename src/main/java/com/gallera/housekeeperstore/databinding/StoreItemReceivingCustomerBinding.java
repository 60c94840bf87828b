/*
 * Gives typed access to the views of the store_item_receiving_customer layout: a RecyclerView,
 * seven text views and a divider view. It is created either by inflating that layout or by binding
 * a tree already inflated from it. The root ConstraintLayout is not a field here and is reached
 * through the library root accessor. The abstract type only holds the views; the concrete subclass
 * decides which found view fills each field, and every inflate and bind overload resolves through
 * library calls keyed by the same layout id.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreItemReceivingCustomerBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is recycler_view, not an id that matches this field's name, so
   * renaming either side means updating the id table in the subclass.
   */
  @NonNull
  public final RecyclerView receivingCustomerRecycler;

  /**
   * The seven text fields run from first to seventh; each is filled from the view with the
   * matching ordinal id.
   */
  @NonNull
  public final ZOTextView receivingCustomerTextFirst;

  @NonNull
  public final ZOTextView receivingCustomerTextSecond;

  @NonNull
  public final ZOTextView receivingCustomerTextThird;

  @NonNull
  public final ZOTextView receivingCustomerTextFourth;

  @NonNull
  public final ZOTextView receivingCustomerTextFifth;

  @NonNull
  public final ZOTextView receivingCustomerTextSixth;

  @NonNull
  public final ZOTextView receivingCustomerTextSeventh;

  /**
   * Typed as a plain View and filled from the view with id divider_view.
   */
  @NonNull
  public final View receivingCustomerDivider;

  /**
   * Only the concrete subclass calls this, passing the nine views in this exact parameter order
   * after finding them in the inflated tree.
   */
  protected StoreItemReceivingCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView receivingCustomerRecycler,
      ZOTextView receivingCustomerTextFirst, ZOTextView receivingCustomerTextSecond,
      ZOTextView receivingCustomerTextThird, ZOTextView receivingCustomerTextFourth,
      ZOTextView receivingCustomerTextFifth, ZOTextView receivingCustomerTextSixth,
      ZOTextView receivingCustomerTextSeventh, View receivingCustomerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivingCustomerRecycler = receivingCustomerRecycler;
    this.receivingCustomerTextFirst = receivingCustomerTextFirst;
    this.receivingCustomerTextSecond = receivingCustomerTextSecond;
    this.receivingCustomerTextThird = receivingCustomerTextThird;
    this.receivingCustomerTextFourth = receivingCustomerTextFourth;
    this.receivingCustomerTextFifth = receivingCustomerTextFifth;
    this.receivingCustomerTextSixth = receivingCustomerTextSixth;
    this.receivingCustomerTextSeventh = receivingCustomerTextSeventh;
    this.receivingCustomerDivider = receivingCustomerDivider;
  }

  @NonNull
  public static StoreItemReceivingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemReceivingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and adds the view to it only when attachToRoot is true.
    return ViewDataBinding.<StoreItemReceivingCustomerBinding>inflateInternal(inflater, R.layout.store_item_receiving_customer, root, attachToRoot, component);
  }

  @NonNull
  public static StoreItemReceivingCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemReceivingCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean no container resolves the root's layout
    // parameters.
    return ViewDataBinding.<StoreItemReceivingCustomerBinding>inflateInternal(inflater, R.layout.store_item_receiving_customer, null, false, component);
  }

  public static StoreItemReceivingCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreItemReceivingCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding class registered for this layout id on the given view; the
    // result is cast back to this type.
    return (StoreItemReceivingCustomerBinding)bind(component, view, R.layout.store_item_receiving_customer);
  }
}
