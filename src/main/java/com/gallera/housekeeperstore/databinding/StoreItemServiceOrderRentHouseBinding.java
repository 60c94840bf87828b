/*
 * Gives typed access to the views of the store_item_service_order_rent_house layout. The abstract
 * class holds one final field per view, filled once by a concrete subclass through the protected
 * constructor. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * creates that subclass either from a new view tree or from a view already inflated from this
 * layout.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Cannot be created directly; the factories below return an instance whose view fields are already
 * filled.
 */
public abstract class StoreItemServiceOrderRentHouseBinding extends ViewDataBinding {
  /**
   * Root ConstraintLayout of the row; it comes from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each Group hides or shows its referenced views together; this layout has five of them, group1
   * to group5.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  /**
   * No adapter or layout manager is set here; the caller provides both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  /**
   * The fields follow string order of their names (textView1, textView10 through textView18, then
   * textView2), and the constructor parameters use the same order.
   */
  @NonNull
  public final ZOTextView textView1;

  @NonNull
  public final ZOTextView textView10;

  @NonNull
  public final ZOTextView textView11;

  @NonNull
  public final ZOTextView textView12;

  @NonNull
  public final ZOTextView textView13;

  @NonNull
  public final ZOTextView textView14;

  @NonNull
  public final ZOTextView textView15;

  @NonNull
  public final ZOTextView textView16;

  @NonNull
  public final ZOTextView textView17;

  @NonNull
  public final ZOTextView textView18;

  @NonNull
  public final ZOTextView textView2;

  @NonNull
  public final ZOTextView textView3;

  @NonNull
  public final ZOTextView textView4;

  @NonNull
  public final ZOTextView textView5;

  @NonNull
  public final ZOTextView textView6;

  @NonNull
  public final ZOTextView textView7;

  @NonNull
  public final ZOTextView textView8;

  @NonNull
  public final ZOTextView textView9;

  /**
   * Plain View used as a divider line; it is the last constructor argument.
   */
  @NonNull
  public final View dividerView;

  /**
   * Copies the views handed over by the subclass into the final fields. Most arguments share the
   * type ZOTextView, so reordering them would compile yet attach views to the wrong fields.
   */
  protected StoreItemServiceOrderRentHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group group1, Group group2, Group group3,
      Group group4, Group group5, RecyclerView recyclerView, Space space, ZOTextView textView1,
      ZOTextView textView10, ZOTextView textView11, ZOTextView textView12, ZOTextView textView13,
      ZOTextView textView14, ZOTextView textView15, ZOTextView textView16, ZOTextView textView17,
      ZOTextView textView18, ZOTextView textView2, ZOTextView textView3, ZOTextView textView4,
      ZOTextView textView5, ZOTextView textView6, ZOTextView textView7, ZOTextView textView8,
      ZOTextView textView9, View dividerView) {
    // The base class must register the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.recyclerView = recyclerView;
    this.space = space;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.dividerView = dividerView;
  }

  /**
   * Falls back to the default binding component from DataBindingUtil.
   */
  @NonNull
  public static StoreItemServiceOrderRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's id; root and attachToRoot act
   * as they do in LayoutInflater.inflate.
   */
  @Deprecated
  @NonNull
  public static StoreItemServiceOrderRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreItemServiceOrderRentHouseBinding>inflateInternal(inflater, R.layout.store_item_service_order_rent_house, root, attachToRoot, component);
  }

  /**
   * Produces a detached tree with no parent, again using the default component.
   */
  @NonNull
  public static StoreItemServiceOrderRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the view is never added to a container here.
   */
  @Deprecated
  @NonNull
  public static StoreItemServiceOrderRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreItemServiceOrderRentHouseBinding>inflateInternal(inflater, R.layout.store_item_service_order_rent_house, null, false, component);
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static StoreItemServiceOrderRentHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from store_item_service_order_rent_house.
   */
  @Deprecated
  public static StoreItemServiceOrderRentHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreItemServiceOrderRentHouseBinding)bind(component, view, R.layout.store_item_service_order_rent_house);
  }
}
